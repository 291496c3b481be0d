package com.soldeto.floors2013.desktop;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;

/**
 * Stand-in for the phone's sensors and back key: the arrow keys tilt the
 * phone, Space shakes it, Escape is the back key.
 */
public class KeyboardSensorInput extends DefaultLwjgl3Input {

	public KeyboardSensorInput(Lwjgl3Window window) {
		super(window);
	}

	@Override
	public float getAccelerometerX() {
		if (isKeyPressed(Keys.LEFT)) return 9.8f;
		if (isKeyPressed(Keys.RIGHT)) return -9.8f;
		return 0;
	}

	@Override
	public float getAccelerometerY() {
		if (isKeyPressed(Keys.UP)) return -9.8f;
		if (isKeyPressed(Keys.DOWN)) return 9.8f;
		return 0;
	}

	@Override
	public float getAccelerometerZ() {
		if (isKeyPressed(Keys.SPACE)) return 0;
		return 9.8f;
	}

	@Override
	public boolean isKeyPressed(int key) {
		if (key == Keys.BACK) return super.isKeyPressed(Keys.ESCAPE);
		return super.isKeyPressed(key);
	}
}
