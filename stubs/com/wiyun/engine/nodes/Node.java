// Stand-in for WiEngine's Node: keeps its children, texture, place, running actions and timers, and
// draws nothing. Timers fire on the main thread through Director while the node is in the running scene.
package com.wiyun.engine.nodes;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Node {
	private final List<Node> children = new ArrayList<Node>();
	private final List<Action> actions = new ArrayList<Action>();
	private final List<Runnable> timers = new CopyOnWriteArrayList<Runnable>();
	private INodeVirtualMethods virtualMethods;
	private volatile boolean running;
	private Node parent;
	private Texture2D texture;
	private float positionX, positionY;

	public void setJavaVirtualMethods(INodeVirtualMethods methods) {
		virtualMethods = methods;
	}

	/** Memory is the JVM's here, so there is nothing to release. */
	public void autoRelease() {
	}

	public void autoRelease(boolean release) {
	}

	public void addChild(Node child) {
		addChild(child, 0);
	}

	/** Nothing is drawn, so z only tells the engine's draw order and is not kept. */
	public void addChild(Node child, int z) {
		children.add(child);
		child.parent = this;
		if (running) {
			child.onEnter();
			child.onEnterTransitionDidFinish();
		}
	}

	public void removeAllChildren(boolean cleanup) {
		for (Node child : children) {
			if (running)
				child.onExit();
			if (cleanup)
				child.cleanup();
			child.parent = null;
		}
		children.clear();
	}

	public List<Node> getChildren() {
		return children;
	}

	public Node getParent() {
		return parent;
	}

	public void setTexture(Texture2D texture) {
		this.texture = texture;
	}

	public Texture2D getTexture() {
		return texture;
	}

	public void setPosition(float x, float y) {
		positionX = x;
		positionY = y;
	}

	/** Size, anchor, scale and fitting only matter to drawing, which the stand-in does not do. */
	public void setContentSize(float width, float height) {
	}

	public void setAnchorX(float x) {
	}

	public void setScale(float scale) {
	}

	public void runAction(Action action) {
		actions.add(action);
	}

	/** Stops the node's actions and timers. */
	public void cleanup() {
		actions.clear();
		timers.clear();
	}

	public void schedule(TargetSelector selector, float interval) {
		addTimer(selector, interval, true);
	}

	public void scheduleOnce(TargetSelector selector) {
		addTimer(selector, 0, false);
	}

	private void addTimer(final TargetSelector selector, final float interval, final boolean repeat) {
		Runnable timer = new Runnable() {
			@Override
			public void run() {
				if (!running || !timers.contains(this))
					return;
				if (repeat)
					Director.getInstance().post(this, interval);
				else
					timers.remove(this);
				selector.invoke(interval);
			}
		};
		timers.add(timer);
		if (running)
			Director.getInstance().post(timer, interval);
	}

	void onEnter() {
		running = true;
		if (virtualMethods != null)
			virtualMethods.jOnEnter();
		for (Node child : children)
			child.onEnter();
		for (Runnable timer : timers)
			Director.getInstance().post(timer, 0);
	}

	void onEnterTransitionDidFinish() {
		if (virtualMethods != null)
			virtualMethods.jOnEnterTransitionDidFinish();
		for (Node child : children)
			child.onEnterTransitionDidFinish();
	}

	/** A node that leaves the running scene stops its timers. */
	void onExit() {
		running = false;
		timers.clear();
		if (virtualMethods != null)
			virtualMethods.jOnExit();
		for (Node child : children)
			child.onExit();
	}
}
