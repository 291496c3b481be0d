/*
 * Builds a level whose button at (487, 512) needs a key card. The key card is handed out the first
 * time the device is tilted with tiltY below -4.
 */
package com.soldeto.floors2013.RealLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.itemproperties.Item2;

public class RealLevel5 extends LevelTemplate {

	boolean hasTilted = false;
	private Texture texKeyCardBase;
	private TextureRegion texKeyCard;

	public RealLevel5(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "");

		Item2 simpleButton = new Item2(parent, 487, 512, 55, 52);
		addItem(simpleButton);
		simpleButton.isKeyCardNeeded = true;

		texKeyCardBase = new Texture(Gdx.files.internal("data/realAssets/keycard.png"));
		texKeyCardBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// The key card texture is loaded up front, so onTilt only has to create the item.
		texKeyCard = new TextureRegion(texKeyCardBase, 0, 0, 64, 64);
	}

	@Override
	public void onTilt(float tiltX, float tiltY, float tiltRot) {
		super.onTilt(tiltX, tiltY, tiltRot);
		if (tiltY < -4 && !hasTilted) {
			// hasTilted makes the key card appear only once; later tilts past -4 add nothing.
			hasTilted = true;
			Item2 newItem3 = new Item2(parent, 500, 250, 64, 64);
			newItem3.addTexture(texKeyCard, false);
			newItem3.isKeyCard = true;
			newItem3.canBeInInventory = true;
			addItem(newItem3);
		}
	}

}
