/*
 * Builds a balloon-and-stone level. The balloon and the stone both carry combo number 3. When
 * combo 3 is reported while the selected inventory item is a crushing one, such as the knife
 * behind the tiltable board, both can move and the stone becomes tiltable. The door opens once the
 * stone's x passes 456 scaled units.
 */
package com.soldeto.floors2013.RealLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.NewCamera;
import com.soldeto.floors2013.itemproperties.Item2;

public class RealLevel18 extends LevelTemplate {

	Item2 balloon;
	Item2 stone;
	public RealLevel18(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "18");
		
		Texture texBase=new Texture(Gdx.files.internal("data/realAssets/balloon.png"));
		texBase.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		TextureRegion tex=new TextureRegion(texBase,0,211,128,301);
		// Two thirds of the region size with integer division: 85×200.
		Item2 newItem=new Item2(parent,68,709,tex.getRegionWidth()*2/3,tex.getRegionHeight()*2/3);
		newItem.gravY=6;
		// 1300 is scaled by yScale, like the other bounds in this level.
		newItem.maxY=1300*parent.yScale;

		newItem.addTexture(tex, true);
		addItem(newItem);
		balloon=newItem;
		balloon.setComboNumber(3);
		
		Texture texBase2=new Texture(Gdx.files.internal("data/realAssets/stone.png"));
		texBase2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		TextureRegion tex2=new TextureRegion(texBase2,0,35,256,221);
		Item2 newItem2=new Item2(parent,50,609,tex2.getRegionWidth()/2,tex2.getRegionHeight()/2);
		// Lowers the stone's default gravY by 5.
		newItem2.gravY=newItem2.gravY-5;

		newItem2.addTexture(tex2, true);
		addItem(newItem2);
		stone=newItem2;
		stone.setComboNumber(3);
		newItem2.tiltMul=0.45f;
		newItem2.tiltLimit=3.0f;

		// y runs from 224 (scaled) up to y+h at construction; x runs from the starting x to where
		// the right edge meets the scaled virtual width, so the stone can only move right.
		newItem2.minY=224*parent.yScale;
		newItem2.maxY=newItem2.y+newItem2.h;
		newItem2.minX=newItem2.x;
		newItem2.maxX=parent.wVirt*parent.xScale-newItem2.w;
		
		Texture texBase21=new Texture(Gdx.files.internal("data/realAssets/tavla.png"));
		texBase21.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		TextureRegion tex21=new TextureRegion(texBase21,0,95,256,161);
		// Full region size, 256×161.
		Item2 newItem21=new Item2(parent,470,606,tex21.getRegionWidth(),tex21.getRegionHeight());
		newItem21.addTexture(tex21, true);
		newItem21.isTiltable=true;
		newItem21.minY=newItem21.y;
		newItem21.maxY=parent.hVirt*parent.yScale-newItem21.h;
		newItem21.tiltMul=0.7f;
		newItem21.tiltLimit=3.0f;
		
		
		Texture texBase3=new Texture(Gdx.files.internal("data/realAssets/knife.png"));
		texBase3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		TextureRegion tex3=new TextureRegion(texBase3,0,0,256,32);
		Item2 newItem3=new Item2(parent,518,646,tex3.getRegionWidth()/2,tex3.getRegionHeight()/2);
		newItem3.addTexture(tex3, true);
		addItem(newItem3);
		
		addItem(newItem21);
		newItem3.isCrushing=true;
		newItem3.canBeInInventory=true;
		
		// The knife is added before the board, and the board is then set as its obscurer.
		newItem3.addObscurer(newItem21);
	}
	public void draw(NewCamera batch){
		super.draw(batch);
		// Checked each frame after drawing, so setOpen keeps being called while the stone stays
		// past the line.
		if (stone.x>456*parent.xScale) setOpen(true);
	}
	public void sendComboNumber(int comboNumber) {
		super.sendComboNumber(comboNumber);
		// Stays null when no inventory slot is selected (-1).
		Item2 crusher=null;
		if (parent.currentLevel.selectedInventory!=-1)
			crusher=parent.currentLevel.inventory[parent.currentLevel.selectedInventory];
		// Both items share combo number 3, so a combo from either one with a crushing item
		// selected frees both.
		if (comboNumber==3 && crusher!=null && crusher.isCrushing) {
			balloon.canMove=true;
			stone.canMove=true;
			stone.isTiltable=true;
		}
	}

}
