// Stand-in for WiEngine's Layer: a node; key events reach the Activity here, not the layer.
package com.wiyun.engine.nodes;

public class Layer extends Node {
	public void setKeyEnabled(boolean enabled) {
	}
}
