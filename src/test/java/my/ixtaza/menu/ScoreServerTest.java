/*
 * Starts the score server from stubs/ScoreServer.java in its own JVM, points Unt.scoreserver at
 * it, and checks what reaches it through the menu. Name entry with both fields must store one row,
 * an empty field must store nothing and keep the dialog open, and the global view must show the
 * stored rows. Entries last for the whole class, so each test uses its own name.
 */
package my.ixtaza.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;

import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import my.ixtaza.Cont;
import my.ixtaza.MenuMain;
import my.ixtaza.R;
import my.ixtaza.Unt;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Against stubs/ScoreServer.java, started as README says on a free port of this machine. */
@RunWith(RobolectricTestRunner.class)
public class ScoreServerTest {
	static Process server;
	static String address;
	MenuMain menu;

	@BeforeClass
	public static void startServer() throws Exception {
		int port;
		// Port 0 lets the system pick a free port. The socket is closed again so the server
		// process can bind that port.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		// The child JVM runs the source file directly, inheritIO sends its output to the test log,
		// and waitFor returns once a connection succeeds.
		server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ScoreServer.java", "" + port)
				.inheritIO().start();
		address = "http://127.0.0.1:" + port;
		waitFor(() -> {
			try (Socket socket = new Socket("127.0.0.1", port)) {
				return true;
			} catch (IOException e) {
				return false;
			}
		});
	}

	@AfterClass
	public static void stopServer() {
		server.destroy();
	}

	/**
	 * Gives up after 300 polls of 50 ms each, about 15 s.
	 */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int n = 0; !done.getAsBoolean(); n++) {
			assertTrue(n < 300);
			Thread.sleep(50);
		}
	}

	static String rows() {
		try (InputStream in = new URL(address + "/backend/globalhighscore1.asp?game=" + Unt.Gamename).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}

	@Before
	public void menu() {
		// Unt.scoreserver is static and is set again before every test.
		Unt.scoreserver = address;
		Unt.strname = "";
		Unt.stremail = "";
		menu = Robolectric.buildActivity(MenuMain.class).setup().get();
	}

	AlertDialog enter(String name, String email) {
		menu.handler.sendEmptyMessage(21);
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.username_edit)).setText(name);
		((EditText) dialog.findViewById(R.id.password_edit)).setText(email);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void okWithBothFieldsSubmitsTheScoreOnce() throws Exception {
		Cont.score = 123;
		enter("Ann", "ann@example.org");
		// The row arrives after the dialog closes, so it is polled for; "Ann  123~~" is how one
		// row of the listing reads.
		waitFor(() -> rows().contains("Ann  123~~"));
		Thread.sleep(300);
		// After another 300 ms, Ann must still appear only once. A split with limit -1 keeps
		// trailing pieces, so one occurrence gives two pieces.
		assertEquals(1, rows().split("Ann", -1).length - 1);
		assertTrue(menu.findViewById(R.id.menu1) != null);
	}

	@Test
	public void anEmptyFieldSubmitsNothingAndAsksAgain() throws Exception {
		AlertDialog entry = enter("Bob", "");
		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Please fill the fields", shadowOf(notice).getTitle().toString());
		notice.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(entry.isShowing());
		Thread.sleep(300);
		assertFalse(rows().contains("Bob"));
	}

	@Test
	public void globalScoresShowTheStoredRows() throws Exception {
		new URL(address + "/backend/scoresubmission.asp?game=" + Unt.Gamename + "&name=Cy&email=cy%40example.org&score=999")
				.openStream().close();
		// Resetting globalstr lets waitFor tell the new fetch from a value an earlier test left
		// behind.
		GlobalView.globalstr = null;
		menu.findViewById(R.id.menu4).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		waitFor(() -> GlobalView.globalstr != null);
		// 999 ranks first, above entries such as Ann's 123 that earlier tests in this class may
		// have stored.
		assertEquals("1. Cy  999", GlobalView.globalstr[0]);
		// The global view is the second child of the back button's parent.
		GlobalView view = (GlobalView) ((android.view.ViewGroup) menu.findViewById(R.id.btn_global_menu).getParent()).getChildAt(1);
		Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(shown));
		assertEquals(Color.rgb(232, 251, 255), shown.getPixel(1, 1));
	}
}
