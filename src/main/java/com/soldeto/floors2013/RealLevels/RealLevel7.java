/*
 * Sets up a level with a single code-entry item, tied to combo number 1 and expecting the digits
 * 7, 3, 5, 1, and puts a calculator image into the parent's code handler while the level is
 * active.
 */
package com.soldeto.floors2013.RealLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.items.CodeOpener;

public class RealLevel7 extends LevelTemplate {

	public RealLevel7(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "");
		CodeOpener codeItem = new CodeOpener(parent, 488, 509, 54, 52);
		codeItem.setComboNumber(1);
		addItem(codeItem);
		codeItem.setCode(new int[] {7, 3, 5, 1});
		Texture texBase = new Texture(Gdx.files.internal("data/realAssets/calculatorlevel7.png"));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion tex = new TextureRegion(texBase, 0, 0, 420, 512);
		parent.currentCodeHandler.addTexture(tex);
	}
	
	@Override
	public void dispose() {
		parent.currentCodeHandler.addStandardTexture();
		super.dispose();
	}
	

}
