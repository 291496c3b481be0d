/*
 * Builds a two-column, three-row grid of three-state stones plus a fixed coloured marker beside
 * each row, and opens the level once every row shows its target pair of states. The constructor
 * loads six textures, places the stones and markers, and gives each stone a random starting state.
 * Each draw renders the items through the parent class and then runs the win check against the
 * current stone states. Row r, column c sits at stones index c + x*r, and both checkIfWon and
 * getStone rely on that layout.
 */
package com.soldeto.floors2013.RealLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.NewCamera;
import com.soldeto.floors2013.itemproperties.Item2;
import com.soldeto.floors2013.items.ChangerFlexible;

public class RealLevel37 extends LevelTemplate
{
	float xStart;
	float yStart;
	
	/**
	 * Grid width and height; the stones array is sized x*y = 6 when the fields initialise, so x
	 * and y must already hold these values at that point.
	 */
	int x =2;
	int y = 3;
	ChangerFlexible[] stones = new ChangerFlexible[x*y];

	/**
	 * Read in consecutive pairs, one pair per row: row 0 needs {0,2}, row 1 {1,2} and row 2 {0,1}.
	 * Its length must equal stones.length and be even, because checkIfWon reads index i+1.
	 */
	int[] code = new int[]{0,2,1,2,0,1};
	int[] code2 = new int[]{2,0,2,1,1,0};
	
	/**
	 * States run from 0 to 2, and each stone shows texAni[state].
	 */
	int maxStates = 3;
	
	TextureRegion[] texAni;

	TextureRegion texPurp;
	TextureRegion texGreen;
	TextureRegion texOrange;
	
	
	float w,h;
	
	public RealLevel37(Maxish parent, int lvlnumber)
	{
		super(parent,lvlnumber,"37");
		
		texAni = new TextureRegion[maxStates];
		
		// sheet nr 1
		Texture texSnurrSheet = new Texture(Gdx.files.internal("data/realAssets/prickred.png"));
		texSnurrSheet.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texAni[0] = new TextureRegion(texSnurrSheet,0,0,256,256);

		// sheet nr 2
		texSnurrSheet = new Texture(Gdx.files.internal("data/realAssets/prickyellow.png"));
		texSnurrSheet.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texAni[1] = new TextureRegion(texSnurrSheet,0,0,256,256);

		// sheet nr 3
		texSnurrSheet = new Texture(Gdx.files.internal("data/realAssets/prickblue.png"));
		texSnurrSheet.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texAni[2] = new TextureRegion(texSnurrSheet,0,0,256,256);

		
		texSnurrSheet = new Texture(Gdx.files.internal("data/realAssets/prickpurple.png"));
		texSnurrSheet.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texPurp = new TextureRegion(texSnurrSheet,0,0,256,256);

		texSnurrSheet = new Texture(Gdx.files.internal("data/realAssets/prickgreen.png"));
		texSnurrSheet.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texGreen = new TextureRegion(texSnurrSheet,0,0,256,256);

		texSnurrSheet = new Texture(Gdx.files.internal("data/realAssets/prickorange.png"));
		texSnurrSheet.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texOrange = new TextureRegion(texSnurrSheet,0,0,256,256);

		
		
		// With w = 108, the column x positions are 52 + 2*108*i, giving 52 and 268, and each row's
		// marker sits at 5*w = 540.
		w = 108;
		h = w;
		
		int i, j,tmpY;
		
		// Rows are placed at y 868, 708 and 216, and each is followed by a static marker in its
		// own colour.
		tmpY = 868;
		for(i=0;i<x;i++)
		{
			stones[i + x*0] = new ChangerFlexible(parent,(int) (52+2*w*i),tmpY,(int)w,(int)h, maxStates);
			
			for(j=0;j<maxStates;j++)
			{
				stones[i + x*0].addAnimationTexture(texAni[j], j);
			}
			addItem(stones[i + x*0]);
		}
		Item2 newItem = new Item2(parent, (int)(5*w),tmpY, (int)w, (int)h);
		newItem.addTexture(texPurp,true);
		addItem(newItem);

		tmpY = 708;
		for(i=0;i<x;i++)
		{
			stones[i + x*1] = new ChangerFlexible(parent,(int) (52+2*w*i),tmpY,(int)w,(int)h, maxStates);
			
			for(j=0;j<maxStates;j++)
			{
				stones[i + x*1].addAnimationTexture(texAni[j], j);
			}
			addItem(stones[i + x*1]);
		}
		Item2 newItem1 = new Item2(parent, (int)(5*w),tmpY, (int)w, (int)h);
		newItem1.addTexture(texGreen,true);
		addItem(newItem1);
		
		tmpY = 216;
		for(i=0;i<x;i++)
		{
			stones[i + x*2] = new ChangerFlexible(parent,(int) (52+2*w*i),tmpY,(int)w,(int)h, maxStates);
			
			for(j=0;j<maxStates;j++)
			{
				stones[i + x*2].addAnimationTexture(texAni[j], j);
			}
			addItem(stones[i + x*2]);
		}
		Item2 newItem2 = new Item2(parent, (int)(5*w),tmpY, (int)w, (int)h);
		newItem2.addTexture(texOrange,true);
		addItem(newItem2);
		
		
		// MathUtils.random(2) returns an int from 0 to 2 inclusive, which covers exactly the three
		// states.
		for( i=0;i<stones.length;i++)
		{
			stones[i].state = MathUtils.random(2);
		}
		
		
	}

	
	@Override
	public void draw(NewCamera batch)
	{
		
		
		super.draw(batch);
		
		// The check runs after every frame's drawing, so setOpen(true) is called again on each
		// frame while the grid stays solved.
		if(checkIfWon())
		{
			setOpen(true);
		}
		
		
	}

	/**
	 * Each step of the loop takes one row, stones i and i+1, and accepts it when the states equal
	 * the code pair in either order. For example, row 0 with states (2,0) matches code {0,2}
	 * reversed. The first row that fails stops the loop.
	 */
	private boolean checkIfWon()
	{
		boolean won = true;
		
		// compare each pair of stones to the code, in either order
		for(int i=0;i<stones.length;i=i+2)
		{
			if
			(
				!(
					(code[i]==stones[i].state && code[i+1] == stones[i+1].state)
					||
					(code[i]==stones[i+1].state && code[i+1] == stones[i].state)
				)
			)
			{
				won = false;
				break;
			}
		}
		
		return won;
	}
	
	
	
	
	
	/**
	 * Here the parameter x is the column and this.x is the grid width, so getStone(1,2) returns
	 * index 2*2+1 = 5.
	 */
	public Item2 getStone(int x, int y)
	{
		return stones[y*this.x+x];
	}
}
