// Stand-in for the Sina Weibo SDK's AccessTokenKeeper. Not the real SDK: keeps the token in
// SharedPreferences.
package com.weibo.sdk.android.keep;

import android.content.Context;
import android.content.SharedPreferences;

import com.weibo.sdk.android.Oauth2AccessToken;

public class AccessTokenKeeper {

	private static final String PREFS = "com_weibo_sdk_android";

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public static void keepAccessToken(Context context, Oauth2AccessToken token) {
		prefs(context).edit()
				.putString("token", token.getToken())
				.putLong("expiresTime", token.getExpiresTime())
				.commit();
	}

	/** The stored token, or an empty, invalid one when none is stored. */
	public static Oauth2AccessToken readAccessToken(Context context) {
		SharedPreferences prefs = prefs(context);
		Oauth2AccessToken token = new Oauth2AccessToken(prefs.getString("token", ""), "0");
		token.setExpiresTime(prefs.getLong("expiresTime", 0));
		return token;
	}
}
