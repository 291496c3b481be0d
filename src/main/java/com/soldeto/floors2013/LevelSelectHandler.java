package com.soldeto.floors2013;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class LevelSelectHandler {
	int levelSelectNumber;
	int lastLevelSelectNumber;
	
	public int timeToUpdate = 0;
	
	private float minBackLevSelectX, maxBackLevSelectX, minNextLevSelectX, maxNextLevSelectX;
	private float minLevSelectX, maxLevSelectX, minLevSelectY, maxLevSelectY;
	private float minBackLevSelectY, maxBackLevSelectY, minNextLevSelectY, maxNextLevSelectY;
	private float boxW, boxH;
	private float minHomeY, maxHomeY, minHomeX, maxHomeX;
	
	Maxish parent;
	TextureRegion tex;
	
	/**
	 * Draws a level-select page of 16 levels and turns taps into a level choice, a page flip or a
	 * return to the start screen. Each page number loads its own background image. Switching pages
	 * disposes the old texture and loads the new one. initBounds precomputes the touch areas from
	 * the parent's scale, so they follow the scale as of its last call. draw also counts down
	 * timeToUpdate and, when the count reaches 1, asks the communicator to upload the pending
	 * level range and then clears it.
	 */
	public LevelSelectHandler(Maxish parent, int nr) {
		this.parent = parent;
		this.levelSelectNumber = nr;		
		this.lastLevelSelectNumber = this.levelSelectNumber;
		Texture texBase = new Texture(Gdx.files.internal("data/realAssets/levelselect"+levelSelectNumber+".png"));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		tex = new TextureRegion(texBase, 0, 0, 680, 1024);
		
		initBounds();
	}
	
	public void initBounds() {
		minBackLevSelectX = 44*parent.xScale;
		maxBackLevSelectX = 278*parent.xScale;
		minNextLevSelectX = 400*parent.xScale;
		maxNextLevSelectX = 635*parent.xScale;
		minBackLevSelectY = 193*parent.yScale;
		maxBackLevSelectY = 337*parent.yScale;
		minNextLevSelectY = 193*parent.yScale;
		maxNextLevSelectY = 337*parent.yScale;
		minLevSelectX = 43*parent.xScale;
		minLevSelectY = 350*parent.yScale;
		maxLevSelectX = 652*parent.xScale;
		maxLevSelectY = 1007*parent.yScale;
		boxW = 149*parent.xScale;
		boxH = 161*parent.yScale;
		minHomeX = 240*parent.xScale;
		maxHomeX = 440*parent.xScale;
		minHomeY = 0;
		maxHomeY = 193*parent.yScale;		
	}
	
	public void draw(NewCamera sp) {
		if (parent.minLevelToUpload != 0) {
			// The upload fires on the frame where the decrement lands on 1, so a start value of 3
			// uploads on the second draw.
			if (timeToUpdate != 0) {
				timeToUpdate--;
				if (timeToUpdate == 1) {
					parent.myCommunicator.uploadLevel(parent.minLevelToUpload, parent.maxLevelToUpload);
					timeToUpdate = 0;
					parent.minLevelToUpload = 0;
					parent.maxLevelToUpload = 0;
				}
			}
		}
		sp.drawScaled(tex, 0, 0, parent.wVirt, parent.hVirt);
		int cMaxLevel = parent.currentMaxLevel;
		int maxLevel = parent.maxLevel;
		
		final int startX = 64;
		final int startY = 970;
		int xSkip = 148;
		int ySkip = 160;
		int w = 109;
		int h = 121;
		
		// darken the locked levels on this page
		if (cMaxLevel < nowMaxLevel()) {
			// Locked levels are the ones above currentMaxLevel on this page. For example, page 2
			// with currentMaxLevel 20 darkens levels 21 to 32.
			for (int i = Math.max(nowMinLevel(), cMaxLevel+1); i <= Math.min(nowMaxLevel(), 1000); i++) {
				// nowMaxLevel - 16 is the level just before this page, so tempI is the level's
				// slot on the page, counted from 1.
				int tempI = i - (nowMaxLevel());
				tempI += 16;
				
				// Slot 6 gives column 1 and row 1, one row below the top row that hangs from y
				// 970.
				int x = (tempI-1) % 4;
				int y = (tempI-1) / 4;
				
				sp.drawNonScaled(Assets.texFader, startX+xSkip*x, startY-ySkip*y-h, w, h);
			}
		}
	}
	
	private int nowMinLevel() {
		return (levelSelectNumber-1)*16+1;
	}
	
	private int nowMaxLevel() {
		return levelSelectNumber*16;
	}
	
	
	
	public void switchLevelSelectNumber(int nr) {
		// Clamps to the range 1 to maxLevelSelectNumber, so Back on the first page or Next on the
		// last page reloads nothing.
		levelSelectNumber = Math.max(1, Math.min(nr, parent.maxLevelSelectNumber));
		nr = levelSelectNumber;
		System.out.println("Level select nr: " + nr);
		if (nr != lastLevelSelectNumber) {
			levelSelectNumber = nr;
			lastLevelSelectNumber = levelSelectNumber;
			tex.getTexture().dispose();
			Texture texBase = new Texture(Gdx.files.internal("data/realAssets/levelselect"+levelSelectNumber+".png"));
			texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			tex = new TextureRegion(texBase, 0, 0, 680, 1024);
		}
	}
	
	public void onTouch(float x, float y) {
		if (x > minLevSelectX && x < maxLevSelectX && y > minLevSelectY && y < maxLevSelectY) {
			int xNr = getXBox((int) (x-minLevSelectX));
			int yNr = getYBox((int) (y-minLevSelectY));
			// Rows are counted from the bottom, so row 3 is the top row. On page 1, column 1 with
			// row 3 gives 1 + 12 - 12 + 0 + 1 = 2.
			int Number = xNr + 3*4 - yNr*4 + (levelSelectNumber-1) * 16 + 1;
			// Rejects numbers off this page, such as column 4 with row 0, which gives 17 on page
			// 1.
			if (Number > (levelSelectNumber-1) * 16 && Number <= levelSelectNumber * 16) {
				// Leaves level select only if nextLevel accepts the number.
				if (parent.nextLevel(Number)) parent.levelSelect = false;
			}
		}
		else if (x > minBackLevSelectX && x < maxBackLevSelectX && y > minBackLevSelectY && y < maxBackLevSelectY) {
			// Decrements first and lets switchLevelSelectNumber clamp the page back into range.
			levelSelectNumber--;
			switchLevelSelectNumber(levelSelectNumber);
		}
		else if (x > minNextLevSelectX && x < maxNextLevSelectX && y > minNextLevSelectY && y < maxNextLevSelectY) {
			levelSelectNumber++;
			switchLevelSelectNumber(levelSelectNumber);
		}
		else if (x > minHomeX && x < maxHomeX && y > minHomeY && y < maxHomeY) {
			System.out.println("Home!");
			parent.startScreen = true;
		}
	}
	
	private int getXBox(int x) {
		return (int) (x/boxW);
	}
	
	private int getYBox(int y) {
		return (int) (y/boxH);
	}

}
