package com.obtario.grandPrixGranny.characters;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;

/**
 * Base of the player and the racers: motion, view and bounds.
 */
public abstract class Character {
	
	protected float _dx; // Movement per update on X axis
	protected float _dy; // Movement per update on Y axis
	protected Sprite _view;
	protected Rectangle _bounds;
	
	/**
	 * Moves bounds and view together.
	 */
	public void setPosition(float x, float y) {
		_bounds.setPosition(x, y);
		_view.setPosition(x, y);
	}
	
	public Rectangle getBounds() {
		return _bounds;
	}
	
	public Sprite getView() {
		return _view;
	}
	
	/**
	 * Puts the image fileName on the view and disposes the one it replaces.
	 */
	public void setTexture(String fileName) {
		Texture old = _view.getTexture();
		_view.setTexture(new Texture(fileName));
		old.dispose();
	}
}
