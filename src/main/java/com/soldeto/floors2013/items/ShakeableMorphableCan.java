/*
 * A can that morphs when shaken. doMorph adds two ClickableButtonReal items to the current level
 * at fixed virtual coordinates. It gives the larger one the level's water texture and then hides
 * the can itself.
 */
package com.soldeto.floors2013.items;

import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.RealLevels.RealLevel4;
import com.soldeto.floors2013.itemproperties.Item2;

public class ShakeableMorphableCan extends Item2
{
	boolean morphed = false;
	
	public ShakeableMorphableCan(Maxish parent, int x, int y, int w, int h)
	{
		super(parent, x, y, w, h);
		isShakeable = true;
	}
	
	@Override
	public void onShake(float amount)
	{
		doMorph();
	}

	@Override
	public void doMorph()
	{
		morphed = true;
		
		ClickableButtonReal smallButton = new ClickableButtonReal(parent, 468, 509, 41, 56);
		parent.currentLevel.addItem(smallButton);
		ClickableButtonReal waterButton = new ClickableButtonReal(parent, 511, 300, 179, 150);
		parent.currentLevel.addItem(waterButton);
		// The cast requires the current level to be a RealLevel4; otherwise a ClassCastException
		// is thrown.
		waterButton.addTexture(((RealLevel4)parent.currentLevel).texWater1, true);

		
		setVisible(false);
	}
}
