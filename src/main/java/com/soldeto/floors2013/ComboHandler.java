/*
 * Tracks a number sequence that must be entered in order. Each correct step lights a notificator
 * item, and the current level opens shortly after the whole sequence is done. Notificators are
 * Item2 objects added to the level that start with the fail texture. sendComboNumber switches them
 * to the clear texture as steps match and back to fail on a wrong number. update must run every
 * frame: once done is set, it counts frames and opens the level when timeSinceDone exceeds
 * timeLimitAfterDone.
 */
package com.soldeto.floors2013;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.itemproperties.Item2;

import java.util.ArrayList;

public class ComboHandler {
	/**
	 * This is the number of steps matched so far, and also the index of the next expected number.
	 */
	public int correct = 0;
	
	Maxish parent;
	public int[] combo;
	
	public int timeSinceDone = 0;
	/**
	 * With the value 1, the level opens on the second update call after done.
	 */
	public int timeLimitAfterDone = 1;
	
	public boolean done = false;
	
	TextureRegion texFail;
	TextureRegion texClear;
	
	ArrayList<Item2> notificators = new ArrayList<Item2>();
	
	boolean destroyOnDispose;
	/**
	 * Each entry is how many combo steps one notificator stands for.
	 */
	int[] specialNotificators;
	boolean specialNotificatorsUse = false;
	
	public ComboHandler(Maxish parent, int[] combo) {
		this.parent = parent;
		this.combo = combo.clone();
		this.texFail = Assets.texNotiFail;
		this.texClear = Assets.texNotiClear;
		destroyOnDispose = false;
	}
	
	public void addNotificator(LevelTemplate level, int x, int y, int w, int h) {
		Item2 newItem = new Item2(parent, x, y, w, h);
		level.addItem(newItem);
		if (texFail != null) newItem.addTexture(texFail, false);
		notificators.add(newItem);
	}
	
	public void addStandardNotificatorsOverDoor() {
		final int end = combo.length;
		final int size = 20;
		// Lights are spread across 139 units from x 267. With 3 entries, xSplit is 69, giving x
		// 267, 336 and 405.
		int xSplit = 139/(end-1);
		int xStart = 267;
		int y = 708;
		for (int i = 0; i < end; i++) {
			addNotificator(parent.currentLevel, xSplit*i+xStart, y, size, size);
		}
	}
	
	public void addStandardNotificatorsOverDoor(int[] notificators) {
		final int end = notificators.length;
		specialNotificatorsUse = true;
		specialNotificators = notificators;
		final int size = 20;
		int xSplit = 139/(end-1);
		int xStart = 267;
		int y = 708;
		for (int i = 0; i < end; i++) {
			addNotificator(parent.currentLevel, xSplit*i+xStart, y, size, size);
		}
	}
	
	public void addStandardNotificatorsUnderDoor() {
		final int end = combo.length;
		final int size = 20;
		int xSplit = 139/(end-1);
		int xStart = 267;
		int y = 348;
		for (int i = 0; i < end; i++) {
			addNotificator(parent.currentLevel, xSplit*i+xStart, y, size, size);
		}
	}
	
	public void sendComboNumber(int nr) {
		if (!done && correct < combo.length) {
			if (nr == combo[correct]) {
				if (specialNotificatorsUse == true) {
					int tmp = -1;
					int tmp2 = correct;
					for (int i = 0; i < specialNotificators.length; i++) {
						// Maps the step index to a group. With groups {2, 3}, step index 0 leaves
						// tmp at -1 and lights nothing, indices 1 to 3 light notificator 0, and
						// index 4 lights notificator 1.
						if (tmp2+1 < specialNotificators[i]) break;
						else {
							tmp++;
							tmp2-=specialNotificators[i];
						}
					}
					
					if (notificators.size() > tmp && tmp != -1) notificators.get(tmp).addTexture(texClear, false);
					
				}
				
				else {
					if (notificators.size() > correct) notificators.get(correct).addTexture(texClear, false);
				}
				
				correct++;
				if (correct >= combo.length) {
					//Next level unlock; handled in update()
					done = true;
				}
			}
			else if (correct != 0) {			
				if (specialNotificatorsUse == true) {
					// With groups, every light goes back to fail. Without groups, only the first
					// correct lights do, and only when there are more notificators than correct.
					for (int i = 0; i < notificators.size(); i++) {
						notificators.get(i).addTexture(texFail, false);
					}
				}
				if (notificators.size() > correct) {
					for (int i = 0; i < correct; i++) {
						notificators.get(i).addTexture(texFail, false);
					}
				}
				correct = 0;
			}
		}
	}
	
	public void update() {
		if (done) timeSinceDone++;
		// This keeps calling setOpen(true) on every later frame.
		if (timeSinceDone > timeLimitAfterDone) parent.currentLevel.setOpen(true);
	}
	
	public void addTextures(TextureRegion fail, TextureRegion clear,boolean destroyOnDispose) {
		// The new fail texture is applied to every existing light. destroyOnDispose makes dispose
		// free both textures.
		this.texClear = clear;
		this.texFail = fail;
		this.destroyOnDispose = destroyOnDispose;
		for (Item2 e : notificators) {
			e.addTexture(texFail, false);
		}
	}
	
	public void dispose() {
		if (destroyOnDispose) {
			if (texFail.getTexture() != null) texFail.getTexture().dispose();
			if (texClear.getTexture() != null) texClear.getTexture().dispose();
		}
	}

}
