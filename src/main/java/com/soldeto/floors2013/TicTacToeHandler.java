/*
 * Plays tic-tac-toe on a 3x3 array against a random computer, with 1 for the computer and 2 for
 * the human, and copies each cell to the parent level through setBrick. sendNumber takes a human
 * touch and, in the same call, checks for a win, makes the computer's reply, checks for a loss or
 * a full board, and hands the turn back. A human win opens the level; a loss or a full board
 * resets.
 */
package com.soldeto.floors2013;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.soldeto.floors2013.RealLevels.RealLevel10;

public class TicTacToeHandler {

	boolean playerTurn;
	int[] list = new int[9];
	Texture texXBase = new Texture(
			Gdx.files.internal("data/realAssets/kryss.png"));
	public TextureRegion texX;
	Texture texOBase;
	public TextureRegion texO;
	RealLevel10 parent;
	
	
	public TicTacToeHandler(RealLevel10 realLevel10) {
		texXBase.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		texX = new TextureRegion(texXBase, 0, 0, 64, 64);
		texOBase = new Texture(Gdx.files.internal("data/realAssets/cirkel.png"));
		texOBase.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		texO = new TextureRegion(texOBase, 0, 0, 64, 64);
		parent = realLevel10;
	}

	public void init() {
		
		for (int i = 0; i < 9; i++) {
			list[i] = 0;
			parent.setBrick(i, 0);
		}
		// The computer always starts in the centre.
		list[4] = 1;
		parent.setBrick(4, 1);
		playerTurn = true;
	}

	public void sendNumber(int i) {
		if (i < 0 || i >= 9) {
			return;
		}
		if (!playerTurn) {
			return ;
		}
		if (list[i] == 0) {
			playerTurn = false;
			list[i] = 2;
			parent.setBrick(i, 2);
			if (checkIfWon(2)) {
				won();
			}
			else {
				doComputerMove();
				if (checkIfWon(1)) {
					lost();
				}
				else if (checkIfEnded()) {
					// A full board with no winner restarts. Because the computer opens in the
					// centre, the board fills on the computer's fourth reply.
					init();
				}
			}
			playerTurn = true;
		}
	}

	private void lost() {
		init();
		parent.lost();
	}

	private void doComputerMove() {
		int rand;
		boolean hasMoved = false;
		// Up to ten random cells from 0 to 8 are tried, then the first empty index is taken.
		for(int i = 0; i < 10; i++) {
			rand = MathUtils.random(8);
			if (list[rand] == 0) {
				list[rand] = 1;
				parent.setBrick(rand, 1);
				hasMoved = true;
				break;
			}
		}
	if (!hasMoved) {
		for (int i = 0; i < 9; i++) {
			if (list[i] == 0) {
				list[i] = 1;
				parent.setBrick(i, 1);
				break;
			}
		}
	}
	}

	private boolean checkIfEnded() {
		for (int i = 0; i < 9; i++) {
			if (list[i] == 0) return false;
		}
		return true;
	}
	
	private void won() {
		parent.setOpen(true);
		init();
		System.out.println("You win!");
	}

	private boolean checkIfWon(int player) {
		boolean won = false;
		for (int i = 0; i < 3; i++) {
			int nrR = 0;
			int nrR2 = 0;
			for (int j = 0; j < 3; j++) {
				// nrR counts column i (cells i, i+3 and i+6) and nrR2 counts row i; the diagonals
				// 0-4-8 and 2-4-6 both need the centre.
				if (list[j * 3 + i] == player) nrR++;
				if (list[i * 3 + j] == player) nrR2++;
			}
			if (nrR == 3 || nrR2 == 3) won = true;
		}
		if (!won) {
			if (list[4] == player) {
				if (list[0] == player && list[8] == player) won = true;
				else if (list[2] == player && list[6] == player) won = true;
			}
		}
		return won;

	}
}
