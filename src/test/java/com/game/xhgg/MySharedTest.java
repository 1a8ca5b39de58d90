/*
 * Tests MyShared against a fresh application on each run: first-load defaults, setters that add to
 * totals, separate keys per level and mode, and the GiftProps check. reset is shared with other
 * test classes.
 */
package com.game.xhgg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MySharedTest {
	private Context context;
	private MyShared shared;

	/** MyShared keeps the preferences of the first app it saw; each test runs a new app. */
	static void reset() throws Exception {
		// Reaches the private static field by name; renaming myShared makes every caller of reset
		// fail with NoSuchFieldException.
		Field field = MyShared.class.getDeclaredField("myShared");
		field.setAccessible(true);
		field.set(null, null);
	}

	@Before
	public void setUp() throws Exception {
		reset();
		context = RuntimeEnvironment.getApplication();
		shared = MyShared.getShared(context);
	}

	@Test
	public void firstLoadWritesTheDefaultsOnce() {
		// The first Load returns false after writing defaults, and the second returns true.
		assertFalse(shared.Load(context));
		assertEquals(5, shared.getMagicTotal());
		assertEquals(5, shared.getLifeTotal());
		assertTrue(shared.getSouLevel(1));
		assertFalse(shared.getGameLoad());
		shared.setMagicTotal(-2);
		assertTrue(shared.Load(context));
		// The setter adds: 5 plus -2 gives 3.
		assertEquals(3, shared.getMagicTotal());
	}

	@Test
	public void settersAddToTotalsAndKeysStayApart() {
		shared.setStarTotal(3);
		shared.setStarTotal(4);
		shared.setLevelStar(2, 3);
		shared.setMode_Two_Star(2);
		shared.setSound(false);
		assertEquals(7, shared.getStarTotal());
		assertEquals(3, shared.getLevelStar(2));
		// A level never written reads 0.
		assertEquals(0, shared.getLevelStar(3));
		assertEquals(2, shared.getMode_Two_Star());
		assertEquals(0, shared.getMode_Three_Star());
		assertFalse(shared.getSound());
		assertTrue(shared.getMusic());
	}

	@Test
	public void giftPropsNeedsThreeEqualParts() {
		// Expected sequence: nothing is stored at first; strings that don't match return false,
		// and 1-9-9-4 ends up stored; 1-9-9-5, sharing 1-9-9 with it, returns true and leaves it
		// stored.
		assertNull(shared.getStartData());
		assertFalse(shared.GiftProps("1-2-3-4"));
		assertFalse(shared.GiftProps("1-9-9-4"));
		assertEquals("1-9-9-4", shared.getStartData());
		assertTrue(shared.GiftProps("1-9-9-5"));
		assertEquals("1-9-9-4", shared.getStartData());
	}
}
