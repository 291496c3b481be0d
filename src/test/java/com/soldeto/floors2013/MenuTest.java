/*
 * Drives the start screen, the level select, in-level buttons, saved progress, the upload to the
 * host, the pop-up and the last page through the Game harness. Each Game clears the preferences
 * before create(), so tests start from a known maxlevel. Host requests are checked against the
 * Recorder's call list.
 */
package com.soldeto.floors2013;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.soldeto.floors2013.RealLevels.LastPage;
import com.soldeto.floors2013.RealLevels.RealLevel18;
import com.soldeto.floors2013.RealLevels.RealLevel2;
import com.soldeto.floors2013.RealLevels.RealLevel49;
import com.soldeto.floors2013.RealLevels.RealLevel5;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class MenuTest {

	@Test
	public void startScreen() {
		Game game = new Game(5);
		game.tap(500, 100);
		game.tap(100, 100);
		// newPlayerToday comes from create() on the cleared preferences; the two taps then add
		// linkToPro and linkToGuide in that order.
		assertEquals(Arrays.asList("newPlayerToday", "linkToPro", "linkToGuide"), game.host.calls);
		// Back on the start screen calls exit(), which App only records, so the test can go on and
		// play.
		game.back();
		assertTrue(game.exited());
		game.play();
		assertTrue(game.level() instanceof RealLevel5);
		assertFalse(game.maxish.levelSelect);
	}

	@Test
	public void levelSelect() {
		Game game = new Game(18);
		game.tap(500, 400);
		assertTrue(game.maxish.levelSelect);
		// 500,260 turns to the next page. Box 19 lies past maxlevel 18, so tapping it loads
		// nothing and the select stays shown.
		game.tap(500, 260);
		game.tapBox(19);
		assertTrue(game.maxish.levelSelect);
		game.tapBox(18);
		assertTrue(game.level() instanceof RealLevel18);
		game.tap(500, 30);
		game.tap(150, 260);
		game.tapBox(2);
		assertTrue(game.level() instanceof RealLevel2);
		// Back from a level entered through the select returns to the select; 340,100 there leads
		// to the start screen.
		game.back();
		game.tap(340, 100);
		assertTrue(game.maxish.startScreen);
		game.tap(500, 400);
		game.back();
		assertTrue(game.maxish.startScreen);
	}

	@Test
	public void homeBackAndGuideInALevel() {
		Game game = new Game(1);
		game.play();
		game.tap(600, 30);
		// Index 1, because index 0 holds newPlayerToday from create().
		assertEquals("linkToGuide", game.host.calls.get(1));
		game.tap(500, 30);
		assertTrue(game.maxish.levelSelect);
		game.tapBox(1);
		assertFalse(game.maxish.levelSelect);
		game.back();
		assertTrue(game.maxish.levelSelect);
		assertFalse(game.maxish.startScreen);
	}

	@Test
	public void progressIsSavedAndReadBack() {
		Game game = new Game(1);
		assertEquals(Collections.singletonList("newPlayerToday"), game.host.calls);
		assertTrue(Game.prefs().getInteger("lastdate") > 20130000);
		// A fresh HeadlessPreferences on the same file reads the same value, so create() flushed
		// lastdate to disk.
		assertEquals(Game.prefs().getInteger("lastdate"), new HeadlessPreferences("my-preferences", ".prefs/").getInteger("lastdate"));
		game.play();
		game.tap(499, 514);
		game.openDoorAndEnter();
		// start() runs create() again on the stored preferences: maxlevel 2 is read back, and with
		// lastdate already stored newPlayerToday is not called.
		game.start();
		assertEquals(2, game.maxish.currentMaxLevel);
		assertTrue(game.host.calls.isEmpty());
		game.play();
		assertTrue(game.level() instanceof RealLevel2);
	}

	@Test
	public void reachedLevelsAreUploadedOnceFromTheLevelSelect() {
		Game game = new Game(1);
		game.play();
		game.tap(499, 514);
		game.openDoorAndEnter();
		// The palm drag and the button tap of level 2, as in PuzzleTest, clear level 2, so levels
		// 2 to 3 are due for upload.
		game.drag(500, 400, -300, 0, 10);
		game.tap(488, 537);
		game.openDoorAndEnter();
		game.tap(500, 30);
		// The upload starts only after more than 27 frames on the select, and it is sent once
		// within the next 100 frames.
		game.frames(27);
		assertFalse(game.host.calls.contains("uploadLevel 2 3"));
		game.frames(100);
		assertEquals(1, Collections.frequency(game.host.calls, "uploadLevel 2 3"));
	}

	@Test
	public void christmasPopUpShowsOnce() {
		Game game = new Game(1);
		game.tap(500, 400);
		// 3600 frames at the fixed 1/60 s delta is 60 seconds on the select; then the pop-up shows
		// and christmas is stored as 1.
		game.frames(3600);
		assertTrue(game.maxish.showChristmas);
		assertEquals(1, Game.prefs().getInteger("christmas"));
		game.tap(340, 600);
		assertEquals("linkToGame", game.host.calls.get(1));
		assertFalse(game.maxish.showChristmas);
		// After a restart on the same preferences, the stored flag keeps the pop-up from showing
		// again.
		game.start();
		game.tap(500, 400);
		game.frames(3600);
		assertFalse(game.maxish.showChristmas);

		game = new Game(1);
		game.tap(500, 400);
		game.frames(3600);
		// Back closes the pop-up without a link, leaving only newPlayerToday in calls.
		game.back();
		assertFalse(game.maxish.showChristmas);
		assertEquals(1, game.host.calls.size());
	}

	@Test
	public void lastPageAfterLevelFiftyThree() {
		Game game = new Game(53);
		game.play();
		game.code(1, 2, 4, 5);
		game.openDoorAndEnter();
		assertTrue(game.level() instanceof LastPage);
		game.tap(300, 500);
		assertEquals("linkToGame", game.host.calls.get(1));
		assertFalse(game.maxish.levelSelect);
		game.tap(600, 100);
		assertTrue(game.maxish.levelSelect);
		// 600,100 on the last page opens the select, where box 49 is reachable.
		game.tapBox(49);
		assertTrue(game.level() instanceof RealLevel49);
	}
}
