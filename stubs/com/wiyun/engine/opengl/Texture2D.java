// Stand-in for WiEngine's Texture2D: names a picture among the app's resources; a missing one throws.
// Nothing is uploaded or drawn.
package com.wiyun.engine.opengl;

import com.wiyun.engine.nodes.Director;

public class Texture2D {
	private final String name;

	private Texture2D(String name) {
		this.name = name;
	}

	public static Texture2D makePNG(int resId) {
		return new Texture2D(Director.getInstance().getContext().getResources().getResourceEntryName(resId));
	}

	@Override
	public String toString() {
		return name;
	}
}
