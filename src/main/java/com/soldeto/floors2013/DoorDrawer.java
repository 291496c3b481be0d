/*
 * Draws two door halves over the level and slides them apart after startOpening. percent falls
 * from 100 by decrease on each draw.
 */
package com.soldeto.floors2013;

import com.soldeto.floors2013.Levels.LevelTemplate;

public class DoorDrawer {
	NewCamera sp;
	boolean opening;
	float decrease;
	
	LevelTemplate lvl;
	
	float percent;
	
	DoorDrawer(NewCamera sp, LevelTemplate lvl) {
		this.sp = sp;
		decrease = 1;
		this.lvl = lvl;
		reset();
	}
	
	public void setLevel(LevelTemplate lvl) {
		this.lvl = lvl;
		reset();
	}
	
	public void reset() {
		percent = 100;
		opening = false;
	}
	
	public void draw() {
		if (opening) {
			if (percent > 0) percent -= decrease;
		}
		if (percent <= 0) {
			percent = 0;
			lvl.setOpeningDone();
		}
		// Once percent is below 50, setOpeningDone is called on every frame.
		if (percent < 50) {
			lvl.setOpeningDone();
		}
		if (percent > 0) {
			// At percent 100, each half is 98 wide. The left half begins at x 247 and the right
			// half ends at x 443.
			sp.drawNonScaled(Assets.texDoor, 247, 388, percent*98/100, 285);
			sp.drawNonScaled(Assets.texDoor, 443-percent*98/100, 388, percent*98/100, 285);
			}

	}
	
	public void startOpening() {
		opening = true;
	}
	

	

}
