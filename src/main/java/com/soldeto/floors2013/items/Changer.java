package com.soldeto.floors2013.items;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.NewCamera;
import com.soldeto.floors2013.itemproperties.Item2;

/**
 * A two-state switch: each touch that lands on the item and is not obscured advances state,
 * wrapping back to 0. draw() shows only the texture for the current state. It skips the base
 * drawing, so a state with no texture set draws nothing at all.
 */
public class Changer extends Item2
{
	public float animation = -1;
	public float animationAdd = 2;
	boolean reverse = true;
	public int state = 0;
	public int maxState = 2;
	
	TextureRegion[] texAni;
	
	public Changer(Maxish parent, int x, int y, int w, int h)
	{
		super(parent, x, y, w, h);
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
			batch.drawScaled(texAni[state], x, y, w, h);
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
		// With maxState 2, successive touches give 0 → 1 → 0.
		if (state >= maxState) state = 0;
	}


	public void animate()
	{
		animationAdd = Math.abs(animationAdd);
		animation = 0;
	}
	
	/**
	 * i must be 0 or 1, the size fixed at construction; any other index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void addAnimationTexture(TextureRegion tex, int i)
	{
		texAni[i] = tex;

	}
}
