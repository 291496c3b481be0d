/*
 * Builds a 7-by-5 grid of two-state Changer buttons and a CodeOpener with a fixed combination, and
 * opens the level once every button's state equals the matching entry of code. Cells live in one
 * array in row-major order, index column + row * x, and both the constructor and getStone rely on
 * it. Each frame, draw first draws everything and then runs checkIfWon.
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
import com.soldeto.floors2013.items.Changer;
import com.soldeto.floors2013.items.CodeOpener;

public class RealLevel24 extends LevelTemplate
{
	int x = 7;
	int y = 5;
	Changer[] stones = new Changer[x * y];
	int[] code;
	TextureRegion texW, texB;
	float xStart, yStart, w, h;

	public RealLevel24(Maxish parent, int lvlnumber)
	{
		super(parent, lvlnumber, "24");
		// One entry per cell, in the same row-major order as stones, so its length must stay x * y
		// (35) or checkIfWon reads past it.
		int[] trial = {0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 1, 1, 1};
		code = trial;

		CodeOpener newItem = new CodeOpener(parent, 488, 509, 54, 52);
		newItem.setComboNumber(1);
		addItem(newItem);
		int[] combi = {1, 3, 3, 3, 3, 7};
		newItem.setCode(combi);

		Texture texBase = new Texture(Gdx.files.internal("data/realAssets/whitebutton.png"));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texW = new TextureRegion(texBase, 0, 0, 119, 64);

		Texture texBase1 = new Texture(Gdx.files.internal("data/realAssets/blackbutton.png"));
		texBase1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texB = new TextureRegion(texBase1, 0, 0, 119, 64);

		// Layout numbers below are scaled by these factors, e.g. xStart = 22 * 0.9118 ≈ 20.06.
		float xScale = 744 / 816f;
		float yScale = 0.87890625f;

		xStart = 22 * xScale;
		yStart = 200 * yScale;
		// Cell size: w = 680 * 0.9118 / 7 ≈ 88.57, and h = 210 * 0.8789 / 5 ≈ 36.91.
		w = (680 * xScale) / x;
		h = (210 * yScale) / y;

		for (int i = 0; i < x; i++)
		{
			for (int j = 0; j < y; j++)
			{
				// The index i + j * x and j * x + i are the same cell. Each column and row also
				// gets a 4-unit scaled gap, so column 1 starts at (int)(20.06 + 88.57 + 3.65) =
				// 112.
				stones[i + j * x] = new Changer(parent, (int) (xStart + i * w + 4 * xScale * i), (int) (yStart + j * h + 4 * yScale * j), (int) w, (int) h);
				stones[j * x + i].addAnimationTexture(texW, 0);
				stones[j * x + i].addAnimationTexture(texB, 1);
				addItem(stones[j * x + i]);
			}
		}
	}

	@Override
	public void draw(NewCamera batch)
	{
		super.draw(batch);
		if (checkIfWon())
		{
			setOpen(true);
		}
	}

	private boolean checkIfWon()
	{
		boolean won = true;
		// Stops at the first mismatch, so any wrong cell keeps the level closed.
		for (int i = 0; i < stones.length; i++)
		{
			System.out.println(i + " <- i, code -> " + code[i] + " stone -> " + stones[i].state);
			if (code[i] != stones[i].state)
			{
				won = false;
				break;
			}
		}
		return won;
	}

	/**
	 * The parameters shadow the fields, so this.x is the column count; an out-of-grid pair throws
	 * from the array.
	 */
	public Item2 getStone(int x, int y)
	{
		return stones[y * this.x + x];
	}
}
