/*
 * Creates an item marked breakable through the inherited isBreakable flag and adds nothing else of
 * its own.
 */
package com.soldeto.floors2013.items;

import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.itemproperties.Item2;

public class BreakableGlass extends Item2 {

	public BreakableGlass(Maxish parent, int x, int y, int w, int h) {
		super(parent, x, y, w, h);
		isBreakable = true;
	}

}
