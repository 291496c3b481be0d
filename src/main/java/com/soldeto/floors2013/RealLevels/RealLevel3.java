/*
 * Adds two clickable buttons, the smaller one with the standard button texture. A tiltable car
 * image is registered as an obscurer of both buttons. The car starts at x 808 and tilts between 0
 * and its start minus its width.
 */
package com.soldeto.floors2013.RealLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.Assets;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.itemproperties.Item2;
import com.soldeto.floors2013.items.ClickableButtonReal;

public class RealLevel3 extends LevelTemplate
{

	public RealLevel3(Maxish parent, int lvlnumber)
	{
		super(parent, lvlnumber, "");

		ClickableButtonReal newItem1 = new ClickableButtonReal(parent, 468, 385, 41, 56);
		addItem(newItem1);

		Texture tex = new Texture(Gdx.files.internal("data/realAssets/car3.png"));
		tex.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion texCar = new TextureRegion(tex, 0, 0, 339, 128);

		Item2 newItem = new Item2(parent, 808, 356, 339, 128);
		newItem.isTiltable = true;
		newItem.minX = 0;
		// The upper bound is the start x minus the car's width, so the car can move left but never
		// back to 808.
		newItem.maxX = newItem.x - newItem.w;
		newItem.tiltMul = 0.7f;
		newItem.tiltLimit = 3;
		newItem.addTexture(texCar, true);
		// Registered on both buttons before the car itself is added as an item.
		newItem1.addObscurer(newItem);

		ClickableButtonReal newItem11 = new ClickableButtonReal(parent, 478, 395, 21, 36);
		addItem(newItem11);
		newItem11.addTexture(Assets.texRealButton, false);
		newItem11.addObscurer(newItem);

		// Added after both buttons, so it comes after them in the item order.
		addItem(newItem);
	}
}
