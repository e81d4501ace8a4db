/*
 * Fetches the global leaderboard over HTTP and hands it to GlobalView. run goes through
 * sendPostRequest to getScore, which builds a GET URL from the server, game, name and email held
 * in Unt, reads the whole reply into strr and calls formatScore. formatScore cuts strr at each
 * "~~" into at most ten entries and passes the array to GlobalView.setglobalString. The gprsst
 * field is set to 1 while a fetch runs and put back to 0 on failure.
 */
package my.ixtaza;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;

import my.ixtaza.menu.GlobalView;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 获取分数
 */
class dogetscore implements Runnable {
	String strr;
	String[] strglobe;
	int gprsst = 0;

	public dogetscore() {

	}

	public void run() {
		sendPostRequest();
	}

	public void sendPostRequest() {
		try {
			getScore();// 获取分数的方法
		} catch (Exception e) {
			gprsst = 0;
		}
	}

	/**
	 * 获取排行榜
	 */
	public void getScore() {
		gprsst = 1;
		BufferedReader reader = null;
		try {
			// 获取网络游戏的当前的排行榜的URL

			// 访问网络的
			HttpClient client = new DefaultHttpClient();
			// Name and email are URL-encoded; the game name is inserted as it is.
			HttpGet request = new HttpGet(
			Unt.scoreserver + "/backend/globalhighscore1.asp?game="
					+ Unt.Gamename + "&name="
					+ URLEncoder.encode(Unt.strname) + "&email="
					+ URLEncoder.encode(Unt.stremail));

			// 获取与网络的连接的请求返回值
			HttpResponse response = client.execute(request);
			// 服务器返回的结果 通过它从服务器上接流而已
			HttpEntity entity = response.getEntity();
			InputStream input = entity.getContent();
			reader = new BufferedReader(new InputStreamReader(input));
			StringBuffer buffer = new StringBuffer("");
			String line = "";
			while ((line = reader.readLine()) != null) {
				buffer.append(line);
			}
			client.getConnectionManager().shutdown();
			strr = buffer.toString();
			//调用格式化字符串方法就行格式化
			formatScore();

		} catch (Exception e) {

			gprsst = 0;

		} finally {
			try {
				if (reader != null) {
					reader.close();
				}
			} catch (IOException e) {
			}
		}
	}

	/**
	 * 格式化字符串：按 "~~" 分割，最多保存十项
	 */

	private void formatScore() {
		try {
			int strlength = 10;
			strglobe = new String[strlength];
			int i = 0;
			// Example: "Ann 50~~Bob 40~~tail" stores "Ann 50" at 0 and "Bob 40" at 1; text after
			// the last "~~" is never stored and unused slots stay null.
			while (strr.indexOf("~~") != -1) {
				strglobe[i] = strr.substring(0, strr.indexOf("~~"));
				System.out.println("strglobe[" + i + "]=" + strglobe[i]);
				strr = strr.substring(strr.indexOf("~~") + 2);

				// Stopping after index 9 keeps i inside the ten-slot array.
				if (i == strlength - 1) {
					break;
				} else {
					i++;
					// Reached once nine entries are stored, so here gprsst returns to 0 only for
					// replies with at least nine separators.
					if (i == 9) {

						gprsst = 0;
					}
				}

			}

			// 将获取的 数据传给GlobalView绘图
			GlobalView.setglobalString(strglobe);
		} catch (Exception ex) {
			ex.printStackTrace();

		}

	}
}
