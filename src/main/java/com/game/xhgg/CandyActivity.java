/*
 * Restores the saved coin count, attaches the engine view to the Director, and runs a scene
 * holding a Loading layer around one GameManager; openGameMain later replaces that scene with the
 * board.
 */
package com.game.xhgg;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.WYGLSurfaceView;

/**
 * 主窗口：读取金币，显示引擎视图并运行加载场景
 */
public class CandyActivity extends Activity {
	//现有金币
	public static int money;
	//金币存储
	public static SharedPreferences coins;

	GameManager gameManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		coins = getSharedPreferences("coins", MODE_PRIVATE);
		// A first launch with no saved key starts at 0 coins.
		money = coins.getInt("money", 0);

		WYGLSurfaceView view = new WYGLSurfaceView(this);
		setContentView(view);
		// Must come before any layer is built, because PubLayer's constructor gets the window size
		// from the Director.
		Director.getInstance().attachInView(view);

		gameManager = new GameManager(this);
		Scene scene = Scene.make();
		scene.addChild(new Loading(gameManager));
		Director.getInstance().runWithScene(scene);
	}

	/** 加载完毕后由Loading调用：打开游戏棋盘 */
	public void openGameMain(float dt) {
		Scene scene = Scene.make();
		// Each call builds a new board layer and replaces gameManager.cells with its cells.
		scene.addChild(gameManager.createBoard());
		Director.getInstance().replaceScene(scene);
	}
}
