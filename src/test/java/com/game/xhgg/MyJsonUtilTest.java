/*
 * Checks MyJsonUtil's typed readers on one object, including nested key paths and the fallbacks
 * for a missing key.
 */
package com.game.xhgg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyJsonUtilTest {
	@Test
	public void readsTypedValuesAndMissingKeys() throws Exception {
		// org.json accepts the unquoted keys and single-quoted strings used here.
		JSONObject j = new JSONObject("{a:1, b:true, z:0, s:'x', l:['p','q'], n:{i:1, f:false}}");
		// Booleans are expected from numbers too: 1 is true and 0 is false, while the string "x"
		// is false.
		assertTrue(MyJsonUtil.toBoolean(j, "a"));
		assertTrue(MyJsonUtil.toBoolean(j, "b"));
		assertFalse(MyJsonUtil.toBoolean(j, "z"));
		assertFalse(MyJsonUtil.toBoolean(j, "s"));
		assertTrue(MyJsonUtil.toBoolean(j, "n", "i"));
		assertFalse(MyJsonUtil.toBoolean(j, "n", "f"));
		// n then i reads the nested object; a non-number such as false gives -1.
		assertEquals(1, MyJsonUtil.toInt(j, "n", "i"));
		assertEquals(-1, MyJsonUtil.toInt(j, "n", "f"));
		assertArrayEquals(new String[] {"p", "q"}, MyJsonUtil.toStrings(j, "l"));
		assertTrue(MyJsonUtil.containsKey(j, "s"));

		assertFalse(MyJsonUtil.containsKey(j, "missing"));
		// Missing keys give -1, an empty string or null depending on the reader.
		assertEquals(-1, MyJsonUtil.toInt(j, "missing"));
		assertEquals("", MyJsonUtil.toVString(j, "missing"));
		assertNull(MyJsonUtil.toStrings(j, "missing"));
	}
}
