/*
 * Sets up four Item2 areas, with combo numbers 1 to 4, across the screen's top and bottom bands. A
 * ComboHandler is given the required sequence of touches. The door notificators are added once, on
 * the first draw.
 */
package com.soldeto.floors2013.RealLevels;

import com.soldeto.floors2013.ComboHandler;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.NewCamera;
import com.soldeto.floors2013.itemproperties.Item2;

public class RealLevel32 extends LevelTemplate{
	private boolean initialized = false;

	public RealLevel32(Maxish parent, int lvlnumber){
		super(parent, lvlnumber, "32");
		
		// The required sequence is one 1, three 2s, five 3s and four 4s.
		myComboHandler = new ComboHandler(parent, new int[]{1,2,2,2,3,3,3,3,3,4,4,4,4});
		
		Item2 newItem;
		newItem = new Item2(parent, 0,0, 217,384);
		newItem.setComboNumber(1);
		addItem(newItem);
		
		newItem = new Item2(parent, 415,0, 265, 384);
		newItem.setComboNumber(3);
		addItem(newItem);
		
		newItem = new Item2(parent, 0,784, 217, 240);
		newItem.setComboNumber(4);
		addItem(newItem);
		
		newItem = new Item2(parent, 415,784, 265, 240);
		newItem.setComboNumber(2);
		addItem(newItem);
	}
	public void draw(NewCamera batch){
		// The initialized flag makes this run only on the first frame.
		if(!initialized){
			myComboHandler.addStandardNotificatorsOverDoor(new int[]{1,3,5,4});
			initialized = true;
		}
		super.draw(batch);
	}

}
