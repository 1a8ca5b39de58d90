// Stand-in for WiEngine's WYSize.
package com.wiyun.engine.types;

public class WYSize {
	public float width, height;

	public static WYSize make(float width, float height) {
		WYSize size = new WYSize();
		size.width = width;
		size.height = height;
		return size;
	}
}
