package com.soldeto.floors2013;

public final class BuildConfig {
	public static final boolean DEBUG = true;
}
