/*
 * Sends the current score to the score server as a GET request carrying the game, the encoded name
 * and email, and Cont.score. Unt.gprsst is 1 while the request runs and 0 once it ends or throws.
 * Only after execute returns does Cont.Topscore[5] take the submitted score; the reply body is
 * opened but its content is not read.
 */
package my.ixtaza;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 提交分数,分数到网络服务器 
 */
class dosubscore implements Runnable {
	public dosubscore() {
		
	}
	public void run() {
		sendPostRequest();
	}
	public void sendPostRequest() {
		try {
			subscore();// 将分数提交到网络服务器上面保存到数据库里面去
		} catch (Exception ex) {

			Unt.gprsst = 0;
		}
	}

	public void subscore() {
		Unt.gprsst = 1;
		BufferedReader reader = null;
		try {
			HttpClient client = new DefaultHttpClient();
			HttpGet request = new HttpGet(
					Unt.scoreserver + "/backend/scoresubmission.asp?game="
							+ Unt.Gamename + "&name="
							+ URLEncoder.encode(Unt.strname) + "&email="
							+ URLEncoder.encode(Unt.stremail) + "&score="
							+ Cont.score);
			HttpResponse response = client.execute(request);

			// 服务器返回的结果 通过它从服务器上接流而已
			HttpEntity entity = response.getEntity();
			InputStream input = entity.getContent();
			reader = new BufferedReader(new InputStreamReader(input));
			client.getConnectionManager().shutdown();

			// Reached only when execute returned a response; any exception skips the Topscore
			// update below.
			Unt.gprsst = 0;

			// 提交高分到服务器以后，更新highscore
			Cont.Topscore[5] = Cont.score;

		} catch (Exception ex) {
			Unt.gprsst = 0;
			Log.e("Exception", ex.toString());

		} finally {
			try {
				if (reader != null) {
					reader.close();
				}
			} catch (IOException e) {
			}
		}
	}
}
