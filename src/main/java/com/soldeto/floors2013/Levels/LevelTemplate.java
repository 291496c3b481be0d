/*
 * Base class for puzzle levels: it loads a level background, adds a locked finish door and a home
 * button, and keeps the level's items, inventory and input handling. Items passed to addItem or
 * removeItem are only queued, and update(), which draw() calls at the start of every frame, merges
 * them into items, so the items list never changes while a loop over it is running. Touch, drag,
 * tilt and shake events go only to items whose matching capability check passes. Opening the door
 * takes two calls: setOpen starts the door animation and setOpeningDone marks the door as open.
 */
package com.soldeto.floors2013.Levels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.Assets;
import com.soldeto.floors2013.ComboHandler;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.NewCamera;
import com.soldeto.floors2013.itemproperties.Item2;
import com.soldeto.floors2013.items.door;

import java.util.ArrayList;

public class LevelTemplate {

	/**
	 * Becomes true only through setOpeningDone, not through setOpen.
	 */
	private boolean doorOpen=false;
	public boolean doorLocked=false;
	public boolean levelCleared=false;
	/**
	 * -1 means no inventory slot is ringed; draw only draws a ring for slots 0, 1 and 2.
	 */
	public int selectedInventory = -1;
	protected boolean lastLevel = false;
	protected boolean drawDoor = true;

	/**
	 * Makes sure the win sound plays only once for each level instance, however often setOpen is
	 * called.
	 */
	boolean playedSound = false;
	public ArrayList<Item2> items = new ArrayList<Item2>();
	public ArrayList<Item2> itemsToAdd = new ArrayList<Item2>();
	public ArrayList<Item2> itemsToDelete = new ArrayList<Item2>();
	/**
	 * Four slots, filled by addToInventory at the first free index.
	 */
	public Item2[] inventory = new Item2[4];
	int fadeIn=0;
	public Maxish parent;
	public Texture texLevelBase;
	public TextureRegion texLevel;
	public door finishDoor;
	protected ComboHandler myComboHandler;

	/**
	 * Loads "data/levels/level<N>.png" and uses its 680x1024 region. The door and home button are
	 * queued, so they appear in items only after the first update().
	 */
	public LevelTemplate(Maxish currentscreen,int lvlnumber){
		this.parent=currentscreen;
		texLevelBase = new Texture(Gdx.files.internal("data/levels/level"+ lvlnumber+".png"));
		texLevelBase.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
		texLevel = new TextureRegion(texLevelBase, 0, 0, 680, 1024);
		finishDoor = new door(currentscreen,185,446,283,343);
		finishDoor.locked=true;
		finishDoor.isLockedPlace=true;
		addItem(finishDoor);
		Item2 newItem = new Item2(currentscreen, 450,27,200,110);
		newItem.isHomeButton=true;
		addItem(newItem);
		selectedInventory=-1;
		parent.currentLevelSelectHandler.timeToUpdate=30;

	}

	/**
	 * An empty altText loads "data/realLevels/Level <number>.png"; any other value replaces the
	 * number, e.g. "51" gives "Level 51.png". Unlike the other constructor, the door is not marked
	 * isLockedPlace, the buttons are smaller, and a guide button is added.
	 */
	public LevelTemplate(Maxish currentscreen,int lvlnumber,String altText){
		this.parent=currentscreen;
		if("".equals(altText)){
			texLevelBase = new Texture(Gdx.files.internal("data/realLevels/"+"Level " + String.valueOf(lvlnumber)+".png"));
		}else{
			texLevelBase = new Texture(Gdx.files.internal("data/realLevels/"+"Level " + altText+".png"));
		}
		texLevelBase.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
		texLevel = new TextureRegion(texLevelBase, 0, 0, 680, 1024);
		finishDoor = new door(currentscreen,247,388,195,285);
		finishDoor.locked=true;
		addItem(finishDoor);
		Item2 newItem = new Item2(currentscreen, 450,0,100,66);
		newItem.isHomeButton=true;
		addItem(newItem);
		Item2 newItem1 = new Item2(currentscreen, 550,0,100,66);
		newItem1.isGuideButton=true;
		addItem(newItem1);
		selectedInventory=-1;
		parent.currentLevelSelectHandler.timeToUpdate=30;

	}

	/**
	 * Additions run before deletions, so an item queued for both in the same frame ends up
	 * removed.
	 */
	public void update(){
		if(myComboHandler!=null){myComboHandler.update();}

		if(itemsToAdd.size()>0){
			for (Item2 e: itemsToAdd) {
				items.add(e);
			}
			itemsToAdd.clear();
		}
		if(itemsToDelete.size()>0){
			for (Item2 e : itemsToDelete) {
				items.remove(e);
			}
			itemsToDelete.clear();
		}
	}

	/**
	 * A single digit is shifted right by 0.3 of the 64 px font width (19.2 px). Longer numbers
	 * advance 0.6 of that width (38.4 px) per digit; for 12 the digits are drawn at x and x+38.4.
	 */
	private void drawNr(NewCamera batch,int value,int x,int y){
		int[] digits = getNrArr(value);
		for(int i=0;i<digits.length;i++){
			int fontW = 64;
			int fontH = 64;
			if(digits.length==1){
				batch.drawNonScaled(Assets.texNumber2[digits[i]], x+fontW*.3f,y , fontW, fontH);
			}
			else{
				if(digits[i]>=0&&digits[i]<10){
					batch.drawNonScaled(Assets.texNumber2[digits[i]], x+i*fontW*.6f, y, fontW,fontH);
				}
			}
		}
	}
	// Splits a number of up to four digits into its decimal digits, most significant first.
	private int[] getNrArr(int value){
		// The digit count comes from the highest power of ten, from 1000 down to 10, that value
		// reaches. For 250: 250/1000 < 1, but 250/100 = 2.5, so count is 3 and the result is
		// [2,5,0]. Zero gives count 1 and [0].
		int count = 1;
		for(int i=3;i>0;i--){
			if(value/Math.pow(10, i)>=1){
				count = i+1;
				break;}
		}
		int[] arr = new int[count];
		for(int i=0;i<count;i++){
			arr[arr.length-1-i] = value % 10;
			value = value/10;
		}
		return arr;
	}

	public void draw(NewCamera batch) {
		// Queued item changes are applied before anything is drawn. The drawing order is
		// background, toolbar and level number (skipped on the last level), door, items, selection
		// ring, then the inventory on top.
		update();
		batch.drawScaled(texLevel, 0, 0, this.parent.wVirt, this.parent.hVirt);
		if(!lastLevel){
			batch.drawScaled(Assets.texTool, 0, 0, parent.wVirt, 167);
			drawNr(batch,parent.level,496,70);
		}
		if(drawDoor){
			parent.currentDoorDrawer.draw();
		}
		for(Item2 e : items){
			e.draw(batch);
		}
		if (selectedInventory == 0) {
			batch.drawNonScaled(Assets.texInventoryRing, 13, 22,135,129);} 
		else if (selectedInventory == 1) {
			batch.drawNonScaled(Assets.texInventoryRing, 158, 19,135,131);

		} else if (selectedInventory == 2) {
			batch.drawNonScaled(Assets.texInventoryRing, 305, 19,135,129);
		}
		for(int i=0;i<inventory.length;i++){
			if(inventory[i]!=null){
				// The slot index is passed so each item can place itself in its slot.
				inventory[i].inventoryDraw(batch,i);
			}
		}

	}

	public void addItem(Item2 item) { 
		itemsToAdd.add(item);
	}

	public void removeItem(Item2 item) { 
		itemsToDelete.add(item);
	}

	/**
	 * Uses the first null slot; when all four slots are taken, the item is not stored.
	 */
	public void addToInventory(Item2 item){
		for(int i=0;i<inventory.length;i++){
			if(inventory[i]==null){
				inventory[i]=item;
				break;
			}
		}
	}

	/**
	 * Touches go first to the touchable level items and then to the inventory places of the
	 * inventory handler.
	 */
	public void onTouch(float touchX, float touchY) { 
		for(Item2 e : items) {
			if(e.touchable()){
				e.onTouch(touchX, touchY);}
		}
		for(Item2 e : parent.currentInventoryHandler.inventoryPlaces) {
			if(e.touchable()){
				e.onTouch(touchX, touchY);}
		}
	}

	/**
	 * Empty hook for subclasses; PongWIP overrides it to steer its bats.
	 */
	public void onTouchAlways(float touchX, float touchY){


	}

	public void onTouchUp() {
		for(Item2 e : items) {
			if(e.dragable()){
				e.onTouchUp();}
		}
	}

	public void onDrag(float dragX, float dragY) {
		for(Item2 e : items) {
			if(e.dragable()){
				e.onDrag(dragX, dragY);}
		}
	}
	public void onTilt(float tiltX, float tiltY, float tiltRot) {
		for(Item2 e : items) {
			if(e.tiltable()){
				e.onTilt(tiltX, tiltY);}
		}
	}
	public void onShake(float shakeAmt) {
		for (Item2 e : items) {
			if(e.shakeable()){
				e.onShake(shakeAmt);}
		}
	}

	public boolean levelCleared() {
		return levelCleared;
	}


	public void setLevelCleared(boolean val) {
		levelCleared = val;
	}

	public boolean isOpen() {
		return doorOpen;
	}

	/**
	 * Starts the door animation on every call; doorOpen stays false until setOpeningDone runs.
	 */
	public void setOpen(boolean val) {
		parent.currentDoorDrawer.startOpening();
		if(!playedSound){
			Assets.sfxWin.play(1);
			playedSound=true;
		}
	}

	public void setOpeningDone() {
		doorOpen=true;
	}

	public void dispose() {
		for(Item2 e : items)
			e.dispose();
		texLevelBase.dispose();
	}


	/**
	 * Passes the number on only when a combo handler is set; subclasses such as RealLevel1
	 * override this.
	 */
	public void sendComboNumber(int comboNumber) {
		if(myComboHandler!=null){
			myComboHandler.sendComboNumber(comboNumber);
		}
		
	}

	public void sendTouchedItem(Item2 item) {
		
	}
}
