package com.soldeto.floors2013.items;

import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.NewCamera;
import com.soldeto.floors2013.itemproperties.Item2;

/**
 * Rotates the item's texture in quarter turns: each touch on it advances state through 0..3.
 * draw() turns state into an angle.
 */
public class Rotater extends Item2
{
	public float animation = -1;
	public float animationAdd = 2;
	boolean reverse = true;
	public int state = 0;
	public int maxState = 4;
	
	public Rotater(Maxish parent, int x, int y, int w, int h)
	{
		super(parent, x, y, w, h);
	}

	
	@Override
	public void draw(NewCamera batch)
	{
		if (myTex != null)
		{
			// The angle is state × 90, so state 3 draws at 270 degrees. The next touch wraps to 0.
			batch.drawScaledRotated(myTex, x, y, w, h, state*90);
		}
	}
	
	@Override
	public void onTouch(float touchX, float touchY)
	{
		super.onTouch(touchX, touchY);
		if (isAtPoint(touchX, touchY))
		{
			handleState();
		}
	}
	
	private void handleState()
	{
		state++;
		if (state >= maxState) state = 0;
	}
}
