// Stand-in for WiEngine's Animation: the frames an Animate shows in turn.
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;

import java.util.ArrayList;
import java.util.List;

public class Animation {
	private final List<Texture2D> frames = new ArrayList<Texture2D>();

	public Animation(int id, float delay) {
	}

	public void addFrame(float duration, Texture2D frame) {
		frames.add(frame);
	}

	public List<Texture2D> getFrames() {
		return frames;
	}
}
