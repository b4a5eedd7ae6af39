package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.widget.Toast;

import com.telmevia.tv.initialize.InitializeActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Talks to the app's server: each request is a form-encoded POST sent off the main thread, and its
 * reply goes to a ResponseHandler on the main thread. The system property "api.url" replaces the
 * server's address.
 */
public class ApiClient {

	public static String apiUrl() {
		return System.getProperty("api.url", "http://api.videoapp.example/video/");
	}

	public static void request(String[] keys, String[] values, ResponseHandler handler) {
		request(keys, values, handler, null, null);
	}

	/**
	 * Names and values are paired by index. A key and secret, when given, authenticate the request
	 * with HTTP Basic.
	 */
	public static void request(final String[] keys, final String[] values,
			final ResponseHandler handler, final String key, final String secret) {
		new Thread() {
			@Override
			public void run() {
				String body = null;
				Throwable failure = null;
				try {
					body = post(keys, values, key, secret);
				} catch (IOException e) {
					failure = e;
				}
				final String reply = body;
				final Throwable error = failure;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						if (error == null) {
							handler.handleResponse(reply);
						} else {
							handler.handleError(error);
						}
						handler.waitAndLaunch();
					}
				});
			}
		}.start();
	}

	private static String post(String[] keys, String[] values, String key, String secret) throws IOException {
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < keys.length; i++) {
			if (i > 0) {
				form.append('&');
			}
			form.append(URLEncoder.encode(keys[i], "UTF-8")).append('=')
					.append(URLEncoder.encode(values[i] == null ? "" : values[i], "UTF-8"));
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(apiUrl()).openConnection();
		try {
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			if (key != null) {
				String credentials = Base64.encodeToString((key + ":" + secret).getBytes("UTF-8"), Base64.NO_WRAP);
				connection.setRequestProperty("Authorization", "Basic " + credentials);
			}
			OutputStream out = connection.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + connection.getResponseCode());
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				bytes.write(buffer, 0, n);
			}
			in.close();
			return bytes.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}

	/**
	 * A top-level field of a JSON reply, or null when the field is missing or the reply is no JSON
	 * object.
	 */
	public static String getField(String json, String name) {
		try {
			JSONObject object = new JSONObject(json);
			return object.isNull(name) ? null : object.getString(name);
		} catch (JSONException e) {
			return null;
		}
	}

	/**
	 * A field of an object inside the reply, for example getField(json, "data", "id").
	 */
	public static String getField(String json, String object, String name) throws JSONException {
		return new JSONObject(json).getJSONObject(object).getString(name);
	}

	/**
	 * An alert with one button; with finishActivity the button also closes the activity.
	 */
	public static AlertDialog.Builder buildDialog(final Activity activity, String message, boolean finishActivity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("提示");
		builder.setMessage(message);
		builder.setPositiveButton("确定", finishActivity ? new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				activity.finish();
			}
		} : null);
		return builder;
	}

	/**
	 * The update prompt: one button opens url in a browser, the other goes on to the main screen.
	 */
	public static AlertDialog.Builder createAlert(final InitializeActivity activity, String message, final String url) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("发现新版本");
		builder.setMessage(message);
		builder.setCancelable(false);
		builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				activity.finish();
			}
		});
		builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				InitializeActivity.openMain(activity);
			}
		});
		return builder;
	}

	public static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}

	/**
	 * "label count" for views, shares and favourites, counts in blue. For example
	 * "播放 12  分享 3  收藏 4".
	 */
	public static SpannedString buildStatsText(String viewLabel, String shareLabel, String collectLabel,
			String viewCount, String shareCount, String collectCount) {
		SpannableStringBuilder text = new SpannableStringBuilder();
		String[] labels = { viewLabel, shareLabel, collectLabel };
		String[] counts = { viewCount, shareCount, collectCount };
		for (int i = 0; i < labels.length; i++) {
			if (i > 0) {
				text.append("  ");
			}
			text.append(labels[i]).append(' ');
			int start = text.length();
			text.append(counts[i]);
			text.setSpan(new ForegroundColorSpan(Color.rgb(100, 100, 233)), start, text.length(), 0);
		}
		return new SpannedString(text);
	}
}
