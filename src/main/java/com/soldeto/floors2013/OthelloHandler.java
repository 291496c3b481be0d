/*
 * Runs a 6x6 Othello game on a flat 36-cell array, where 0 is empty, 1 is the computer and 2 is
 * the human, and every cell change goes to the parent level through setBrick. Touches reach
 * sendNumber, which plays the human's move. update runs each tick, lets the computer move after a
 * cooldown and restarts a finished game. validDir walks each of the eight directions to check a
 * move, and swapDir applies it by flipping stones. gameOver also passes the turn when the tested
 * side has no move, and setWinner counts the stones and reports the result to the parent.
 */
package com.soldeto.floors2013;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.soldeto.floors2013.RealLevels.RealLevel30;

import java.util.ArrayList;

public class OthelloHandler {

	public boolean playerTurn;
	int[] list = new int[36];
	ArrayList<Vector3> moveList = new ArrayList<Vector3>();
	private int winner = -1;
	/**
	 * Ticks the computer waits after the last action before it moves.
	 */
	int cooldown = 60;
	int timeSinceAction = 0;
	
	Texture texXBase = new Texture(
			Gdx.files.internal("data/realAssets/bothello.png"));
	public TextureRegion texX;
	Texture texOBase;
	public TextureRegion texO;
	RealLevel30 parent;
	
	
	public OthelloHandler(RealLevel30 realLevel30) {
		texXBase.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		texX = new TextureRegion(texXBase, 0, 0, 128, 128);
		texOBase = new Texture(Gdx.files.internal("data/realAssets/wothello.png"));
		texOBase.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		texO = new TextureRegion(texOBase, 0, 0, 128, 128);
		parent = realLevel30;
	}

	public void init() {
		
		for (int i = 0; i < 36; i++) {
			list[i] = 0;
			setList(i, 0);
		}
		winner = -1;
		// The four centre cells get the diagonal start, and the human (2) moves first.
		setList(2, 2, 1);
		setList(3, 2, 2);
		setList(2, 3, 2);
		setList(3, 3, 1);
		playerTurn = true;
	}

	private void setList(int x, int y, int player) {
		setList(y * 6 + x, player);
		
	}
	
	private void setList(int i, int player) {
		list[i] = player;
		parent.setBrick(i, player);
	}

	private int getList(int i) {
		// Off-board cells read as -1, which validDir treats like an empty cell and so ends a run.
		if  (i < 0 || i >= 36) return -1;
		return list[i];
	}	

	private int getList(int x, int y) {
		if  (x < 0 || x >= 6 || y < 0 ||  y >= 6) return -1;
		return getList(y * 6 + x);
	}
	
	private int get(int x, int y) {
		return getList(x, y);
	}
	
	public void sendNumber(int i) {
		
		// Once a winner is set, any touch restarts the game.
		if (winner != -1) {
			init();
			return;
		}
		// Touches off the board or during the computer's turn only recheck whether the computer
		// side is stuck.
		if (i < 0 || i >= 36 || !playerTurn) {
			if (gameOver(1)) setWinner();
			return;
		}
		if (getList(i) == 0) {
			if (doMove(i, 2)) {
				playerTurn = false;
			
				timeSinceAction = 0;
				// gameOver(1) may hand the turn straight back to the human if the computer has no
				// legal move.
				if (gameOver(1)) setWinner();
			}
			else if (gameOver(2)) setWinner();

		}
	}
	
	private void setWinner() {
		int b = 0, w = 0;
		for (int x = 0; x < 6; x++) {
			for (int y = 0; y < 6; y++) {
				int place = get(x, y);
				if (place == 1) b++;
				if (place == 2) w++;
			}
		}
		// Player 1 is the computer, so a count of 20 to 16 reports a loss for the human.
		if (b > w) {
			winner = 1;
			lost();
		}
		else if (w > b) {
			winner = 2;
			won();
		}
		else {
			winner = 0;
			itsADraw();
		}
		System.out.println("And the winner is: " + winner + "!");
	}

	public void update() {
		// The counter is capped at 3000; after a result, the board resets once the count passes
		// 2700.
		timeSinceAction = Math.min(3000, ++timeSinceAction);
		if (winner != -1) {
			if (timeSinceAction > 2700) {
				init();
			}
		}
		else if (playerTurn) {
			if (gameOver(2)) setWinner();
		}
		else {
			if (gameOver(1)) setWinner();
		}
		if (winner != -1) return;
		// gameOver above may have changed playerTurn, so the turn is read again here.
		if (!playerTurn && timeSinceAction > cooldown) {
			doComputerMove(1);
		}
	}

	private boolean gameOver(int player) {

		for (int x = 0; x < 6; x++) {
			for (int y = 0; y < 6; y++) {
				if (get(x,y) == 0) {
					if (isValidMove(x, y, player)) return false;
				}
			}
		}

		// The turn passes to the other side before its moves are tested, so a stuck side loses its
		// turn even when the game goes on.
		if (player == 1) {
			player = 2;
			playerTurn = true;
		}
		else {
			player = 1;
			playerTurn = false;
		}
		
		for (int x = 0; x < 6; x++) {
			for (int y = 0; y < 6; y++) {
				if (get(x,y) == 0) {
					if (isValidMove(x, y, player)) return false;
				}
			}
		}

		return true;
	}

	

	private void doComputerMove(int player) {
		populateMoveList(player);
		int max = -1000;
		Vector3 temp = null;
		for (int i = 0; i < moveList.size(); i++) {
			Vector3 temp2 = moveList.get(i);
			// The strict comparison keeps the first of equal scores in scan order, which runs
			// column by column.
			if (temp2.z > max) {
				temp = temp2;
				max = (int) temp.z;
			}
		}
		if(temp != null && doMove((int) temp.x, (int) temp.y, player)) {
			// A successful move by player 1 hands the turn to the human.
			playerTurn = player == 1;
		}
	}

	private void populateMoveList(int player) {
		moveList.clear();
		for (int x = 0; x < 6; x++) {
			for (int y = 0; y < 6; y++) {
				if (get(x,y) == 0) {
					if (isValidMove(x, y, player)) {
						moveList.add(new Vector3(x, y, heuristic(x, y, player)));
					}
				}
			}
		}
	}

	private float heuristic(int x, int y, int num) {
		float val = 0;
		System.out.println(num);
		if (num == 1) {
			val =  heuristic2(x, y);
		}
		else {
			val = MathUtils.random(10) * .1f;
			if (x == 0 || x == 5) val += 5;
			if(y == 0 || y == 5) val += 5;
			// Same corner weighting as heuristic2, but cells next to the edges lose 7.
			if (y == 1 || y == 4) val -= 7;
			if (x == 1 || x == 4) val -= 7;
			
		}
		return val;
	}
	
	private float heuristic2(int x, int y) {
		// random(10) gives an integer from 0 to 10, so the jitter is 0 to 1.0. A corner scores 10
		// to 11, a plain edge cell 5 to 6, (0,1) 3 to 4, and (1,1) -4 to -3.
		float val = MathUtils.random(10) * .1f;
		if (x == 0 || x == 5) val += 5;
		if(y == 0 || y == 5) val += 5;
		if (y == 1 || y == 4) val -= 2;
		if (x == 1 || x == 4) val -= 2;
		return val;
	}
	
	private float heuristic3(int x, int y) {
		float val = MathUtils.random(10) * .1f;
	
		return val;
		
	}

	private boolean doMove(int x, int y, int i) {
		return doMove(y * 6 + x, i);
	}   
	
	private boolean doMove(int place, int player) {

		boolean moved = false;
		// Flips in every direction that brackets opponent stones, and places the stone only if at
		// least one direction flipped.
		for (int i = -1; i < 2; i++) {
			for (int j = -1; j < 2; j++) {
				if (i == 0 && j == 0) continue;
				if (!validDir(getX(place), getY(place), player, 0, i, j)) continue;
				swapDir(getX(place), getY(place), player, 0, i, j);
				moved = true;
			}
		}
		if (moved) {
			timeSinceAction = 0;
			setList(place, player);
		}
		return moved;
	}

	private boolean isValidMove(int i, int player) {
		int x = getX(i);
		int y = getY(i);
		return isValidMove(x, y, player);
	}
	
	private boolean isValidMove(int x, int y, int player) {
		boolean val = false;
	
		if (validDir(x, y, player, 0, 0, 1)) val = true;
		else if (validDir(x, y, player, 0, 0, -1)) val = true;
		else if (validDir(x, y, player, 0, 1, 0)) val = true;
		else if (validDir(x, y, player, 0, -1, 0)) val = true;
		else if (validDir(x, y, player, 0, 1, 1)) val = true;
		else if (validDir(x, y, player, 0, -1, 1)) val = true;
		else if (validDir(x, y, player, 0, 1, -1)) val = true;
		else if (validDir(x, y, player, 0, -1, -1)) val = true;
		return val;
	}

	private boolean validDir(int x, int y, int player, int state, int xp, int yp) {
		boolean val = true;
		int nx = x + xp;
		int ny = y + yp;
		int place = get(nx, ny);
		if (state == 0) {
			// State 0 is the first neighbour, which must be an opponent stone. State 1 walks on
			// until it finds an own stone (valid) or an empty or off-board cell (invalid). For
			// player 2 at (1,2), with cells to the right holding 1, 1, 2, the move is valid.
			if (place == player || place <= 0) val = false;
			else val = validDir(nx, ny, player, 1, xp, yp);
		}
		else if (state == 1) {
			if (place == player) val = true;
			else if (place <= 0) val = false;
			else val = validDir(nx, ny, player, 1, xp, yp);
		}
		else val = false;
		return val;
	}

	private void swapDir(int x, int y, int player, int state, int xp,
			int yp) {
		int nx = x + xp;
		int ny = y + yp;
		int place = get(nx, ny);
		// Flips each consecutive opponent stone; callers run this only after validDir, so the run
		// ends at the player's own stone.
		if (place > 0 && place != player) {
			swap(nx, ny);
			swapDir(nx, ny, player, 1, xp, yp);
		}
		
	}

	private void swap(int x, int y) {
		int place = get(x, y);
		if (place == 1) setList(x, y, 2);
		else if (place == 2) setList(x, y, 1);	
	}

	private int getY(int i) {
		// With rows of six, index 14 gives x 2 and y 2.
		return i/6;
	}

	private int getX(int i) {
		return i % 6;
	}
	
	private void lost() {
		parent.lost();
	}
	
	private void itsADraw() {
	}
	
	private boolean checkIfEnded() {
		for (int i = 0; i < 9; i++) {
			if (list[i] == 0) return false;
		}
		return true;
	}
	
	private void won() {
		// A human win opens the level through the parent.
		parent.setOpen(true);
		System.out.println("You win!");
	}

	private boolean checkIfWon(int player) {
		boolean won = false;
		for (int i = 0; i < 3; i++) {
			int nrR = 0;
			int nrR2 = 0;
			for (int j = 0; j < 3; j++) {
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
