/*
 * Runs a level where a chain of glass items leads to a ball that rolls across the floor and sends
 * combo numbers 2 and 3 to the level's ComboHandler. glas1 is linked to glas2, and glas2 to glas3,
 * through setMorphObject. The ball gets gravity and tilt only once draw finds glas3 among the
 * level's items. Each frame, draw rests the landed ball, reports each visit to an edge once, and
 * adds the door notificators on the first frame. A shake stronger than 8 adds the hammer once.
 */
package com.soldeto.floors2013.RealLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.ComboHandler;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.NewCamera;
import com.soldeto.floors2013.itemproperties.Item2;

public class RealLevel42 extends LevelTemplate {

	boolean hamInit = false;
	private boolean initialized = false;
	/**
	 * True while the ball sits in an edge zone, so one visit sends its combo number once rather
	 * than every frame.
	 */
	boolean ballOnButton = false;
	Item2 glas3;
	Item2 bollSkit;
	private Texture texHammerBase;
	private TextureRegion texHammer;
	Item2 hammare;

	public RealLevel42(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "42");
		myComboHandler = new ComboHandler(parent, new int[] { 2, 2, 2, 3, 3, 3,
				3, 2, 2, 3 });
		Texture texBase = new Texture(Gdx.files.internal("data/realAssets/glas1.png"));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion tex = new TextureRegion(texBase, 0, 0, 87, 128);
		Item2 glas1 = new Item2(parent, 475, 395, 70, 90);
		glas1.isBreakable = true;
		glas1.addTexture(tex, true);

		Texture texBase1 = new Texture(Gdx.files.internal("data/realAssets/glas2.png"));
		texBase1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion tex1 = new TextureRegion(texBase1, 0, 67, 128, 189);
		Item2 glas2 = new Item2(parent, 475, 395, 70, 90);
		glas2.isBreakable = true;
		glas2.addTexture(tex1, true);
		glas1.setMorphObject(glas2);

		Texture texBase2 = new Texture(Gdx.files.internal("data/realAssets/glas3.png"));
		texBase2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion tex2 = new TextureRegion(texBase2, 0, 0, 128, 128);
		glas3 = new Item2(parent, 475, 395, 70, 90);
		glas3.addTexture(tex2, true);
		glas2.setMorphObject(glas3);

		Texture texBase3 = new Texture(Gdx.files.internal("data/realAssets/ball42.png"));
		texBase3.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion tex3 = new TextureRegion(texBase3, 0, 0, 128, 128);
		bollSkit = new Item2(parent, 475, 395, 64, 64);
		bollSkit.addTexture(tex3, true);
		addItem(bollSkit);
		bollSkit.maxX = 621f - bollSkit.w;
		bollSkit.minX = 62f;
		bollSkit.minY = 248f;

		glas2.setMorphObject(glas3);
		addItem(glas1);
		// /////////////////////////////////////// Hammare //

		texHammerBase = new Texture(Gdx.files.internal("data/realAssets/hammare.png"));
		texHammerBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texHammer = new TextureRegion(texHammerBase, 0, 0, 183, 128);

		// The item is half the region's size, by integer division: 183 / 2 = 91 wide and 128 / 2 =
		// 64 high.
		hammare = new Item2(parent, 130, 254, texHammer.getRegionWidth() / 2, texHammer.getRegionHeight() / 2);

		hammare.isCrushing = true;
		hammare.canBeInInventory = true;
		hammare.addTexture(texHammer, false);
	}

	@Override
	public void sendComboNumber(int comboNumber) {
	}

	@Override
	public void draw(NewCamera batch) {
		if (items.contains(glas3)) {
			initBall();
		}

		// Once the ball reaches its floor, maxY is clamped to minY and gravity is removed, so it
		// rests there instead of moving vertically.
		if (bollSkit.y == bollSkit.minY) {
			bollSkit.maxY = bollSkit.minY;
			bollSkit.gravY = 0f;
		}

		// Edge zones are 10 units wide. With minX 62 and maxX 621 - 64 = 557, a combo 2 is sent
		// below x 72 and a combo 3 above x 547.
		if (!ballOnButton && bollSkit.x < bollSkit.minX + 10) {
			ballOnButton = true;
			myComboHandler.sendComboNumber(2);
			System.out.println("Sending 2");
		} else if (!ballOnButton && bollSkit.x > bollSkit.maxX - 10) {
			ballOnButton = true;
			myComboHandler.sendComboNumber(3);
			System.out.println("Sending 3");
		}

		// The latch re-arms only when the ball is strictly between both zones; for example, x 300
		// clears it.
		if (ballOnButton && bollSkit.x > bollSkit.minX + 10 && bollSkit.x < bollSkit.maxX - 10) {
			ballOnButton = false;
		}
		if (!initialized) {
			myComboHandler.addStandardNotificatorsOverDoor(new int[] { 3, 4, 2, 1 });
			initialized = true;
		}
		super.draw(batch);
	}

	private void initBall() {
		// The tiltable() check keeps this setup to a single run. The bounds repeat the
		// constructor's values.
		if (!bollSkit.tiltable()) {
			bollSkit.isTiltable = true;
			bollSkit.gravY = -3;
			bollSkit.canMove = true;
			bollSkit.maxX = 621f - bollSkit.w;
			bollSkit.minX = 62f;
			bollSkit.minY = 248f;
		}
	}

	@Override
	public void onShake(float shakeAmount) {
		super.onShake(shakeAmount);
		if (!hamInit) {
			if (shakeAmount > 8) {
				hamInit = true;
				addItem(hammare);
			}
		}

	}
}
