/*
 * Plays level 1 from the level select. The top-left box loads the level, a tap opens the door
 * within 60 frames, and entering the door stores maxlevel 2 in the preferences.
 */
package com.soldeto.floors2013;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.soldeto.floors2013.RealLevels.RealLevel1;
import com.soldeto.floors2013.RealLevels.RealLevel2;

import org.junit.Test;

public class LevelOneTest {

	@Test
	public void levelOneIsSolvedThroughTheLevelSelect() {
		Game game = new Game(1);
		// From the start screen, a tap at 500,400 opens the level select, as MenuTest.levelSelect
		// asserts.
		game.tap(500, 400);
		game.tap(100, 900);
		assertTrue(game.level() instanceof RealLevel1);
		game.tap(499, 514);
		game.frames(60);
		assertTrue(game.level().isOpen());
		game.tap(340, 500);
		assertTrue(game.level() instanceof RealLevel2);
		assertFalse(game.level().isOpen());
		assertEquals(2, Game.prefs().getInteger("maxlevel"));
	}
}
