// Stand-in for WiEngine's ScaleTo: scales a node from one size to another over a duration.
package com.wiyun.engine.actions;

public class ScaleTo extends Action {
	private final float duration, from, to;

	private ScaleTo(float duration, float from, float to) {
		this.duration = duration;
		this.from = from;
		this.to = to;
	}

	public static ScaleTo make(float duration, float from, float to) {
		return new ScaleTo(duration, from, to);
	}

	/** Scales back from the end size to the start size. */
	public ScaleTo reverse() {
		return new ScaleTo(duration, to, from);
	}
}
