// Stand-in for WiEngine's Action: what a node runs. The stand-in draws nothing, so actions are kept
// by their node and never stepped.
package com.wiyun.engine.actions;

public class Action {
	/** Memory is the JVM's here, so there is nothing to release. */
	public Action autoRelease() {
		return this;
	}
}
