package com.mitatec.mz.app;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
