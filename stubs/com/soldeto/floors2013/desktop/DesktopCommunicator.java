package com.soldeto.floors2013.desktop;

import com.soldeto.floors2013.Communicator;

/**
 * Stand-in for the Android host's services behind Communicator: the links to
 * the Pro version, the guide and the next game, Facebook, the daily player
 * ping, the progress upload and the ad banner. It prints each request on
 * standard output and shows no banner.
 */
public class DesktopCommunicator implements Communicator {

	@Override
	public void linkToPro() {
		System.out.println("linkToPro");
	}

	@Override
	public void linkToGuide() {
		System.out.println("linkToGuide");
	}

	@Override
	public void linkToGame() {
		System.out.println("linkToGame");
	}

	@Override
	public void newPlayerToday() {
		System.out.println("newPlayerToday");
	}

	@Override
	public int updateAdSize() {
		return 0;
	}

	@Override
	public void openFacebook() {
		System.out.println("openFacebook");
	}

	@Override
	public void uploadLevel(int start, int end) {
		System.out.println("uploadLevel " + start + " " + end);
	}
}
