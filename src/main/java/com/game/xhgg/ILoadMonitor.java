/*
 * Callbacks for the start and end of a load, plus LOAD and UNLOAD code constants.
 */
package com.game.xhgg;

public interface ILoadMonitor {
	/** 载入 */
	public static final int LOAD = 1;
	/** 卸载 */
	public static final int UNLOAD = 2;

	/** 开始 */
	public void start(int result);

	/** 结束 */
	public void finish(int result);
}
