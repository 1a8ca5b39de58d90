// Stand-in for WiEngine's Sprite: a node showing a texture.
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class Sprite extends Node {
	/** The engine's handle constructor: a sprite with no texture yet. */
	protected Sprite(int pointer) {
	}

	protected Sprite(Texture2D texture) {
		setTexture(texture);
	}

	/** The rectangle picks a part of the texture when drawing, which the stand-in does not do. */
	protected Sprite(Texture2D texture, WYRect rect) {
		this(texture);
	}

	public static Sprite make(Texture2D texture) {
		return new Sprite(texture);
	}

	public void setAutoFit(boolean autoFit) {
	}
}
