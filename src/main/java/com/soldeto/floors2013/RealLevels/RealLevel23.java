/*
 * Builds a code level with one code-opener item expecting the sequence 6, 3, 4, 4; on dispose, the
 * shared code handler's standard texture is restored before base cleanup.
 */
package com.soldeto.floors2013.RealLevels;

import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.items.CodeOpener;

public class RealLevel23 extends LevelTemplate {
	
	public RealLevel23(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber,"23");

		CodeOpener newItem = new CodeOpener(parent, 488, 509, 54, 52);
		newItem.setComboNumber(1);
		addItem(newItem);
		newItem.setCode(new int[]{6,3,4,4});
	}
	
	@Override
	public void dispose(){
		parent.currentCodeHandler.addStandardTexture();
		
		super.dispose();
	}
}
