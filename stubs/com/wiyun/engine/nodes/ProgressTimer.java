// Stand-in for WiEngine's ProgressTimer: a node that keeps the percentage it shows.
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;

public class ProgressTimer extends Node {
	private float percentage;

	public static ProgressTimer make(Texture2D texture) {
		ProgressTimer timer = new ProgressTimer();
		timer.setTexture(texture);
		return timer;
	}

	/** The style only tells how the bar is drawn. */
	public void setStyle(int style) {
	}

	public void setPercentage(float percentage) {
		this.percentage = percentage;
	}
}
