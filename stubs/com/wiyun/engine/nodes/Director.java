// Stand-in for WiEngine's Director: keeps the running scene and moves the nodes' enter and exit
// callbacks as scenes come and go, runs the engine's clock on the main thread and its worker
// threads. It renders nothing.
package com.wiyun.engine.nodes;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.wiyun.engine.types.WYSize;

public class Director {
	private static final Director instance = new Director();
	private Context context;
	private Scene runningScene;

	public static Director getInstance() {
		return instance;
	}

	/** Takes the view that the engine would draw into, and its context. */
	public void attachInView(View view) {
		context = view.getContext();
	}

	public Context getContext() {
		return context;
	}

	public WYSize getWindowSize() {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return WYSize.make(metrics.widthPixels, metrics.heightPixels);
	}

	public Scene getRunningScene() {
		return runningScene;
	}

	public void runWithScene(Scene scene) {
		replaceScene(scene);
	}

	public void replaceScene(Scene scene) {
		if (runningScene != null)
			runningScene.onExit();
		runningScene = scene;
		scene.onEnter();
		scene.onEnterTransitionDidFinish();
	}

	public void runThread(Runnable runnable) {
		new Thread(runnable, "WiEngine").start();
	}

	/** The engine's clock: runs a timer on the main thread after the given seconds; callable from any thread. */
	void post(Runnable timer, float seconds) {
		new Handler(Looper.getMainLooper()).postDelayed(timer, (long) (seconds * 1000));
	}
}
