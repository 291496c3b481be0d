/*
 * Declares one callback that receives integer tilt amounts on two axes.
 */
package com.soldeto.floors2013.itemproperties;

public interface Tiltable {
	public void onTilt(int X, int Y);
}
