// Stand-in for WiEngine's RepeatForever: runs another action again and again.
package com.wiyun.engine.actions;

public class RepeatForever extends Action {
	private final Action action;

	private RepeatForever(Action action) {
		this.action = action;
	}

	public static RepeatForever make(Action action) {
		return new RepeatForever(action);
	}
}
