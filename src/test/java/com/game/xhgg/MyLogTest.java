/*
 * Checks that MyLog.d with an empty tag logs at debug level under the tag DefaultLog, read back
 * through Robolectric's ShadowLog.
 */
package com.game.xhgg;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyLogTest {
	@Test
	public void logsToDebugWithTheDefaultTagForAnEmptyOne() {
		MyLog.d("", "hello");
		// get(0) throws if nothing was logged under that tag.
		ShadowLog.LogItem item = ShadowLog.getLogsForTag("DefaultLog").get(0);
		assertEquals(Log.DEBUG, item.type);
		assertEquals("hello", item.msg);
	}
}
