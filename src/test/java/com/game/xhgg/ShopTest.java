/*
 * Robolectric tests of the Shop: its twelve pack rows, the initialisation dialogs, crediting coins
 * only for paid orders, packs that sell once, and the counters saved on back.
 */
package com.game.xhgg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;

import java.util.Map;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	private Shop shop;
	private ListView list;

	@Before
	public void setUp() throws Exception {
		MySharedTest.reset();
		// The game runs first so CandyActivity.coins and the Director's context exist before the
		// Shop opens.
		Robolectric.buildActivity(CandyActivity.class).setup();
		shop = Robolectric.buildActivity(Shop.class).setup().get();
		list = shop.findViewById(R.id.internal_webview);
	}

	@After
	public void tearDown() {
		// setPaid is static, so it is cleared here to keep one test's payment state out of the
		// next.
		Purchase.setPaid(false);
	}

	/** Opens the Shop after the game, as the app does, and prints its rows. */
	@Test
	public void listsTheTwelvePacksAndInitClosesTheSpinner() {
		assertEquals(12, list.getAdapter().getCount());
		for (int i = 0; i < 12; i++) {
			Map<?, ?> row = (Map<?, ?>) list.getAdapter().getItem(i);
			assertEquals(shop.strChongzhi[i], row.get("msg"));
			assertEquals(R.drawable.chongzhi_0, row.get("img"));
			System.out.println("row " + i + ": " + row.get("msg"));
		}
		// Running queued main-thread messages delivers the init result: the first dialog shown,
		// the spinner, is closed, and an alert starts with the result prefix.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("初始化结果："));
	}

	@Test
	public void anUnpaidOrderCreditsNothing() {
		list.performItemClick(null, 2, 2);
		// The order is unpaid, so neither the static money, the saved money nor Shop.cishu
		// changes.
		assertEquals(0, CandyActivity.money);
		assertEquals(0, CandyActivity.coins.getInt("money", 0));
		assertEquals(0, Shop.cishu);
	}

	@Test
	public void aPaidOrderCreditsItsPackOnceOnlyRowsOnceAndBackSavesCounters() {
		Purchase.setPaid(true);
		list.performItemClick(null, 2, 2);
		// Row 2 adds 100 coins to both the static field and the saved value.
		assertEquals(100, CandyActivity.money);
		assertEquals(100, CandyActivity.coins.getInt("money", 0));
		assertEquals("现有金币：100", ShadowToast.getTextOfLatestToast());

		list.performItemClick(null, 0, 0);
		list.performItemClick(null, 0, 0);
		// Row 0 adds 1 once, so 100 + 1 = 101, and the repeat is refused with a toast.
		assertEquals(101, CandyActivity.money);
		assertEquals("该计费点不能重复购买", ShadowToast.getTextOfLatestToast());

		shop.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(shop.isFinishing());
		assertEquals(1, shop.getSharedPreferences("cishu", 0).getInt("cishu", 0));
		// The -1 default shows that cishu2 was written as 0, not left missing.
		assertEquals(0, shop.getSharedPreferences("cishu", 0).getInt("cishu2", -1));
	}
}
