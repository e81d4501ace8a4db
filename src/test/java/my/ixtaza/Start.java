package my.ixtaza;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host of the game, not a test: starts Main as Android would, draws its frames until it
 * opens the menu, starts the menu and prints the words of the buttons it shows. README has the
 * command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		View loading = main.findViewById(android.R.id.content);
		Canvas screen = new Canvas(Bitmap.createBitmap(loading.getWidth(), loading.getHeight(), Bitmap.Config.ARGB_8888));
		Intent next;
		// There is no frame limit. It draws until Main starts an activity, and waits forever if
		// none starts.
		while ((next = shadowOf(main).getNextStartedActivity()) == null) {
			loading.draw(screen);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Started from Main's own intent, as Android would start it.
		MenuMain menu = Robolectric.buildActivity(MenuMain.class, next).setup().get();
		print(menu.findViewById(android.R.id.content));
	}

	/**
	 * Walks the views depth first and prints only Buttons. Other text views are skipped.
	 */
	static void print(View view) {
		if (view instanceof Button) {
			System.out.println("[" + ((Button) view).getText() + "]");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
