/*
 * Builds a code-lock level with code 1, 1, 1, 5 and swaps the shared code handler's texture for a
 * calculator image while the level is in use.
 */
package com.soldeto.floors2013.RealLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.items.CodeOpener;

public class RealLevel17 extends LevelTemplate {

	public RealLevel17(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "17");
		CodeOpener newItem=new CodeOpener(parent,488,509,54,52);
		newItem.setComboNumber(1);
		addItem(newItem);
		newItem.setCode(new int[]{1,1,1,5});
		Texture texBase=new Texture(Gdx.files.internal("data/realAssets/calculatorblue.png"));
		texBase.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		TextureRegion tex=new TextureRegion(texBase,0,0,420,512);
		parent.currentCodeHandler.addTexture(tex);
	}
	public void dispose() {
		// Restores the standard code-handler texture before the base dispose, so later levels do
		// not keep the calculator image.
		parent.currentCodeHandler.addStandardTexture();
		super.dispose();
	}

}
