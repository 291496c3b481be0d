/*
 * Item that opens the parent's current level when touched at an uncovered point on itself.
 */
package com.soldeto.floors2013.items;

import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.itemproperties.Item2;

public class ClickableButtonReal extends Item2
{

	public ClickableButtonReal(Maxish parent, int x, int y, int w, int h)
	{
		super(parent, x, y, w, h);
	}
	
	@Override
	public void onTouch(float touchX, float touchY)
	{
		super.onTouch(touchX, touchY);
		// A point that counts as obscured does nothing, even inside the button.
		if (!isObscuredAtPoint(touchX, touchY) && isAtPoint(touchX, touchY))
		{
			parent.currentLevel.setOpen(true);
		}
	}

}
