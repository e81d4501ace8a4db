package my.ixtaza;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

/**
 * Background music: loops while the service is started, stops when it is destroyed.
 */
public class MyService extends Service {
	MediaPlayer player;

	public IBinder onBind(Intent intent) {
		// The service is only started, never bound.
		return null;
	}

	public void onCreate() {
		super.onCreate();
		player = MediaPlayer.create(this, R.raw.music);
		player.setLooping(true);
	}

	public int onStartCommand(Intent intent, int flags, int startId) {
		player.start();
		// START_STICKY has the system restart the service after it is killed, so the music
		// resumes.
		return START_STICKY;
	}

	public void onDestroy() {
		player.stop();
		// After release the player must not be used again.
		player.release();
		super.onDestroy();
	}
}
