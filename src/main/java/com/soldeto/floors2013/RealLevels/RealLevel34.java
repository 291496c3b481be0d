/*
 * Adds four textured Item2 targets, each loaded from its own image and all using combo number 2.
 * Each touch reported through sendTouchedItem lowers a counter and removes that item. draw opens
 * the level when the counter reaches 0.
 */
package com.soldeto.floors2013.RealLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.NewCamera;
import com.soldeto.floors2013.itemproperties.Item2;

public class RealLevel34 extends LevelTemplate{
	/**
	 * Starts at 4, the number of targets added in the constructor.
	 */
	int win = 4;
	public RealLevel34(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "34");
		
	    Texture texBase = new Texture(Gdx.files.internal("data/level34/car.png"));
	    texBase.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	    TextureRegion tex = new TextureRegion(texBase, 0, 30, 64, 34);
	    Item2 newItem = new Item2(parent, 254, 193, 40, 23);
	    newItem.addTexture(tex, true);
	    newItem.setComboNumber(2);
	    addItem(newItem);
	    // extraSize is set after the item is added. The value differs for each target, from 0.1 to
	    // 1.
	    newItem.extraSize = 0.2f;
	    
	    texBase = new Texture(Gdx.files.internal("data/level34/chimney.png"));
	    texBase.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	    tex = new TextureRegion(texBase, 0, 0, 17, 32);
	    newItem = new Item2(parent, 606, 279, 12, 23);
	    newItem.addTexture(tex, true);
	    newItem.setComboNumber(2);
	    addItem(newItem);
	    newItem.extraSize = 1f;
	    
	    texBase = new Texture(Gdx.files.internal("data/level34/moln.png"));
	    texBase.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	    tex = new TextureRegion(texBase, 0, 0, 64, 64);
	    newItem = new Item2(parent, 182, 293, 30, 30);
	    newItem.addTexture(tex, true);
	    newItem.setComboNumber(2);
	    addItem(newItem);
	    newItem.extraSize = 1f;
	    
	    texBase = new Texture(Gdx.files.internal("data/level34/vindkraftverk.png"));
	    texBase.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	    tex = new TextureRegion(texBase, 0, 0, 64, 128);
	    newItem = new Item2(parent, 233, 212, 40, 80);
	    newItem.addTexture(tex, true);
	    newItem.setComboNumber(2);
	    addItem(newItem);
	    newItem.extraSize = 0.1f;
	}
	public void sendTouchedItem(Item2 item2){
		// Over the four targets, win goes 4, 3, 2, 1, 0.
		win--;
		item2.removeFromItemList();
	}
	public void draw(NewCamera batch){
		// The check runs before drawing on every frame, so once win is 0 the level is opened again
		// on every frame.
		if(win == 0)
			setOpen(true);
		super.draw(batch);
	}
	

}
