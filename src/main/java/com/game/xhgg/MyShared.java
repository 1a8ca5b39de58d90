/*
 * Wraps one private SharedPreferences table as a process-wide singleton that holds game settings
 * and progress. It stores sound and music switches, per-level stars and flags, star, magic,
 * free-use and life counters, mode unlocks and a saved dash-separated record. Load seeds first-run
 * defaults once, guarded by the LOAD flag. Setters for counters add to the stored value rather
 * than replace it, and every write commits synchronously.
 */
package com.game.xhgg;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

/**存储工具类
 */
public class MyShared {

	private static SharedPreferences shared;
	private static MyShared myShared;
	
	/**
	 * The first call opens the table with that call's context; later calls return the same
	 * instance and ignore their argument.
	 */
	public static MyShared getShared(Context context) {

		if (null == myShared) {// Singleton

			shared = context.getSharedPreferences(
					Constant.SHARED_TABLE, Context.MODE_PRIVATE);
			myShared = new MyShared();
		}
		return myShared;
	}

	/**
	 * 是否开启计费
	 */
	public boolean isOpenPoint(Activity context) {
		
		
		return true;
	}

	/**
	 * 是否全场次版
	 * 
	 */
	public boolean isFullVersion() {
		return false;
	}
	
	/**
	 * 开启全场次版
	 */
	public void openFullVersion() {
		shared.edit().putBoolean(Constant.GAME_FULL, true).commit();
	}

	/**
	 * 初始化
	 * 
	 */
	public boolean Load(Context context) {

		boolean re=true;
		// Runs once per install. It writes magic 5, life 5, zero stars and free uses, and locks
		// modes two and three. It removes START_DATA, because putString with null removes the key.
		// It also sets key "1", which getSouLevel(1) reads as true. It returns false on that first
		// run and true afterwards.
		if (!getLoadStatus()) {
			shared.edit().putBoolean("1", true).putBoolean(Constant.LOAD, true).putBoolean(Constant.GAME_LOAD,false)
			.putInt(Constant.MAGIC_NUMBER, 5).putInt(Constant.STARS_NUMBER, 0)
			.putInt(Constant.LIFE_NUMBER, 5).putInt(Constant.FREE_NUMBER, 0)
			.putInt(Constant.MODE_ONE_STAR, 0).putBoolean(Constant.MODE_TWO, false)
			.putInt(Constant.MODE_TWO_STAR, 0).putBoolean(Constant.MODE_THREE, false)
			.putInt(Constant.MODE_THREE_STAR, 0)
			.putString(Constant.START_DATA, null)
			.commit();
			re=false;
		}
		return re;
	}

	/**
	 * 载入状态
	 */
	public boolean getLoadStatus() {
		// Defaults to false, which is what makes Load treat an empty table as a first run.
		return shared.getBoolean(Constant.LOAD, false);
	}

	/**置入状态
	 * 
	 */
	public void setLoadStatus() {
		shared.edit().putBoolean(Constant.LOAD, true).commit();
	}
	
	/**
	 * 声音状态
	 */
	public boolean getSound() {
		return shared.getBoolean(Constant.SOUND, true);
	}
	
	/**
	 *  设置声音状态
	 */
	public void setSound(boolean sound) {
		shared.edit().putBoolean(Constant.SOUND, sound).commit();
	}
	
	/**
	 * 音乐状态
	 */
	public boolean getMusic() {
		return shared.getBoolean(Constant.MUSIC, true);
	}
	
	/**
	 *  设置音乐状态
	 */
	public void setMusic(boolean music) {
		shared.edit().putBoolean(Constant.MUSIC, music).commit();
	}

	/**
	 * 设置关卡星星数
	 */
	public void setLevelStar(int LVL, int star) {
		shared.edit().putInt("Star-"+LVL, star).commit();
	}

	/**
	 * 得到关卡星星数
	 */
	public int getLevelStar(int LVL) {
		return shared.getInt("Star-"+LVL, 0);
	}

	/**
	 * 得到星星总数
	 */
	public int getStarTotal() {
		return shared.getInt(Constant.STARS_NUMBER, 0);
	}

	/**增加星星总数
	 */
	public void setStarTotal(int total) {
		// Adds rather than sets: a stored 10 and a total of 3 give 13, and a negative argument
		// subtracts.
		int n = shared.getInt(Constant.STARS_NUMBER, 0);
		shared.edit().putInt(Constant.STARS_NUMBER, n+total).commit();
	}

	/**
	 * 获取魔法瓶数
	 */
	public int getMagicTotal() {
		return shared.getInt(Constant.MAGIC_NUMBER, 0);
	}

	/**
	 * 增加魔法瓶数
	 */
	public void setMagicTotal(int num) {
		int n = shared.getInt(Constant.MAGIC_NUMBER, 0);
		shared.edit().putInt(Constant.MAGIC_NUMBER, n+num).commit();
	}

	/**
	 * 获取免费次数
	 */
	public int getFreeTotal() {
		return shared.getInt(Constant.FREE_NUMBER, 0);
	}

	/**
	 * 增加免费次数
	 */
	public void setFreeTotal(int num) {
		int n = shared.getInt(Constant.FREE_NUMBER, 0);
		shared.edit().putInt(Constant.FREE_NUMBER, n+num).commit();
	}
	
	/**
	 * 获取生命数
	 */
	public int getLifeTotal() {
		return shared.getInt(Constant.LIFE_NUMBER, 0);
	}

	/**
	 * 增加生命数
	 */
	public void setLifeTotal(int num) {
		int n = shared.getInt(Constant.LIFE_NUMBER, 0);
		shared.edit().putInt(Constant.LIFE_NUMBER, n+num).commit();
	}
	
	/**
	 * 增加模式1星星数
	 */
	public void setMode_One_Star(int star) {
		int n = shared.getInt(Constant.MODE_ONE_STAR, 0);
		shared.edit().putInt(Constant.MODE_ONE_STAR, n+star).commit();
	}

	/**
	 * 获取模式1星星数
	 */
	public int getMode_One_Star() {
		return shared.getInt(Constant.MODE_ONE_STAR, 0);
	}
	
	/**
	 * 增加模式2星星数
	 */
	public void setMode_Two_Star(int star) {
		int n = shared.getInt(Constant.MODE_TWO_STAR, 0);
		shared.edit().putInt(Constant.MODE_TWO_STAR, n+star).commit();
	}

	/**
	 * 获取模式2星星数
	 */
	public int getMode_Two_Star() {
		return shared.getInt(Constant.MODE_TWO_STAR, 0);
	}
	
	/**
	 * 增加模式3星星数
	 */
	public void setMode_Three_Star(int star) {
		int n = shared.getInt(Constant.MODE_THREE_STAR, 0);
		shared.edit().putInt(Constant.MODE_THREE_STAR, n+star).commit();
	}

	/**
	 * 获取模式3星星数
	 */
	public int getMode_Three_Star() {
		return shared.getInt(Constant.MODE_THREE_STAR, 0);
	}
	
	/**
	 * 设置模式2解锁
	 */
	public void setMode_Two() {
		shared.edit().putBoolean(Constant.MODE_TWO, true).commit();
	}

	/**
	 * 获取模式2解锁
	 */
	public boolean getMode_Two () {
		return shared.getBoolean(Constant.MODE_TWO, false);
	}
	
	/**
	 * 设置模式3解锁
	 */
	public void setMode_Three() {
		shared.edit().putBoolean(Constant.MODE_THREE, true).commit();
	}

	/**
	 * 获取模式3解锁
	 */
	public boolean getMode_Three() {
		return shared.getBoolean(Constant.MODE_THREE, false);
	}

	/**
	 * 得到已保存的记录数据
	 */
	public String getStartData() {
		return shared.getString(Constant.START_DATA, null);
	}

	/**保存记录数据
	 */
	public void setStartData(String s) {
		shared.edit().putString(Constant.START_DATA, s).commit();
	}

	/**
	 * 将当前数据与已保存数据按"-"分段比较，返回相同段的个数
	 */
	public int SameCount(String s) {
		int count = 0;
		String s2 = getStartData();
		if (s2 == null) {
			return count;
		}
		// Compares segment by segment over the saved string's length, so s must have at least as
		// many '-' segments. A segment matches when the current one ends with the saved one, so
		// "a-bc-d" against a saved "x-c-d" counts 2.
		String strings[] = s.split("-");
		String strings2[] = s2.split("-");
		for (int i = 0; i < strings2.length; i++) {
			if (strings[i].endsWith(strings2[i])) {
				count++;
			}
		}
		return count;
	}

	/** 有3个以上相同段时返回true，否则保存当前数据并返回false */
	public boolean GiftProps(String s) {
		boolean flag=false;
		// At three or more matching segments the saved record is left unchanged; otherwise s
		// replaces it. Two getSystemTime strings from the same day share all three segments, so
		// the second call returns true.
		if(this.SameCount(s)>=3){
			flag=true;
		}else{
			this.setStartData(s);
		}
		return flag;
	}

	/**
	 * 得到系统当前时间
	 * 
	 * @return String
	 */
	public String getSystemTime() {

		// The pattern uses the default locale and time zone and gives three '-' segments for
		// SameCount.
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		return f.format(new Date());

	}

	public void setGameLoad() {
	shared.edit().putBoolean(Constant.GAME_LOAD, true).commit();		
	}
	public boolean getGameLoad(){
	return	shared.getBoolean(Constant.GAME_LOAD, false);
	}

	public void setSouLevel(int level) {
		// Level flags use the bare level number as the key, in the same table as Load's "1" entry,
		// so level 1 starts marked.
		shared.edit().putBoolean(String.valueOf(level), true).commit();
		
	}
	public boolean getSouLevel(int level) {
		return	shared.getBoolean(String.valueOf(level), false);
	}
	
	public String getStr(String s){
		
		return shared.getString(s, "");
	}
}
