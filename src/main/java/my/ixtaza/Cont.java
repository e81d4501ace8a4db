package my.ixtaza;

/**
 * Values shared by the menu and the game views: the screen size, the sound switch, the current
 * player's results and the local top scores.
 */
public class Cont {
	public static int screenw, screenh;
	// 1: the background music is on, 0: off.
	public static int isSound = 0;
	/**
	 * Static, so these outlive the activities and views that set them; the tests reset them before
	 * each case.
	 */
	public static int score, diveTimes, maxScore, lowScore, avgScore;
	public static int hour, mins, secs;
	// Slots 0-4 are the five best scores, best first; slot 5 holds the score being added.
	public static int[] Topscore = new int[6];
}
