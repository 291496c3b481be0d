/*
 * Sets up a level with a four-digit code opener and a 100×100 box that the player can drag
 * sideways across the screen width.
 */
package com.soldeto.floors2013.RealLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.itemproperties.Item2;
import com.soldeto.floors2013.items.CodeOpener;

public class RealLevel41 extends LevelTemplate
{
	public RealLevel41(Maxish parent, int lvlnumber)
	{
		super(parent, lvlnumber,"41");
		
		CodeOpener codeItem = new CodeOpener(parent, 488, 509, 54, 52);
		codeItem.setComboNumber(1);
		addItem(codeItem);
	
		// The code is set after the item is added, and the opener reports combo number 1.
		codeItem.setCode(new int[]{5,8,1,9});
		
		Texture texBase = new Texture(Gdx.files.internal("data/realAssets/box41.png"));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		TextureRegion tex = new TextureRegion(texBase, 0, 0, 128, 128);
		Item2 newItem = new Item2(parent, 290, 707, 100, 100);
		// Horizontal dragging is limited to 0 through wVirt minus the box width, so the whole box
		// stays inside the virtual screen.
		newItem.isDragable = true;
		newItem.minX = 0;
		newItem.maxX = parent.wVirt-newItem.w;
		newItem.addTexture(tex, true);
		addItem(newItem);
		
	}
	
	
}
