/*
 * Holds picture names and loads them into PubTexture2D's cache in two steps through the shared
 * instance: preLoad reports start to the monitor and loads the prop pictures, and loadMain loads
 * the four element sets and reports finish. setMonitor must come first, since both calls use the
 * monitor.
 */
package com.game.xhgg;

/**
 * 图片名和预加载
 */
public class PubTextureManager {
	//元素图片，0为空
	public static final String[] pictures = names("pic_");
	//横向消除道具
	public static final String[] heng_pictures = names("heng_");
	//纵向消除道具
	public static final String[] su_pictures = names("su_");
	//十字消除道具
	public static final String[] shi_pictures = names("shi_");
	public static final String pic_action = "pic_action";
	public static final String bingdong = "bingdong";
	public static final String pic_magic = "pic_magic";
	public static final String selectPic = "pic_select";

	private static final PubTextureManager manager = new PubTextureManager();
	private ILoadMonitor monitor;

	private static String[] names(String prefix) {
		// Every set has 11 names: index 0 is pic_none and 1..10 are the prefix plus the index, so
		// heng_pictures[3] is "heng_3".
		String[] names = new String[11];
		names[0] = "pic_none";
		for (int i = 1; i < names.length; i++) {
			names[i] = prefix + i;
		}
		return names;
	}

	public static PubTextureManager get() {
		return manager;
	}

	public void setMonitor(ILoadMonitor monitor) {
		this.monitor = monitor;
	}

	/** 预加载道具图片 */
	public void preLoad() {
		monitor.start(ILoadMonitor.LOAD);
		load(pic_action, bingdong, pic_magic, selectPic, "pic_time");
	}

	/** 加载棋盘图片，完毕后通知 */
	public void loadMain() {
		load(pictures);
		load(heng_pictures);
		load(su_pictures);
		load(shi_pictures);
		// Finish is reported only after all four sets are loaded.
		monitor.finish(ILoadMonitor.LOAD);
	}

	private void load(String... names) {
		for (String name : names) {
			PubTexture2D.make(name);
		}
	}
}
