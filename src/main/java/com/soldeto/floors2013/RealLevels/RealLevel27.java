/*
 * Places four draggable direction tiles (west, south, east, north), each moving along one axis
 * within limits set here. After each draw, the level opens once all four have been dragged nearly
 * to their far limit. The won flag then stops the check from running again.
 */
package com.soldeto.floors2013.RealLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.NewCamera;
import com.soldeto.floors2013.itemproperties.Item2;

public class RealLevel27 extends LevelTemplate
{
	Item2[] tavlor = new Item2[4];
	/**
	 * Field initializers run after the super constructor, so this reads the inherited parent that
	 * LevelTemplate's constructor must already have set.
	 */
	float xS = parent.xScale, yS = parent.yScale;
	boolean won = false;

	public RealLevel27(Maxish parent, int lvlnumber)
	{
		super(parent, lvlnumber, "27");

		Texture tex = new Texture(Gdx.files.internal("data/realAssets/west.png"));
		tex.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion texWest = new TextureRegion(tex, 0, 0, 256, 256);

		Item2 newItem = new Item2(parent, 250, 848, 153, 156);
		newItem.isDragable = true;
		// The west tile slides between 30 * xS and its start plus half its width; winning needs it
		// left of 60 * xS.
		newItem.minX = 30 * xS;
		newItem.maxX = newItem.x + newItem.w / 2f;
		newItem.tiltMul = 0.7f;
		newItem.tiltLimit = 3;
		newItem.addTexture(texWest, true);
		addItem(newItem);
		tavlor[0] = newItem;

		Texture tex1 = new Texture(Gdx.files.internal("data/realAssets/south.png"));
		tex1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion texSouth = new TextureRegion(tex1, 0, 0, 256, 256);

		Item2 newItem1 = new Item2(parent, 541, 494, 125, 130);
		newItem1.isDragable = true;
		// The south tile slides down to 400 * yS at least; winning needs y below 420 * yS.
		newItem1.minY = 400 * yS;
		newItem1.maxY = newItem1.y + newItem1.h / 2f;
		newItem1.tiltMul = 0.7f;
		newItem1.tiltLimit = 3;
		newItem1.addTexture(texSouth, true);
		addItem(newItem1);
		tavlor[1] = newItem1;

		Texture tex2 = new Texture(Gdx.files.internal("data/realAssets/east.png"));
		tex2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion texEast = new TextureRegion(tex2, 0, 0, 256, 256);

		Item2 newItem2 = new Item2(parent, 226, 199, 153, 156);
		newItem2.isDragable = true;
		// The east tile slides right up to 400 * xS; winning needs x above 370 * xS.
		newItem2.minX = newItem2.x - newItem2.w / 2f;
		newItem2.maxX = 400 * xS;
		newItem2.tiltMul = 0.7f;
		newItem2.tiltLimit = 3;
		newItem2.addTexture(texEast, true);
		addItem(newItem2);
		tavlor[2] = newItem2;

		Texture tex3 = new Texture(Gdx.files.internal("data/realAssets/north.png"));
		tex3.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion texNorth = new TextureRegion(tex3, 0, 0, 256, 256);

		Item2 newItem3 = new Item2(parent, 31, 494, 153, 156);
		newItem3.isDragable = true;
		// The north tile slides up to 654 * yS; winning needs y above 644 * yS.
		newItem3.minY = newItem3.y - newItem3.h / 2f;
		newItem3.maxY = 654 * yS;
		newItem3.tiltMul = 0.7f;
		newItem3.tiltLimit = 3;
		newItem3.addTexture(texNorth, true);
		addItem(newItem3);
		tavlor[3] = newItem3;
	}

	@Override
	public void draw(NewCamera batch)
	{
		super.draw(batch);
		if (!won)
		{
			// Each threshold sits just inside a drag limit from the constructor (60 vs 30, 420 vs
			// 400, 370 vs 400, 644 vs 654), so every tile must be pushed almost all the way.
			if (tavlor[0].x < 60 * xS && tavlor[1].y < 420 * yS && tavlor[2].x > 370 * xS && tavlor[3].y > 644 * yS)
			{
				setOpen(true);
				won = true;
			}
		}
	}
}
