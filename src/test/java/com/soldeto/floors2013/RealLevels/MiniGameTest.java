/*
 * Plays the mini-game levels: tic-tac-toe, whack-a-mole, othello and a pong test level. Each test
 * seeds MathUtils.random after play(), so the computer's moves and the mole timing repeat run to
 * run. Level fields are read or set directly to force a timeout or place the ball.
 */
package com.soldeto.floors2013.RealLevels;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.MathUtils;
import com.soldeto.floors2013.Game;
import com.soldeto.floors2013.items.WhackMole;

import org.junit.Test;

public class MiniGameTest {

	private void tapCell(Game game, int c) {
		// Cells run row by row from the top left: column c%3 at x 277+67·col, row c/3 at y
		// 341-66.5·row; cell 4 is at 344,274.5.
		game.tap(277 + 67 * (c % 3), 341 - 66.5f * (c / 3));
	}

	@Test
	public void ticTacToeLossRestartsTheBoardAndAWinOpens() {
		Game game = new Game(10);
		game.play();
		MathUtils.random.setSeed(1);
		RealLevel10 level = (RealLevel10) game.level();
		tapCell(game, 0);
		tapCell(game, 2);
		tapCell(game, 6);
		assertTrue(level.lostAni >= 0);
		// After the loss the board restarts with only the centre cell, 4, set to 1.
		assertArrayEquals(new int[] {0, 0, 0, 0, 1, 0, 0, 0, 0}, (int[]) Game.field(level.TicTac, "list"));
		tapCell(game, 0);
		tapCell(game, 1);
		game.frames(60);
		assertFalse(level.isOpen());
		tapCell(game, 2);
		// Cell 2 completes the top row 0,1,2; the door opens within the next 150 frames.
		game.frames(150);
		assertTrue(level.isOpen());
	}

	@Test
	public void whackAMoleIsWonOnlyWithTheGoalReached() {
		Game game = new Game(20);
		game.play();
		MathUtils.random.setSeed(1);
		RealLevel20 level = (RealLevel20) game.level();
		game.tap(340, 950);
		// Moving time back by maxTime ends the round at once with the score under the goal, so it
		// is lost.
		level.time -= level.maxTime;
		game.frames(200);
		assertTrue(level.lostAni >= 0);
		assertFalse(level.isOpen());

		game.tap(340, 950);
		for (int i = 0; i < 5000 && level.score < level.goal; i++) {
			// Refreshing time each frame keeps the round from expiring; moles with animation above
			// 18 are tapped at their centre, for at most 5000 frames.
			level.time = System.currentTimeMillis();
			game.frame();
			for (WhackMole mole : level.moles) {
				if (mole.animation > 18) game.tap(mole.x + mole.w / 2, mole.y + mole.h / 2);
			}
		}
		assertEquals(25, level.score);
		level.time -= level.maxTime;
		game.frames(300);
		assertTrue(level.isOpen());
	}

	@Test
	public void othelloWonShowsContinueWhichClearsTheLevel() {
		Game game = new Game(30);
		game.play();
		MathUtils.random.setSeed(3);
		assertTrue(game.level() instanceof RealLevel30Base);
		game.tap(340, 500);
		assertTrue(game.level() instanceof RealLevel30);
		game.frames(100);
		// Each sweep taps all 36 cells, x 68+109·col, y 764-107·row, then 340,900; it stops once
		// the level has changed or after 30 sweeps.
		for (int sweep = 0; sweep < 30 && game.level() instanceof RealLevel30; sweep++) {
			for (int c = 0; c < 36; c++) {
				game.tap(68 + 109 * (c % 6), 764 - 107 * (c / 6));
			}
			game.tap(340, 900);
		}
		assertTrue(game.level() instanceof RealLevel31);
		assertEquals(31, Game.prefs().getInteger("maxlevel"));
	}

	@Test
	public void pongBallBouncesOffAPaddleItHasOverrun() {
		Game game = new Game(1);
		game.play();
		PongWIP pong = new PongWIP(game.maxish, 40);
		game.maxish.currentLevel = pong;
		game.frame();
		pong.ball.x = 62;
		pong.ball.y = 540;
		// With the ball at x 62 and moving left, one frame takes it past the paddle; it must
		// bounce back and stay at x 62.
		pong.ballVel.set(-60, 0);
		game.frame();
		assertTrue(pong.ballVel.x > 0);
		assertEquals(62, pong.ball.x, 0);
	}
}
