/*
 * Builds a combo level with four untextured touch zones, which Item2.draw never renders because
 * they have no texture. Each zone reports its combo number to the level when touched. The
 * ComboHandler expects them in the order 1, 2, 3, 4, which is not the order they are added in (1,
 * 3, 2, 4).
 */
package com.soldeto.floors2013.RealLevels;

import com.soldeto.floors2013.ComboHandler;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.NewCamera;
import com.soldeto.floors2013.itemproperties.Item2;

public class RealLevel8 extends LevelTemplate {

	private boolean initialized = false;
	public RealLevel8(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "8");
		myComboHandler = new ComboHandler(parent, new int[] {1, 2, 3, 4});
		Item2 simpleButton = new Item2(parent, 6, 869, 140, 150);
		simpleButton.setComboNumber(1);
		addItem(simpleButton);
		
		Item2 simpleButton2 = new Item2(parent, 523, 620, 150, 150);
		simpleButton2.setComboNumber(3);
		addItem(simpleButton2);
		
		Item2 simpleButton3 = new Item2(parent, 28, 425, 150, 150);
		simpleButton3.setComboNumber(2);
		addItem(simpleButton3);
		
		Item2 simpleButton4 = new Item2(parent, 512, 224, 150, 150);
		simpleButton4.setComboNumber(4);
		addItem(simpleButton4);
	}
	
	@Override
	public void draw(NewCamera batch) {
		// notificators are added on the first frame
		if(!initialized) {
			myComboHandler.addStandardNotificatorsOverDoor();
			initialized = true;
		}
		super.draw(batch);
	}

}
