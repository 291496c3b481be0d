/*
 * Opens the game in a 340 by 512 desktop window capped at 60 frames per second, handing Maxish a
 * DesktopCommunicator and replacing the default input.
 */
package com.soldeto.floors2013.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.soldeto.floors2013.Maxish;

public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Floors");
		config.setWindowedMode(340, 512);
		config.setForegroundFPS(60);
		new Lwjgl3Application(new Maxish(new DesktopCommunicator()), config) {
			@Override
			public Lwjgl3Input createInput(Lwjgl3Window window) {
				// With this input, the accelerometer and back-key reads come from keyboard keys.
				return new KeyboardSensorInput(window);
			}
		};
	}
}
