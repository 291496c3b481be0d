/*
 * Builds a level where a small button sits behind a palm that the player can drag sideways; the
 * palm is registered as an obscurer of the button.
 */
package com.soldeto.floors2013.RealLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.itemproperties.Item2;
import com.soldeto.floors2013.items.ClickableButtonReal;

public class RealLevel2 extends LevelTemplate {
	
	public RealLevel2(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber,"");
		ClickableButtonReal simpleButton = new ClickableButtonReal(parent, 468, 509, 41, 56);
		addItem(simpleButton);
		
		Texture tex = new Texture(Gdx.files.internal("data/realAssets/correctpalm.png"));
		tex.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion texPalm = new TextureRegion(tex, 0, 0, 219, 256);
		
		Item2 newItem = new Item2(parent, 204*2, 336, 219, 256);	
		newItem.isDragable=true;
		newItem.minX=0;
		// Keeps the whole 219-wide palm on screen: x ranges from 0 to the virtual width minus its
		// width.
		newItem.maxX=parent.wVirt-newItem.w;
		newItem.addTexture(texPalm, true);
		addItem(newItem);
		
		simpleButton.addObscurer(newItem);
	}
}
