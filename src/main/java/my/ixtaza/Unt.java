package my.ixtaza;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Drawing helpers with J2ME Graphics anchors, the player's name and email, and the score
 * server's requests.
 */
public class Unt {
	// Name of the preferences file and the game= value sent to the score server.
	public static String Gamename = "ixtazadive";
	public static String strname = "", stremail = "";
	public static int gprsst;
	// The score server; the system property scoreserver points it elsewhere.
	public static String scoreserver = System.getProperty("scoreserver", "http://www.scoreserver.example");

	public static void dosubscore() {
		// Each call runs on a new thread, so the calling thread never waits for the request.
		new Thread(new dosubscore()).start();
	}

	public static void dogetscore() {
		new Thread(new dogetscore()).start();
	}

	/**
	 * Draws bitmap b with its anchor point at (x, y). Anchors add up as in J2ME Graphics: HCENTER
	 * 1, VCENTER 2, LEFT 4, RIGHT 8, TOP 16, BOTTOM 32; so 20 is top-left, 17 top-centre, 3 the
	 * centre, 24 top-right and 36 bottom-left.
	 */
	public static void drawBitmap(Canvas c, Paint p, Bitmap b, int x, int y, int anchor) {
		// HCENTER is checked before RIGHT and VCENTER before BOTTOM, so the centre wins when both
		// are set. LEFT and TOP need no shift. Example: a 40x20 bitmap with anchor 3 at (100, 50)
		// is drawn at (80, 40).
		if ((anchor & 1) != 0) {
			x -= b.getWidth() / 2;
		} else if ((anchor & 8) != 0) {
			x -= b.getWidth();
		}
		if ((anchor & 2) != 0) {
			y -= b.getHeight() / 2;
		} else if ((anchor & 32) != 0) {
			y -= b.getHeight();
		}
		c.drawBitmap(b, x, y, p);
	}

	public static void fillRect(Canvas c, Paint p, int x, int y, int w, int h) {
		// Takes width and height; Canvas wants right and bottom.
		c.drawRect(x, y, x + w, y + h, p);
	}

	/** Outlines the rectangle, whatever the paint's style. */
	public static void drawRect(Canvas c, Paint p, int x, int y, int w, int h) {
		Paint.Style style = p.getStyle();
		// The old style is put back after drawing, so a fill paint passed in stays a fill paint.
		p.setStyle(Paint.Style.STROKE);
		c.drawRect(x, y, x + w, y + h, p);
		p.setStyle(style);
	}

	public static void doSetColorRgb(Paint p, int r, int g, int b) {
		p.setColor(Color.rgb(r, g, b));
	}

	/** True when (x, y) lies in the w by h rectangle whose top-left corner is (left, top). */
	public static boolean CheckTouch(int x, int y, int left, int top, int w, int h) {
		// The right and bottom edges are outside. A width or height of 0 never matches.
		return x >= left && x < left + w && y >= top && y < top + h;
	}
}
