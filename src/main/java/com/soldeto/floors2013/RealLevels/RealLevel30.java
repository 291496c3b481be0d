/*
 * Runs a level on a 6x6 grid of tiles whose game logic sits in an OthelloHandler. The constructor
 * builds 36 Item2 tiles, gives each its own index as combo number, and creates the handler.
 * sendComboNumber passes a combo number to the handler. setBrick, setOpen and lost are the hooks
 * that paint a tile or start the win or loss banners. draw first fades in from black; only after
 * that does it update the handler each frame and advance the banner counters. After a win, a touch
 * on the banner strip marks the level cleared.
 */
package com.soldeto.floors2013.RealLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.Assets;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.NewCamera;
import com.soldeto.floors2013.OthelloHandler;
import com.soldeto.floors2013.itemproperties.Item2;

public class RealLevel30 extends LevelTemplate{
	/**
	 * Frame counter for the intro banner. On the first frame the value is 100, which is not below
	 * 100, so alpha is left unchanged. From 99 down to 0 the alpha is the value over 100. The
	 * banner stops drawing once the counter reaches 0.
	 */
	int bossLevelAnimation = 100;
	/**
	 * A value of -1 means idle. Any other value is the current frame, from 0 to 250, of the lost
	 * or won banner.
	 */
	int lostAni = -1;
	int wonAni = -1;
	/**
	 * 100 means the fade has not started yet. Values 99 down to 0 are the fade frames. -1 means
	 * the fade is finished and normal drawing runs.
	 */
	int firstAnimation = 100;
	Item2[] bricks;
	private boolean gameWon = false;
	private Texture texBossLevelBase = new Texture(Gdx.files.internal("data/realAssets/bosslevel.png"));
	private TextureRegion texBossLevel;
	Texture texLostBase;
	public TextureRegion texLost;
	Texture texWonBase;
	public TextureRegion texWon;
	Texture texCBase;
	public TextureRegion texC;
	OthelloHandler Othello;
	public RealLevel30(Maxish parent, int lvlnumber){
		super(parent, lvlnumber, "30");
		// A tile's index is x + y*6, where x is the column and y the row. For example, index 7 is
		// x=1, y=1, placed at (127, 607).
		bricks = new Item2[36];
	    texBossLevelBase.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	    texBossLevel = new TextureRegion(texBossLevelBase, 0, 0, 945, 256);
	    texLostBase = new Texture(Gdx.files.internal("data/realAssets/youlost.png"));
	    texLostBase.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	    texLost = new TextureRegion(texLostBase, 0, 127, 1024, 385);
	    texWonBase = new Texture(Gdx.files.internal("data/realAssets/youwon.png"));
	    texWonBase.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	    texWon = new TextureRegion(texWonBase, 0, 82, 1024, 430);
	    texCBase = new Texture(Gdx.files.internal("data/realAssets/continue.png"));
	    texCBase.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	    texC = new TextureRegion(texCBase, 0, 0, 909, 256);
	    for(int x = 0; x<6; x++){
	    	for(int y = 0; y<6; y++){
	    		bricks[x+y*6] = new Item2(parent, 18+x*109, 714-y*107, 100, 100);
	    		// The combo number equals the array index, so a number passed to sendComboNumber
	    		// identifies one tile.
	    		bricks[y*6+x].setComboNumber(y*6+x);
	    		addItem(bricks[y*6+x]);
	    	}
	    }
	    // The handler is built after the tiles, so any setBrick call it makes finds all 36 bricks
	    // filled.
	    Othello = new OthelloHandler(this);
	    Othello.init();
	    // No tile uses -1, since tiles are numbered 0 to 35. The door is also hidden.
	    finishDoor.setComboNumber(-1);
	    drawDoor = false;
	    
	}
	public void draw(NewCamera batch){
		// During the fade the handler is not updated and the banners do not advance.
		if(firstAnimation == -1 || firstAnimation == 100){
			super.draw(batch);
			Othello.update();
			if(gameWon){
				int w = 678;
			    int h = 186;
				batch.drawNonScaled(texC, 1, 837, w, h);
			}
			if(bossLevelAnimation > 0){
			    Color color = batch.sp.getColor();
			    // The check uses the value before the decrement. For example, 99 is below 100, so
			    // the counter becomes 98 and alpha becomes 0.98.
			    if(bossLevelAnimation-- < 100)
			    	color.a = bossLevelAnimation/100f;
			    batch.sp.setColor(color);
			    int w = 678;
			    int h = 186;
			    batch.drawNonScaled(texBossLevel, 1, 837, w, h);
			    color.a = 1;
			    batch.sp.setColor(color);
			}
			// Frames 1 to 99 grow the banner around the point (340, 930). Frames 100 to 149 show
			// it at full size. Frames 150 to 249 fade it out. At 250 the counter resets to -1.
			if(wonAni!=-1){
				wonAni++;
				if(wonAni<100){
				    Color color = batch.sp.getColor();
				    int w = 678;
				    int h = 186;
				    // Worked example: at frame 50, w is 339 and h is 93, so the banner is drawn at
				    // (171, 884).
				    w = wonAni*w/100;
				    h = wonAni*h/100;
				    color.a = wonAni/100f;
				    batch.sp.setColor(color);
				    batch.drawNonScaled(texWon, 340-w/2, 930-h/2, w, h);
				    color.a = 1;
				    batch.sp.setColor(color);
				    if(wonAni == 90){
				    	// This calls the base class directly. The override in this class would
				    	// instead reset wonAni to 0 and restart the banner.
				    	super.setOpen(true);
				    }
				}
				else if(wonAni<150){
				    batch.drawNonScaled(texWon, 1, 837, 678, 186);
				}
				else{
				    Color color = batch.sp.getColor();
				    int w = 678;
				    int h = 186;
				    // Worked example: at frame 200 the alpha is 0.5. At frame 250 it reaches 0.
				    color.a = (250-wonAni)/100f;
				    batch.sp.setColor(color);
				    batch.drawNonScaled(texWon, 1, 837, w, h);
				    color.a = 1;
				    batch.sp.setColor(color);
				}
				if(wonAni == 250){
					wonAni = -1;
				}
			}
			// Same timing as the won banner, but it never opens the door.
			if(lostAni!=-1){
				lostAni++;
				if(lostAni<100){
				    Color color = batch.sp.getColor();
				    int w = 678;
				    int h = 186;
				    w = lostAni*w/100;
				    h = lostAni*h/100;
				    color.a = lostAni/100f;
				    batch.sp.setColor(color);
			    	batch.drawNonScaled(texLost, 340-w/2, 930-h/2, w, h);

				    color.a = 1;
				    batch.sp.setColor(color);
				}
				else if(lostAni<150){
				    batch.drawNonScaled(texLost, 1, 837, 678, 186);
				}
				else{
				    Color color = batch.sp.getColor();
				    int w = 678;
				    int h = 186;
				    color.a = (250-lostAni)/100f;
				    batch.sp.setColor(color);
				    batch.drawNonScaled(texLost, 1, 837, w, h);
				    color.a = 1;
				    batch.sp.setColor(color);
				}
				if(lostAni == 250){
					lostAni = -1;
				}
			}
		}
		else{
			// fade in from black
			firstAnimation--;
			super.draw(batch);
			// The black overlay uses firstAnimation as its alpha argument. After the frame drawn
			// with 0, the value is -1 and normal drawing takes over.
			batch.drawNonScaledAlpha(Assets.svart, 0, 0, parent.wVirt, parent.hVirt, firstAnimation);
		}
		// This block runs only on the very first frame. It covers that frame with full black and
		// starts the countdown at 99.
		if(firstAnimation == 100){
			batch.drawNonScaledAlpha(Assets.svart, 0, 0, parent.wVirt, parent.hVirt, firstAnimation);
			firstAnimation = 99;
		}
	
	}
	public void onTouch(float touchX, float touchY){
		super.onTouch(touchX, touchY);
		// The Y threshold is 837 scaled by parent.yScale, which is the strip where the continue
		// image is drawn. The check applies only after a win.
		if(gameWon && touchY>837*parent.yScale){
			parent.currentLevel.setLevelCleared(true);
			
		}
	}
	/**
	 * The argument is ignored. The call starts the won banner and enables the continue touch.
	 */
	public void setOpen(boolean open){
		wonAni = 0;
		gameWon = true;
	}
	public void setBrick(int i, int player){
		// Player 0 clears the tile, 1 draws texX and 2 draws texO. Any other value leaves the tile
		// unchanged.
		if(player == 0)
			bricks[i].addTexture(null, false);
		else if(player == 1){
			bricks[i].addTexture(Othello.texX, false);
		}
		else if(player == 2){
			bricks[i].addTexture(Othello.texO, false);
		}
	}
	public void sendComboNumber(int comboNumber){
		Othello.sendNumber(comboNumber);
	}
	public void lost(){
		lostAni = 0;
	}
	public void dispose(){
		texBossLevelBase.dispose();
		texLostBase.dispose();
		texWonBase.dispose();
		texCBase.dispose();
		// The textures inside the handler's two regions are disposed here as well.
		Othello.texX.getTexture().dispose();
		Othello.texO.getTexture().dispose();
		super.dispose();
	}
}
