/*
 * Connects the item to the parent's current code handler. setCode passes a code to that handler,
 * every touch is forwarded to it, and a touch on the item starts its display.
 */
package com.soldeto.floors2013.items;

import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.itemproperties.Item2;

public class CodeOpener extends Item2
{

	public CodeOpener(Maxish parent, int x, int y, int w, int h)
	{
		super(parent, x, y, w, h);
	}
	
	@Override
	public void onTouch(float x, float y)
	{
		super.onTouch(x, y);
		// The forwarding happens for touches anywhere, not only on the item, so the handler sees
		// input while it is showing.
		parent.currentCodeHandler.sendTouch(x, y);
		if (isAtPoint(x, y))
		{
			parent.currentCodeHandler.startShowing();
		}
	}
	
	public void setCode(int[] code)
	{
		parent.currentCodeHandler.setCode(code);
	}

}
