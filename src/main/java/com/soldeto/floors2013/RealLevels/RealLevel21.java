/*
 * Builds a meter level: four items report combo numbers 1 to 4, each adding a fixed amount to
 * percent. The bar drains over time, so the player must fill it to 100 faster than it empties.
 */
package com.soldeto.floors2013.RealLevels;

import com.badlogic.gdx.Gdx;
import com.soldeto.floors2013.Assets;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.NewCamera;
import com.soldeto.floors2013.items.BlinkerLevel26;

public class RealLevel21 extends LevelTemplate {
	
	float[] combo = {0.7f,1f,1.7f,2.3f};
	float percent=0;
	int clicked = -1;
	int aniF = 100;
	boolean won=false;
	
	public RealLevel21(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber,"21");

		BlinkerLevel26 newItem = new BlinkerLevel26(parent, 532, 249, 128, 128);	
		newItem.setComboNumber(1);
		addItem(newItem);
		
		newItem = new BlinkerLevel26(parent, 544, 880, 128, 128);	
		newItem.setComboNumber(2);
		addItem(newItem);
		
		newItem = new BlinkerLevel26(parent, 41, 696, 128, 128);	
		newItem.setComboNumber(3);
		addItem(newItem);
		
		newItem = new BlinkerLevel26(parent, 15, 200, 128, 128);	
		newItem.setComboNumber(4);
		addItem(newItem);
	}
	
	public void fixPercent(){
		percent = Math.min(100, Math.max(0, percent));
	}
	
	
	public void onTouch(float x, float y) {
		super.onTouch(x, y);
	}
	
	@Override
	public void sendComboNumber(int comboNumber){
		super.sendComboNumber(comboNumber);
		
		float multiMulti =1;
		
		// Gains shrink as the bar fills, down to 0.3 times above 80. For example, at 50, item 4
		// adds 13 * 0.7 = 9.1.
		if(percent>80)
			multiMulti=0.3f;
		else if(percent>60)
			multiMulti=0.5f;
		else if(percent>40)
			multiMulti=0.7f;
		
		
		switch(comboNumber){
			case 1:
				percent+=6*multiMulti;
				break;
			case 2:
				percent+=4*multiMulti;
				break;
			case 3:
				// Item 3 gives 10 up to 80 but only 0.3 above it.
				if(percent>80)
					percent+=1*multiMulti;
				else
					percent+=10*multiMulti;
				break;
			case 4:
				percent+=13*multiMulti;
				break;
		}
		
	}

	public void draw(NewCamera batch) {
		super.draw(batch);

		System.out.println(percent);
		
		
		// Clamping before drawing keeps the bar width within 0..305 after a gain overshoots or the
		// drain goes below zero.
		fixPercent();
		
		batch.drawNonScaled(Assets.texFader, 191, 746, 305*percent/100, 18);
		
		// won makes the door open only once.
		if(!won && percent>=100){
			won=true;
	    	setOpen(true);
	    }
		
		// Drains 0.25 per 1/60 s, about 15 points a second, regardless of frame rate.
		percent-=0.25f*(Gdx.graphics.getDeltaTime()*60);
		
	}
}
