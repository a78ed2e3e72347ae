/*
 * Moves the player's scooter each frame from an optional touch point. A touch left or right of x =
 * 400 pushes it sideways, no touch lets the sideways speed fade, and a zero speed starts a random
 * veer. The character climbs from START_Y until it is held at END_Y. After a crash, resetDead
 * centres a separate dead sprite on the character and updateDead moves and spins it with decaying
 * speed.
 */
package com.obtario.grandPrixGranny.characters;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import java.util.Random;

/**
 * Player Controlled character
 */
public class PC extends Character {
	
	private float _deadDX; // Amount of movement after death on X axis
	private float _deadDY; // Amount of movement after death on Y axis
	
	private final int BOUNDS_WIDTH = 55;
	private final int BOUNDS_HEIGHT = 83;
	
	private final int START_Y = -100;
	private final int END_Y = 32;
	
	private final int MAX_DX = 8;
	private final float ACCELERATION_X = 0.5f;
	private final float ACCELERATION_Y = 2.5f;
	
	private final int DEAD_START_Y = -500;
	private final float DEAD_START_DY_MIN = 11.0f;
	private final float DEAD_START_DY_MAX = 12.0f;
	private final float DEAD_DECAY = 0.05f;
	private Sprite _viewDead;
	
	private boolean _isVeering;
	
	/**
	 * Default constructor
	 */
	public PC() {
		_dx = 0;
		_dy = 0;
		
		_view = new Sprite(new Texture("pc.png"));
		_viewDead = new Sprite(new Texture("pc_dead.png"));
		_viewDead.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		_bounds = new Rectangle();
		_bounds.set(0, 0, BOUNDS_WIDTH, BOUNDS_HEIGHT);
		
		_isVeering = false;
	}
	
	/**
	 * Updates PCs position depending on where the user is touching the screen.
	 */
	public void update(Vector3 touchPosition) {
		if (touchPosition != null) {
			// A touch cancels any veer and drops its drift, so steering starts from zero sideways
			// speed.
			if (_isVeering) {
				_isVeering = false;
				_dx = 0.0f;
			}
			// A touch exactly at x = 400 leaves the sideways speed unchanged.
			if (touchPosition.x < 400) {
				_dx -= ACCELERATION_X;
			} else if (touchPosition.x > 400) {
				_dx += ACCELERATION_X;
			}
		} else {
			// With no touch, the speed eases toward zero without overshooting, e.g. 0.75 becomes
			// 0.25, then 0; a veer keeps its drift instead.
			if (!_isVeering) {
				if (_dx < 0) {
					_dx += ACCELERATION_X;
					if (_dx > 0) _dx = 0;
				} else if (_dx > 0) {
					_dx -= ACCELERATION_X;
					if (_dx < 0) _dx = 0;
				}
			}
		}
		
		if (_dx < -MAX_DX) {
			_dx = -MAX_DX;
		} else if (_dx > MAX_DX) {
			_dx = MAX_DX;
		} else if (_dx == 0.0f) {
			// Not going right or left, and not veering, so veer.
			_isVeering = true;
			// A coin flip picks the veer direction, one ACCELERATION_X step either way.
			if (new Random().nextInt(2) == 0) {
				_dx = -ACCELERATION_X;
			} else {
				_dx = ACCELERATION_X;
			}
		}
		
		// From START_Y the y value rises 2.5 per call: after 53 calls it is 32.5, is snapped to
		// 32, and then stays there with zero dy.
		if (_bounds.y == END_Y) {
			_dy = 0;
		} else {
			_dy = ACCELERATION_Y;
		}

		setPosition(_bounds.getX() + _dx, _bounds.getY() + _dy);
		if (_bounds.y > END_Y) {
			setPosition(_bounds.x, END_Y);
		}
	}
	
	/**
	 * Updates the dead player character
	 */
	public void updateDead() {
		_viewDead.setPosition(_viewDead.getX() + _deadDX, _viewDead.getY() + _deadDY);
		// Both speeds lose 5% per call, and the motion stops once both are below 1.
		_deadDX *= (1.0f - DEAD_DECAY);
		_deadDY *= (1.0f - DEAD_DECAY);

		if (_deadDX < 1.0f && _deadDY < 1.0f) {
			_deadDX = 0;
			_deadDY = 0;
		} else {
			// The spin per call in degrees equals the current vertical speed, so it slows along
			// with the movement.
			_viewDead.rotate(_deadDY);
		}
	}
	
	/**
	 * Sets the PC to the starting position
	 */
	public void reset() {
		_dx = 0;
		_dy = 0;
		
		setTexture("pc.png");
		setPosition(400.0f - (getBounds().width / 2), START_Y);
		_viewDead.setPosition(_viewDead.getX(), DEAD_START_Y);
	}
	
	public void resetDead() {
		int pcCenterX = (int) getBounds().x + (int) getBounds().width / 2;
		int pcCenterY = (int) getBounds().y + (int) getBounds().height / 2;
		_viewDead.setPosition(pcCenterX - _viewDead.getWidth() / 2, pcCenterY - _viewDead.getHeight() / 2);
		Random r = new Random();
		
		// The wreck keeps the character's sideways speed and gets a random vertical speed between
		// 11 and 12.
		_deadDX = _dx;
		_deadDY = DEAD_START_DY_MIN + (r.nextFloat() * (DEAD_START_DY_MAX - DEAD_START_DY_MIN));
		_viewDead.setRotation(r.nextFloat() * 365);
	}

	public float getDeadDX() {
		return _deadDX;
	}

	public float getDeadDY() {
		return _deadDY;
	}

	public Sprite getViewDead() {
		return _viewDead;
	}
}
