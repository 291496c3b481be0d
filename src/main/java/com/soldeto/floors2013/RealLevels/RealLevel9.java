/*
 * Builds a level with a five-digit code item (7, 3, 9, 4, 1, combo 1) plus three movable props:
 * one dragged by touch and two driven by tilt. The Item2 constructor pins each prop's bounds to
 * its spawn point. As a result, only the axis whose bounds are widened here can move.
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

public class RealLevel9 extends LevelTemplate {

	public RealLevel9(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "9");
		CodeOpener codeItem = new CodeOpener(parent, 488, 509, 54, 52);
		codeItem.setComboNumber(1);
		addItem(codeItem);
		codeItem.setCode(new int[] {7, 3, 9, 4, 1});
		Texture texBase = new Texture(Gdx.files.internal("data/realAssets/matta.png"));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion tex = new TextureRegion(texBase, 0, 0, 512, 256);
		Item2 dragable = new Item2(parent, 233, 279, 224, 108);
		dragable.isDragable = true;
		dragable.minX = 0;
		// x runs from 0 to the virtual width minus the scaled width, so the right edge never
		// passes wVirt, while y stays pinned at its spawn value.
		dragable.maxX = parent.wVirt-dragable.w;
		dragable.addTexture(tex, true);
		addItem(dragable);
		
		Texture texBase2 = new Texture(Gdx.files.internal("data/realAssets/star.png"));
		texBase2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion tex2 = new TextureRegion(texBase2, 0, 0, 128, 128);
		Item2 tilt = new Item2(parent, 325,  706, 60, 60);
		tilt.isTiltable = true;
		tilt.minX = 200;
		tilt.maxX = 500;
		// Tilt readings of magnitude 5 or less are ignored. A reading of 8 decreases x by 0.7 * 8
		// = 5.6, then x is clamped to 200..500, and y stays pinned.
		tilt.tiltMul = 0.7f;
		tilt.tiltLimit = 5;
		tilt.addTexture(tex2, true);
		addItem(tilt);
		
		Texture texBase22 = new Texture(Gdx.files.internal("data/realAssets/klocka.png"));
		texBase22.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion tex22 = new TextureRegion(texBase22, 0, 0, 256, 256);
		Item2 tilt2 = new Item2(parent, 51,  590, 100, 100);
		tilt2.isTiltable = true;
		// minY equals the scaled spawn y, so y can only grow from where the item starts, up to
		// hVirt minus its height, while x stays pinned.
		tilt2.minY = 590*parent.yScale;
		tilt2.maxY = parent.hVirt-tilt2.h;
		tilt2.tiltMul = 0.7f;
		tilt2.tiltLimit = 3;
		
		tilt2.addTexture(tex22, true);
		addItem(tilt2);
	}
}
