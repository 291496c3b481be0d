/*
 * Runs a timed whack-a-mole round. A touch starts a round when none is on, and one mole is active
 * at a time. Each finished mole makes moleDone start the next until maxTime milliseconds have
 * passed since time; then score is checked against goal. A win plays the won banner and opens the
 * door partway through; a loss plays the lost banner and clears gameOn, so the next touch starts
 * afresh. draw advances every banner counter once per frame and shows time left, score and goal
 * during a round.
 */
package com.soldeto.floors2013.RealLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.soldeto.floors2013.Assets;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.NewCamera;
import com.soldeto.floors2013.items.WhackMole;

public class RealLevel20 extends LevelTemplate {

	int goal,score;
	long time;
	int bossLevelAnimation = 0;
	int lostAni = -1, wonAni = -1;

	WhackMole[] moles = new WhackMole[4];

	long maxTime = 30000;

	private boolean gameOn = false;

	public TextureRegion[] texMole = new TextureRegion[4];
	TextureRegion texFront, texBack;
	TextureRegion texBoss, texLost, texWon;
	TextureRegion texTimeHitsGoal;
	
	int fontW=64;
	int fontH=64;
	
	Texture texBase = new Texture(Gdx.files.internal("data/level20/pacmanblue.png"));

	public RealLevel20(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber,"20");

		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texMole[0] = new TextureRegion(texBase, 0, 0, 256, 256);
		texBase = new Texture(Gdx.files.internal("data/level20/pacmangreen.png"));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texMole[1] = new TextureRegion(texBase, 0, 0, 256, 256);
		texBase = new Texture(Gdx.files.internal("data/level20/pacmanred.png"));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texMole[2] = new TextureRegion(texBase, 0, 0, 256, 256);
		texBase = new Texture(Gdx.files.internal("data/level20/pacmanyellow.png"));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texMole[3] = new TextureRegion(texBase, 0, 0, 256, 256);
		texBase = new Texture(Gdx.files.internal("data/level20/wallbox.png"));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texFront = new TextureRegion(texBase, 0, 113, 256, 143);
		texBase = new Texture(Gdx.files.internal("data/level20/wallboxb.png"));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texBack = new TextureRegion(texBase, 0, 10, 256, 54);
		
		texBase = new Texture(Gdx.files.internal("data/realAssets/youlost.png"));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texLost = new TextureRegion(texBase, 0, 127, 1024, 385);
		texBase = new Texture(Gdx.files.internal("data/realAssets/youwon.png"));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texWon = new TextureRegion(texBase, 0, 82, 1024, 430);
		texBase = new Texture(Gdx.files.internal("data/level20/bosslevel.png"));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texBoss = new TextureRegion(texBase, 0, 0, 975, 256);
		texBase = new Texture(Gdx.files.internal("data/level20/timehitsgoal.png"));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texTimeHitsGoal = new TextureRegion(texBase, 0, 0, 512, 256);
		
		int w = 170;
		int h = 170;
		moles[0] = new WhackMole(parent,this, 471, 182, w, h);
		addItem(moles[0]);
		moles[1] = new WhackMole(parent,this, 3, 252, w, h);
		addItem(moles[1]);
		moles[2] = new WhackMole(parent,this, 15, 655, w, h);
		addItem(moles[2]);
		moles[3] = new WhackMole(parent,this, 492, 532, w, h);
		addItem(moles[3]);
		
		for (int i = 0; i < 4; i++) {
			// random(3) is inclusive, so each mole gets any of the four colours, possibly
			// repeated.
			moles[i].addAllTextures(texMole[MathUtils.random(3)], texFront, texBack);
		}
	}

	public void startGame() {
		// gameOn stays true after a win, so only a loss allows a new round.
		if (!gameOn) {
			init();
		}
	}

	private void init() {
		score = 0;
		goal = 25;
		time = System.currentTimeMillis();
		gameOn = true;
		startMole();
	}

	private void startMole() {

		// Share of the round still left, scaled to 0..120: 120 at the start, 60 halfway, near 0 at
		// the end.
		float timeDiff = (float) (maxTime - (System.currentTimeMillis() - time))
				/ maxTime;
		timeDiff *= 120;

		// Durations shrink over the round. At the start, random(96, 144) is clamped to 96..120.
		// From halfway on, random(x, 80) with x below 50 gives 50..80.
		int timeForMole = (int) Math.max(50, Math.min(120,
				MathUtils.random(0.8f * timeDiff,
						Math.max(80, 1.2f * timeDiff))));

		System.out.println(timeForMole);
		moles[MathUtils.random(3)].start(timeForMole);

	}

	public void moleDone(boolean hit) {
		// A mole finishing after maxTime ends the round instead of spawning another.
		if (System.currentTimeMillis() - time < maxTime) {
			startMole();
		} else {
			gameEnded();
		}
	}

	public void moleHit() {
		score++;
		System.out.println("Hit!");
	}

	private void gameEnded() {
		// Check if goal was reached

		if (score >= goal) {
			setOpen(true);
		} else {
			lost();
		}
	}

	public void onTouch(float touchX, float touchY) {
		super.onTouch(touchX, touchY);
		startGame();
	}

	public void draw(NewCamera batch) {

		// Pins the clock once more than twice maxTime has passed: elapsed becomes maxTime - 1, so
		// getTime() gives 1 / 1000 = 0. time is 0 before any round, so this fires on the first
		// frame.
		if (System.currentTimeMillis() - time > maxTime*2) {
			time=System.currentTimeMillis()-maxTime+1;
		}
		super.draw(batch);

		if (!gameOn) {

			// The boss banner fades in over 100 frames, then stays at full alpha whenever no
			// result banner is running.
			if (wonAni == -1 && lostAni == -1 && bossLevelAnimation >= 0) {
				bossLevelAnimation = Math.min(100, ++bossLevelAnimation);

				// The batch colour is shared, so alpha is restored to 1 right after drawing.
				Color color = batch.sp.getColor();
				color.a = bossLevelAnimation / 100f;
				batch.sp.setColor(color);
				batch.drawNonScaled(texBoss, 1, 837, 678, 186);
				color.a = 1;
				batch.sp.setColor(color);
			}

			if (lostAni != -1) {
				lostAni++;
				if (lostAni < 100) {
					Color color = batch.sp.getColor();
					int w = 678;
					int h = 186;

					// The banner grows around (340, 930): at lostAni 50 it is 339 by 93, drawn
					// from (171, 884).
					int w2 = lostAni * w / 100;
					int h2 = lostAni * h / 100;

					color.a = lostAni / 100f;
					batch.sp.setColor(color);
					batch.drawNonScaled(texLost, 340 - w2 / 2,
							930 - h2 / 2, w2, h2);
					color.a = 1;
					batch.sp.setColor(color);
				} else if (lostAni < 150) {
					// Frames 100..149 hold full size. From 150, alpha falls as (250 - lostAni) /
					// 100, and at 250 the counter returns to -1.
					batch.drawNonScaled(texLost, 1, 837, 678, 186);
				} else {
					Color color = batch.sp.getColor();
					int w = 678;
					int h = 186;
					color.a = (250 - lostAni) / 100f;
					batch.sp.setColor(color);
					batch.drawNonScaled(texLost, 1, 837, w, h);
					color.a = 1;
					batch.sp.setColor(color);
				}

				if (lostAni == 250) {
					lostAni = -1;
				}
			}

		} else {

			if (wonAni != -1) {
				wonAni++;
				if (wonAni < 100) {
					Color color = batch.sp.getColor();
					int w = 678;
					int h = 186;

					int w2 = wonAni * w / 100;
					int h2 = wonAni * h / 100;

					color.a = wonAni / 100f;
					batch.sp.setColor(color);
					batch.drawNonScaled(texWon, 340 - w2 / 2,
							930 - h2 / 2, w2, h2);
					color.a = 1;
					batch.sp.setColor(color);
					// The door opens through the base class, because this class's setOpen only
					// starts the banner.
					if (wonAni == 90) {
						super.setOpen(true);
					}
				} else if (wonAni < 150) {
					batch.drawNonScaled(texWon, 1, 837, 678, 186);
				} else {
					Color color = batch.sp.getColor();
					int w = 678;
					int h = 186;
					color.a = (250 - wonAni) / 100f;
					batch.sp.setColor(color);
					batch.drawNonScaled(texWon, 1, 837, w, h);
					color.a = 1;
					batch.sp.setColor(color);
				}

				if (wonAni == 250) {
					wonAni = -1;
				}
			}
			
			drawGameUI(batch);
		}
	}

	private void drawGameUI(NewCamera batch) {

		int w = 226;
		int h = 186;
		if (wonAni == -1) {
			batch.drawNonScaled(texTimeHitsGoal, 1, 837, w, h);

			// Rows from the top are seconds left, score and goal, each fontH apart.
			drawNr(batch, getTime(), w, 834 + fontH * 2);
			drawNr(batch, score, w, 834 + fontH);
			drawNr(batch, goal, w, 834);
		}
	}

	private int getTime() {
		// Whole seconds left. The value goes negative after the round ends; e.g. -3 yields the
		// single digit -3, which drawNr skips.
		return (int) ((maxTime - System.currentTimeMillis() + time) / 1000);
	}

	private void drawNr(NewCamera batch,int value, int x, int y) {
		
		int a[] = getNrArr(value);

		for (int i = 0; i < a.length; i++) {
			System.out.println(a[i]);
			if (a[i] >= 0 && a[i] < 10)
				batch.drawNonScaled(Assets.texNumber[a[i]], fontW * i
						+ x, y, fontW, fontH);
		}
	}

	private int[] getNrArr(int value) {
		// length comes from the largest i in 3..1 with value / 10^i >= 1, else 1. For 25 the test
		// first passes at i = 1, so arr is {2, 5}. From 10000 up, only the last four digits
		// remain.
		int length = 1, s = 1;

		for (int i = 3; i > 0; i--) {
			System.out.println(value + "   " + i + "   " + value/ Math.pow(10, i));
			if (value / Math.pow(10, i) >= 1) {
				length = i + 1;
				s = length;
				break;
			}
		}

		int arr[] = new int[length];
		for (int i = 0; i < s; i++) {
			System.out.println(value + " asd  " + i + "    " + value % 10);

			arr[length - 1 - i] = value % 10;
			value = value / 10;

		}
		return arr;
	}
	
    /**
     * gameEnded calls this on a win, so reaching the goal starts the won banner; draw opens the
     * door at frame 90.
     */
    public void setOpen(boolean open){
    	wonAni=0;
    }
    
    public void lost(){
    	lostAni=0;
    	gameOn=false;
    }

}
