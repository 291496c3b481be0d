package com.soldeto.floors2013.items;

import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.NewCamera;
import com.soldeto.floors2013.itemproperties.Dragable;
import com.soldeto.floors2013.itemproperties.Item2;

/**
 * Lets the item be dragged left and right, but only when the touch began on it. onTouchUp ends the
 * drag.
 */
public class DragablePlant extends Item2 implements Dragable
{
	boolean touching = false;
	public DragablePlant(Maxish parent, int x, int y, int w, int h)
	{
		super(parent, x, y, w, h);
		minX = 0;
		// The right limit keeps the whole width on screen; for example, wVirt 800 and w 100 allow
		// x from 0 to 700.
		maxX = parent.wVirt - w;
	}
	
	@Override
	public void draw(NewCamera batch)
	{
		super.draw(batch);
	}

	@Override
	public void onDrag(int dx, int dy)
	{
		if (touching)
		{
			// Only the horizontal delta is applied; dy is ignored and the clamp follows the move.
			x += dx;
			if (x > maxX) x = maxX;
			else if (x < minX) x = minX;
		}
	}

	@Override
	public void onTouch(float x, float y)
	{
		super.onTouch(x, y);
		if (isAtPoint(x,y)) touching = true;
	}

	@Override
	public void onTouchUp()
	{
		touching = false;
	}
}
