// Stand-in for WiEngine's INodeVirtualMethods: the callbacks a node hands to the engine.
package com.wiyun.engine.nodes;

public interface INodeVirtualMethods {
	void jOnEnter();

	void jOnExit();

	void jOnEnterTransitionDidFinish();

	void jDraw();
}
