/*
 * Launcher activity that inflates the game_demo layout and keeps two process-wide static settings
 * for code that has no instance of it.
 */
package com.beldator.JellyDash;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity. The game sets localPushType and currentLanguageInt, which LocalPush
 * reads; its native engine, not in this repo, draws on game_gl_surfaceview.
 */
public class JellyDash extends Activity {
	/**
	 * Static and unsynchronized, so a value lasts until the process dies or someone reassigns it;
	 * tests set both fields directly before each broadcast.
	 */
	public static int localPushType;
	public static int currentLanguageInt;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_demo);
	}
}
