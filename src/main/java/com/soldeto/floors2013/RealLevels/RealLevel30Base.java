/*
 * Shows a level with no door, and any touch replaces the current level with a new RealLevel30
 * numbered 0.
 */
package com.soldeto.floors2013.RealLevels;

import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;

public class RealLevel30Base extends LevelTemplate{

	public RealLevel30Base(Maxish parent, int lvlnumber){
		super(parent, lvlnumber, "30B");
		drawDoor = false;
	}
	public void onTouch(float touchX, float touchY){
		parent.currentLevel = new RealLevel30(parent, 0);
	}
}
