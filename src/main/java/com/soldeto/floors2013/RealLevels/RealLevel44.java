/*
 * Builds a lock of seven stones, each cycling through six states cut from one sprite strip. The
 * constructor places the stones, gives each all six frames and starts each at a random state.
 * Every draw compares the states against code and opens the door when all of them match.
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
import com.soldeto.floors2013.items.ChangerFlexible;

public class RealLevel44 extends LevelTemplate {

	float xStart, yStart;
	int x = 2, y = 3;
	int[] code = { 3, 3, 3, 2, 3, 4, 5 };
	int maxStates = 6;
	TextureRegion texAni[] = new TextureRegion[maxStates];
	ChangerFlexible stones[] = new ChangerFlexible[code.length];
	float w, h;

	public RealLevel44(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "44");
		Texture texBase = new Texture(
				Gdx.files.internal("data/realAssets/numlevel44.png"));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		for (int i = 0; i < maxStates; i++)
			texAni[i] = new TextureRegion(texBase, i * 112, 16, 110, 112);

		int[] koord = { 53, 234, 127, 87, 201, 87, 570, 87, 348, 308, 348, 161,
				496, 234 };

		w = 67;
		h = w;
		for (int i = 0; i < stones.length; i++) {
			// koord holds x, y pairs with y counted from the top and flipped by hVirt; stone 2
			// uses (201, 87).
			stones[i] = new ChangerFlexible(parent, koord[i * 2],
					parent.hVirt - koord[i * 2 + 1], (int) w, (int) h, maxStates);

			for (int j = 0; j < maxStates; j++) {
				stones[i].addAnimationTexture(texAni[j], j);
			}
			addItem(stones[i]);
		}
		for (int i = 0; i < stones.length; i++)
			stones[i].state = MathUtils.random(maxStates - 1);
	}

	@Override
	public void draw(NewCamera batch) {
		super.draw(batch);
		if (checkIfWon())
			setOpen(true);
	}

	private boolean checkIfWon() {
		boolean won = true;
		for (int i = 0; i < stones.length; i++) {
			System.out.println(i);
			// code is 1-based while states are 0-based, so stone 0 needs state 2 to match code
			// value 3.
			if (code[i] != stones[i].state + 1) {
				won = false;
				break;
			}
		}
		return won;
	}
}
