/*
 * Shows a tree picture and four lamp blinkers, each with a grey base texture and a shiny animation
 * texture. Each blinker's animation time comes from combo by position. After each frame's draw,
 * the level opens when none of the four blinkers has animation equal to -1. The won flag then
 * stops the check and keeps setOpen from being called again.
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
import com.soldeto.floors2013.items.BlinkerLevel26;

public class RealLevel26 extends LevelTemplate
{
	/**
	 * combo[i] is applied to blinkers[i], so it needs at least as many entries as blinkers (4).
	 */
	float[] combo = new float[] { 0.7f, 1f, 1.7f, 2.3f };
	int clicked = -1, aniF = 100;
	BlinkerLevel26[] blinkers;
	boolean won = false;

	public RealLevel26(Maxish parent, int lvlnumber)
	{
		super(parent, lvlnumber, "26c");
		blinkers = new BlinkerLevel26[4];
		Texture texBase2 = new Texture(Gdx.files.internal("data/realAssets/tree.png"));
		texBase2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// Takes an 875-high strip of the tree image starting 152 down from the top edge.
		TextureRegion tex2 = new TextureRegion(texBase2, 0, 152, 512, 875);

		Item2 newItem2 = new Item2(parent, 0, 232, 425, 691);
		addItem(newItem2);

		newItem2.addTexture(tex2, true);

		Texture texBase = new Texture(Gdx.files.internal("data/realAssets/lampagrey.png"));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion tex = new TextureRegion(texBase, 0, 0, 64, 64);

		Texture texBase21 = new Texture(Gdx.files.internal("data/realAssets/lampashiny.png"));
		texBase21.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion tex21 = new TextureRegion(texBase21, 0, 0, 64, 64);

		BlinkerLevel26 newItem = new BlinkerLevel26(parent, 122, 480, 50, 54);
		newItem.setComboNumber(0);
		addItem(newItem);
		newItem.addTexture(tex, false);
		newItem.addAnimationTexture(tex21);
		blinkers[0] = newItem;

		BlinkerLevel26 newItem1 = new BlinkerLevel26(parent, 301, 499, 50, 54);
		newItem1.setComboNumber(0);
		addItem(newItem1);
		newItem1.addTexture(tex, false);
		newItem1.addAnimationTexture(tex21);
		blinkers[1] = newItem1;

		BlinkerLevel26 newItem3 = new BlinkerLevel26(parent, 246, 739, 50, 54);
		newItem3.setComboNumber(0);
		addItem(newItem3);
		newItem3.addTexture(tex, false);
		newItem3.addAnimationTexture(tex21);
		blinkers[2] = newItem3;

		BlinkerLevel26 newItem4 = new BlinkerLevel26(parent, 82, 639, 50, 54);
		newItem4.setComboNumber(0);
		addItem(newItem4);
		newItem4.addTexture(tex, false);
		newItem4.addAnimationTexture(tex21);
		blinkers[3] = newItem4;

		// Runs after all four slots are filled; an unset slot would throw here.
		for (int i = 0; i < blinkers.length; i++)
		{
			blinkers[i].setAnimationTime(combo[i]);
		}

	}

	/**
	 * Only delegates; the win state comes from the blinkers' animation fields, read in draw.
	 */
	@Override
	public void onTouch(float x, float y)
	{
		super.onTouch(x, y);
	}

	@Override
	public void draw(NewCamera batch)
	{
		super.draw(batch);
		if (!won)
		{
			boolean tempWon = true;
			for (int i = 0; i < blinkers.length; i++)
			{
				// A single blinker at -1 is enough to keep the level closed this frame.
				if (blinkers[i].animation == -1)
				{
					tempWon = false;
					break;
				}
			}
			if (tempWon)
			{
				// Latches so later frames skip the check.
				won = true;
				setOpen(true);
			}
		}
	}

}
