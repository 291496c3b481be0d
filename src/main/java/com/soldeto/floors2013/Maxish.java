/*
 * Runs a libGDX game loop that loads saved progress in create and then, on every render call,
 * reads touch, accelerometer and back-key input into public fields before passing it to one of
 * three modes. The modes are the start screen, level select and a playing level. Unlocked
 * progress, daily play and the popup flag are kept in Preferences. setMaxLevel only ever raises
 * the unlocked level, and nextLevel refuses any level above it. The Communicator set by either
 * constructor supplies the ad banner height and external links, and create already calls it, so it
 * must be non-null before create runs.
 */
package com.soldeto.floors2013;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.RealLevels.LastPage;
import com.soldeto.floors2013.RealLevels.RealLevel1;
import com.soldeto.floors2013.RealLevels.RealLevel10;
import com.soldeto.floors2013.RealLevels.RealLevel11;
import com.soldeto.floors2013.RealLevels.RealLevel12;
import com.soldeto.floors2013.RealLevels.RealLevel13;
import com.soldeto.floors2013.RealLevels.RealLevel14;
import com.soldeto.floors2013.RealLevels.RealLevel15;
import com.soldeto.floors2013.RealLevels.RealLevel16;
import com.soldeto.floors2013.RealLevels.RealLevel17;
import com.soldeto.floors2013.RealLevels.RealLevel18;
import com.soldeto.floors2013.RealLevels.RealLevel19;
import com.soldeto.floors2013.RealLevels.RealLevel2;
import com.soldeto.floors2013.RealLevels.RealLevel20;
import com.soldeto.floors2013.RealLevels.RealLevel21;
import com.soldeto.floors2013.RealLevels.RealLevel22;
import com.soldeto.floors2013.RealLevels.RealLevel23;
import com.soldeto.floors2013.RealLevels.RealLevel24;
import com.soldeto.floors2013.RealLevels.RealLevel25;
import com.soldeto.floors2013.RealLevels.RealLevel26;
import com.soldeto.floors2013.RealLevels.RealLevel27;
import com.soldeto.floors2013.RealLevels.RealLevel27stars;
import com.soldeto.floors2013.RealLevels.RealLevel28;
import com.soldeto.floors2013.RealLevels.RealLevel29;
import com.soldeto.floors2013.RealLevels.RealLevel3;
import com.soldeto.floors2013.RealLevels.RealLevel30Base;
import com.soldeto.floors2013.RealLevels.RealLevel31;
import com.soldeto.floors2013.RealLevels.RealLevel32;
import com.soldeto.floors2013.RealLevels.RealLevel33;
import com.soldeto.floors2013.RealLevels.RealLevel34;
import com.soldeto.floors2013.RealLevels.RealLevel35;
import com.soldeto.floors2013.RealLevels.RealLevel36;
import com.soldeto.floors2013.RealLevels.RealLevel37;
import com.soldeto.floors2013.RealLevels.RealLevel38;
import com.soldeto.floors2013.RealLevels.RealLevel4;
import com.soldeto.floors2013.RealLevels.RealLevel40hus;
import com.soldeto.floors2013.RealLevels.RealLevel41;
import com.soldeto.floors2013.RealLevels.RealLevel42;
import com.soldeto.floors2013.RealLevels.RealLevel43;
import com.soldeto.floors2013.RealLevels.RealLevel44;
import com.soldeto.floors2013.RealLevels.RealLevel45;
import com.soldeto.floors2013.RealLevels.RealLevel46;
import com.soldeto.floors2013.RealLevels.RealLevel47;
import com.soldeto.floors2013.RealLevels.RealLevel48;
import com.soldeto.floors2013.RealLevels.RealLevel49;
import com.soldeto.floors2013.RealLevels.RealLevel5;
import com.soldeto.floors2013.RealLevels.RealLevel50;
import com.soldeto.floors2013.RealLevels.RealLevel51;
import com.soldeto.floors2013.RealLevels.RealLevel52;
import com.soldeto.floors2013.RealLevels.RealLevel53;
import com.soldeto.floors2013.RealLevels.RealLevel6;
import com.soldeto.floors2013.RealLevels.RealLevel7;
import com.soldeto.floors2013.RealLevels.RealLevel8;
import com.soldeto.floors2013.RealLevels.RealLevel9;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Maxish implements ApplicationListener {
	/**
	 * Set each frame in render; touchX and touchY are in the 680 by 1024 virtual space, so levels
	 * can read them without knowing the device size.
	 */
	public float tiltRot, tiltX, tiltY;
	public float touchX, touchY;
	private boolean backKey;
	private Texture backgroundTexture;
	private OrthographicCamera camera;
	/**
	 * Wraps batch2 and this game; levels and handlers draw through it, and fixAdSize copies the
	 * banner height into it.
	 */
	private NewCamera batch;
	public SpriteBatch batch2;
	/**
	 * w and h are real pixels; wVirt and hVirt are the virtual layout size, and
	 * xScaleAds/yScaleAds map between the two. For example, w = 1360 gives xScaleAds = 2.
	 */
	public int w, h;
	public int hVirt, wVirt;
	public float xScale, yScale;
	public float xScaleAds, yScaleAds;
	private BitmapFont font;

	public LevelTemplate currentLevel;
	public CodeHandler currentCodeHandler;
	public LevelSelectHandler currentLevelSelectHandler;
	public StartScreenHandler currentStartScreenHandler;
	public DoorDrawer currentDoorDrawer;
	public InventoryHandler currentInventoryHandler;
	public Communicator myCommunicator;
	public int level;
	/**
	 * create resets a stored maximum outside 1..maxLevel back to 1.
	 */
	public int maxLevel = 50;
	public int currentMaxLevel = 1;

	/**
	 * Filled by setMaxLevel with the first and latest newly reached levels; 0 means none has been
	 * recorded yet.
	 */
	int minLevelToUpload = 0;
	int maxLevelToUpload = 0;

	public int bannerSize = 0;
	
	/**
	 * Number of frames between polls of the Communicator for the banner height.
	 */
	int maxTimeUntilRefreshSize = 300;
	int timeUntilRefreshSize = 300;

	/**
	 * Frame counter, used to delay the popup shown in level select.
	 */
	long THISFRAME = 0;

	/**
	 * touchDown is true only on the frame a touch starts, and touchUp only on the frame after the
	 * finger lifts; both come from comparing touchNow with touchLast.
	 */
	public boolean touchDown = false;
	public boolean touchUp = false;
	public boolean touchNow = false;
	public boolean touchLast = false;
	public float dragX, dragY;

	boolean levelSelect = true;

	/**
	 * startScreen is checked before levelSelect in render, so it wins when both are true.
	 */
	boolean startScreen = true;

	public float lastShakeX, lastShakeY, lastShakeZ;
	public float shakeX, shakeY, shakeZ;
	public float shakeDeltaLimit = 6f;

	public int maxLevelSelectNumber = 7;

	Texture ballTexture;

	/**
	 * Holds the back key as pressed until it is released, so backKey is true for one frame per
	 * press.
	 */
	private boolean lastBackKey = false;
	
	Preferences prefs;
	
	boolean facebookOn = true;
	int facebookStatus;
	
	boolean hasPlayedToday;
	private int lastDate;
	
	/**
	 * Persisted as 1 once the popup has been shown, so the popup appears once per install.
	 */
	int hasLinkedChristmas = 0;
	boolean showChristmas = false;
	
	TextureRegion christmas = null;

	@Override
	public void create() {

		// Dates are encoded as yyyyMMdd integers, so a plain equality test against the stored
		// value detects a new day.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
		Date date = new Date();		
		int today = Integer.parseInt(dateFormat.format(date));
		
		System.out.println(dateFormat.format(date)+ "   " + today);
		
		Assets.Load();
		
		prefs = Gdx.app.getPreferences("my-preferences");
		// Preferences.getInteger returns 0 for a missing key, so a first run reads 0 here and is
		// reset to 1 below.
		currentMaxLevel = prefs.getInteger("maxlevel");
		facebookStatus = prefs.getInteger("facebook");
		lastDate = prefs.getInteger("lastdate");
		hasLinkedChristmas = prefs.getInteger("christmas");
		if(lastDate == today){
			hasPlayedToday = true;

		}else{
			
			hasPlayedToday = false;
			System.out.println(today + "  " + lastDate);
			
			// Reports a new day once, because lastdate is updated right after.
			myCommunicator.newPlayerToday();		
			
			if(today>0 && today < Integer.MAX_VALUE)prefs.putInteger("lastdate", today);
			prefs.flush();

		}

		// check if information should be sent to facebook
		if(currentMaxLevel > 1 && (facebookStatus == 0 || facebookStatus == 6 || facebookStatus == 167) && facebookStatus != 137){
			facebookOn = true;
			facebookStatus = 1;
		}else{
			facebookOn=false;
		}
		facebookOn = false;

		if (currentMaxLevel <= 0 || currentMaxLevel > maxLevel) {
			setMaxLevel(1);
		}

		w = Gdx.graphics.getWidth();
		h = Gdx.graphics.getHeight();

		// All layout is written for this virtual size; only the ad scales stretch it to the real
		// screen.
		wVirt = 680;
		hVirt = 1024;

		level = 1;

		xScale = 1f;
		yScale = 1f;

		// These first values assume no banner; fixAdSize recomputes them when the banner height
		// changes.
		xScaleAds = (float) w / wVirt;
		yScaleAds = (float) (h - bannerSize) / hVirt;

		// The camera uses real pixels with the origin at the bottom left, which is the space
		// batch2 draws in.
		camera = new OrthographicCamera(w, h);
		camera.setToOrtho(false, w, h);

		camera.update();

		batch2 = new SpriteBatch();
		// batch2 must exist before NewCamera is built, and fixAdSize at the end of create writes
		// into batch, so it must come after this line.
		batch = new NewCamera(batch2, this);

		font = new BitmapFont();
		font.setColor(Color.RED);
		font.getData().scale(5f);

		currentCodeHandler = new CodeHandler(this);
		currentCodeHandler.addStandardTexture();

		currentInventoryHandler = new InventoryHandler(this);
		currentInventoryHandler.addInventorySpot(this, 13, 22, 134, 137);
		currentInventoryHandler.addInventorySpot(this, 158, 20, 134, 137);
		currentInventoryHandler.addInventorySpot(this, 305, 19, 134, 137);

		// Built without a level; nextLevel passes it each level as that level is created.
		currentDoorDrawer = new DoorDrawer(batch, null);

		currentLevelSelectHandler = new LevelSelectHandler(this, 1);
		currentStartScreenHandler = new StartScreenHandler(this, 1);

		levelSelect = true;
		// A level exists from the start even though the start screen is shown first, so the play
		// branch never reads a null currentLevel.
		currentLevel = new RealLevel1(this, 1);

		// Catching the back key keeps it from closing the app, so render can handle it in each
		// mode.
		Gdx.input.setCatchBackKey(true);
		
		fixAdSize(0);

	}

	/**
	 * Raises and persists the unlocked level, and ignores values that are not higher. For example,
	 * with currentMaxLevel 4, setMaxLevel(5) stores 5, while setMaxLevel(3) does nothing.
	 */
	private void setMaxLevel(int level){
		if (currentMaxLevel < level) {
			prefs.putInteger("maxlevel", level);
			prefs.flush();
			currentMaxLevel = level;	
			
			if(myCommunicator == null ){
				return;
			}else{
				// Only the first raise fixes the lower bound; later raises move only the upper
				// one.
				if(minLevelToUpload==0)minLevelToUpload= level;
				maxLevelToUpload = level;
			}	
		}
	}
	
	
	@Override
	public void render() {

		THISFRAME++;
		
		if(myCommunicator!=null){
			// The counter starts at 300, so the first poll happens on frame 300 and then every 300
			// frames after.
			if (--timeUntilRefreshSize <= 0){
				fixAdSize(myCommunicator.updateAdSize());
				timeUntilRefreshSize = maxTimeUntilRefreshSize;
			}
		}


		tiltRot = Gdx.input.getAzimuth();

		// The previous readings are saved before the new ones are read, so ShakeAmount compares
		// consecutive frames.
		lastShakeX = shakeX;
		lastShakeY = shakeY;
		lastShakeZ = shakeZ;

		shakeX = Gdx.input.getAccelerometerX();
		shakeY = Gdx.input.getAccelerometerY();
		shakeZ = Gdx.input.getAccelerometerZ();

		tiltX = shakeX;
		tiltY = shakeY;

		// Input y counts down from the top, so it is flipped with h and then shifted by the banner
		// height. For example, h = 1124 and bannerSize = 100 give yScaleAds = 1; screen y 1024
		// maps to 0, and touches on the banner give negative y.
		touchX = Gdx.input.getX() / xScaleAds;
		touchY = (h - Gdx.input.getY()) / yScaleAds - bannerSize
				/ yScaleAds;

		touchDown = Gdx.input.justTouched();

		touchLast = touchNow;
		touchNow = Gdx.input.isTouched();
		touchUp = (touchLast && !touchNow);

		backKey = false;

		// report the back key only once per press
		if (lastBackKey == false) {
			backKey = Gdx.input.isKeyPressed(Keys.BACK);
			lastBackKey = backKey;
		} else if (Gdx.input.isKeyPressed(Keys.BACK) == false) {
			lastBackKey = false;
		}

		// Drag deltas are reported only while the finger stays down across two frames; otherwise
		// they are zero, so onDrag receives 0 when nothing moves.
		if (touchLast && touchNow) {
			dragX = Gdx.input.getDeltaX() / xScaleAds;
			dragY = Gdx.input.getDeltaY() / yScaleAds;
		} else {
			dragX = 0;
			dragY = 0;
		}

		if (startScreen) {
			// Forcing levelSelect here makes leaving the start screen land in level select rather
			// than in a level.
			levelSelect = true;
			
			Gdx.gl.glClearColor(1, 1, 1, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			batch2.setProjectionMatrix(camera.combined);
			batch2.begin();
			// Fills the banner strip at the bottom of the screen, since content is drawn above it.
			batch2.draw(Assets.svart, 0, 0, w, bannerSize);
			currentStartScreenHandler.draw(batch);
			batch2.end();

			if (touchDown) {
				currentStartScreenHandler.onTouch(touchX, touchY);
			}

			if (backKey) {
				Gdx.app.exit();
			}

		} else if (levelSelect) {
			
			// 60*60*1 is 3600 frames, about a minute at 60 frames per second. The flag is
			// persisted at once, so the popup appears only once.
			if(hasLinkedChristmas==0 && THISFRAME > 60*60*1){
				this.showChristmas = true;
				this.hasLinkedChristmas = 1;
					
					prefs.putInteger("christmas", 1);
					prefs.flush();

					Texture christmasBase = new Texture(Gdx.files.internal("chpop.png"));
					christmasBase.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
					
					 // Width 500 with the region's aspect ratio below gives a height of
					 // 500*1024/512 = 1000.
					 christmas = new TextureRegion(christmasBase, 0,0,512, 1024);
			}
			
			Gdx.gl.glClearColor(1, 1, 1, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			batch2.setProjectionMatrix(camera.combined);
			batch2.begin();
			batch2.draw(Assets.svart, 0, 0, w, bannerSize);
			currentLevelSelectHandler.draw(batch);

			if(showChristmas&& christmas!=null){
				batch.drawNonScaled(christmas, 90, 100, 500,
						500*christmas.getRegionHeight()/christmas.getRegionWidth());
			}

			
			batch2.end();

			// Clearing backKey keeps the press that closes the popup from also opening the start
			// screen.
			if(backKey && showChristmas){
				this.showChristmas=false;
				christmas.getTexture().dispose();
				christmas = null;
				backKey = false;
			}
			
			if(touchDown){
				if(showChristmas && christmas!=null ){
					// Any touch closes the popup; only touches above y = 200 also call linkToGame.
					// touchDown is then cleared so that touch does not reach level select.
					if(touchY>200 && myCommunicator!=null){
						myCommunicator.linkToGame();
						System.out.println("LIIINK");
					}
					showChristmas=false;
					christmas.getTexture().dispose();
					christmas=null;
					touchDown = false;
				}
			}
			
			if (touchDown) {
				currentLevelSelectHandler.onTouch(touchX, touchY);
			}

			if (backKey) {

				startScreen = true;

			}
		} else {
			// The order matters: setMaxLevel must unlock the next level before nextLevel is
			// called, because nextLevel rejects levels above currentMaxLevel.
			if (currentLevel.levelCleared()) {
				level++;
				currentLevel.dispose();
				setMaxLevel(level);
				nextLevel(level);
				currentCodeHandler.stopShowing();
				Assets.sfxWin.play(1.0f);
			}

			// Each frame gets exactly one of onTouch, onTouchUp or onDrag. onTouchAlways is then
			// called on every frame the finger is down, including the first.
			if (touchDown) {
				currentLevel.onTouch(touchX, touchY);
			} else if (touchUp) {
				currentLevel.onTouchUp();
			} else {
				currentLevel.onDrag(dragX, dragY);
			}
			
			if(touchNow){
				currentLevel.onTouchAlways(touchX, touchY);
			}
			
			currentLevel.onTilt(tiltX, tiltY, tiltRot);

			float shakeAmount = ShakeAmount();
			if (shakeAmount > shakeDeltaLimit) {
				currentLevel.onShake(shakeAmount);
			}

			Gdx.gl.glClearColor(1, 1, 1, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			batch2.setProjectionMatrix(camera.combined);
			batch2.begin();
			batch2.draw(Assets.svart, 0, 0, w, bannerSize);
			currentLevel.draw(batch);
			// The code handler is drawn after the level so it appears on top.
			currentCodeHandler.draw(batch);

			batch2.end();

			if (backKey) {
				goToLevelSelect();
			}
		}

	}
	
	/**
	 * Recomputes the virtual-to-real scales for a new banner height. For example, w = 720, h =
	 * 1280 and adSize = 100 give xScaleAds of about 1.059 and yScaleAds = 1180/1024, about 1.152.
	 */
	private void fixAdSize(int adSize){
		batch.bannerSize = adSize;
		bannerSize = adSize;
		xScaleAds = (float) w / wVirt;
		yScaleAds = (float) (h - bannerSize) / hVirt;
	}

	/**
	 * Compares the summed axes of two frames. A change from (0, 0, 9.8) to (3, 4, 9.8) gives |9.8
	 * - 16.8| = 7, which exceeds the limit of 6. Opposite changes on two axes cancel out.
	 */
	private float ShakeAmount() {
		float shakeTotal = lastShakeX + lastShakeY + lastShakeZ;

		return Math.abs(shakeTotal - shakeX - shakeY - shakeZ);

	}

	/**
	 * Builds the level for a number and switches render to play mode, returning false if that
	 * level is not unlocked yet. level is assigned before the check, so it changes in both cases.
	 */
	boolean nextLevel(int lvl) {
		boolean reached = true;

		level = lvl;
		if (level <= currentMaxLevel) {

			// Case numbers do not always match class names (for example, 9 builds RealLevel27 and
			// 39 builds RealLevel9). Any number outside 1..53 builds LastPage.
			switch (lvl) {
			case 1:
				currentLevel = new RealLevel1(this, 1);
				break;
			case 2:
				currentLevel = new RealLevel2(this, 2);
				break;
			case 3:
				currentLevel = new RealLevel3(this, 3);
				break;
			case 4:
				currentLevel = new RealLevel4(this, 4);
				break;
			case 5:
				currentLevel = new RealLevel5(this, 5);
				break;
			case 6:
				currentLevel = new RealLevel6(this, 7);
				break;
			case 7:
				currentLevel = new RealLevel7(this, 7);
				break;
			case 8:
				currentLevel = new RealLevel8(this, 8);
				break;
			case 9:
				currentLevel = new RealLevel27(this, 8);
				break;
			case 10:
				currentLevel = new RealLevel10(this, 8);
				break;
			case 11:
				currentLevel = new RealLevel11(this, 8);
				break;
			case 12:
				currentLevel = new RealLevel12(this, 8);
				break;
			case 13:
				currentLevel = new RealLevel13(this, 8);
				break;
			case 14:
				currentLevel = new RealLevel14(this, 8);
				break;
			case 15:
				currentLevel = new RealLevel15(this, 8);
				break;
			case 16:
				currentLevel = new RealLevel16(this, 8);
				break;
			case 17:
				currentLevel = new RealLevel17(this, 8);
				break;
			case 18:
				currentLevel = new RealLevel18(this, 8);
				break;
			case 19:
				currentLevel = new RealLevel19(this, 8);
				break;
			case 20:
				currentLevel = new RealLevel20(this, 8);
				break;
			case 21:
				currentLevel = new RealLevel21(this, 8);
				break;
			case 22:
				currentLevel = new RealLevel22(this, 8);
				break;
			case 23:
				currentLevel = new RealLevel23(this, 8);
				break;
			case 24:
				currentLevel = new RealLevel24(this, 8);
				break;
			case 25:
				currentLevel = new RealLevel25(this, 8);
				break;
			case 26:
				currentLevel = new RealLevel26(this, 8);
				break;
			case 27:
				currentLevel = new RealLevel27stars(this, 8);
				break;
			case 28:
				currentLevel = new RealLevel28(this, 8);
				break;
			case 29:
				currentLevel = new RealLevel29(this, 8);
				break;
			case 30:
				currentLevel = new RealLevel30Base(this, 8);
				break;
			case 31:
				currentLevel = new RealLevel31(this, 8);
				break;
			case 32:
				currentLevel = new RealLevel32(this, 8);
				break;
			case 33:
				currentLevel = new RealLevel36(this, 8);
				break;
			case 34:
				currentLevel = new RealLevel34(this, 8);
				break;
			case 35:
				currentLevel = new RealLevel35(this, 8);
				break;
			case 36:
				currentLevel = new RealLevel33(this, 8);
				break;
			case 37:
				currentLevel = new RealLevel37(this, 8);
				break;
			case 38:
				currentLevel = new RealLevel38(this, 8);
				break;
			case 39:
				currentLevel = new RealLevel9(this, 8);
				break;
			case 40:
				currentLevel = new RealLevel40hus(this, 8);
				break;
			case 41:
				currentLevel = new RealLevel41(this, 8);
				break;
			case 42:
				currentLevel = new RealLevel42(this, 8);
				break;
			case 43:
				currentLevel = new RealLevel43(this, 8);
				break;
			case 44:
				currentLevel = new RealLevel44(this, 8);
				break;
			case 45:
				currentLevel = new RealLevel45(this, 8);
				break;
			case 46:
				currentLevel = new RealLevel46(this, 8);
				break;
			case 47:
				currentLevel = new RealLevel47(this, 8);
				break;
			case 48:
				currentLevel = new RealLevel48(this, 8);
				break;
			case 49:
				currentLevel = new RealLevel49(this, 8);
				break;
			case 50:
				currentLevel = new RealLevel50(this, 8);
				break;
			case 51:
				currentLevel = new RealLevel51(this, 8);
				break;
			case 52:
				currentLevel = new RealLevel52(this, 8);
				break;
			case 53:
				currentLevel = new RealLevel53(this, 8);
				break;
			default:
				currentLevel = new LastPage(this, 8);
				break;
			}

			// Clearing levelSelect makes the next render run the play branch.
			levelSelect = false;

			currentDoorDrawer.setLevel(currentLevel);
		} else {
			System.out.println("Hasn't reached the selected level");
			reached = false;
		}

		return reached;
	}

	@Override
	public void dispose() {
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
		// Catching the back key is set again on resume, so the back key keeps reaching render
		// after the app returns.
		Gdx.input.setCatchBackKey(true);
	}
	
	/**
	 * Uses a Communicator that does nothing and reports a banner height of 0, so no space is
	 * reserved for ads.
	 */
	public Maxish() {
		
		myCommunicator = new Communicator() {
			
			@Override
			public void uploadLevel(int level, int levelmax) {
				
			}

			@Override
			public int updateAdSize() {
				return 0;
			}

			@Override
			public void openFacebook() {
				
			}

			@Override
			public void linkToPro() {
				
			}

			@Override
			public void linkToGuide() {
				
			}

			@Override
			public void linkToGame() {
				
			}

			@Override
			public void newPlayerToday() {
				
			}
			
		};
	}

	public Maxish(Communicator communicator) {
		super();
		myCommunicator = communicator;
	}
	
	/**
	 * Opens the level-select page that holds the current level, with 16 levels per page; for
	 * example, level 16 gives page 1 and level 17 gives page 2.
	 */
	public void goToLevelSelect(){
		System.out.println("levelselect!");
		levelSelect = true;
		currentLevelSelectHandler
		.switchLevelSelectNumber((level - 1)
				/ 16 + 1);
	}
}
