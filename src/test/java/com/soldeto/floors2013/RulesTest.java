/*
 * Checks the handlers' rules directly: the keypad, tap sequences, grouped notificators,
 * tic-tac-toe lines, othello moves, level-select boxes and the drawing of a rotated stone.
 * Handlers are built on the live Maxish from a Game and fed numbers or touches without taps.
 * Anonymous levels count wins and losses in ends instead of changing the level.
 */
package com.soldeto.floors2013;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.AdditionalMatchers.eq;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.same;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.RealLevels.RealLevel10;
import com.soldeto.floors2013.RealLevels.RealLevel30;
import com.soldeto.floors2013.RealLevels.RealLevel50;
import com.soldeto.floors2013.itemproperties.Item2;
import com.soldeto.floors2013.items.ChangerFlexible;

import org.junit.Test;

public class RulesTest {

	/**
	 * ends[0] counts setOpen calls and ends[1] counts lost calls; JUnit builds a new test instance
	 * for each test, so both start at 0.
	 */
	private final int[] ends = new int[2];

	private void digit(CodeHandler keypad, int d) {
		float[] key = Game.key(d);
		// Sends the touch straight to the keypad at the spot Game.key gives for d, bypassing
		// frames and input.
		keypad.sendTouch(key[0], key[1]);
	}

	@Test
	public void keypadDigitsAndACodeCheckedWhenComplete() {
		Game game = new Game(1);
		game.play();
		CodeHandler keypad = game.maxish.currentCodeHandler;
		keypad.setCode(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9});
		keypad.startShowing();
		game.frames(40);
		for (int d = 1; d <= 8; d++) {
			digit(keypad, d);
		}
		// A touch at 400,455 adds no digit, so the ninth entry stays -1 and the code is not
		// checked yet.
		keypad.sendTouch(400, 455);
		assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6, 7, 8, -1}, keypad.currentDigits);
		game.frames(60);
		assertTrue(keypad.isShowing);
		assertFalse(game.level().isOpen());
		// The ninth digit completes the code; within 100 frames the keypad has closed and the door
		// opens.
		digit(keypad, 9);
		game.frames(100);
		assertFalse(keypad.isShowing);
		assertTrue(game.level().isOpen());
	}

	@Test
	public void keypadClosesOnATouchBesideIt() {
		Game game = new Game(1);
		game.play();
		CodeHandler keypad = game.maxish.currentCodeHandler;
		keypad.setCode(new int[] {1, 2});
		keypad.startShowing();
		game.frames(40);
		digit(keypad, 1);
		// A touch outside the keys closes the keypad and drops the digit already typed.
		keypad.sendTouch(100, 500);
		game.frames(60);
		assertFalse(keypad.isShowing);
		assertEquals(-1, keypad.currentDigits[0]);
		assertFalse(game.level().isOpen());
	}

	@Test
	public void aWrongTapAfterARightOneResetsTheSequence() {
		Game game = new Game(8);
		game.play();
		game.tap(76, 944);
		game.tap(103, 500);
		// 587,299 comes before 598,695 here, so the sequence resets and the last tap does not
		// finish it.
		game.tap(587, 299);
		game.tap(598, 695);
		game.tap(587, 299);
		game.frames(60);
		assertFalse(game.level().isOpen());
	}

	private int lit(ComboHandler combo) {
		int n = 0;
		for (Item2 e : combo.notificators) {
			// A notificator counts as lit when its texture is Assets.texNotiClear.
			if (Game.field(e, "myTex") == Assets.texNotiClear) n++;
		}
		return n;
	}

	@Test
	public void groupedNotificatorsLightPerGroup() {
		Game game = new Game(1);
		game.play();
		int[][] combos = {{1, 2, 2, 2, 3, 3, 3, 3, 3, 4, 4, 4, 4}, {2, 2, 2, 3, 3, 3, 3, 2, 2, 3}};
		// Group sizes sum to the combo lengths, 13 and 10; after each number, the count of lit
		// notificators must equal the number of finished groups.
		int[][] groups = {{1, 3, 5, 4}, {3, 4, 2, 1}};
		for (int c = 0; c < 2; c++) {
			ComboHandler combo = new ComboHandler(game.maxish, combos[c]);
			combo.addStandardNotificatorsOverDoor(groups[c]);
			int group = 0, inGroup = 0;
			for (int nr : combos[c]) {
				combo.sendComboNumber(nr);
				if (++inGroup == groups[c][group]) {
					group++;
					inGroup = 0;
				}
				assertEquals(group, lit(combo));
			}
			assertTrue(combo.done);
		}
		ComboHandler combo = new ComboHandler(game.maxish, combos[0]);
		combo.addStandardNotificatorsOverDoor(groups[0]);
		combo.sendComboNumber(1);
		combo.sendComboNumber(2);
		// 4 is wrong at the third position: correct returns to 0 and even the finished first group
		// goes dark.
		combo.sendComboNumber(4);
		assertEquals(0, lit(combo));
		assertEquals(0, combo.correct);
	}

	@Test
	public void ticTacToeLines() {
		Game game = new Game(1);
		game.play();
		RealLevel10 level = new RealLevel10(game.maxish, 8) {
			@Override
			public void setOpen(boolean open) {
				ends[0]++;
			}

			@Override
			public void lost() {
				ends[1]++;
			}
		};
		TicTacToeHandler ticTac = new TicTacToeHandler(level);
		int[][] lines = {{0, 1, 2}, {6, 7, 8}, {0, 3, 6}, {2, 5, 8}};
		for (int[] line : lines) {
			ticTac.init();
			ticTac.list[line[0]] = 2;
			ticTac.list[line[1]] = 2;
			// Two cells of a line set to 2 and the third sent as a move complete the line, so each
			// of the four lines counts one win.
			ticTac.sendNumber(line[2]);
		}
		assertEquals(4, ends[0]);

		int[] board = ticTac.list.clone();
		// After a win, a move leaves the board unchanged.
		ticTac.sendNumber(4);
		assertArrayEquals(board, ticTac.list);
		ticTac.list = new int[] {1, 2, 2, 2, 1, 2, 2, 0, 0};
		// Filling cell 7 on this board gives no line of 2s; it counts as a loss, and the board
		// restarts with the centre set to 1.
		ticTac.sendNumber(7);
		assertEquals(4, ends[0]);
		assertEquals(1, ends[1]);
		assertArrayEquals(new int[] {0, 0, 0, 0, 1, 0, 0, 0, 0}, ticTac.list);
	}

	@Test
	public void othelloMovesPassesAndWinner() {
		Game game = new Game(1);
		game.play();
		RealLevel30 level = new RealLevel30(game.maxish, 0) {
			@Override
			public void setOpen(boolean open) {
				ends[0]++;
			}

			@Override
			public void lost() {
				ends[1]++;
			}
		};
		OthelloHandler othello = new OthelloHandler(level);
		othello.init();
		// 7 is not a legal move: the cell stays empty and it is still the player's turn.
		othello.sendNumber(7);
		assertEquals(0, othello.list[7]);
		assertTrue(othello.playerTurn);
		// 13 is legal; it flips cell 14 to 2 and passes the turn.
		othello.sendNumber(13);
		assertEquals(2, othello.list[14]);
		assertFalse(othello.playerTurn);

		othello.init();
		othello.list = new int[36];
		othello.list[0] = 1;
		othello.list[1] = 2;
		// With only cells 0 and 1 set, 62 updates let the computer take cell 2, flip cell 1 and
		// leave the player without stones, a loss.
		for (int i = 0; i < 62; i++) {
			othello.update();
		}
		assertArrayEquals(new int[] {1, 1, 1}, new int[] {othello.list[0], othello.list[1], othello.list[2]});
		assertEquals(1, ends[1]);

		othello.init();
		othello.list = new int[36];
		othello.list[0] = 2;
		othello.list[1] = 1;
		othello.list[35] = 1;
		// Taking cell 2 flips cell 1; no move is left to either side and the player leads 3 to 1,
		// so the level opens.
		othello.sendNumber(2);
		assertEquals(1, ends[0]);
		assertEquals(1, ends[1]);
	}

	@Test
	public void levelSelectBoxesOnEachPage() {
		Game game = new Game(50);
		game.tap(500, 400);
		game.tap(150, 260);
		for (int page = 1; page <= 4; page++) {
			// Four pages of 16 boxes: boxes up to maxlevel 50 load their level and back returns to
			// the select; boxes 51 to 64 stay on the select.
			for (int n = page * 16 - 15; n <= page * 16; n++) {
				game.tapBox(n);
				if (n <= 50) {
					assertEquals(n, game.maxish.level);
					game.back();
				}
				assertTrue(game.maxish.levelSelect);
			}
			game.tap(500, 260);
		}
		// Back does not clear the current level, so the last box loaded, 50, is still current.
		assertTrue(game.level() instanceof RealLevel50);
	}

	@Test
	public void rotatedStoneIsDrawnAlongTheLineBetweenItsPoints() {
		Game game = new Game(1);
		SpriteBatch sp = mock(SpriteBatch.class);
		TextureRegion tex = new TextureRegion();
		// The stone's two points are 0,0 and 0,100, a vertical line, so when rotated it is drawn
		// at 90 degrees.
		ChangerFlexible stone = new ChangerFlexible(game.maxish, 0, 0, 0, 100, 1);
		stone.addAnimationTexture(tex, 0);
		stone.rotated = true;
		stone.draw(new NewCamera(sp, game.maxish));
		// The last argument of SpriteBatch.draw is the rotation, matched as 90 within 1 degree.
		verify(sp).draw(same(tex), anyFloat(), anyFloat(), anyFloat(), anyFloat(), anyFloat(), anyFloat(), anyFloat(), anyFloat(), eq(90f, 1f));
	}
}
