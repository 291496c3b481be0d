/*
 * Declares callbacks for following a drag at integer coordinates and for touch release.
 */
package com.soldeto.floors2013.itemproperties;

public interface Dragable {
	public void onDrag(int X, int Y);
	public void onTouchUp();
}
