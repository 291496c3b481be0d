/*
 * Builds a sequence level: a ComboHandler expecting combo numbers 1, 2, 3, 4 in that order, and
 * four items carrying those numbers, two of them 180×180 and two 220×220.
 */
package com.soldeto.floors2013.RealLevels;

import com.soldeto.floors2013.ComboHandler;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.NewCamera;
import com.soldeto.floors2013.itemproperties.Item2;

public class RealLevel12 extends LevelTemplate {

	private boolean initialized=false;
	
	public RealLevel12(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "12");

		myComboHandler=new ComboHandler(parent, new int[]{1,2,3,4});
		
		Item2 newItem=new Item2(parent,497,178,180,180);
		newItem.setComboNumber(1);
		addItem(newItem);
		
		Item2 newItem1=new Item2(parent,1,292,220,220);
		newItem1.setComboNumber(2);
		addItem(newItem1);
		
		Item2 newItem2=new Item2(parent,467,574,220,220);
		newItem2.setComboNumber(3);
		addItem(newItem2);
		
		Item2 newItem3=new Item2(parent,250,700,180,180);
		newItem3.setComboNumber(4);
		addItem(newItem3);
		
		
	}
	public void draw(NewCamera batch){
		// Runs only on the first draw, guarded by initialized, so the notificators under the door
		// are added a single time rather than every frame.
		if (!initialized) {
			myComboHandler.addStandardNotificatorsUnderDoor();
			initialized=true;
		}
		super.draw(batch);
	}

}
