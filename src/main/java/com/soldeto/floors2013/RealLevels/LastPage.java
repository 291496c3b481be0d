/*
 * The final page shows the "Level lastpage.png" background with no toolbar, number or door. A
 * touch with x > 550 and y < 200 goes to level select; any other touch calls linkToGame when a
 * communicator exists.
 */
package com.soldeto.floors2013.RealLevels;

import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;

public class LastPage extends LevelTemplate {


	public LastPage(Maxish currentscreen, int lvlnumber) {
		super(currentscreen, lvlnumber,"lastpage");
		lastLevel=true;
		drawDoor=false;

	}
	@Override
	public void onTouch(float touchX, float touchY) { 
		if(touchX>550&&touchY<200){
			parent.goToLevelSelect();
		}else{
			if(parent.myCommunicator!=null){
				parent.myCommunicator.linkToGame();
			}
		}
	}

}
