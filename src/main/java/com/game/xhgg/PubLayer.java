/*
 * Base layer that reads the window size from the Director when built and derives a width scale
 * from it, with helpers to add a sprite filling a rectangle and to build frame animations from
 * drawable names.
 */
package com.game.xhgg;

import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.types.WYSize;

/**
 * 公共层：窗口大小、缩放和常用的精灵、动画
 */
public class PubLayer extends Layer {
	//窗口大小
	WYSize ws;
	//缩放（按480宽设计）
	float fw;

	public PubLayer(GameManager pgm) {
		ws = Director.getInstance().getWindowSize();
		// A 720-wide window gives fw 1.5.
		fw = ws.width / 480f;
	}

	/** 在矩形中创建并添加一个精灵 */
	public Sprite of_create_label_sprite(WYRect rect, Texture2D texture) {
		Sprite s = Sprite.make(texture);
		s.setContentSize(rect.size.width, rect.size.height);
		// Centred in the rectangle: (0, 0, 100, 50) gives (50, 25).
		s.setPosition(rect.midX(), rect.midY());
		s.setAutoFit(true);
		s.autoRelease();
		addChild(s);
		return s;
	}

	/** 宽高比 */
	public float getWHRatio() {
		return ws.width / ws.height;
	}

	/** 逐帧动画，第i帧(1..count)为String.format(format, i)的图片 */
	public Animation getAnimforFrame(int count, String format, float delay) {
		Animation anim = new Animation(0, delay);
		for (int i = 1; i <= count; i++) {
			// PubTexture2D takes resource names without the extension, so format "load_%d.png"
			// with i 3 becomes "load_3".
			anim.addFrame(delay, PubTexture2D.make(String.format(format, i).replace(".png", "")));
		}
		return anim;
	}
}
