/*
 * Level on the "Level 53.png" background whose only extra item is a CodeOpener with combo number 1
 * and a four-digit code.
 */
package com.soldeto.floors2013.RealLevels;

import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.items.CodeOpener;

public class RealLevel53 extends LevelTemplate {


	public RealLevel53(Maxish currentscreen, int lvlnumber) {
		super(currentscreen, lvlnumber,"53");
		CodeOpener newItem = new CodeOpener(currentscreen, 488,509,54,52);
		newItem.setComboNumber(1);
		addItem(newItem);
		newItem.setCode(new int[]{1,2,4,5});
	}


}
