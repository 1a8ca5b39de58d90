/*
 * Robolectric tests that launch the game and wait through loading until the board shows, check
 * Sprit's piece numbers and selection order, and read back a flower particle's emission rate.
 */
package com.game.xhgg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.particle.ParticleSystem;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CandyActivityTest {
	@Before
	public void setUp() throws Exception {
		// Clears MyShared's kept instance so it reads this test's application preferences.
		MySharedTest.reset();
	}

	/** Starts the game as the launcher does; prints what the screen holds once the board shows. */
	@Test
	public void startLoadsThenShowsTheBoard() throws Exception {
		// Seeded before launch, since onCreate reads the coins once.
		RuntimeEnvironment.getApplication().getSharedPreferences("coins", 0).edit().putInt("money", 42).commit();
		CandyActivity act = Robolectric.buildActivity(CandyActivity.class).setup().get();
		assertEquals(42, CandyActivity.money);
		Scene loadingScene = Director.getInstance().getRunningScene();
		Loading loading = (Loading) loadingScene.getChildren().get(0);
		// Each pass sleeps briefly so any worker thread can progress, then advances the main
		// looper 10 ms so engine timers fire; it stops once createBoard has set cells or after
		// 2000 passes.
		for (int i = 0; i < 2000 && act.gameManager.cells == null; i++) {
			Thread.sleep(2);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
		assertTrue(loading.isLoaded);
		assertTrue(loading.progress >= 100);
		assertEquals(8, loading.animsLoad.getFrames().size());
		// 5 is the default that MyShared's first Load writes, so loading has run it.
		assertEquals(5, MyShared.getShared(act).getMagicTotal());

		Scene board = Director.getInstance().getRunningScene();
		System.out.println("loading: progress " + loading.progress + ", figure frames " + loading.animsLoad.getFrames());
		System.out.println("running: " + board.getChildren().get(0).getClass().getSimpleName());
		for (Sprit[] column : act.gameManager.cells) {
			StringBuilder line = new StringBuilder();
			for (Sprit cell : column) {
				// A cell's parent is the board layer, whose parent is the running scene.
				assertSame(board, cell.getParent().getParent());
				assertFalse(cell.isDie());
				// Same instance because PubTexture2D caches textures by name.
				assertSame(PubTexture2D.make(PubTextureManager.pictures[cell.getPicBaseId()]), cell.getTexture());
				line.append(cell.toXy()).append('=').append(cell.getPiece()).append(':').append(cell.getTexture()).append("  ");
			}
			System.out.println(line);
		}
	}

	@Test
	public void spritBandsColoursAndSelection() {
		CandyActivity act = Robolectric.buildActivity(CandyActivity.class).setup().get();
		Sprit a = new Sprit(0, null, act.gameManager);
		Sprit b = new Sprit(0, null, act.gameManager);
		// A fresh Sprit(0, ...) is dead and has picture id 0.
		assertTrue(a.isDie());
		assertEquals(0, a.getPicBaseId());
		// The expected values follow bands of ten: 10 is still normal, 11 starts heng, 30 is su
		// with picture id 10, 51 counts as magic and 61 as addtime.
		a.setPiece(10);
		assertEquals(GameManager.Daoju.normal, a.getDj());
		a.setPiece(11);
		assertEquals(GameManager.Daoju.heng, a.getDj());
		a.setPiece(61);
		assertEquals(GameManager.Daoju.addtime, a.getDj());
		a.setPiece(51);
		assertTrue(a.isMagic());
		a.setPiece(30);
		assertEquals(GameManager.Daoju.su, a.getDj());
		assertEquals(10, a.getPicBaseId());

		a.setSelect(true);
		b.setSelect(true);
		// Each setSelect(true) takes a later count, so b's index is expected to be above a's.
		assertTrue(b.getIndex() > a.getIndex());
		a.setPiece(13);
		a.setSelect(false);
		// After deselecting, piece 13 is expected to show heng picture 3.
		assertSame(PubTexture2D.make(PubTextureManager.heng_pictures[3]), a.getTexture());
		assertEquals(1, a.getChildren().size());
	}

	@Test
	public void flowerParticlesEmitAllOverTheirLife() {
		// Launching gives the Director a context, which texture loading needs.
		Robolectric.buildActivity(CandyActivity.class).setup();
		ParticleSystem flower = ParticleFlower.make();
		// Expects 50/6, about 8.333, within 1e-5.
		assertEquals(50 / 6f, flower.getEmissionRate(), 1e-5f);
		assertNotNull(flower.getTexture());
	}
}
