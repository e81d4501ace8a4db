package my.ixtaza;

/**
 * Preference keys of the five local top scores.
 */
public interface MData {
	/**
	 * Key i holds Cont.Topscore[i], so Main loads exactly this many slots.
	 */
	String[] Topscorename = { "topscore1", "topscore2", "topscore3", "topscore4", "topscore5" };
}
