package com.beldator.JellyDash;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
