// Stand-in for the Sina Weibo SDK's StatusesAPI. Not the real SDK and no server: a post is
// checked and answered locally, on the calling thread.
package com.weibo.sdk.android.api;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StatusesAPI {

	private static long nextId = 1;

	private final Oauth2AccessToken token;

	public StatusesAPI(Oauth2AccessToken token) {
		this.token = token;
	}

	/** Answers onComplete with the posted status as JSON (id, text, created_at), or onError. */
	public void update(String content, String lat, String lon, RequestListener listener) {
		if (token == null || !token.isSessionValid()) {
			listener.onError(new WeiboException("invalid access token"));
			return;
		}
		if (content == null || content.trim().length() == 0) {
			listener.onError(new WeiboException("content is empty"));
			return;
		}
		long id;
		synchronized (StatusesAPI.class) {
			id = nextId++;
		}
		String created = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US).format(new Date());
		String response;
		try {
			response = new JSONObject().put("id", id).put("text", content).put("created_at", created).toString();
		} catch (JSONException e) {
			listener.onError(new WeiboException(e.getMessage()));
			return;
		}
		listener.onComplete(response);
	}
}
