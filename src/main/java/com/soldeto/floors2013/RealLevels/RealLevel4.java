/*
 * Sets up a level with one shakeable can, drawn with a 32×43 region of the water-glass sheet and
 * placed at (623, 585). A water region from a second sheet is kept in a public field, while the
 * bucket region stays local to the constructor.
 */
package com.soldeto.floors2013.RealLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.items.ShakeableMorphableCan;

public class RealLevel4 extends LevelTemplate
{

	public TextureRegion texWater1;

	
	public RealLevel4(Maxish parent, int lvlnumber)
	{
		super(parent, lvlnumber,"");
		
		Texture texWaterGlass = new Texture(Gdx.files.internal("data/realAssets/waterglass.png"));
		texWaterGlass.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		// Cuts the bucket from the sheet starting at y 21. The region size matches the can's own
		// 32×43, so the texture is shown without scaling.
		TextureRegion texBucket = new TextureRegion(texWaterGlass, 0, 21, 32, 43);
		
		Texture texWaterBolt = new Texture(Gdx.files.internal("data/realAssets/waterandbolt.png"));
		texWaterBolt.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		// Skips the sheet's top 41 rows, which leaves a 256×215 region.
		texWater1 = new TextureRegion(texWaterBolt, 0, 41, 256, 215);

		
		ShakeableMorphableCan newBucket = new ShakeableMorphableCan(parent,623, 585, 32, 43);
		addItem(newBucket);

		newBucket.addTexture(texBucket, true);
	}
	
}
