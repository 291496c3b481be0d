/*
 * Keeps an ordered list of inventory slots as Item2 items, each marked as a slot and numbered by
 * its list position, starting at 0.
 */
package com.soldeto.floors2013;

import com.soldeto.floors2013.itemproperties.Item2;

import java.util.ArrayList;

public class InventoryHandler {
	public ArrayList<Item2> inventoryPlaces = new ArrayList<Item2>();
	Maxish parent;
	
	InventoryHandler(Maxish parent) {
		this.parent = parent;
	}
	
	public void addInventorySpot(Maxish parent, int x, int y, int w, int h) {
		Item2 newItem = new Item2(parent, x, y, w, h);
		inventoryPlaces.add(newItem);
		newItem.isInventorySpot = true;
		newItem.inventoryNumber = inventoryPlaces.size()-1;
	}

}
