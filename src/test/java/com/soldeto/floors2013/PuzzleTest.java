/*
 * Solves one puzzle per test with taps, drags and sensor values, then checks whether the door
 * opens within 60 frames. Each test starts at its level through Game(maxLevel) and play(). Tilts
 * and shakes set the scripted accelerometer for a few frames and reset it.
 */
package com.soldeto.floors2013;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.soldeto.floors2013.itemproperties.Item2;

import org.junit.Test;

public class PuzzleTest {

	@Test
	public void buttonBehindADraggedPalm() {
		Game game = new Game(2);
		game.play();
		game.tap(488, 537);
		game.frames(60);
		assertFalse(game.level().isOpen());
		// Taps alone do not open the door; the drag moves -300 in x as -30 per frame over 10
		// frames and uncovers the button.
		game.drag(500, 400, -300, 0, 10);
		game.tap(488, 537);
		game.frames(60);
		assertTrue(game.level().isOpen());
	}

	@Test
	public void keypadCode() {
		Game game = new Game(7);
		game.play();
		// A wrong four-digit code closes the keypad and resets the entered digits to -1; the right
		// code then opens the door.
		game.code(7, 3, 5, 2);
		game.frames(60);
		assertFalse(game.level().isOpen());
		assertFalse(game.maxish.currentCodeHandler.isShowing);
		assertEquals(-1, game.maxish.currentCodeHandler.currentDigits[0]);
		game.code(7, 3, 5, 1);
		game.frames(60);
		assertTrue(game.level().isOpen());
	}

	@Test
	public void tapSequence() {
		Game game = new Game(8);
		game.play();
		// These four taps open the door only in this order, as
		// RulesTest.aWrongTapAfterARightOneResetsTheSequence shows.
		game.tap(76, 944);
		game.tap(103, 500);
		game.tap(598, 695);
		game.tap(587, 299);
		game.frames(60);
		assertTrue(game.level().isOpen());
	}

	@Test
	public void hammerBreaksTheGlassTwiceThenTheButtonOpens() {
		Game game = new Game(6);
		game.play();
		game.tap(175, 286);
		game.tap(80, 90);
		// Two taps on the glass at 540,510 leave the door shut; the third tap reaches the button.
		game.tap(540, 510);
		game.tap(540, 510);
		game.frames(60);
		assertFalse(game.level().isOpen());
		game.tap(540, 510);
		game.frames(60);
		assertTrue(game.level().isOpen());
	}

	@Test
	public void tiltBringsTheKeycard() {
		Game game = new Game(5);
		game.play();
		// accelY -9.8 for two frames, then reset to 0, is enough to move the keycard.
		game.input.accelY = -9.8f;
		game.frames(2);
		game.input.accelY = 0;
		game.tap(530, 280);
		game.tap(514, 538);
		game.frames(60);
		assertFalse(game.level().isOpen());
		game.tap(80, 90);
		game.tap(514, 538);
		game.frames(60);
		assertTrue(game.level().isOpen());
	}

	@Test
	public void shakeBringsTheButton() {
		Game game = new Game(4);
		game.play();
		game.tap(488, 537);
		game.frames(60);
		assertFalse(game.level().isOpen());
		// Touch starts with accelZ 0, so setting it to 9.8 is the change that counts as the shake.
		game.input.accelZ = 9.8f;
		game.frames(2);
		game.tap(488, 537);
		game.frames(60);
		assertTrue(game.level().isOpen());
	}

	@Test
	public void toggleGrid() {
		Game game = new Game(27);
		game.play();
		// Corner stones are tapped 4, 3, 3 and 2 times, in the order top-left, top-right,
		// bottom-left, bottom-right.
		int[] taps = {4, 3, 3, 2};
		float[][] stones = {{106, 922}, {592, 922}, {106, 270}, {592, 270}};
		for (int i = 0; i < 4; i++) {
			for (int n = 0; n < taps[i]; n++) {
				game.tap(stones[i][0], stones[i][1]);
			}
		}
		game.frames(60);
		assertTrue(game.level().isOpen());
	}

	@Test
	public void ringsMovedOntoOnePole() {
		Game game = new Game(47);
		game.play();
		// Read as seven from-to pairs of poles at x 164, 364 and 564: 0 to 2, 0 to 1, 2 to 1, 0 to
		// 2, 1 to 0, 1 to 2, 0 to 2.
		int[] moves = {0, 2, 0, 1, 2, 1, 0, 2, 1, 0, 1, 2, 0, 2};
		for (int pole : moves) {
			game.tap(164 + 200 * pole, 300);
		}
		game.frames(60);
		assertTrue(game.level().isOpen());
	}

	@Test
	public void tiltedBallsLockInPairs() {
		Game game = new Game(13);
		game.play();
		// Items 3 and 4 of level 13 are the two balls.
		Item2 ball0 = game.level().items.get(3);
		Item2 ball1 = game.level().items.get(4);
		tilt(game, 9.8f, 0, 36);
		assertFalse(ball0.isLockedPlace);
		tilt(game, 0, 9.8f, 25);
		assertTrue(ball0.isLockedPlace && ball1.isLockedPlace);
		float x = ball0.x;
		tilt(game, -9.8f, 0, 24);
		// Once locked, ball0 does not move under the opposite tilt.
		assertEquals(x, ball0.x, 0);
		game.frames(60);
		assertFalse(game.level().isOpen());
		tilt(game, 0, -9.8f, 25);
		game.frames(60);
		assertTrue(game.level().isOpen());
	}

	private void tilt(Game game, float x, float y, int frames) {
		game.input.accelX = x;
		game.input.accelY = y;
		game.frames(frames);
		game.input.accelX = 0;
		game.input.accelY = 0;
	}
}
