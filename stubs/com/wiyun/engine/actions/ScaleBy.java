// Stand-in for WiEngine's ScaleBy: scales a node by a factor over a duration.
package com.wiyun.engine.actions;

public class ScaleBy extends Action {
	private final float duration, scale;

	private ScaleBy(float duration, float scale) {
		this.duration = duration;
		this.scale = scale;
	}

	public static ScaleBy make(float duration, float scale) {
		return new ScaleBy(duration, scale);
	}

	/** Scales back by the inverse factor. */
	public ScaleBy reverse() {
		return new ScaleBy(duration, 1 / scale);
	}
}
