/*
 * Runs a tic-tac-toe boss level. Nine bricks form a 3×3 grid with combo numbers 0–8, and any combo
 * number reported for the level is forwarded to a TicTacToeHandler. setBrick marks a cell, and
 * lost and setOpen start the end banners. draw layers three timed banners over the base level,
 * each driven by a per-frame counter. Opening the door is delayed: setOpen only starts the won
 * animation, and the real open happens ninety frames later.
 */
package com.soldeto.floors2013.RealLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.NewCamera;
import com.soldeto.floors2013.TicTacToeHandler;
import com.soldeto.floors2013.itemproperties.Item2;

public class RealLevel10 extends LevelTemplate {

	/**
	 * Frames left for the intro banner. It is drawn at unchanged alpha while the counter is 99 or
	 * more (149 down to 99 after the first decrement), then at alpha counter/100, from 0.98 down
	 * to 0.
	 */
	int bossLevelAnimation=150;
	/**
	 * -1 means idle. lost sets it to 0, and draw advances it by one each frame up to 250, then
	 * sets it back to -1.
	 */
	int lostAni=-1;
	/**
	 * Same cycle as lostAni, started by setOpen.
	 */
	int wonAni=-1;
	
	/**
	 * Cells in row-major order from the top row (y 311) down; the index equals the brick's combo
	 * number and is the index setBrick uses.
	 */
	Item2[] bricks=new Item2[9];
	
	private Texture texBossLevelBase;
	private TextureRegion texBossLevel;
	
	Texture texLostBase;
	public TextureRegion texLost;
	
	Texture texWonBase;
	public TextureRegion texWon;
	
	TicTacToeHandler TicTac;
	
	public RealLevel10(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "10c");
		texBossLevelBase=new Texture(Gdx.files.internal("data/realAssets/bosslevel.png"));
		texBossLevelBase.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		texBossLevel=new TextureRegion(texBossLevelBase,0,0,945,256);
		texLostBase=new Texture(Gdx.files.internal("data/realAssets/youlost.png"));
		texLostBase.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		texLost=new TextureRegion(texLostBase,0,127,1024,385);
		texWonBase=new Texture(Gdx.files.internal("data/realAssets/youwon.png"));
		texWonBase.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		texWon=new TextureRegion(texWonBase,0,82,1024,430);
		bricks[0]=new Item2(parent,247,311,59,59);
		bricks[1]=new Item2(parent,314,311,59,59);
		bricks[2]=new Item2(parent,381,311,59,59);
		bricks[3]=new Item2(parent,247,244,59,59);
		bricks[4]=new Item2(parent,314,244,59,59);
		bricks[5]=new Item2(parent,381,244,59,59);
		bricks[6]=new Item2(parent,247,178,59,59);
		bricks[7]=new Item2(parent,314,178,59,59);
		bricks[8]=new Item2(parent,381,178,59,59);
		for (int i=0;i<9;i++){
			bricks[i].setComboNumber(i);
			addItem(bricks[i]);
		}
		TicTac=new TicTacToeHandler(this);
		TicTac.init();
		// -1 keeps the door's combo number apart from the cell numbers 0–8.
		finishDoor.setComboNumber(-1);
		
	}
	public void draw(NewCamera batch){
		super.draw(batch);
		if (bossLevelAnimation>0){
			// Alpha is changed on the batch's shared colour and set back to 1 after the draw, so
			// later sprites are not faded.
			Color color = batch.sp.getColor();
			bossLevelAnimation--;
			if (bossLevelAnimation<99){
				color.a=(float) bossLevelAnimation/100;
			}
			
			batch.sp.setColor(color);
			
			batch.drawNonScaled(texBossLevel,1,837,678,186);
			color.a=1;
			batch.sp.setColor(color);
			
		}
		if (wonAni!=-1){
			wonAni++;
			if (wonAni<100){
				Color color = batch.sp.getColor();
				int w=678;
				int h=186;
				
				// Multiplying before dividing keeps integer precision. At wonAni 50, w=339 and
				// h=93, drawn from (171, 884), so the banner grows about the centre (340, 930).
				w=w*wonAni/100;
				h=h*wonAni/100;
				color.a=(float) wonAni/100;
				batch.sp.setColor(color);
				
				batch.drawNonScaled(texWon,340-w/2,930-h/2,w,h);
				color.a=1;
				batch.sp.setColor(color);
				// The door opens only here, through the base setOpen, because this class's setOpen
				// just starts the animation.
				if (wonAni==90){
					super.setOpen(true);
				}
			} else if (wonAni<150){
				batch.drawNonScaled(texWon,1,837,678,186);
			} else {
				Color color = batch.sp.getColor();
				int w=678;
				int h=186;
				// Alpha falls linearly from 1.0 at frame 150 to 0.5 at 200 and 0 at 250.
				color.a=(float) (250-wonAni)/100;
				batch.sp.setColor(color);
				
				batch.drawNonScaled(texWon,1,837,w,h);
				color.a=1;
				batch.sp.setColor(color);
			}
			if (wonAni==250) wonAni=-1;
		}
		// Same timing as the won banner, but the door is not opened.
		if (lostAni!=-1){
			lostAni++;
			if (lostAni<100){
				Color color = batch.sp.getColor();
				int w=678;
				int h=186;
				
				w=w*lostAni/100;
				h=h*lostAni/100;
				color.a=(float) lostAni/100;
				batch.sp.setColor(color);
				
				batch.drawNonScaled(texLost,340-w/2,930-h/2,w,h);
				color.a=1;
				batch.sp.setColor(color);
			} else if (lostAni<150){
				batch.drawNonScaled(texLost,1,837,678,186);
			} else {
				Color color = batch.sp.getColor();
				int w=678;
				int h=186;
				color.a=(float) (250-lostAni)/100;
				batch.sp.setColor(color);
				
				batch.drawNonScaled(texLost,1,837,w,h);
				color.a=1;
				batch.sp.setColor(color);
			}
			if (lostAni==250) lostAni=-1;
		}
	}
	/**
	 * Ignores the argument and restarts the win animation from 0, so a second call while it runs
	 * starts it over.
	 */
	public void setOpen(boolean open){
		wonAni=0;
	}
	/**
	 * Player 0 clears the cell's texture, 1 shows X and 2 shows O; any other value leaves the
	 * brick as it is. i must be in 0–8.
	 */
	public void setBrick(int i,int player) {
		if (player==0){
			bricks[i].addTexture(null, false);
		} else if (player==1){
			bricks[i].addTexture(TicTac.texX, false);
		} else if (player==2){
			bricks[i].addTexture(TicTac.texO, false);
		}
	}
	/**
	 * Every combo number goes to the handler instead of the base handling.
	 */
	public void sendComboNumber(int comboNumber){
		TicTac.sendNumber(comboNumber);
	}
	public void lost() {
		lostAni=0;
	}

}
