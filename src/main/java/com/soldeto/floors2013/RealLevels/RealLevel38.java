/*
 * Opens the level when six three-state stones add up to exactly 155 points, and shows how close
 * the player is with an indicator drawn above them. Each draw first renders the items, then clears
 * score, then lets checkIfWon rebuild it from the stone states, and finally chooses the indicator
 * from that score. Because score is shared between draw and checkIfWon, the clearing must come
 * before the check.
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
import com.soldeto.floors2013.items.ChangerFlexible;

public class RealLevel38 extends LevelTemplate
{
	float xStart;
	float yStart;
	
	int x =2;
	int y = 3;
	ChangerFlexible[] stones = new ChangerFlexible[x*y];
	
	/**
	 * A stone in state s is worth weight*(s+1), and the weights add up to 70. The total therefore
	 * runs from 70, with every state at 0, up to 210, with every state at 2.
	 */
	int goal = 155;
	int score = 0;
	
	int maxStates = 3;
	
	/**
	 * Only slots 1 and 2 are filled in the constructor, and slot 0 is left unset.
	 */
	TextureRegion[] texAni = new TextureRegion[maxStates];

	TextureRegion texRed;
	TextureRegion texGreen;
	
	
	float w,h;
	
	public RealLevel38(Maxish parent, int lvlnumber)
	{
		super(parent,lvlnumber,"38 B");
		
		// sheet nr 1
		Texture texSnurrSheet = new Texture(Gdx.files.internal("data/realAssets/x2.png"));
		texSnurrSheet.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texAni[1] = new TextureRegion(texSnurrSheet,0,0,128,128);

		// sheet nr 2
		texSnurrSheet = new Texture(Gdx.files.internal("data/realAssets/x3.png"));
		texSnurrSheet.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texAni[2] = new TextureRegion(texSnurrSheet,0,0,128,128);
		
		
		texSnurrSheet = new Texture(Gdx.files.internal("data/realAssets/squarered.png"));
		texSnurrSheet.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texRed = new TextureRegion(texSnurrSheet,0,0,256,128);

		texSnurrSheet = new Texture(Gdx.files.internal("data/realAssets/squaregreen.png"));
		texSnurrSheet.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texGreen = new TextureRegion(texSnurrSheet,0,0,256,128);
		
		
		
		w = 86;
		h = 85;
		
		// Stones are placed by hand in mirrored left and right pairs. The pairs 0/1, 2/3 and 4/5
		// share the weights 5, 10 and 20.
		stones[0] = new ChangerFlexible(parent, 49, 889, (int)w, (int)h, maxStates);
		stones[1] = new ChangerFlexible(parent, 553, 891, (int)w, (int)h, maxStates);
		stones[2] = new ChangerFlexible(parent, 121, 715, (int)w, (int)h, maxStates);
		stones[3] = new ChangerFlexible(parent, 480, 715, (int)w, (int)h, maxStates);
		stones[4] = new ChangerFlexible(parent, 188, 279, (int)w, (int)h, maxStates);
		stones[5] = new ChangerFlexible(parent, 412, 279, (int)w, (int)h, maxStates);
		
		int i, j;
		for(i=0;i<x*y;i++)
		{
			// The loop starts at 1, so only states 1 and 2 get a texture and the unset texAni[0]
			// is never passed on.
			for(j=1;j<maxStates;j++)
			{
				stones[i].addAnimationTexture(texAni[j], j);
			}
			addItem(stones[i]);
		}
		
		
	}

	
	@Override
	public void draw(NewCamera batch)
	{
		
		
		super.draw(batch);
		
		// checkIfWon adds to score with +=, so without this reset the total would keep growing
		// from frame to frame.
		score = 0;
		
		if(checkIfWon())
		{
			setOpen(true);
		}
		
		// These locals hide the fields w and h and only place the indicator.
		int x = 261, y = 892, w = 168, h = 82;
		
		// Green is drawn for scores above 80 up to the goal, with a value of 2*(score*100/goal);
		// at score 124 that is 2*80 = 160. Red is drawn above the goal, and nothing at all is
		// drawn at 80 or below.
		if(score <= goal && score > 80)
			batch.drawScaledAlpha(texGreen, x, y, w, h, 2*((float)(score*100)/goal) );
		else if (score > goal)
			batch.drawScaled(texRed, x, y, w, h);
		
	}

	/**
	 * Worked example: every stone in state 1 gives 140. Moving one 5-point stone and one 10-point
	 * stone to state 2 adds 5 + 10, which reaches exactly 155.
	 */
	private boolean checkIfWon()
	{
		score+=(stones[0].state+1) * 5;
		score+=(stones[1].state+1) * 5;
		score+=(stones[2].state+1) * 10;
		score+=(stones[3].state+1) * 10;
		score+=(stones[4].state+1) * 20;
		score+=(stones[5].state+1) * 20;
		
		return score == goal;
	}
	
	/**
	 * Indexes as y*this.x + x; this layout only matches the hand-placed pairs, which occupy two
	 * slots each.
	 */
	public Item2 getStone(int x, int y)
	{
		return stones[y*this.x+x];
	}
}
