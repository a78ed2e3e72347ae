/*
 * Checks the player's steering, entry and crash tumble on a fresh PC after reset.
 */
package com.obtario.grandPrixGranny.characters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.obtario.grandPrixGranny.Headless;

import org.junit.Before;
import org.junit.Test;

public class PCTest {
	
	/**
	 * The two touch points lie left and right of the centre line at x = 400.
	 */
	private final Vector3 LEFT = new Vector3(100, 0, 0);
	private final Vector3 RIGHT = new Vector3(700, 0, 0);
	private PC _pc;
	
	@Before
	public void setUp() {
		Headless.start();
		_pc = new PC();
		_pc.reset();
	}
	
	private void update(Vector3 touch, int times) {
		for (int i = 0; i < times; i++) _pc.update(touch);
	}
	
	@Test
	public void steersEasesAndVeers() {
		// Thirty left touches push the speed to its cap of -8.
		update(LEFT, 30);
		assertEquals(-8, _pc._dx, 0);
		update(null, 1);
		// One frame with no touch eases the speed 0.5 toward zero: -8 becomes -7.5.
		assertEquals(-7.5f, _pc._dx, 0);
		update(null, 15);
		// After 15 more frames with no touch, the speed settles at a drift of size 0.5; the test
		// leaves its sign open.
		float veer = _pc._dx;
		assertEquals(0.5f, Math.abs(veer), 0);
		update(null, 5);
		assertEquals(veer, _pc._dx, 0);
		// A touch cancels the veer: the same way gives 0.5, not 1
		update(veer < 0 ? LEFT : RIGHT, 1);
		assertEquals(veer, _pc._dx, 0);
		update(RIGHT, 40);
		// Forty right touches are enough to reach the +8 cap from the drift.
		assertEquals(8, _pc._dx, 0);
	}
	
	@Test
	public void entersFromBelowAndHolds() {
		Rectangle bounds = _pc.getBounds();
		assertEquals(400, bounds.x + bounds.width / 2, 0);
		// The player starts centred and 100 units below the screen.
		assertEquals(-100, bounds.y, 0);
		update(null, 1);
		assertEquals(-97.5f, bounds.y, 0);
		update(null, 52);
		// The player rises 2.5 per update. After 53 updates it would reach 32.5, so 32 shows the
		// rise is capped.
		assertEquals(32, bounds.y, 0);
		update(null, 10);
		assertEquals(32, bounds.y, 0);
		assertEquals(32, _pc.getView().getY(), 0);
	}
	
	@Test
	public void tumblesUntilStopped() {
		update(RIGHT, 20);
		_pc.resetDead();
		Rectangle bounds = _pc.getBounds();
		Sprite dead = _pc.getViewDead();
		// resetDead centres the tumble sprite on the bounds, within 1 unit.
		assertEquals(bounds.x + bounds.width / 2, dead.getX() + dead.getWidth() / 2, 1);
		assertEquals(bounds.y + bounds.height / 2, dead.getY() + dead.getHeight() / 2, 1);
		// The tumble's x speed equals the +8 the steering had reached.
		assertEquals(8, _pc.getDeadDX(), 0);
		float dy = _pc.getDeadDY();
		assertTrue(dy >= 11 && dy < 12);
		float x = dead.getX(), y = dead.getY(), rotation = dead.getRotation();
		_pc.updateDead();
		assertEquals(x + 8, dead.getX(), 0.001f);
		assertEquals(y + dy, dead.getY(), 0.001f);
		// Each tumble step moves the sprite by both speeds and turns it by dy times 0.95.
		assertEquals(rotation + dy * 0.95f, dead.getRotation(), 0.001f);
		// Runs up to 100 steps while dy is positive; afterwards both speeds must be exactly zero.
		for (int i = 0; i < 100 && _pc.getDeadDY() > 0; i++) _pc.updateDead();
		assertEquals(0, _pc.getDeadDX(), 0);
		assertEquals(0, _pc.getDeadDY(), 0);
	}
}
