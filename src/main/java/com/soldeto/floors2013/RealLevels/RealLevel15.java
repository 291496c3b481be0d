/*
 * Builds a hidden-button level. A small textured button sits behind a shakeable row of books, and
 * a second, untextured button covers the same area as the books. The books are registered as
 * obscurer of both buttons, and shaking them morphs them into a separate off-shelf books item.
 */
package com.soldeto.floors2013.RealLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.Assets;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.itemproperties.Item2;
import com.soldeto.floors2013.items.ClickableButtonReal;

public class RealLevel15 extends LevelTemplate {

	public RealLevel15(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "15C");
		
		Item2 simpleButton=new ClickableButtonReal(parent,50,672,21,36);
		addItem(simpleButton);
		simpleButton.addTexture(Assets.texRealButton, false);
		
		Texture texBg=new Texture(Gdx.files.internal("data/realAssets/booksonshelf.png"));
		texBg.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		TextureRegion texBooks=new TextureRegion(texBg,0,0,256,128); //on
		
		Item2 booksOnShelf=new Item2(parent,35,672,110,55);
		addItem(booksOnShelf);
		booksOnShelf.addTexture(texBooks, true);
		booksOnShelf.isShakeable=true;
		booksOnShelf.morphOnShake=true;
		simpleButton.addObscurer(booksOnShelf);
		
		// Same position and size as booksOnShelf, so it spans the whole shelf area.
		Item2 simpleButton2=new ClickableButtonReal(parent,35,672,110,55);
		addItem(simpleButton2);
		simpleButton2.addObscurer(booksOnShelf);
		
		//Off
		
		texBg=new Texture(Gdx.files.internal("data/realAssets/booksoffshelf.png"));
		texBg.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// The variables are reused. This region spans the whole off-shelf image, unlike the
		// cropped on-shelf region.
		texBooks=new TextureRegion(texBg); 
	
		// Not passed to addItem here; it is only handed to setMorphObject below.
		Item2 simpleBooks=new Item2(parent,40,268,150,75);
		simpleBooks.addTexture(texBooks,true);
		
		booksOnShelf.setMorphObject(simpleBooks);
	}

}
