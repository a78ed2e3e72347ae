package com.obtario.grandPrixGranny.characters;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;

import java.util.Random;

/**
 * Mobility scooter racer. A simple enemy with a little AI. 
 */
public class NPC extends Character {
	
	private final int BOUNDS_WIDTH = 69;
	private final int BOUNDS_HEIGHT = 95;
	
	private final float MIN_DY = -4.5f;
	private final float MAX_DY = -3.5f;
	private final float ACCELERATION_Y = 0.01f;
	private boolean isAccelerating;
	
	/**
	 * Default constructor
	 */
	public NPC() {
		// Negative dy moves the racer down the screen; a random start speed and direction keep
		// racers out of step.
		_dx = 0;
		randomizeDY();
		isAccelerating = new Random().nextInt(2) == 0;
		
		_view = new Sprite(new Texture("npc1.png"));
		randomizeTexture();
		_bounds = new Rectangle();
		_bounds.set(0, 0, BOUNDS_WIDTH, BOUNDS_HEIGHT);
	}
	
	/**
	 * Updates the NPCs motion and view.
	 */
	public void update() {
		// Update vertical acceleration and move
		if (isAccelerating) {
			_dy -= ACCELERATION_Y;
		} else {
			_dy += ACCELERATION_Y;
		}
		// Speed bounces between the bounds. At 0.01 per update, going from -3.5 to -4.5 takes 100
		// updates before it turns back.
		if (_dy > MAX_DY) {
			_dy = MAX_DY;
			isAccelerating = true;
		} else if (_dy < MIN_DY) {
			_dy = MIN_DY;
			isAccelerating = false;
		}
		setPosition(getBounds().x + _dx, getBounds().y + _dy);
	}
	
	public void randomizeTexture() {
		int rand = new Random().nextInt(3); // Corresponds to the number of different images
		if (rand == 0) {
			setTexture("npc1.png");
		} else if (rand == 1) {
			setTexture("npc2.png");
		} else {
			setTexture("npc3.png");
		}
	}
	
	/**
	 * Sets a random value for the NPCs DY value between MIN_DY and MAX_DY.
	 */
	public void randomizeDY() {
		// nextFloat is in [0, 1), so dy falls in [-4.5, -3.5).
		_dy = MIN_DY + (new Random().nextFloat() * (MAX_DY - MIN_DY));
	}
}
