/*
 * Sets out six Rotater tiles in a 3x2 grid, each showing one 64x64 slice of a single texture
 * sheet. Every frame, draw compares each tile's state with the code array, in index order, and
 * opens the level when all of them match.
 */
package com.soldeto.floors2013.RealLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.NewCamera;
import com.soldeto.floors2013.itemproperties.Item2;
import com.soldeto.floors2013.items.Rotater;

public class RealLevel31 extends LevelTemplate{
	int x = 3;
	int y = 2;
	/**
	 * The array size is x*y, which is 6. This works because x and y are initialised above it. Tile
	 * index is j*x+i, where i is the column and j the row.
	 */
	Rotater[] stones = new Rotater[x*y];
	
	/**
	 * Each entry is the state required for the tile with the same index.
	 */
	int[] code = new int[]{3,2,1,1,0,3};
	float xStart;
	float yStart;
	float w, h;

	public RealLevel31(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "31");
		Texture texBase = new Texture(Gdx.files.internal("data/realAssets/level31tiles.png"));
		texBase.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		xStart = 200;
		yStart = 182;
		// w is 280/3, about 93.33. Positions are cast to int, so column 1 starts at 293 and column
		// 2 at 386.
		w = 280f/x;
		h = w;
		for(int i = 0; i<x; i++){
			for(int j = 0; j<y; j++){
				stones[i+x*j] = new Rotater(parent, (int) (xStart+i*w), (int) (yStart+j*h), (int)w, (int)h);
				addItem(stones[j*x+i]);
				stones[j*x+i].state = 0;
			}
		}
		// Slices are assigned out of index order. For example, tile 0 gets the slice at (192, 0).
		TextureRegion tex = new TextureRegion(texBase, 0, 0, 64, 64);
		stones[2].addTexture(tex, true);
		TextureRegion tex1 = new TextureRegion(texBase, 64, 0, 64, 64);
		stones[3].addTexture(tex1, true);
		TextureRegion tex2 = new TextureRegion(texBase, 128, 0, 64, 64);
		stones[1].addTexture(tex2, true);
		TextureRegion tex3 = new TextureRegion(texBase, 192, 0, 64, 64);
		stones[0].addTexture(tex3, true);
		TextureRegion tex4 = new TextureRegion(texBase, 0, 64, 64, 64);
		stones[5].addTexture(tex4, true);
		TextureRegion tex5 = new TextureRegion(texBase, 64, 64, 64, 64);
		stones[4].addTexture(tex5, true);
	}
	public void draw(NewCamera batch){
		super.draw(batch);
		// The check runs every frame after drawing, so setOpen is called again on every frame
		// while the tiles stay solved.
		if(checkIfWon()){
			this.setOpen(true);
		}
	}
	private boolean checkIfWon(){
		boolean won = true;
		for(int i = 0; i<stones.length; i++){
			System.out.println(i+" <- i, code -> "+code[i]+" stone -> "+stones[i].state);
			// Stops at the first mismatch. Tile 4 accepts state 2 as well as its code value of 0.
			if(!(code[i] == stones[i].state || (i == 4 && stones[i].state == 2))){
				won = false;
				break;
			}
		}
		return won;
	}
	public Item2 getStone(int x, int y){
		// The parameters shadow the fields, so the lookup uses this.x. For example, getStone(2, 1)
		// returns index 5.
		return stones[this.x*y+x];
	}

}
