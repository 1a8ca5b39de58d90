/*
 * Builds one shared SoundPool, with at most four streams at once, on the first call; later calls
 * keep it.
 */
package com.game.xhgg;

import android.content.Context;
import android.media.SoundPool;

/**
 * 游戏音效池
 */
public class PubSoundPool {
	static SoundPool soundPool;

	/** 创建音效池；还没有音效要载入 */
	public static void preLoad(Context context) {
		if (soundPool == null) {
			soundPool = new SoundPool.Builder().setMaxStreams(4).build();
		}
	}
}
