/*
 * One mole hole in a whack-a-mole round that RealLevel20 drives. start() picks a random mole
 * texture and sets a speed. draw() then raises the mole between back and front textures and lowers
 * it again. A touch on a raised mole reports a hit and sends it straight back down. When the mole
 * drops below 0, the level is told through moleDone whether it was hit.
 */
package com.soldeto.floors2013.items;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.NewCamera;
import com.soldeto.floors2013.RealLevels.RealLevel20;
import com.soldeto.floors2013.itemproperties.Item2;

public class WhackMole extends Item2
{
	public float animation = -1;
	public float animationAdd = 2;
	boolean reverse = true;
	
	private float yMove = 80*parent.yScale;
	
	boolean hit = false;
	
	TextureRegion texBack = null;
	TextureRegion texFront = null;
	TextureRegion texMole = null;
	RealLevel20 parentLevel;
	
	public WhackMole(Maxish parent, RealLevel20 parentLevel, int x, int y, int w, int h)
	{
		super(parent, x, y, w, h);
		this.parentLevel = parentLevel;
	}

	
	@Override
	public void draw(NewCamera batch)
	{
		super.draw(batch);
		
		// The local h shadows the field and takes 50 scaled units off the height for all the
		// textures drawn below.
		float h = this.h-50*parent.yScale;
		
		if (texBack != null)
		{
			batch.drawScaled(texBack, x+(w-w*8/10)/2f, y+h*3/4, w*8/10, h/3f);
		}
		
		if (texMole != null)
		{
			// mole rises while animation goes 0..100 and sinks back; reaching below 0 ends the round
			if (animation != -1)
			{
				animation += animationAdd;
				// The vertical offset grows with animation, up to yMove (80 scaled units) at 100.
				// Because the front texture is drawn afterwards, it covers the lower part of the
				// mole.
				batch.drawScaled(texMole, x+(w-w*2/3f)/2f, y+30*parent.yScale+yMove*animation/100f, w*2/3f, h*2/3f);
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
						parentLevel.moleDone(hit);
					}
				}
			}
		}
		
		if (texFront != null)
		{
			batch.drawScaled(texFront, x, y, w, h);
		}
	}


	public void animate()
	{
		animationAdd = Math.abs(animationAdd);
		animation = 0;
		getNewMoleTexture();
		hit = false;
	}
	
	@Override
	public void onTouch(float touchX, float touchY)
	{
		super.onTouch(touchX, touchY);
		// Hits count only once the mole is past 18 % of its rise and only once per round. Negating
		// the step makes the mole sink from wherever it is.
		if (animation > 18 && isAtPoint(touchX, touchY) && !hit)
		{
			hit = true;
			parentLevel.moleHit();
			animationAdd = -Math.abs(animationAdd);
		}
	}
	
	public void addAllTextures(TextureRegion tex, TextureRegion tex2, TextureRegion tex3)
	{
		texBack = tex3;
		texFront = tex2;
		texMole = tex;

	}
	
	public void getNewMoleTexture()
	{
		// MathUtils.random(3) returns 0..3 inclusive, so texMole needs at least four entries.
		texMole = parentLevel.texMole[MathUtils.random(3)];
	}
	
	public void start(int timeForMole)
	{
		animate();
		// This overrides the step that animate() set. At 60 fps it is 200/timeForMole per frame,
		// and the full rise and fall covers 200 units. For example, timeForMole 100 gives step 2
		// and a round of about 100 frames.
		animationAdd = 60*Gdx.graphics.getDeltaTime()*200/timeForMole;
	}
}
