/*
 * Runs a memory-sequence puzzle: five lamp items sit at fixed spots, and a random five-step order
 * over them is drawn once at construction. Touching the trigger rectangle plays that order back in
 * draw, lighting one lamp every aniF frames. Only after playback ends is the order handed to the
 * combo handler as its combo; until then the handler holds an all-7 placeholder. The shared
 * counter clicked is -1 while idle and counts frames during playback.
 */
package com.soldeto.floors2013.RealLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.soldeto.floors2013.ComboHandler;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.NewCamera;
import com.soldeto.floors2013.items.Blinker;

public class RealLevel19 extends LevelTemplate {

	/**
	 * The expected order. Each entry indexes blinkers 0..4, since MathUtils.random(4) is
	 * inclusive, so the same lamp can repeat.
	 */
	int combo[] = new int[5];
	int clicked = -1;
	int aniF = 100;
	Blinker[] blinkers = new Blinker[5];
	private boolean initialized=false;
	
	public RealLevel19(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber,"19");

		Texture texBase = new Texture(Gdx.files.internal("data/realAssets/lykta.png"));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion tex = new TextureRegion(texBase, 0, 0, 128, 128);

		Texture texBase2 = new Texture(Gdx.files.internal("data/realAssets/lyktaljus.png"));
		texBase2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion tex2 = new TextureRegion(texBase2, 0, 0, 128, 128);

		int comboValues[] = { 7, 7, 7, 7, 7 };

		for (int i = 0; i < combo.length; i++) {
			combo[i] = MathUtils.random(4);
			System.out.println(i + "   " + combo[i]);
		}

		myComboHandler = new ComboHandler(parent, comboValues);
		Blinker newItem = new Blinker(parent, 70, 512, 64, 64);
		newItem.setComboNumber(0);
		addItem(newItem);
		newItem.addTexture(tex, false);
		newItem.addAnimationTexture(tex2);
		blinkers[0] = newItem;

		newItem = new Blinker(parent, 70, 742, 64, 64);
		newItem.setComboNumber(1);
		addItem(newItem);
		newItem.addTexture(tex, false);
		newItem.addAnimationTexture(tex2);
		blinkers[1] = newItem;

		newItem = new Blinker(parent, 70 + 238, 742, 64, 64);
		newItem.setComboNumber(2);
		addItem(newItem);
		newItem.addTexture(tex, false);
		newItem.addAnimationTexture(tex2);
		blinkers[2] = newItem;

		newItem = new Blinker(parent, 70 + 238 * 2, 742, 64, 64);
		newItem.setComboNumber(3);
		addItem(newItem);
		newItem.addTexture(tex, false);
		newItem.addAnimationTexture(tex2);
		blinkers[3] = newItem;

		newItem = new Blinker(parent, 70 + 238 * 2, 512, 64, 64);
		newItem.setComboNumber(4);
		addItem(newItem);
		newItem.addTexture(tex, false);
		newItem.addAnimationTexture(tex2);
		blinkers[4] = newItem;
	}

	public void onTouch(float x, float y) {
		super.onTouch(x, y);
		
		if (x > 229 * parent.xScale && x < 458 * parent.xScale
				&& y > 272 * parent.yScale && y < 380 * parent.yScale) {
			startBlinking();
		}
	}

	public void draw(NewCamera batch) {
		if(!initialized){
			myComboHandler.addStandardNotificatorsOverDoor();
			initialized=true;
		}
		
		super.draw(batch);
		if (clicked != -1) {
			clicked++;
			
			// clicked is bumped before this test, so steps fire at clicked 1, 101, 201, 301 and
			// 401, where step = clicked / aniF gives 0..4. At 501 step is 5, which ends the
			// playback.
			if ((clicked-1) % aniF == 0) {

				int step = clicked / aniF;
				if (step >= 0 && step < combo.length) {
					blinkers[combo[step]].animate();
				}else if (step >= combo.length) {
					doneBlinking();
				}
			}
		}
	}

	private void doneBlinking() {
		for (int i = 0; i < blinkers.length; i++) {
			blinkers[i].animate();
		}
		
		// The real order is published only here, so during playback the handler keeps the all-7
		// placeholder.
		myComboHandler.combo = combo;
		
		clicked = -1;
	}

	void startBlinking() {
		// Touches during a playback are ignored, so repeated touches don't restart the frame
		// count.
		if (clicked == -1) {
			System.out.println("Starting the blinkish");
			myComboHandler.combo = new int[]{7,7,7,7,7};
			clicked = 0;
		}
	}
	
}
