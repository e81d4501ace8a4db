package my.ixtaza.game;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;
import java.util.function.BooleanSupplier;

/**
 * Plays a game view as a player would: its own ticks (the Animator the timer runs, stopped here
 * so that the test sets the pace), a drawn frame after each tick, and taps through onTouchEvent.
 */
class Player {
	final View view;
	final int jumpX, selectY;
	final Canvas screen;

	/** jumpX: where the diver jumps, so that he lands on the far board; selectY: top of Continue. */
	Player(View view, int jumpX, int selectY) {
		this.view = view;
		this.jumpX = jumpX;
		this.selectY = selectY;
		((Timer) get("timer")).cancel();
		screen = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
	}

	Object get(String name) {
		try {
			Field field = view.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(view);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	int i(String name) {
		return (Integer) get(name);
	}

	boolean b(String name) {
		return (Boolean) get(name);
	}

	void tick() {
		((TimerTask) get("animator")).run();
		view.draw(screen);
	}

	void until(BooleanSupplier done) {
		for (int n = 0; !done.getAsBoolean(); n++) {
			// The 2000-tick cap ends a stuck game and names the step it stopped at.
			assertTrue("stuck at manAct " + i("manAct") + ", level " + i("level"), n < 2000);
			tick();
		}
	}

	void tap(int x, int y) {
		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	void tapScene() {
		tap(view.getWidth() / 2, view.getHeight() / 3);
	}

	void tapSelect(int row) {
		int h = ((Bitmap) get("imgbtn_select2")).getHeight();
		// Rows are 1.5 button heights apart, and the tap is at mid-button. Example with h 40: row
		// 1 is tapped at selectY + 80.
		tap(view.getWidth() / 2, selectY + row * h * 3 / 2 + h / 2);
	}

	/** Presses the keypad key that shows digit (the 720 view has one row, at the bottom). */
	void key(int digit) {
		// The 720 view has no row table, so every key is taken at y 0.
		int[] numbInt = (int[]) get("numbInt"), x = (int[]) get("arraynumbX"), y = view instanceof GameView1280_720 ? new int[10] : (int[]) get("arraynumbY");
		Bitmap key = ((Bitmap[]) get("numberRed"))[0];
		for (int k = 0; k < numbInt.length; k++) {
			if (numbInt[k] == digit) {
				// Key rows count up from the bottom of the view, so y is turned into a distance
				// from the top.
				tap(x[k] + key.getWidth() / 2 + 1, view.getHeight() - y[k] - key.getHeight() / 2 - 5);
				return;
			}
		}
	}

	/** One dive: run, jump onto the board, key in every digit, then View Replay and Continue. */
	void dive() {
		until(() -> i("startCount") == 47);
		tapScene();
		until(() -> i("manX") >= jumpX);
		tapScene();
		until(() -> i("manAct") == 4);
		// playerACT is the index of the next digit to key in gameNum.
		while (i("playerACT") < ((int[]) get("gameNum")).length) {
			key(((int[]) get("gameNum"))[i("playerACT")]);
			tick();
		}
		until(() -> b("isOver") && i("overCount") == 25);
		tapSelect(1);
		assertTrue(b("isReplay"));
		until(() -> b("isOver") && i("overCount") == 25);
		tapSelect(0);
	}

	/** Three dives, the total card, and the final tap that ends the game. */
	void game() {
		for (int level = 0; level < 3; level++) {
			dive();
		}
		until(() -> i("startCount") == 93);
		tapScene();
		// One more tick lets the view act on the last tap.
		tick();
	}
}
