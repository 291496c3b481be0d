package com.soldeto.floors2013.RealLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.itemproperties.Item2;
import com.soldeto.floors2013.items.ClickableButtonReal;

public class RealLevel1 extends LevelTemplate {

	 Item2 INFOMOTHERFUCKER;
	
	public RealLevel1(final Maxish currentscreen,int lvlnumber) {
		super(currentscreen, lvlnumber,"");
		ClickableButtonReal simpleButton = new ClickableButtonReal(currentscreen, 475,484,48,60);
		addItem(simpleButton);
		
		Texture tex = new Texture(Gdx.files.internal("data/realAssets/infobox.png"));
		tex.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
		TextureRegion texPalm = new TextureRegion(tex, 0, 0, 933, 1024);
		INFOMOTHERFUCKER = new Item2(currentscreen, 30,300,620,650);
		INFOMOTHERFUCKER.setComboNumber(4);
		INFOMOTHERFUCKER.addTexture(texPalm, true);
		
		 addItem(INFOMOTHERFUCKER);
		
	}
	
	@Override 
	public void sendComboNumber(int comboNumber) { 
		if(comboNumber==4){
			INFOMOTHERFUCKER.removeFromItemList();
		}
	}


	
}
