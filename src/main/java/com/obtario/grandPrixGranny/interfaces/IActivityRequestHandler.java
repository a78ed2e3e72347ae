package com.obtario.grandPrixGranny.interfaces;

/**
 * Interface for accessing Android side features
 */
public interface IActivityRequestHandler {
	/**
	 * Implemented on the Android side; show selects showing or hiding ads.
	 */
	public void showAds(boolean show);
}
