// Stand-in for WiEngine's Sequence: runs actions one after another.
package com.wiyun.engine.actions;

public class Sequence extends Action {
	private final Action[] actions;

	private Sequence(Action[] actions) {
		this.actions = actions;
	}

	public static Sequence make(Action... actions) {
		return new Sequence(actions);
	}
}
