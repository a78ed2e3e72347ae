/*
 * Forces a crash by placing racer 0 50 units above the player, then holds a touch until restart.
 * The test checks the order of ad requests: hidden at create, shown on the crash, hidden after the
 * restart. It also checks that the player is back at y = -100.
 */
package com.obtario.grandPrixGranny;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class GrandPrixGrannyTest {
	
	@Test
	public void crashShowsAdsAndTouchAfterTumbleRestarts() {
		Headless.start();
		List<Boolean> ads = new ArrayList<>();
		// ads::add records each showAds argument in call order.
		GrandPrixGranny game = new GrandPrixGranny(ads::add);
		game.create();
		Rectangle pc = game._pc.getBounds();
		game._npcs[0].setPosition(pc.x, pc.y + 50);
		game.render();
		assertEquals(Arrays.asList(false, true), ads);
		
		// Unstubbed getX and getY return 0, so the touch lands at the screen's corner.
		Gdx.input = mock(Input.class);
		when(Gdx.input.isTouched()).thenReturn(true);
		int frames = 0;
		while (ads.size() == 2 && frames++ < 200) game.render();
		assertEquals(Arrays.asList(false, true, false), ads);
		assertEquals(0, game._pc.getDeadDY(), 0);
		assertEquals(-100, pc.y, 0);
	}
}
