/*
 * Builds a level where a button sits under two stacked glass layers that can be smashed with a
 * hammer the player first picks up into the inventory. Each touch on a glass while a crushing item
 * is selected morphs that glass into its successor and marks the old one broken. The first glass
 * becomes the second, and the second becomes the third, which sits higher and is not breakable.
 * Both of the first two glasses are registered as obscurers of the button, so isObscuredAtPoint
 * reports the button covered while either unbroken glass spans the touch point.
 */
package com.soldeto.floors2013.RealLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.itemproperties.Item2;
import com.soldeto.floors2013.items.ClickableButtonReal;

public class RealLevel6 extends LevelTemplate {

	private TextureRegion texHammer;
	private Texture texHammerBase;
	public RealLevel6(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "6");
		Item2 simpleButton = new ClickableButtonReal(parent, 495, 445, 90, 130);
		addItem(simpleButton);
		
		texHammerBase = new Texture(Gdx.files.internal("data/realAssets/hammare.png"));
		texHammerBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texHammer = new TextureRegion(texHammerBase, 0, 0, 183, 128);
		
		Texture texBase = new Texture(Gdx.files.internal("data/realAssets/glas1.png"));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion tex = new TextureRegion(texBase, 0, 0, 87, 128);
		Item2 glas1 = new Item2(parent, 495, 445, 90, 130);
		glas1.isBreakable = true;
		glas1.addTexture(tex, true);
		
		Texture texBase1 = new Texture(Gdx.files.internal("data/realAssets/glas2.png"));
		texBase1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion tex1 = new TextureRegion(texBase1, 0, 67, 128, 189);
		Item2 glas2 = new Item2(parent, 495, 445, 90, 130);
		glas2.isBreakable = true;
		glas2.addTexture(tex1, true);
		glas1.setMorphObject(glas2);
		
		Texture texBase2 = new Texture(Gdx.files.internal("data/realAssets/glas3.png"));
		texBase2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion tex2 = new TextureRegion(texBase2, 0, 0, 128, 128);
		Item2 glas3 = new Item2(parent, 495, 248, 90, 130);
		glas3.addTexture(tex2, true);
		glas2.setMorphObject(glas3);
		
		
		simpleButton.addObscurer(glas1);
		simpleButton.addObscurer(glas2);
		addItem(glas1);
		
		// The hit box is half the region size before scaling: 183/2 and 128/2 give 91 by 64 design
		// units, because integer division drops the fraction.
		Item2 hammare = new Item2(parent, 130, 254, texHammer.getRegionWidth()/2, texHammer.getRegionHeight()/2);
		hammare.isCrushing = true;
		hammare.canBeInInventory = true;
		hammare.addTexture(texHammer, false);
		addItem(hammare);
	}

}
