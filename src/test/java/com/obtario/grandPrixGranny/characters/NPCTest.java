/*
 * Runs 300 updates from the top of the screen. Each step must keep the speed within [-4.5, -3.5],
 * move the racer by exactly that speed and reach both ends of the range exactly. The view must
 * follow the bounds, and randomizeDY must stay below -3.5.
 */
package com.obtario.grandPrixGranny.characters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obtario.grandPrixGranny.Headless;

import org.junit.Test;

public class NPCTest {
	
	@Test
	public void comesDownWithinSpeedBounds() {
		Headless.start();
		NPC npc = new NPC();
		npc.setPosition(0, 480);
		boolean hitMin = false, hitMax = false;
		for (int i = 0; i < 300; i++) {
			float y = npc.getBounds().y;
			npc.update();
			assertTrue(npc._dy >= -4.5f && npc._dy <= -3.5f);
			assertEquals(y + npc._dy, npc.getBounds().y, 0.001f);
			hitMin |= npc._dy == -4.5f;
			hitMax |= npc._dy == -3.5f;
		}
		assertTrue(hitMin && hitMax);
		assertEquals(npc.getBounds().y, npc.getView().getY(), 0);
		npc.randomizeDY();
		assertTrue(npc._dy >= -4.5f && npc._dy < -3.5f);
	}
}
