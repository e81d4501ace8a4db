package my.ixtaza;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import my.ixtaza.loading.LoadingView;

/**
 * Launcher: shows the loading bar, reads back the saved top scores, name and email, and opens
 * the menu once the bar is full (message 1 from LoadingView).
 */
public class Main extends Activity implements MData {
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Mode 0 is private. Keys never written read back as 0 or an empty string, so a first run
		// starts with no scores.
		SharedPreferences saved = getSharedPreferences(Unt.Gamename, 0);
		for (int i = 0; i < Topscorename.length; i++) {
			Cont.Topscore[i] = saved.getInt(Topscorename[i], 0);
		}
		Unt.strname = saved.getString("strname", "");
		Unt.stremail = saved.getString("stremail", "");
		setContentView(new LoadingView(this));
	}

	/**
	 * Created on the main thread, so handleMessage runs there and can start activities.
	 */
	public Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			// LoadingView sends 1 on every frame once full; only the first opens the menu.
			if (msg.what == 1 && !isFinishing()) {
				startActivity(new Intent(Main.this, MenuMain.class));
				// finish drops Main from the back stack, so Back from the menu never returns to
				// the loading bar.
				finish();
			}
		}
	};
}
