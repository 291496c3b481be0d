/*
 * Runs an on-screen calculator keypad that slides in from the right edge, collects typed digits
 * and opens the current level when they match a code. setCode must run first, since it sizes the
 * digit slots and stores the code. Each frame, draw calls update, which moves the panel toward its
 * target. sendTouch maps a tap to a key from 1 to 9 and feeds sendNumber. A full correct entry
 * only marks the level cleared, and the level opens once the slide-out finishes.
 */
package com.soldeto.floors2013;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class CodeHandler {
	public boolean isShowing = false;
	/**
	 * 1 slides the panel in, -1 slides it out, and 0 means it is at rest.
	 */
	int animating = 0;
	int x, y, w, h;
	float xStart;
	int[] currentDigits = new int[1];
	Maxish parent;
	int[] code;
	int nextDigit = 0;
	TextureRegion texCalc;
	private boolean levelCleared = false;
	float xMul, yMul;
	
	CodeHandler(Maxish parent) {
		this.parent = parent;
		xMul = parent.xScale * 1.5f;
		yMul = parent.yScale * 1.5f;
		
		// The panel starts off-screen at the right edge. w and h are the 256 by 304 size scaled by
		// 1.5 times the screen scale, while y gets only the plain yScale.
		x = parent.wVirt;
		y = 400;
		w = 256;
		h = 304;
		w *= xMul;
		y *= parent.yScale;
		h *= yMul;
		xStart = x;
		animating = 0;
		

	}
	
	public void setCode(int[] n) {
		currentDigits = new int[n.length];
		for (int i = 0; i < currentDigits.length; i++) {
			currentDigits[i] = -1;
		}
		code = n.clone();
		nextDigit = 0;
		animating = 0;
	}

	
	
	public void sendNumber(int n) {
		System.out.println(n);
		// Digits after the slots are full are dropped. Once the last slot is filled, the entry is
		// compared slot by slot with the code, and the panel slides out whether or not it matched.
		// An empty code never starts the check.
		if (nextDigit < currentDigits.length) currentDigits[nextDigit++] = n;
		if (nextDigit == currentDigits.length && code.length != 0) {
			boolean correct = true;
			for (int i = 0; i < currentDigits.length; i++) {
				if (code[i] != currentDigits[i]) {
					correct = false;
					break;
				}
			}
			if (correct) {
				levelCleared = true;
			}
			stopShowing();
		}
	}
	
	public void startShowing() {
		// Starts only at rest and from near the off-screen start position, so a tap during a slide
		// does nothing.
		if (animating == 0 && x > xStart-10) {
			x = (int) xStart;
			isShowing = true;
			animating = 1;
			for (int i = 0; i < currentDigits.length; i++) {
				currentDigits[i] = -1;
			}
		}
	}
	
	public void stopShowing() {
		animating = -1;
		nextDigit = 0;
	}
	
	public void draw(NewCamera sp) {
		update();
		if (isShowing) {
			sp.drawScaled(texCalc, x, y, w, h);
			drawNumbers(sp);
		}
	}
	
	private void drawNumbers(NewCamera sp) {
		int count = currentDigits.length;
		float xStart = x + 50*xMul, yStart = y + 240*yMul;
		float width = 122*xMul;
		// Slots are spread evenly across 122*xMul, so four slots sit width/3 apart.
		float xInc = width/(count-1);
		for (int i = 0; i < count; i++) {
			if (currentDigits[i] != -1) {
				sp.drawScaled(Assets.texNumber[currentDigits[i]], xStart+i*xInc, yStart, 60*parent.xScale, 60*parent.yScale);
			}
			else sp.drawScaled(Assets.texNumber[10],xStart+i*xInc, yStart, 60*parent.xScale, 60*parent.yScale);
		}
		
	}
	
	private void reset() {
		x = parent.wVirt;
		nextDigit = 0;
		isShowing = false;
		animating = 0;
		levelCleared = false;
	}
	
	private void update() {
		if (animating == 1) {
			x -= 10*parent.xScale;
			// Stops once the right edge (x + w) is inside wVirt, then pins the panel flush with
			// that edge.
			if (w + x < parent.wVirt) {
				x = parent.wVirt-w;
				animating = 0;
				for (int i = 0; i < currentDigits.length; i++) {
					currentDigits[i] = -1;
				}
			}
		}
		if (animating == -1) {
			x += 10*parent.xScale;
			if (x > parent.wVirt) {
				x = parent.wVirt;
				animating = 0;
				isShowing = false;
				for (int i = 0; i < currentDigits.length; i++) {
					currentDigits[i] = -1;
				}
				// The level opens only after the slide-out ends, and reset clears levelCleared so
				// this runs once.
				if (levelCleared) {
					parent.currentLevel.setOpen(true);
					reset();
				}
			}
		}
		
	}
	
	public void addTexture(TextureRegion tex) {
		if (texCalc != null) {
			// The whole texture behind the old region is disposed, so any region passed in becomes
			// owned by this handler.
			texCalc.getTexture().dispose();
		}
		texCalc = tex;
	}
	
	public void addStandardTexture() {
		Texture texBase = new Texture(Gdx.files.internal("data/realAssets/calculator.png"));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion tex = new TextureRegion(texBase, 0, 0, 420, 512);
		addTexture(tex);
	}
	
	public void sendTouch(float touchX, float touchY) {
		// Both coordinates become offsets from the keypad origin, 25*xMul and 35*yMul inside the
		// panel.
		touchX = (int) (touchX-x-25*xMul);
		touchY = (int) (touchY-y-35*yMul);
		int num = 0;		
		// A tap left of or below the keypad closes a showing panel.
		if (isShowing && (touchX < 0 || touchY < 0)) stopShowing();
		else {
			if (animating == 0) {//niet animating
				if (isShowing) {//show teken
					if (touchX > 0 && touchY > 0 && touchX < 208*xMul && touchY < 170*yMul) {
						// keypad: three columns, rows counted from the bottom
						int nr1 = (int) (Math.floor(touchX/(70*xMul))+1);
						// With xMul = yMul = 1, a tap at (150, 20) gives column floor(150/70)+1 =
						// 3 and row floor(150/55) = 2, so the key is 3 + 6 = 9.
						nr1 += (int) (Math.floor( ((int)(170*yMul-touchY)) / (55*yMul)) *3 );
						num = nr1;
						
					}
				}
			}	
		}
		// Key numbers outside 1 to 9 send nothing. This covers num staying 0 when no key was hit,
		// and 10 to 12 when, with yMul 1, touchY is 5 or less.
		if (num > 0 && num < 10) sendNumber(num);
	}
}
