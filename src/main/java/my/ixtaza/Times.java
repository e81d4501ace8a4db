package my.ixtaza;

import android.os.SystemClock;

/**
 * Play time of one game: the time between each getStart and the next getPausetime or getEnd
 * adds up; getEnd splits the total into hour, mins and secs.
 */
public class Times {
	public int hour, mins, secs;
	long total, start;

	/**
	 * Only total is cleared. Call getStart before the next stretch.
	 */
	public void reset() {
		total = 0;
	}

	public void getStart() {
		start = SystemClock.elapsedRealtime();
	}

	public void getPausetime() {
		total += SystemClock.elapsedRealtime() - start;
	}

	public void getEnd() {
		// Adds the stretch since the last getStart, so callers need not pause first.
		getPausetime();
		long all = total / 1000;
		hour = (int) (all / 3600);
		// Example: 3725 s gives hour 1, mins 2, secs 5.
		mins = (int) (all / 60 % 60);
		secs = (int) (all % 60);
	}
}
