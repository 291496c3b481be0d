/*
 * Draws the start screen and routes its touches. While the like banner is shown, the next touch
 * only dismisses it and records that in the parent's preferences. After that, touch regions start
 * the highest reached level, open level select, or call linkToPro or linkToGuide on the parent's
 * communicator.
 */
package com.soldeto.floors2013;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class StartScreenHandler {

	Maxish parent;
	TextureRegion tex;
	TextureRegion tex2;
	TextureRegion chBut;
	boolean facebookOn = true;
	int levelSelectNumber;
	int lastLevelSelectNumber;

	public StartScreenHandler(Maxish maxish, int nr) {
		parent = maxish;
		Texture texBase = new Texture(Gdx.files.internal("data/realAssets/levelstart.png"));
		texBase.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		tex = new TextureRegion(texBase, 680, 1024);
		Texture texBase2 = new Texture(Gdx.files.internal("data/likefacebook.png"));
		texBase2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		tex2 = new TextureRegion(texBase2, 512, 254);
		Texture chButBase = new Texture(
				Gdx.files.internal("chbut.png"));
		chButBase.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		chBut = new TextureRegion(chButBase, 0, 0, 377, 127);
		facebookOn = maxish.facebookOn;
	}

	public void draw(NewCamera sp) {
		sp.drawNonScaled(tex, 0, 0, parent.wVirt, parent.hVirt);
		sp.drawNonScaled(chBut, 362, 57, 288, 98);
		if (facebookOn) sp.drawNonScaled(tex2, 0, 387, parent.wVirt, 340);
	}

	public void onTouch(float touchX, float touchY) {
		if (facebookOn) {
			// A touch inside x 0 to 340 and y 387 to 500 stores 137 and calls openFacebook; any
			// other touch stores facebookStatus plus one. Both flush at once so the stored value
			// persists.
			if (touchX > 0 && touchX < 340 && touchY > 387 && touchY < 500) {
				facebookOn = false;
				parent.prefs.putInteger("facebook", 137);
				parent.prefs.flush();
				parent.myCommunicator.openFacebook();
			}
			else {
				facebookOn = false;
				parent.prefs.putInteger("facebook", parent.facebookStatus+1);
				parent.prefs.flush();
			}
		}
		else {
			// The screen splits at x 335 and y 179. A touch at x 100, y 300 continues; x 400, y
			// 300 opens level select. At y 179 or below, the right side calls linkToPro and the
			// left calls linkToGuide. A touch at exactly x 335 reaches the linkToGuide branch.
			if (touchX < 335 && touchY > 179) {
				startLastLevel();
			}
			else if (touchX > 335 && touchY > 179) {
				goToLevelSelect();
			}
			else if (touchX > 335) {
				if (parent.myCommunicator != null) parent.myCommunicator.linkToPro();
			}
			else {
				if (parent.myCommunicator != null) parent.myCommunicator.linkToGuide();
			}
		}
	}

	private void startLastLevel() {
		System.out.println("Continue");
		parent.startScreen = false;
		parent.levelSelect = false;
		parent.nextLevel(parent.currentMaxLevel);
	}

	private void goToLevelSelect() {
		parent.startScreen = false;
		parent.levelSelect = true;
		parent.goToLevelSelect();
	}

}
