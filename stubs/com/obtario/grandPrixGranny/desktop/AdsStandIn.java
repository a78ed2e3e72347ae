package com.obtario.grandPrixGranny.desktop;

import com.badlogic.gdx.Gdx;
import com.obtario.grandPrixGranny.interfaces.IActivityRequestHandler;

/**
 * Stand-in for the Android side's ad banner: only logs whether ads are shown.
 */
public class AdsStandIn implements IActivityRequestHandler {
	
	@Override
	public void showAds(boolean show) {
		Gdx.app.log("Ads", show ? "shown" : "hidden");
	}
}
