/*
 * Plays whole games through Player on four screen sizes and checks the score card it ends on. It
 * also checks that pause and the game menu keep the dive and count only playing time, and that the
 * score card inserts a score into the top five and the preferences.
 */
package my.ixtaza.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;

import my.ixtaza.Cont;
import my.ixtaza.MData;
import my.ixtaza.MenuMain;
import my.ixtaza.R;
import my.ixtaza.Unt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	MenuMain menu;

	@Before
	public void fresh() {
		// These statics carry results from game to game, so each test starts from zero.
		Cont.score = Cont.diveTimes = Cont.hour = Cont.mins = Cont.secs = 0;
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	String text(int id) {
		return ((TextView) menu.findViewById(id)).getText().toString().trim();
	}

	View startGame() {
		menu = Robolectric.buildActivity(MenuMain.class).setup().get();
		menu.findViewById(R.id.menu1).performClick();
		idle();
		menu.findViewById(R.id.gamestarttext1).performClick();
		idle();
		return shown();
	}

	View shown() {
		return ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
	}

	/**
	 * The jumpX and selectY values depend on the view size: where the diver must jump to land, and
	 * where Continue sits.
	 */
	void wholeGame(Class<?> type, int jumpX, int selectY) {
		View view = startGame();
		assertEquals(type, view.getClass());
		new Player(view, jumpX, selectY).game();
		idle();
		assertEquals("3", text(R.id.scardtext1));
		assertTrue(Cont.lowScore > 0 && Cont.maxScore >= Cont.lowScore);
		// The average divides the total by the three dives with integer division, so a total of
		// 100 shows "33".
		assertEquals("" + Cont.score / 3, text(R.id.scardtext4));
	}

	@Test
	@Config(qualifiers = "w320dp-h480dp-mdpi")
	public void wholeGame320() {
		wholeGame(GameView480_320.class, 455, 330);
	}

	@Test
	@Config(qualifiers = "w240dp-h320dp-mdpi")
	public void wholeGame240() {
		wholeGame(GameView320_240.class, 360, 210);
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp-mdpi")
	public void wholeGame480() {
		wholeGame(GameView800_480.class, 750, 535);
	}

	@Test
	@Config(qualifiers = "w720dp-h1280dp-mdpi")
	public void wholeGame720() {
		wholeGame(GameView1280_720.class, 1600, 900);
	}

	@Test
	@Config(qualifiers = "w320dp-h480dp-mdpi")
	public void pauseAndGameMenuResumeKeepTheDiveAndItsPlayTime() {
		View view = startGame();
		Player player = new Player(view, 455, 330);
		Bitmap sound = (Bitmap) player.get("imgbtn_sound_open1"), menuButton = (Bitmap) player.get("imgbtn_menu1");
		player.tick();
		int start = player.i("startCount");
		// The tap just right of the sound and menu buttons toggles pause. While paused a tick
		// leaves startCount alone; after the second tap the next tick adds one.
		player.tap(sound.getWidth() + menuButton.getWidth() + 2, 3);
		player.tick();
		assertEquals(start, player.i("startCount"));
		player.tap(sound.getWidth() + menuButton.getWidth() + 2, 3);
		player.tick();
		assertEquals(start + 1, player.i("startCount"));

		// SystemClock is simulated under Robolectric, so sleep moves the clock at once; these 10 s
		// count as play time.
		SystemClock.sleep(10_000);
		player.tap(sound.getWidth() + 2, 3);
		idle();
		assertNotNull(menu.findViewById(R.id.gamemenu1));
		player.tick();
		// The 100 s spent in the game menu must not count: 10 + 5 s of play show as 15 secs on the
		// card.
		SystemClock.sleep(100_000);
		menu.findViewById(R.id.gamemenu1).performClick();
		idle();
		assertSame(view, shown());
		assertEquals(start + 1, player.i("startCount"));
		SystemClock.sleep(5_000);
		player.game();
		idle();
		assertEquals("0 hrs 0 mins 15 secs", text(R.id.scardtext5));

		menu.handler.sendEmptyMessage(19);
		idle();
		menu.findViewById(R.id.gamemenu2).performClick();
		idle();
		assertNotNull(menu.findViewById(R.id.gamestarttext1));
		assertFalse(player.b("isContinue"));
	}

	@Test
	public void scoreCardMenuAndSubmitSaveTheScore() {
		menu = Robolectric.buildActivity(MenuMain.class).setup().get();
		// Here 75 goes into slot 2 ahead of 70 and 50 drops out of the five kept, giving 90, 80,
		// 75, 70, 60 and preference key Topscorename[2].
		int[] top = { 90, 80, 70, 60, 50, 0 };
		System.arraycopy(top, 0, Cont.Topscore, 0, 6);
		Cont.score = 75;
		menu.handler.sendEmptyMessage(20);
		idle();
		menu.findViewById(R.id.scardmenu).performClick();
		idle();
		assertArrayEquals(new int[] { 90, 80, 75, 70, 60 }, Arrays.copyOf(Cont.Topscore, 5));
		assertEquals(75, menu.getSharedPreferences(Unt.Gamename, 0).getInt(MData.Topscorename[2], -1));
		assertNotNull(menu.findViewById(R.id.menu1));

		Cont.score = 95;
		menu.handler.sendEmptyMessage(20);
		idle();
		// Submit also stores the score, where 95 takes slot 0 over 90, and then shows a dialog.
		menu.findViewById(R.id.scardsumbit).performClick();
		idle();
		assertEquals(95, menu.getSharedPreferences(Unt.Gamename, 0).getInt(MData.Topscorename[0], -1));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
