// Stand-in for WiEngine's game SDK BuildConfig, as in a debug build.
package com.wiyun.game;

public final class BuildConfig {
	public static final boolean DEBUG = true;
}
