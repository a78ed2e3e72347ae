package com.obtario.grandPrixGranny.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.obtario.grandPrixGranny.GrandPrixGranny;

/**
 * Starts the game in a desktop window the size of its world.
 */
public class DesktopLauncher {
	
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Grand Prix Granny");
		config.setWindowedMode(GrandPrixGranny.WIDTH, GrandPrixGranny.HEIGHT);
		config.setForegroundFPS(60); // Speeds are per update
		new Lwjgl3Application(new GrandPrixGranny(new AdsStandIn()), config);
	}
}
