// Stand-in for WiEngine's RotateBy: turns a node by an angle over a duration.
package com.wiyun.engine.actions;

public class RotateBy extends Action {
	private final float duration, angle;

	private RotateBy(float duration, float angle) {
		this.duration = duration;
		this.angle = angle;
	}

	public static RotateBy make(float duration, float angle) {
		return new RotateBy(duration, angle);
	}
}
