/*
 * Lookups match these string values, not the field names, so changing a value leaves data saved
 * under the old one unreachable.
 */
package com.game.xhgg;

/**
 * 存储的文件名和键
 */
public class Constant {
	public static final String SHARED_TABLE = "xhgg";
	public static final String GAME_FULL = "game_full";
	public static final String LOAD = "load";
	public static final String GAME_LOAD = "game_load";
	public static final String MAGIC_NUMBER = "magic_number";
	public static final String STARS_NUMBER = "stars_number";
	public static final String LIFE_NUMBER = "life_number";
	public static final String FREE_NUMBER = "free_number";
	public static final String MODE_ONE_STAR = "mode_one_star";
	public static final String MODE_TWO = "mode_two";
	public static final String MODE_TWO_STAR = "mode_two_star";
	/**
	 * The stored value is spelled differently from the field name; keep it as written to reach
	 * existing data.
	 */
	public static final String MODE_THREE = "mode_there";
	public static final String MODE_THREE_STAR = "mode_there_star";
	public static final String START_DATA = "thaer_data";
	public static final String SOUND = "sound";
	public static final String MUSIC = "music";
}
