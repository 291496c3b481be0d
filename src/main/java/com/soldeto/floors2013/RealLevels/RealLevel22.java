/*
 * Builds a throwing level: a paper ball held at its start spot can be dragged, and once it leaves
 * the middle band it tilts and moves freely. Landing in the basket area opens the door and removes
 * the ball; dropping below the floor line puts it back.
 */
package com.soldeto.floors2013.RealLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.NewCamera;
import com.soldeto.floors2013.itemproperties.Item2;

public class RealLevel22 extends LevelTemplate {
	
	Item2 stone;
	
	public RealLevel22(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber,"22");
		
		Texture texBase = new Texture(Gdx.files.internal("data/realAssets/pappersboll.png"));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion tex = new TextureRegion(texBase, 0, 0, 128, 128);

		Item2 newItem = new Item2(parent, 447, 764, 128, 128);	
		newItem.gravY-=3;
		newItem.addTexture(tex, true);
		addItem(newItem);
		stone=newItem;
		newItem.isDragable=true;
		newItem.tiltMul=0.7f;
		newItem.tiltLimit=3;
		newItem.minX=0;
		newItem.maxX=720*parent.xScale-newItem.w;
		
	}
	
	
	
	public void draw(NewCamera batch) {
		super.draw(batch);
		
		// The start x of 447 lies inside 357..572, so the ball stays put until it is dragged out
		// of this band.
		if(stone.x>572*parent.xScale || stone.x<parent.xScale*357){
			letStoneMove();
		}
		
		if(stone.x>55*parent.xScale && stone.x<155*parent.xScale && stone.y<335*parent.yScale && stone.y>279*parent.yScale){
			stoneInBasket();
		}
		
		if(stone.y<130*parent.yScale){
			stoneReset();
		}
		
	}

	private void stoneReset() {
		// Puts the ball back at the constructor's scaled start, frozen and draggable again, with
		// minY set to its start y.
		stone.x=447*parent.xScale;
		stone.y=764*parent.yScale;
		stone.isDragable=true;
		stone.isTiltable=false;
		stone.canMove=false;
		stone.minY=stone.y;
	}



	private void stoneInBasket() {
		setOpen(true);
		removeItem(stone);
	}



	private void letStoneMove(){
		stone.isTiltable=true;
		stone.canMove=true;
		stone.minY=0;
		stone.isDragable=false;
	}
}
