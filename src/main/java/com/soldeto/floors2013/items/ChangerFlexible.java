/*
 * A switch with a number of states chosen at construction. Each unobscured touch on the item
 * cycles the state and wraps at maxState. draw() shows the texture for the current state. It draws
 * plainly, or through drawRotatedx0y0x1y1 with size when rotated is set.
 */
package com.soldeto.floors2013.items;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.NewCamera;
import com.soldeto.floors2013.itemproperties.Item2;

public class ChangerFlexible extends Item2
{
	public float animation = -1;
	public float animationAdd = 2;
	boolean reverse = true;
	public int state = 0;
	public int maxState;
	public boolean rotated = false;
	public float size = 50;
	
	TextureRegion[] texAni;
	
	/**
	 * maxSt must be at least 1, because draw() always reads texAni[state] and state starts at 0.
	 */
	public ChangerFlexible(Maxish parent, int x, int y, int w, int h, int maxSt)
	{
		super(parent, x, y, w, h);
		maxState = maxSt;
		texAni = new TextureRegion[maxState];
		for (int i=0; i<maxState; i++)
		{
			texAni[i] = null;
		}
	}

	
	@Override
	public void draw(NewCamera batch)
	{
		if (texAni[state] != null)
		{
			if (!rotated)
			{
				batch.drawScaled(texAni[state], x, y, w, h);
			}
			else
			{
				batch.drawRotatedx0y0x1y1(texAni[state], x, y, w, h, size);
			}
		}
	}
	
	@Override
	public void onTouch(float touchX, float touchY)
	{
		super.onTouch(touchX, touchY);
		if (!isObscuredAtPoint(touchX, touchY) && isAtPoint(touchX, touchY))
		{
			handleState();
		}
	}
	
	private void handleState()
	{
		state++;
		// With maxSt 3, touches cycle 0 → 1 → 2 → 0.
		if (state >= maxState) state = 0;
	}


	public void animate()
	{
		animationAdd = Math.abs(animationAdd);
		animation = 0;
	}
	
	/**
	 * i must be below the maxSt given to the constructor.
	 */
	public void addAnimationTexture(TextureRegion tex, int i)
	{
		texAni[i] = tex;

	}
}
