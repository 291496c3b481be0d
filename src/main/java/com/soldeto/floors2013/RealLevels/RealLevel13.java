/*
 * Builds a tilt-ball level. Four balls share one texture; each slides within bounds and has a
 * narrower "right" range. update pairs up any two unlocked balls that are both in their right
 * range, locks them and swaps their texture. Once two pairs are locked, the door opens.
 */
package com.soldeto.floors2013.RealLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.itemproperties.Item2;

public class RealLevel13 extends LevelTemplate {

	/**
	 * Pairs still needed; two pairs use up the four balls.
	 */
	int nrTillsKlar=2;
	TextureRegion texR2;
	
	public RealLevel13(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "13B");
		
		Texture tex=new Texture(Gdx.files.internal("data/realAssets/tiltball13.png"));
		tex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		TextureRegion texR=new TextureRegion(tex,0,0,64,64);

		Texture tex2=new Texture(Gdx.files.internal("data/realAssets/tiltball14.png"));
		tex2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		texR2=new TextureRegion(tex2,0,0,64,64);

		Item2 newItem=new Item2(parent,1000,769,26,26);
		newItem.isTiltable=true;
		newItem.setMinMaxXYWScale(29,405,-1,-1);
		newItem.setRightMinMaxXYWScale(147,185,-1,-1);
		newItem.tiltLimit=0.0f;
		newItem.tiltMul=0.7f;
		newItem.addTexture(texR, true);
		addItem(newItem);
		
		Item2 newItem1=new Item2(parent,107,1000,26,26);
		newItem1.isTiltable=true;
		newItem1.setMinMaxXYWScale(-1,-1,403,677);
		newItem1.setRightMinMaxXYWScale(-1,-1,500,537);
		newItem1.tiltLimit=0.0f;
		newItem1.tiltMul=0.7f;
		newItem1.addTexture(texR, true);
		addItem(newItem1);
		
		Item2 newItem2=new Item2(parent,369,294,26,26);
		newItem2.isTiltable=true;
		newItem2.setMinMaxXYWScale(369,628,-1,-1);
		newItem2.setRightMinMaxXYWScale(528,576,-1,-1);
		newItem2.tiltLimit=0.0f;
		newItem2.tiltMul=0.7f;
		newItem2.addTexture(texR, true);
		addItem(newItem2);
		
		Item2 newItem3=new Item2(parent,603,515,26,26);
		newItem3.isTiltable=true;
		newItem3.setMinMaxXYWScale(-1,-1,515,774);
		newItem3.setRightMinMaxXYWScale(-1,-1,684,721);
		newItem3.tiltLimit=0.0f;
		newItem3.tiltMul=0.7f;
		newItem3.addTexture(texR, true);
		addItem(newItem3);
		
	}
	public void update() {
		int count=items.size();
		// Each unordered pair is checked once (j > i). The pairing is not fixed: any two balls
		// that are right at the same time count together.
		for (int i=0;i<count-1;i++) {
			Item2 item=items.get(i);
			for (int j=i+1;j<count;j++) {
				Item2 item2=items.get(j);
				// Locked balls are skipped, so a ball joins at most one pair.
				if (!item.isLockedPlace && !item2.isLockedPlace) {
					if (item.isRight() && item2.isRight()) {
						item.isLockedPlace=true;
						item2.isLockedPlace=true;
						item.addTexture(texR2, true);
						item2.addTexture(texR2, true);
						nrTillsKlar--;
						// The inner loop stops because item is now locked. For example, if balls 0
						// and 2 are both right, they pair up and nrTillsKlar drops from 2 to 1.
						break;
					}
				}
			}
		}
		// The counter stays at 0 after two pairs, so setOpen(true) is called again on every later
		// update.
		if (nrTillsKlar==0) setOpen(true);
		super.update();
	}

}
