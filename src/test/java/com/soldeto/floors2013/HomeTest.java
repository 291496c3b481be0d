/*
 * Pressing home in a level opens the level select on that level's page, so its top-left box, near
 * tapBox's box 1, loads level 17 again.
 */
package com.soldeto.floors2013;

import static org.junit.Assert.assertTrue;

import com.soldeto.floors2013.RealLevels.RealLevel17;

import org.junit.Test;

public class HomeTest {

	@Test
	public void homeFromLevelSeventeenOpensItsPage() {
		Game game = new Game(17);
		game.play();
		assertTrue(game.level() instanceof RealLevel17);
		game.tap(500, 30);
		game.tap(100, 900);
		assertTrue(game.level() instanceof RealLevel17);
	}
}
