/*
 * Starts a headless libGDX application once per JVM, with Gdx.app as the guard. It then puts a
 * mocked GL20 in place so textures and sprite batches can be built without a display.
 */
package com.obtario.grandPrixGranny;

import static org.mockito.Mockito.RETURNS_DEFAULTS;
import static org.mockito.Mockito.mock;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;

import java.nio.IntBuffer;

/**
 * Starts libGDX once without a display, on a mocked GL that reports success.
 */
public class Headless {
	
	public static void start() {
		if (Gdx.app != null) return;
		new HeadlessApplication(new ApplicationAdapter() {});
		Gdx.gl = Gdx.gl20 = mock(GL20.class, invocation -> {
			for (Object arg : invocation.getArguments()) {
				// Writes 1 into the first slot of any IntBuffer argument, so queries that report
				// through a buffer read a nonzero result.
				if (arg instanceof IntBuffer) ((IntBuffer) arg).put(0, 1);
			}
			Class<?> type = invocation.getMethod().getReturnType();
			// Every int-returning GL call yields 1, so no call returns a zero handle or status.
			if (type == int.class) return 1;
			if (type == String.class) return "";
			return RETURNS_DEFAULTS.answer(invocation);
		});
	}
}
