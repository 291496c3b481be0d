/*
 * Sets up a 2-by-2 grid of six-state ChangerFlexible items, one texture per state. The items start
 * in states 4, 4, 2, 2. The level opens when their states equal code. Stones are stored in
 * row-major order, so index 0 and 1 form row 0 and index 2 and 3 form row 1. draw checks the grid
 * after each frame.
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

public class RealLevel27stars extends LevelTemplate
{

	int x = 2;
	int y = 2;
	ChangerFlexible[] stones = new ChangerFlexible[x * y];
	/**
	 * Target state per stone index; each value selects the texture registered for that state, e.g.
	 * 2 is the blue texture and 5 the orange one.
	 */
	int[] code = {2, 1, 5, 4};
	int maxStates = 6;
	/**
	 * Slot j holds the texture registered for state j, so the six loads below fill the array in
	 * state order.
	 */
	TextureRegion[] texAni = new TextureRegion[maxStates];
	float xStart, yStart, w, h;
	TextureRegion texGreen, texOrange, texPurp;

	public RealLevel27stars(Maxish parent, int lvlnumber)
	{
		super(parent, lvlnumber, "27stars");

		Texture texBase = new Texture(Gdx.files.internal("data/realAssets/prickred.png"));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texAni[0] = new TextureRegion(texBase, 0, 0, 256, 256);

		Texture texBase1 = new Texture(Gdx.files.internal("data/realAssets/prickyellow.png"));
		texBase1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texAni[1] = new TextureRegion(texBase1, 0, 0, 256, 256);

		Texture texBase2 = new Texture(Gdx.files.internal("data/realAssets/prickblue.png"));
		texBase2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texAni[2] = new TextureRegion(texBase2, 0, 0, 256, 256);

		Texture texBase3 = new Texture(Gdx.files.internal("data/realAssets/prickpurple.png"));
		texBase3.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texAni[3] = new TextureRegion(texBase3, 0, 0, 256, 256);

		Texture texBase4 = new Texture(Gdx.files.internal("data/realAssets/prickgreen.png"));
		texBase4.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texAni[4] = new TextureRegion(texBase4, 0, 0, 256, 256);

		Texture texBase5 = new Texture(Gdx.files.internal("data/realAssets/prickorange.png"));
		texBase5.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texAni[5] = new TextureRegion(texBase5, 0, 0, 256, 256);

		w = 108;
		h = w;
		int tmpY;
		for (int i = 0; i < x; i++)
		{
			for (int n = 0; n < y; n++)
			{
				// Row 0 is placed at y 868 and row 1 at y 216.
				if (n == 1)
					tmpY = 216;
				else
					tmpY = 868;
				// Columns sit at x 52 and 52 + 4.5 * 108 = 538.
				stones[i + x * n] = new ChangerFlexible(parent, (int) (52 + 4.5f * w * i), tmpY, (int) w, (int) h, maxStates);
				for (int j = 0; j < maxStates; j++)
					stones[x * n + i].addAnimationTexture(texAni[j], j);
				addItem(stones[x * n + i]);
			}
		}
		// Starting states: row 0 starts at 4 and row 1 at 2, so every stone differs from its
		// target.
		stones[0].state = 4;
		stones[1].state = 4;
		stones[2].state = 2;
		stones[3].state = 2;
	}

	@Override
	public void draw(NewCamera batch)
	{
		super.draw(batch);
		// Nothing latches here, so setOpen(true) is called again on every frame while all states
		// match.
		if (checkIfWon())
		{
			setOpen(true);
		}
	}

	private boolean checkIfWon()
	{
		boolean won = true;
		for (int i = 0; i < stones.length; i++)
		{
			if (code[i] != stones[i].state)
			{
				won = false;
				break;
			}
		}
		return won;
	}

	/**
	 * The parameters shadow the fields, so this.x is the column count.
	 */
	public Item2 getStone(int x, int y)
	{
		// stones are laid out row by row, this.x per row
		return stones[y * this.x + x];
	}
}
