/*
 * Builds a code-lock level: one CodeOpener at (488, 509) with combo number 1, set to the code 4,
 * 4, 9, 6.
 */
package com.soldeto.floors2013.RealLevels;

import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.items.CodeOpener;

public class RealLevel14 extends LevelTemplate {

	public RealLevel14(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "14C");
		CodeOpener newItem=new CodeOpener(parent,488,509,54,52);
		newItem.setComboNumber(1);
		addItem(newItem);
		newItem.setCode(new int[]{4,4,9,6});
	}

}
