/*
 * Runs a stacking puzzle with three poles and three rings of shrinking size. place[i] holds the
 * pole index of ring i, and every ring starts at 0. Tapping a pole sends combo number 2 to 4.
 * sendComboNumber first selects a pole that holds a ring; the next tap moves that pole's top ring
 * if the target's top ring is larger or the target is empty. draw rebuilds every ring's position
 * from place each frame and opens the door once all rings share a pole other than 0.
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

public class RealLevel47 extends LevelTemplate {

	TextureRegion texGreen;
	TextureRegion texOrange;
	TextureRegion texPurp;
	int[] code = { 2, 1, 5, 4 };
	int maxStates = 6;
	int state = 0;
	boolean won = false;
	int selected = -1;
	int place[] = new int[3];
	TextureRegion texAni[] = new TextureRegion[maxStates];
	float yTilt;
	float timeLastShake = 0;
	Item2 stanger[] = new Item2[3];
	Item2 rings[] = new Item2[3];
	/**
	 * Per-frame scratch array holding, for each pole, the index of the last ring laid on it, or -1
	 * if none.
	 */
	int lastAt[] = new int[3];
	Item2 selecter;

	public RealLevel47(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "47");
		Texture texBase = new Texture(
				Gdx.files.internal("data/level47/storsak.png"));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion tex = new TextureRegion(texBase, 0, 0, 128, 256);

		for (int i = 0; i < 3; i++) {
			stanger[i] = new Item2(parent, i * 200 + 100, 214, 128, 256);
			stanger[i].addTexture(tex, true);
			stanger[i].setComboNumber(i + 2);
			addItem(stanger[i]);
		}
		Texture texBase1 = new Texture(
				Gdx.files.internal("data/level47/ringlarge.png"));
		texBase1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion tex1 = new TextureRegion(texBase1, 0, 26, 128, 122);
		rings[0] = new Item2(parent, 0, 0, 94, 75);
		rings[0].addTexture(tex1, true);

		Texture texBase2 = new Texture(
				Gdx.files.internal("data/level47/ringmedium.png"));
		texBase2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion tex2 = new TextureRegion(texBase2, 0, 24, 128, 104);
		rings[1] = new Item2(parent, 0, 0, 66, 53);
		rings[1].addTexture(tex2, true);

		Texture texBase3 = new Texture(
				Gdx.files.internal("data/level47/ringsmall.png"));
		texBase3.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion tex3 = new TextureRegion(texBase3, 0, 12, 64, 52);
		rings[2] = new Item2(parent, 0, 0, 44, 36);
		rings[2].addTexture(tex3, true);

		for (int i = 0; i < 3; i++) {
			addItem(rings[i]);
			rings[i].maxX = parent.wVirt;
			rings[i].maxY = parent.hVirt;
			// Centres the ring on its pole with a 7.9 shift: pole x 100, w 128 and ring w 94 give
			// 100 - 7.9 + 17 = 109.1.
			rings[i].x = stanger[i].x - 7.9f
					+ (stanger[i].w - rings[i].w) / 2;
			rings[i].y = stanger[i].y + 50;
		}
		rings[1].y = rings[0].y + rings[0].h / 2;
		rings[1].x = stanger[0].x - 7.9f
				+ (stanger[0].w - rings[1].w) / 2;

		rings[2].y = rings[1].y + rings[1].h / 3;
		rings[2].x = stanger[0].x - 7.9f
				+ (stanger[0].w - rings[2].w) / 2;

		Texture texBase4 = new Texture(
				Gdx.files.internal("data/level47/pinneselect.png"));
		texBase4.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		tex = new TextureRegion(texBase4, 0, 56, 256, 456);

		selecter = new Item2(parent, 0, (int) stanger[0].y, 128, 256);
		selecter.addTexture(tex, true);
		selecter.maxX = 681;
		addItem(selecter);
	}

	@Override
	public void draw(NewCamera batch) {
		super.draw(batch);

		if (selected == -1)
			selecter.x = 681;
		else
			selecter.x = stanger[selected].x;

		for (int i = 0; i < 3; i++)
			lastAt[i] = -1;

		int i = 0;
		// Ring 0 is the largest and is always handled first, so it sits lowest, at pole y + 20,
		// and marks its pole in lastAt.
		rings[i].y = stanger[place[i]].y + 20;
		rings[i].x = stanger[place[i]].x - 7.9f
				+ (stanger[place[i]].w - rings[i].w) / 2;
		lastAt[place[i]] = 0;

		i = 1;
		int lastPlace = lastAt[place[i]];
		// With no ring below it, a ring sits at pole y + 50. Otherwise it rests on the ring below,
		// at half of ring 0's height or a third of ring 1's.
		if (lastPlace == -1) {
			rings[i].y = stanger[place[i]].y + 50;
			rings[i].x = stanger[place[i]].x - 7.9f
					+ (stanger[place[i]].w - rings[i].w) / 2;
		} else {
			float y;
			if (lastPlace == 0)
				y = rings[0].y + rings[0].h / 2;
			else
				y = rings[1].y + rings[1].h / 3;
			rings[i].y = y;
			rings[i].x = stanger[place[i]].x - 7.9f
					+ (stanger[place[i]].w - rings[i].w) / 2;

		}
		lastAt[place[i]] = 1;

		i = 2;
		lastPlace = lastAt[place[i]];
		if (lastPlace == -1) {
			rings[i].y = stanger[place[i]].y + 50;
			rings[i].x = stanger[place[i]].x - 7.9f
					+ (stanger[place[i]].w - rings[i].w) / 2;
		} else {
			float y;
			if (lastPlace == 0)
				y = rings[0].y + rings[0].h / 2;
			else
				y = rings[1].y + rings[1].h / 3;
			rings[i].y = y;
			rings[i].x = stanger[place[i]].x - 7.9f
					+ (stanger[place[i]].w - rings[i].w) / 2;
		}

		won();
		if (won)
			setOpen(true);
	}

	@Override
	public void sendComboNumber(int comboNumber) {
		if (comboNumber >= 2 && comboNumber <= 4) {
			if (selected == -1) {
				if (lastAtPlace(comboNumber - 2) != -1)
					selected = comboNumber - 2;
			} else {
				int selectedLast = lastAtPlace(selected);
				int targetLast = lastAtPlace(comboNumber - 2);
				// A higher ring index means a smaller ring, so a move needs the source's top index
				// to exceed the target's, with -1 for an empty target. From {0,0,0}, tapping pole
				// 0 and then pole 2 gives 2 > -1, so place[2] becomes 2. Tapping the same pole
				// twice compares equal values and only deselects.
				if (selectedLast > targetLast)
					place[selectedLast] = comboNumber - 2;
				selected = -1;
			}
		}
		super.sendComboNumber(comboNumber);
	}

	/**
	 * Returns the highest ring index on the given pole, which is its top ring, or -1 if the pole
	 * is empty.
	 */
	private int lastAtPlace(int place1) {
		int last = -1;
		for (int i = 0; i < 3; i++) {
			if (place[i] == place1)
				last = i;
		}
		return last;
	}

	private void won() {
		// Pole 0 is excluded because every ring starts there.
		if (place[0] != 0)
			if (place[0] == place[1] && place[0] == place[2])
				won = true;
	}
}
