/*
 * Places four Blinkers tagged with combo numbers 1 to 4. The level gets its own ComboHandler built
 * from the sequence in combo.
 */
package com.soldeto.floors2013.RealLevels;

import com.soldeto.floors2013.ComboHandler;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.items.Blinker;

public class RealLevel29 extends LevelTemplate
{
	/**
	 * Combo numbers of the blinkers below: 1 four times, 2 once, 3 twice, 4 five times.
	 */
	int[] combo = { 1, 1, 1, 1, 2, 3, 3, 4, 4, 4, 4, 4 };
	int clicked = -1, aniF = 100;

	public RealLevel29(Maxish parent, int lvlnumber)
	{
		super(parent, lvlnumber, "29");
		// Replaces the inherited handler so this level's sequence is the one checked.
		myComboHandler = new ComboHandler(parent, combo);

		Blinker newItem = new Blinker(parent, 0, 724, 300, 300);
		newItem.setComboNumber(1);
		addItem(newItem);
		Blinker newItem1 = new Blinker(parent, 524, 334, 150, 150);
		newItem1.setComboNumber(2);
		addItem(newItem1);
		Blinker newItem2 = new Blinker(parent, 150, 254, 350, 120);
		newItem2.setComboNumber(3);
		addItem(newItem2);
		Blinker newItem3 = new Blinker(parent, 448, 470, 130, 130);
		newItem3.setComboNumber(4);
		addItem(newItem3);

	}

}
