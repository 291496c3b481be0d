/*
 * Represents one interactive scene object: a scaled rectangle with an optional texture, behaviour
 * flags, and movement bounds that fixPosition enforces from draw, onTilt and onDrag. onTouch first
 * checks registered obscurers, then reports the item's combo number and the item itself to the
 * current level. It then applies whichever flags are set, such as inventory pickup, breaking with
 * a selected crushing item, or opening with a key card. Morphing swaps this object in the level's
 * item list for a successor object.
 */
package com.soldeto.floors2013.itemproperties;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.NewCamera;

import java.util.ArrayList;

public class Item2 {
	public boolean isDragable;
	public boolean isGuideButton;
	public int comboNumber = 0;
	public boolean canBeInInventory = false, isInventorySpot=false, isKeyCard = false, isKeyCardNeeded = false, isHomeButton = false;
	public int inventoryNumber = 0, rotation = 0;
	public boolean isLockedPlace = false, isCrushing = false, isBreakable = false, isShakeable=false, broken=false;
	Item2 morphObject = null;
	public boolean morphOnShake = false;
	protected TextureRegion myTex = null, myTex2 = null;
	boolean destroyOnDispose = false, visible = true;
	/**
	 * Items whose hit boxes block touches to this one; see isObscuredAtPoint.
	 */
	ArrayList<Item2> obscurers = new ArrayList<Item2>();

	public boolean isTiltable = false;
	/**
	 * extraSize widens the hit box by that fraction of width and height on every side; tiltMul and
	 * tiltLimit scale and gate tilt input.
	 */
	public float tiltMul = 1, tiltLimit = 0, extraSize = 0;
	public boolean canMove = false;
	public float gravX = 0, gravY = 0;
	public Maxish parent;
	public float x, y, w, h;
	public float rightMaxX, rightMinX, rightMaxY, rightMinY;
	public float maxX, minX, maxY, minY;

	/**
	 * All coordinates are design units multiplied by the parent's scale. Both bound pairs start
	 * equal to the position, so fixPosition pins the item until its bounds are widened. isRight is
	 * false in that state because its strict comparisons cannot hold on a zero-width range.
	 */
	public Item2(Maxish parent, int x, int y, int w, int h) {
		this.parent = parent;
		this.x = parent.xScale * x;
		this.y = parent.yScale * y;
		this.w = parent.xScale * w;
		this.h = parent.yScale * h;
		rightMaxX = this.x;
		rightMinX = this.x;
		rightMaxY = this.y;
		rightMinY = this.y;
		maxX = this.x;
		minX = this.x;
		maxY = this.y;
		minY = this.y;
	}

	public boolean isAtPoint(float touchX, float touchY) {
		if (!broken) {
			// Edges are excluded. For example, x=100, w=50 and extraSize=0.2 accept touches with
			// 90 < touchX < 160.
			if (touchX > x - w * extraSize && touchX < x + w + w * extraSize
					&& touchY > y - h * extraSize && touchY < y + h + h
							* extraSize) {
				return true;
			}
		}
		return false;
	}

	public void setMinMaxXYWScale(int xMin, int xMax, int yMin, int yMax) {
		// Passing -1 as a minimum leaves that axis's bounds unchanged.
		if(xMin!=-1){
		minX = parent.xScale * xMin;
		maxX = parent.xScale * xMax;
		}
		if(yMin!=-1){
		minY = parent.yScale * yMin;
		maxY = parent.yScale * yMax;
		}
	}

	public void setRightMinMaxXYWScale(int xMin, int xMax, int yMin, int yMax) {
		if (xMin != -1) {
			rightMinX = parent.xScale * xMin;
			rightMaxX = parent.xScale * xMax;
		} else {
			// -1 marks this axis as unchecked, so isRight then tests only the other axis.
			rightMinX = -1;
		}
		if (yMin != -1) {
			rightMinY = parent.yScale * yMin;
			rightMaxY = parent.yScale * yMax;
		} else {
			rightMinY = -1;
		}
	}

	public boolean isRight() {
		if (rightMinX == -1) {
			return isRightY();
		} else if (rightMinY == -1) {
			return isRightX();
		} else {
			return (x > rightMinX && x + w < rightMaxX && y > rightMinY && y + h < rightMaxY);
		}
	}

	public boolean isRightX() {
		return (x > rightMinX && x + w < rightMaxX);
	}

	public boolean isRightY() {
		return (y > rightMinY && y + h < rightMaxY);
	}

	public void setMorphObject(Item2 item) {
		morphObject = item;
	}

	public void addTexture(TextureRegion tex, boolean destroyOnDispose) {
		myTex = tex;
		this.destroyOnDispose = destroyOnDispose;
	}

	public void addTextures(TextureRegion tex, TextureRegion tex2) {
		myTex = tex;
		myTex2 = tex2;
	}

	public void draw(NewCamera batch) {
		if (visible && myTex != null) {
			batch.drawScaled(myTex, x, y, w, h);
		}
		// Gravity moves the item after it is drawn, so each step shows on the next frame, and
		// fixPosition then clamps it.
		if (canMove) {
			x += gravX;
			y += gravY;
		}
		fixPosition();
	}

	public void inventoryDraw(NewCamera batch, int place) {
		float scale, x, y;
		Item2 slot = null;

		// An out-of-range place leaves slot null, and nothing is drawn.
		if (place < parent.currentInventoryHandler.inventoryPlaces.size()
				&& place >= 0) {
			slot = parent.currentInventoryHandler.inventoryPlaces.get(place);
		}

		if (slot != null) {
			// fit the texture into the slot, keeping its aspect ratio and centering it
			if (myTex.getRegionHeight() > myTex.getRegionWidth()) {
				scale = slot.h / myTex.getRegionHeight();
				x = (slot.w - myTex.getRegionWidth() * scale) / 2
						+ slot.x;
				y = slot.y;
				batch.drawScaled(myTex, x, y,
						myTex.getRegionWidth() * scale, slot.h);
			} else {
				scale = slot.w / myTex.getRegionWidth();
				x = slot.x;
				y = (slot.h - myTex.getRegionHeight() * scale) / 2
						+ slot.y;
				batch.drawScaled(myTex, x, y, slot.w,
						myTex.getRegionHeight() * scale);
			}
		}
	}

	public void setVisible(boolean vis) {
		visible = vis;
	}

	public void fixPosition() {
		if (x > maxX) {
			x = maxX;
		} else if (x < minX) {
			x = minX;
		}

		if (y > maxY) {
			y = maxY;
		} else if (y < minY) {
			y = minY;
		}
	}

	public void onShake(float shakeAmount) {
		if (morphOnShake) {
			doMorph();
		}
	}

	public void doMorph() {
		if (morphObject != null) {
			// The successor takes this item's place in the level's list, and this item moves to
			// the successor's position.
			removeFromItemList();
			parent.currentLevel.addItem(morphObject);
			x = morphObject.x;
			y = morphObject.y;
		}
	}

	public void onTilt(float tiltX, float tiltY) {
		// A locked item ignores tilt but is still clamped. With tiltMul 0.7 and tiltLimit 5, a
		// tiltX of -6 raises x by 4.2.
		if (!isLockedPlace) {
			if (Math.abs(tiltX) > tiltLimit) {
				x -= tiltMul * tiltX;
			}
			if (Math.abs(tiltY) > tiltLimit) {
				y -= tiltMul * tiltY;
			}
		}
		fixPosition();
	}

	public void dispose() {
		if (destroyOnDispose) {
			// Disposes the whole underlying Texture, not only the region, so items that share a
			// Texture must pass false to addTexture.
			this.myTex.getTexture().dispose();
		}
	}

	public void removeFromItemList() {
		parent.currentLevel.removeItem(this);
	}

	public void addObscurer(Item2 obs) {
		obscurers.add(obs);
	}

	public boolean isObscuredAtPoint(float touchX, float touchY) {
		// Broken obscurers never count, because isAtPoint rejects them.
		boolean obscured = false;
		for (Item2 e : obscurers) {
			if (e.isAtPoint(touchX, touchY)) {
				obscured = true;
				break;
			}
		}
		return obscured;
	}

	public void doBreak() {
		broken = true;
		if (myTex2 != null) {
			myTex = myTex2;
		}
	}

	public void onTouch(float touchX, float touchY) {
		Item2 crusher;
		// Obscured touches return before any effect, including combo reporting.
		if (isObscuredAtPoint(touchX, touchY)) {
			return;
		}
		if (isAtPoint(touchX, touchY)) {
			parent.currentLevel.sendComboNumber(comboNumber);
			parent.currentLevel.sendTouchedItem(this);
			// Marks the item as held, which lets onDrag move it until onTouchUp.
			touching = true;
			if (canBeInInventory) {
				parent.currentLevel.removeItem(this);
				parent.currentLevel.addToInventory(this);
			}
			if (isHomeButton) {
				parent.goToLevelSelect();
			}
			if (isGuideButton) {
				parent.myCommunicator.linkToGuide();
			}

			if (isInventorySpot) {
				if (parent.currentLevel.inventory[inventoryNumber] != null) {
					parent.currentLevel.selectedInventory = inventoryNumber;
				}

			}

			// ITEM INTERACTIONS -----------------------------\\

			if (isBreakable) {
				// Breaking needs the selected inventory item to be a crushing one, and
				// selectedInventory -1 means nothing is selected. The morph runs before doBreak,
				// so the successor enters the level while this item is flagged broken and stops
				// taking hits.
				crusher = null;
				if (parent.currentLevel.selectedInventory != -1)
					crusher = parent.currentLevel.inventory[parent.currentLevel.selectedInventory];
				if (crusher != null && crusher.isCrushing) {
					if (morphObject != null) {
						doMorph();
					}
					doBreak();
				}
			}
			if (isKeyCardNeeded) {
				crusher = null;
				if (parent.currentLevel.selectedInventory != -1)
					crusher = parent.currentLevel.inventory[parent.currentLevel.selectedInventory];
				if (crusher != null && crusher.isKeyCard) {
					parent.currentLevel.setOpen(true);
				}
			}

		}

	}

	public void setComboNumber(int nr) {
		comboNumber = nr;
	}

	public boolean touchable() {
		return true;
	}

	public boolean dragable() {
		return isDragable;
	}

	public boolean tiltable() {
		return isTiltable;
	}

	public boolean shakeable() {
		return isShakeable;
	}

	private boolean touching;

	public void onDrag(float dragX, float dragY) {
		// Vertical drag deltas are subtracted while horizontal ones are added, so the vertical
		// direction is inverted relative to the incoming delta.
		if (touching) {
			x += dragX;
			y -= dragY;
			fixPosition();
		}
	}

	public void onTouchUp() {
		touching = false;
	}

}
