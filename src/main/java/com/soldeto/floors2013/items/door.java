/*
 * A door whose state lives in the current level. A touch inside it clears the level if the level
 * is already open. Otherwise it opens the door unless locked is set, so an unlocked door needs two
 * touches.
 */
package com.soldeto.floors2013.items;

import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.itemproperties.Item2;

public class door extends Item2
{
	public boolean open = false;
	public boolean locked = false;
	
	
	public door(Maxish parent, int x, int y, int w, int h)
	{
		super(parent, x, y, w, h);
	}
	
	@Override
	public void onTouch(float tx, float ty)
	{
		super.onTouch(tx, ty);
		// open is refreshed from the level on every touch, so the local flag only mirrors the
		// level's state.
		open = parent.currentLevel.isOpen();
		// The bounds test is strict, so touches exactly on the edge are ignored.
		if (tx > x && tx < x+w && ty > y && ty < y+h)
		{
			if (open)
			{
				parent.currentLevel.setLevelCleared(true);
			}
			else if (!locked)
			{
				open = true;
				parent.currentLevel.setOpen(true);
			}
		}
	}

}
