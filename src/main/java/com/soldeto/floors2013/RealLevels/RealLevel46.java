/*
 * Sets up a level with a single CodeOpener at (488, 509), given combo number 1 and the code {2, 1,
 * 2, 1, 3}.
 */
package com.soldeto.floors2013.RealLevels;

import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.items.CodeOpener;

public class RealLevel46 extends LevelTemplate {

	public RealLevel46(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "46");
		// Calculator
		CodeOpener newItem = new CodeOpener(parent, 488, 509, 54, 52);
		newItem.setComboNumber(1);
		addItem(newItem);
		newItem.setCode(new int[] { 2, 1, 2, 1, 3 });
	}
}
