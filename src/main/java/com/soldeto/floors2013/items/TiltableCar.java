package com.soldeto.floors2013.items;

import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.itemproperties.Item2;

/**
 * Creates an item flagged tiltable whose x range runs from 0 to parent.wVirt minus its width.
 */
public class TiltableCar extends Item2
{
	
	public TiltableCar(Maxish parent, int x, int y, int w, int h)
	{
		super(parent, x, y, w, h);
		isTiltable = true;
		minX=0;
		maxX=parent.wVirt-w;
	}
	
}
