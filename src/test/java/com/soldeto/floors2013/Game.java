package com.soldeto.floors2013;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.soldeto.floors2013.Levels.LevelTemplate;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import org.mockito.invocation.InvocationOnMock;
import org.mockito.stubbing.Answer;

/** Test harness: Maxish on the headless backend, driven frame by frame through a scripted Input. */
public class Game {

	/**
	 * exit() only sets a flag, so a test can assert it and the JVM keeps running.
	 */
	static class App extends HeadlessApplication {
		boolean exited = false;

		App() {
			super(new ApplicationAdapter() {
			});
		}

		@Override
		public void exit() {
			exited = true;
		}
	}

	/**
	 * 680 by 1024 matches the start screen's region, and 1/60 s per frame makes frames(60) one
	 * second of game time.
	 */
	static class Screen extends MockGraphics {
		@Override
		public int getWidth() {
			return 680;
		}

		@Override
		public int getHeight() {
			return 1024;
		}

		@Override
		public float getDeltaTime() {
			return 1 / 60f;
		}
	}

	/** Taps, drags, keys and the accelerometer, in the game's virtual coordinates. */
	public static class Touch extends MockInput {
		public float x, y, accelX, accelY, accelZ;
		public int deltaX, deltaY;
		public boolean touched, justTouched, back;

		@Override
		public int getX() {
			return (int) x;
		}

		@Override
		public int getY() {
			// Tests give y upward from the bottom; the result is measured from the top, as libGDX
			// input reports it. y 900 gives 124.
			return (int) (1024 - y);
		}

		@Override
		public int getDeltaX() {
			return deltaX;
		}

		@Override
		public int getDeltaY() {
			return deltaY;
		}

		@Override
		public boolean isTouched() {
			return touched;
		}

		@Override
		public boolean justTouched() {
			return justTouched;
		}

		@Override
		public boolean isKeyPressed(int key) {
			// Only the back key can be pressed.
			return key == Keys.BACK && back;
		}

		@Override
		public float getAccelerometerX() {
			return accelX;
		}

		@Override
		public float getAccelerometerY() {
			return accelY;
		}

		@Override
		public float getAccelerometerZ() {
			return accelZ;
		}
	}

	public static class Recorder implements Communicator {
		public List<String> calls = new ArrayList<String>();

		public void linkToPro() {
			calls.add("linkToPro");
		}

		public void linkToGuide() {
			calls.add("linkToGuide");
		}

		public void linkToGame() {
			calls.add("linkToGame");
		}

		public void newPlayerToday() {
			calls.add("newPlayerToday");
		}

		public int updateAdSize() {
			return 0;
		}

		public void openFacebook() {
			calls.add("openFacebook");
		}

		public void uploadLevel(int start, int end) {
			calls.add("uploadLevel " + start + " " + end);
		}
	}

	static App app;

	public Maxish maxish;
	public Recorder host = new Recorder();
	public Touch input = new Touch();

	static void boot() {
		// One application and GL mock per JVM; later Games reuse them.
		if (app != null) return;
		app = new App();
		// Stub-only mock: records no calls and only returns the values set below.
		GL20 gl = mock(GL20.class, withSettings().stubOnly());
		Answer<Object> writeOne = new Answer<Object>() {
			public Object answer(InvocationOnMock invocation) {
				((IntBuffer) invocation.getArgument(2)).put(0, 1);
				return null;
			}
		};
		// A nonzero handle, so shader and program creation do not count as failed.
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		doAnswer(writeOne).when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
		doAnswer(writeOne).when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
		when(gl.glGetActiveAttrib(anyInt(), anyInt(), any(IntBuffer.class), any(IntBuffer.class))).thenReturn("a");
		when(gl.glGetActiveUniform(anyInt(), anyInt(), any(IntBuffer.class), any(IntBuffer.class))).thenReturn("u");
		Gdx.gl = gl;
		Gdx.gl20 = gl;
		Gdx.graphics = new Screen();
	}

	/** Fresh progress with maxlevel reached, then create() and the first frame on the start screen. */
	public Game(int maxLevel) {
		boot();
		// The app is shared, so an earlier test's exit must not carry over.
		app.exited = false;
		Preferences prefs = prefs();
		// Preferences outlive a Game, so earlier keys such as christmas or facebook are wiped
		// first.
		prefs.clear();
		prefs.putInteger("maxlevel", maxLevel);
		prefs.flush();
		start();
	}

	/** A new create() on the saved progress, as when the game is started again. */
	public void start() {
		Gdx.input = input;
		// A new Recorder per create(), so calls shows only this run's requests.
		host = new Recorder();
		maxish = new Maxish(host);
		maxish.create();
		frame();
	}

	public static Preferences prefs() {
		return Gdx.app.getPreferences("my-preferences");
	}

	public LevelTemplate level() {
		return maxish.currentLevel;
	}

	public void frame() {
		maxish.render();
	}

	public void frames(int n) {
		for (int i = 0; i < n; i++) frame();
	}

	private void press(float x, float y) {
		input.x = x;
		input.y = y;
		input.touched = true;
		input.justTouched = true;
		frame();
		// justTouched holds for the first frame only.
		input.justTouched = false;
	}

	public void tap(float x, float y) {
		press(x, y);
		input.touched = false;
		frame();
	}

	/** Touches at x, y and drags by dx, dy (y upwards) in steps frames. */
	public void drag(float x, float y, int dx, int dy, int steps) {
		press(x, y);
		// Integer division drops the remainder: 25 in 10 steps moves 2 per frame, 20 in all. dy is
		// negated because tests count y upward.
		input.deltaX = dx / steps;
		input.deltaY = -dy / steps;
		frames(steps);
		input.deltaX = 0;
		input.deltaY = 0;
		input.touched = false;
		frame();
	}

	public void back() {
		input.back = true;
		frame();
		input.back = false;
		frame();
	}

	/** Continue on the start screen: the highest level reached starts. */
	public void play() {
		// 100,500 is left of x 335 and above y 179, the continue area of StartScreenHandler.
		tap(100, 500);
	}

	/** Frames until the door has opened; then taps it. */
	public void openDoorAndEnter() {
		// 60 frames is one second at the Screen's delta time.
		frames(60);
		tap(340, 500);
	}

	/** Opens the keypad of a CodeOpener at 488,509, types the digits, and waits until it has slid out. */
	public void code(int... digits) {
		tap(515, 535);
		frames(40);
		for (int d : digits) {
			float[] key = key(d);
			tap(key[0], key[1]);
		}
		frames(40);
	}

	/** Where digit d stands on the keypad once it has slid in. */
	public static float[] key(int d) {
		// Digits 1 to 9 run row by row from the top left: key(1) is 383,668, key(5) is 488,585.5,
		// key(9) is 593,503.
		return new float[] {383 + 105 * ((d - 1) % 3), 668 - 82.5f * ((d - 1) / 3)};
	}

	/** The tap that lands on box n of the level select page. */
	public void tapBox(int n) {
		// Sixteen boxes per page, four by four, from the top left: box 1 at 117,913, box 16 at
		// 564,430, box 19 like box 3 at 415,913.
		int k = (n - 1) % 16;
		tap(117 + 149 * (k % 4), 430 + 161 * (3 - k / 4));
	}

	/** A field that the test's package cannot reach. */
	public static Object field(Object o, String name) {
		// getDeclaredField sees only a class's own fields, so superclasses are searched in turn.
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				java.lang.reflect.Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		// No class in the chain declares the field.
		throw new IllegalArgumentException(name);
	}

	public boolean exited() {
		return app.exited;
	}
}
