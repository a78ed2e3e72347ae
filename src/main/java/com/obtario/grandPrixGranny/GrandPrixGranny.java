/*
 * Runs a dodging game in an 800x480 world. Each frame turns a touch into world coordinates, moves
 * the player and three racers, checks for hits and draws everything. Racers start stacked above
 * the top, fall, and are sent back above the top with a new texture and speed once fully below the
 * bottom. A hit switches to the dead state: only the tumble moves and the handler is asked to show
 * ads. A touch after the tumble has stopped calls restart, which hides the ads again. create must
 * run before render.
 */
package com.obtario.grandPrixGranny;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.obtario.grandPrixGranny.characters.NPC;
import com.obtario.grandPrixGranny.characters.PC;
import com.obtario.grandPrixGranny.interfaces.IActivityRequestHandler;

/**
 * The game loop: the granny races between the racers until she crashes.
 */
public class GrandPrixGranny extends ApplicationAdapter {
	
	public static final int WIDTH = 800;
	public static final int HEIGHT = 480;
	
	private final IActivityRequestHandler _handler;
	private OrthographicCamera _camera;
	private SpriteBatch _batch;
	PC _pc;
	NPC[] _npcs;
	private boolean _isDead;
	
	/**
	 * @param handler the platform side, which shows or hides ads
	 */
	public GrandPrixGranny(IActivityRequestHandler handler) {
		_handler = handler;
	}
	
	@Override
	public void create() {
		_camera = new OrthographicCamera();
		_camera.setToOrtho(false, WIDTH, HEIGHT);
		_batch = new SpriteBatch();
		_pc = new PC();
		_npcs = new NPC[] { new NPC(), new NPC(), new NPC() };
		restart();
	}
	
	/**
	 * Puts the granny at her start and the racers above the top.
	 */
	private void restart() {
		_pc.reset();
		for (int i = 0; i < _npcs.length; i++) {
			// Integer arithmetic spaces three racers HEIGHT/3 apart, so they start at y = 480, 640
			// and 800 and reach the screen one after another.
			placeAbove(_npcs[i], HEIGHT + i * HEIGHT / _npcs.length);
		}
		_isDead = false;
		_handler.showAds(false);
	}
	
	private void placeAbove(NPC npc, float y) {
		// The x range runs from 0 to WIDTH minus the racer's width, so the whole racer fits across
		// the screen.
		npc.setPosition(MathUtils.random(WIDTH - npc.getBounds().width), y);
	}
	
	@Override
	public void render() {
		Vector3 touch = null;
		if (Gdx.input.isTouched()) {
			// unproject maps screen pixels, whose y grows downward, to world units; touch stays
			// null on frames with no touch.
			touch = _camera.unproject(new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0));
		}
		if (_isDead) {
			_pc.updateDead();
			// Restart is allowed only once both dead speeds are zero, so a touch held through the
			// crash cannot skip the tumble.
			if (touch != null && _pc.getDeadDX() == 0 && _pc.getDeadDY() == 0) {
				restart();
			}
		} else {
			_pc.update(touch);
			for (NPC npc : _npcs) {
				npc.update();
				// True only when the racer's top edge is below 0, meaning it is wholly off the
				// bottom.
				if (npc.getBounds().y + npc.getBounds().height < 0) {
					placeAbove(npc, HEIGHT);
					npc.randomizeTexture();
					npc.randomizeDY();
				}
				// The !_isDead test stops a second overlapping racer in the same frame from
				// restarting the tumble or asking for ads twice.
				if (!_isDead && npc.getBounds().overlaps(_pc.getBounds())) {
					_isDead = true;
					_pc.resetDead();
					_handler.showAds(true);
				}
			}
		}
		
		Gdx.gl.glClearColor(0.5f, 0.5f, 0.5f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		_batch.setProjectionMatrix(_camera.combined);
		_batch.begin();
		for (NPC npc : _npcs) {
			npc.getView().draw(_batch);
		}
		(_isDead ? _pc.getViewDead() : _pc.getView()).draw(_batch);
		_batch.end();
	}
}
