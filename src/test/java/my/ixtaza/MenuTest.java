/*
 * Robolectric tests of the menu activity and what surrounds it: the loading bar, top scores and
 * the player's name surviving a restart, the info screens, the exit question, and the sound switch
 * in the menu, in the music service and inside a game. They work through the static fields of Cont
 * and Unt, MenuMain's handler messages and view ids, and the main looper, which idle() drains
 * after each action so that posted messages and clicks take effect before the asserts.
 */
package my.ixtaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.security.Permission;
import java.util.Arrays;
import java.util.Timer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Before
	public void fresh() {
		// Cont and Unt are static, so values left by another test in the same JVM would leak in;
		// the restart test also calls this to clear them midway.
		Cont.isSound = 0;
		Cont.score = 0;
		Arrays.fill(Cont.Topscore, 0);
		Unt.strname = "";
		Unt.stremail = "";
		// ShadowMediaPlayer needs media info for a source before MyService's MediaPlayer.create
		// can use it; every source here gets a 500 ms track.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static MenuMain menu() {
		return Robolectric.buildActivity(MenuMain.class).setup().get();
	}

	static void click(MenuMain menu, int id) {
		menu.findViewById(id).performClick();
		idle();
	}

	static String text(MenuMain menu, int id) {
		return ((TextView) menu.findViewById(id)).getText().toString().trim();
	}

	@Test
	public void loadingBarOpensTheMenuOnce() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		View screen = main.findViewById(android.R.id.content);
		// Frames are drawn by hand onto a bitmap the size of the laid-out content, because
		// LoadingView only advances and sends its message as it draws.
		Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
		for (int frame = 0; frame < 100; frame++) {
			screen.draw(canvas);
			idle();
		}
		// After 100 frames the bar is not yet full, but it fills within ten more.
		assertNull(shadowOf(main).getNextStartedActivity());
		for (int frame = 0; frame < 10; frame++) {
			screen.draw(canvas);
			idle();
		}
		assertEquals(MenuMain.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// Ten frames kept sending once the bar was full, and this second read finds no further
		// start.
		assertNull(shadowOf(main).getNextStartedActivity());
		assertTrue(main.isFinishing());
	}

	@Test
	public void topScoresAndNameAreKeptAcrossARestart() {
		MenuMain before = menu();
		// Message 20 with score 120 opens the score card, and its scardmenu button stores the
		// score among the top scores and in the preferences.
		Cont.score = 120;
		before.handler.sendEmptyMessage(20);
		idle();
		click(before, R.id.scardmenu);
		Unt.strname = "Ann";
		Unt.stremail = "ann@example.org";
		before.saveUserInfo();
		// With the statics cleared, the preferences are the only source, so the values below must
		// come back through Main.onCreate.
		fresh();

		Robolectric.buildActivity(Main.class).setup();
		MenuMain after = menu();
		click(after, R.id.menu3);
		assertEquals("120", text(after, R.id.toptext1));
		assertEquals("0", text(after, R.id.toptext2));
		// Message 21 opens the name and email dialog with its fields filled from Unt; the email is
		// in the field with id password_edit.
		after.handler.sendEmptyMessage(21);
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Ann", ((EditText) dialog.findViewById(R.id.username_edit)).getText().toString());
		assertEquals("ann@example.org", ((EditText) dialog.findViewById(R.id.password_edit)).getText().toString());
	}

	@Test
	public void instructionsAboutAndTopScoresOpenAndGoBack() {
		MenuMain menu = menu();
		// Each row holds a menu button, a text on the screen it opens that must not be empty, and
		// that screen's back button; finding menu1 again means the main menu is back.
		int[][] screens = { { R.id.menu2, R.id.instructiontext, R.id.btn_instr_menu },
				{ R.id.menu5, R.id.aboutText, R.id.btn_about_menu }, { R.id.menu3, R.id.top1, R.id.btn_top_menu } };
		for (int[] screen : screens) {
			click(menu, screen[0]);
			assertFalse(text(menu, screen[1]).isEmpty());
			click(menu, screen[2]);
			assertNotNull(menu.findViewById(R.id.menu1));
		}
	}

	@Test
	public void exitAndBackAskNoStaysYesEnds() {
		MenuMain menu = menu();
		click(menu, R.id.menu6);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to exit?", shadowOf(ask).getMessage().toString());
		ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertNotNull(menu.findViewById(R.id.menu1));

		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog back = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(back != ask && back.isShowing());
		// Yes ends the program with System.exit, stopped here to keep the test JVM alive.
		System.setSecurityManager(new SecurityManager() {
			// The empty checkPermission lets every other action through, so only exit is blocked.
			public void checkPermission(Permission perm) {
			}

			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			assertThrows(SecurityException.class, () -> {
				back.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
				idle();
			});
		} finally {
			// In finally, so later tests never meet this manager, even after a failed assert.
			System.setSecurityManager(null);
		}
	}

	/**
	 * On a 240 by 320 screen the menu starts GameView320_240.
	 */
	@Test
	@Config(qualifiers = "w240dp-h320dp-mdpi")
	public void soundButtonsStartAndStopTheMusic() throws Exception {
		MenuMain menu = menu();
		Button sound = menu.findViewById(R.id.sound_btn);
		// The two clicks switch the music on and then off, leaving the sound off when the game
		// starts.
		sound.performClick();
		assertEquals(MyService.class.getName(), shadowOf(menu).getNextStartedService().getComponent().getClassName());
		assertEquals(R.drawable.btnsound_yes1, shadowOf(sound.getBackground()).getCreatedFromResId());
		sound.performClick();
		assertEquals(MyService.class.getName(), shadowOf(menu).getNextStoppedService().getComponent().getClassName());
		assertEquals(R.drawable.btnsound_no1, shadowOf(sound.getBackground()).getCreatedFromResId());

		ServiceController<MyService> service = Robolectric.buildService(MyService.class).create().startCommand(0, 1);
		assertTrue(service.get().player.isPlaying());
		service.destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(service.get().player).getState());

		click(menu, R.id.menu1);
		click(menu, R.id.gamestarttext1);
		View game = ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
		// The game's timer is cancelled through reflection, so no tick runs while the test taps
		// and draws.
		java.lang.reflect.Field timer = game.getClass().getDeclaredField("timer");
		timer.setAccessible(true);
		((Timer) timer.get(game)).cancel();
		// (2, 3) lies inside the sound button in the top-left corner; tapping it should turn the
		// music back on.
		game.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2, 3, 0));
		game.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 2, 3, 0));
		assertEquals(1, Cont.isSound);
		assertEquals(MyService.class.getName(), shadowOf(menu).getNextStartedService().getComponent().getClassName());
		Bitmap shown = Bitmap.createBitmap(game.getWidth(), game.getHeight(), Bitmap.Config.ARGB_8888);
		game.draw(new Canvas(shown));
		assertEquals("the sound-on icon", Color.rgb(60, 180, 75), shown.getPixel(2, 3));
	}
}
