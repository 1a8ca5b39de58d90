// Stand-in for WiEngine's Animate: shows an Animation's frames.
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Animation;

public class Animate extends Action {
	private final Animation animation;

	private Animate(Animation animation) {
		this.animation = animation;
	}

	public static Animate make(Animation animation) {
		return new Animate(animation);
	}
}
