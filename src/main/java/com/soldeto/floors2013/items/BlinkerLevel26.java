/*
 * Fades an overlay texture over the item each time a touch lands on it. Its timing comes from
 * setAnimationTime rather than a fixed step. draw() advances the alpha from 0 up to 100 and back
 * down. It then parks the value at -1 until the next touch restarts the cycle through animate().
 */
package com.soldeto.floors2013.items;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.NewCamera;
import com.soldeto.floors2013.itemproperties.Item2;

public class BlinkerLevel26 extends Item2
{
	public float animation = -1;
	public float animationAddNormal = 2;
	public float animationAdd = animationAddNormal;
	boolean reverse = true;
	
	TextureRegion texAni = null;
	float animationTime;
	
	public BlinkerLevel26(Maxish parent, int x, int y, int w, int h)
	{
		super(parent, x, y, w, h);
	}

	public void setAnimationTime(float time)
	{
		animationTime = time;
	}
	
	@Override
	public void onTouch(float tx, float ty)
	{
		super.onTouch(tx, ty);
		// Every touch is passed to the base class first. Only a touch inside the item's bounds
		// restarts the fade, even one that arrives mid-cycle.
		if (isAtPoint(tx, ty))
		{
			animate();
		}
	}

	@Override
	public void draw(NewCamera batch)
	{
		super.draw(batch);
		if (texAni != null)
		{
			// animation == -1 means idle; otherwise fade in up to 100 and, if reverse, back out
			if (animation != -1)
			{
				animation += animationAdd;
				batch.drawScaledAlpha(texAni, x, y, w, h, Math.max(0,Math.min(100,animation)));
				if (animation >= 100)
				{
					if (reverse)
					{
						animationAdd*=-1;
					}
					else
					{
						animation = -1;
					}
				}
				else
				{
					if (animation < 0)
					{
						animation = -1;
						animationAdd*=-1;
					}
				}
			}
		}
	}


	public void animate()
	{
		// At 60 fps the step is about animationTime × 2.4 per frame. For example, animationTime 5
		// gives 12, so the rise to 100 takes about 9 frames. If setAnimationTime was never called,
		// the step is 0 and the cycle never advances.
		animationAdd = Math.abs(60*Gdx.graphics.getDeltaTime()*animationTime*60/25);
		animation = 0;
	}
	
	public void addAnimationTexture(TextureRegion tex)
	{
		texAni = tex;

	}
}
