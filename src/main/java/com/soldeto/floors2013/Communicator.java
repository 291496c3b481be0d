package com.soldeto.floors2013;

/**
 * Declares platform hooks the game calls, such as opening links, reporting ad size and uploading
 * levels.
 */
public interface Communicator {
	public void linkToPro();
	public void linkToGuide();
	public void linkToGame();
	public void newPlayerToday();
	public int updateAdSize();
	public void openFacebook();
	public void uploadLevel(int start, int end);
}
