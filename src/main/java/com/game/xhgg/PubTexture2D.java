/*
 * Caches textures by drawable name: the first request resolves the resource id and loads it, and
 * later requests return the same object, which tests rely on through assertSame; synchronized
 * makes each lookup and insert one step.
 */
package com.game.xhgg;

import android.content.Context;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;

import java.util.HashMap;

/**
 * 按名字取drawable中的图片，已载入的不再重复载入
 */
public class PubTexture2D {
	private static final HashMap<String, Texture2D> textures = new HashMap<String, Texture2D>();

	public static synchronized Texture2D make(String name) {
		Texture2D texture = textures.get(name);
		if (texture == null) {
			Context context = Director.getInstance().getContext();
			texture = Texture2D.makePNG(context.getResources().getIdentifier(name, "drawable", context.getPackageName()));
			textures.put(name, texture);
		}
		return texture;
	}
}
