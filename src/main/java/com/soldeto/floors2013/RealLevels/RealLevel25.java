package com.soldeto.floors2013.RealLevels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.items.CodeOpener;

public class RealLevel25 extends LevelTemplate
{
	TextureRegion texB, texW;

	public RealLevel25(Maxish parent, int lvlnumber)
	{
		super(parent, lvlnumber, "25");
		// Same opener position and size as levels 24 and 28; only the code differs.
		CodeOpener newItem = new CodeOpener(parent, 488, 509, 54, 52);
		newItem.setComboNumber(1);
		addItem(newItem);
		int[] combi = {2, 2, 2, 6, 8};
		newItem.setCode(combi);
	}
}
