/*
 * Level with a background chosen from lvlnumber, a ClickableButtonReal and an info box overlay
 * that has combo number 4. When combo number 4 arrives, sendComboNumber removes the box.
 */
package com.soldeto.floors2013.RealLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.itemproperties.Item2;
import com.soldeto.floors2013.items.ClickableButtonReal;

public class RealLevel1 extends LevelTemplate {

	 Item2 infoBox;
	
	public RealLevel1(final Maxish currentscreen,int lvlnumber) {
		super(currentscreen, lvlnumber,"");
		ClickableButtonReal simpleButton = new ClickableButtonReal(currentscreen, 475,484,48,60);
		addItem(simpleButton);
		
		Texture tex = new Texture(Gdx.files.internal("data/realAssets/infobox.png"));
		tex.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
		// The 933x1024 texture region is drawn into a 620x650 box.
		TextureRegion texInfo = new TextureRegion(tex, 0, 0, 933, 1024);
		infoBox = new Item2(currentscreen, 30,300,620,650);
		infoBox.setComboNumber(4);
		infoBox.addTexture(texInfo, true);
		
		 addItem(infoBox);
		
	}
	
	@Override 
	public void sendComboNumber(int comboNumber) { 
		if(comboNumber==4){
			infoBox.removeFromItemList();
		}
	}


	
}
