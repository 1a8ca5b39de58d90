/*
 * Reads values from org.json objects so that a missing key does not throw, apart from the two-key
 * toInt. Lookups go through get, which logs the JSONException and yields null. The converters then
 * map absent or mistyped values to false, -1, null or an empty string.
 */
package com.game.xhgg;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyJsonUtil {
	
	/**
	 * True only when the key exists; a stored JSONObject.NULL also counts, since it is a non-null
	 * object.
	 */
	public static boolean containsKey(JSONObject j, String key) {
		boolean c = false;
		try {
			Object o = j.get(key);
			if (o != null)
				c = true;
		} catch (JSONException e) {
			MyLog.d("ADMODEL", e.getMessage(), e);
		}
		return c;
	}

	public static Object get(JSONObject j, String key) {
		Object o = null;
		try {
			o = j.get(key);
		} catch (JSONException e) {
			MyLog.d("ADMODEL", e.getMessage(), e);
		}
		return o;
	}

	public static boolean toBoolean(JSONObject j, String key) {
		boolean b = false;
		// Only Integer and Boolean values convert: a nonzero Integer is true, while a String such
		// as "true" or a Long yields false.
		if (get(j, key) instanceof Integer) {
			b = ((Integer) get(j, key)) != 0;
		} else if (get(j, key) instanceof Boolean) {
			b = (Boolean) get(j, key);
		}
		MyLog.d("ADMODEL", ">>>>>>>a>>>>>toBoolean get(json,key):"+get(j, key)+"  value:"+b+"   key:"+key);
		return b;
	}

	public static boolean toBoolean(JSONObject j, String name ,String key) {
		boolean b = false;
		if (get(j, name) instanceof JSONObject 
		 && get((JSONObject)get(j, name), key) instanceof Integer) {
			b = ((Integer)get((JSONObject)get(j, name), key)) != 0;
		} else if (get(j, name) instanceof JSONObject 
				&& get((JSONObject)get(j, name), key) instanceof Boolean) {
			b = (Boolean) get((JSONObject)get(j, name), key);
		}
		MyLog.d("ADMODEL", ">>>>>>>b>>>>>toBoolean get(json,key):"+get(j, name)+"  value:"+b+"   key:"+name);
		return b;
	}
	
	public static int toInt(JSONObject j, String key) {
		return get(j, key) instanceof Integer ? (Integer) get(j, key) : -1;
	}

	/**
	 * Unlike the other readers, a missing name throws JSONException to the caller, and a missing
	 * key inside it also throws from get.
	 */
	public static int toInt(JSONObject j, String name ,String key) throws JSONException {
		return j.get(name) instanceof JSONObject && j.getJSONObject(name).get(key) instanceof Integer ? j.getJSONObject(name).getInt(key) : -1;
	}
	

	/**
	 * Returns null when the value is not an array; if reading an element fails, the partly filled
	 * array is returned.
	 */
	public static String[] toStrings(JSONObject j, String key) {
		String[] s = null;
		if (get(j, key) instanceof JSONArray) {
			JSONArray jar;
			try {
				jar = (JSONArray) get(j, key);
				s = new String[jar.length()];
				for (int i = 0; i < jar.length(); i++) {
					s[i] = jar.getString(i);
				}
			} catch (JSONException e) {
				MyLog.d("", ">>>>>>>>>>>>>>>>>>>toStrings", e);
			}
		} 
		return s;
	}
	
	public static String toVString(JSONObject j, String key) {
		return get(j, key) instanceof String ? (String) get(j, key) : "";
	}
}
