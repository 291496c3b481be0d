/*
 * Opens the door once more than five seconds pass with no shake and every tilt reading at tiltY 7
 * or above. draw adds frame time to timeLastShake and shows the whole seconds as a digit, while
 * onShake and onTilt reset the timer.
 */
package com.soldeto.floors2013.RealLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.NewCamera;
import com.soldeto.floors2013.itemproperties.Item2;
import com.soldeto.floors2013.items.ChangerFlexible;

public class RealLevel48 extends LevelTemplate {

	float xStart, yStart;
	int x = 2, y = 2;
	ChangerFlexible stones[] = new ChangerFlexible[x * y];
	TextureRegion texGreen;
	TextureRegion texOrange;
	TextureRegion texPurp;
	int[] code = { 2, 1, 5, 4 };
	int maxStates = 6;
	int state = 0;
	boolean won = false;
	TextureRegion texAni[] = new TextureRegion[maxStates];
	float w, h;
	float yTilt;
	float timeLastShake = 0;
	Item2 numbers;

	public RealLevel48(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "48");
		Texture texBase = new Texture(
				Gdx.files.internal("data/realAssets/numberscountdown.png"));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		for (int i = 0; i < maxStates; i++)
			texAni[i] = new TextureRegion(texBase, i * 32, 0, 32, 32);

		numbers = new Item2(parent, 328, 712, 34, 34);
		numbers.addTexture(texAni[0], true);
		addItem(numbers);
		timeLastShake = 0;
	}

	@Override
	public void draw(NewCamera batch) {
		super.draw(batch);
		timeLastShake += Gdx.graphics.getDeltaTime();
		int seconds = MathUtils.floor(timeLastShake);
		System.out.println("" + seconds + "     " + timeLastShake);
		if (!won && state != seconds) {
			// texAni has six frames, indices 0 to 5, so any time past 6 seconds is clamped to 5.5
			// and frame 5.
			if (timeLastShake > 6) {
				timeLastShake = 5.5f;
				seconds = state = 5;
			}
			numbers.addTexture(texAni[seconds], true);
			state = seconds;
		}
		// won latches and then stops the digit updates. For example, 3.4 seconds shows frame 3,
		// and 5.2 opens the door.
		if (timeLastShake > 5)
			won();
		if (won)
			setOpen(true);
	}

	@Override
	public void onShake(float shakeAmount) {
		timeLastShake = 0;
		super.onShake(shakeAmount);
	}

	@Override
	public void onTilt(float tiltX, float tiltY, float tiltRot) {
		yTilt = tiltY;
		// Any reading with tiltY below 7 restarts the count from 0.
		if (yTilt < 7)
			timeLastShake = 0;
		super.onTilt(tiltX, tiltY, tiltRot);
	}

	private void won() {
		won = true;
	}
}
