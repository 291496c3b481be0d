/*
 * Loads the game's shared sound and images into static fields that other classes read directly, so
 * Load must run before any of them draw, since every field stays null until then. Each image
 * becomes a Texture with linear filtering for smooth scaling, wrapped in a TextureRegion that
 * crops the used part of the image. The two digit strips are each cut into eleven 64-pixel cells.
 */
package com.soldeto.floors2013;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Assets {
	private static Texture texNumberBase;
	private static Texture texDoorBase;
	private static Texture texToolBase;
	private static Texture texRealButtonBase;
	public static Texture svart;
	public static Texture texInventoryRingBase;
	public static Texture texNotificatorBase;
	
	public static Texture texFaderBase;
	
	/**
	 * CodeHandler draws cell n for an entered digit n and cell 10 for an empty slot.
	 */
	public static TextureRegion[] texNumber = new TextureRegion[11];
	public static TextureRegion[] texNumber2 = new TextureRegion[11];
	public static TextureRegion texDoor;
	
	public static TextureRegion texTool;
	public static TextureRegion texRealButton;
	public static TextureRegion texInventoryRing;
	
	public static TextureRegion texFader;
	
	public static TextureRegion texNotiClear;
	public static TextureRegion texNotiFail;
	
	//Sounds
	public static Sound sfxWin;

	
	
	public static void Load() {
		sfxWin = Gdx.audio.newSound(Gdx.files.internal("data/sounds/win.mp3"));
		
		texNumberBase = new Texture(Gdx.files.internal("data/realAssets/numbers.png"));
		texNumberBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		for (int i = 0; i < 11; i++) {
			// Cell i starts at x = i*64, so cell 10 covers pixels 640 to 703 of the top row.
			texNumber[i] = new TextureRegion(texNumberBase, i*64, 0, 64, 64);
		}
		// The same field now holds the second strip, so the first strip is reachable only through
		// the regions in texNumber.
		texNumberBase = new Texture(Gdx.files.internal("data/realAssets/text4798.png"));
		texNumberBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		for (int i = 0; i < 11; i++) {
			texNumber2[i] = new TextureRegion(texNumberBase, i*64, 0, 64, 64);
		}

		texDoorBase = new Texture(Gdx.files.internal("data/realAssets/door.png"));
		texDoorBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texDoor = new TextureRegion(texDoorBase, 0, 0, 87, 255);
		
		texToolBase = new Texture(Gdx.files.internal("data/realAssets/toolbar.png"));
		texToolBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// The region starts 8 pixels down and spans 1007 by 248, leaving out the top rows of the
		// image.
		texTool = new TextureRegion(texToolBase, 0, 8, 1007, 248);
		
		texRealButtonBase = new Texture(Gdx.files.internal("data/realAssets/button.png"));
		texRealButtonBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texRealButton = new TextureRegion(texRealButtonBase, 0, 0, 36, 64);
		
		// No filter is set here, so this texture keeps the default filtering.
		svart = new Texture(Gdx.files.internal("data/realAssets/svart.jpg"));
		
		texInventoryRingBase = new Texture(Gdx.files.internal("data/realAssets/inventoryring.png"));
		texInventoryRingBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// The region starts 6 pixels down and spans 128 by 122.
		texInventoryRing = new TextureRegion(texInventoryRingBase, 0, 6, 128, 122);
		
		texFaderBase = new Texture(Gdx.files.internal("data/realAssets/fader.png"));
		texFaderBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texFader = new TextureRegion(texFaderBase, 0, 0, 64, 64);	
		
		// These are locals, so both light textures are reachable only through the texNotiFail and
		// texNotiClear regions.
		Texture texNotificatorBase = new Texture(Gdx.files.internal("data/realAssets/greylight.png"));
		texNotificatorBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texNotiFail = new TextureRegion(texNotificatorBase, 0, 0, 32, 32);
		
		Texture texNotificatorGreenBase = new Texture(Gdx.files.internal("data/realAssets/greenlight.png"));
		texNotificatorGreenBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texNotiClear = new TextureRegion(texNotificatorGreenBase, 0, 0, 32, 32);
		

	}
		
	
	public static void Dispose() {

	}

}
