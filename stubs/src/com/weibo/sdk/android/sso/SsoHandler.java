// Stand-in for the Sina Weibo SDK's SsoHandler. Not the real SDK and no server: authorising
// yields a freshly generated token on the main thread.
package com.weibo.sdk.android.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.weibo.sdk.android.WeiboAuthListener;

import java.util.UUID;

public class SsoHandler {

	public static final String EXPIRES_IN = "86400";

	private WeiboAuthListener listener;

	/** The activity is not needed: no Weibo app or web page is opened. */
	public SsoHandler(Activity activity) {
	}

	/** Posts listener.onComplete with a new "access_token" and "expires_in" to the main looper. */
	public void authorize(final WeiboAuthListener listener) {
		this.listener = listener;
		final Bundle values = new Bundle();
		values.putString("access_token", UUID.randomUUID().toString().replace("-", ""));
		values.putString("expires_in", EXPIRES_IN);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onComplete(values);
			}
		});
	}

	/** Hands a result carrying "access_token" to the listener of the last authorize call. */
	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
		if (listener != null && data != null && data.getStringExtra("access_token") != null) {
			listener.onComplete(data.getExtras());
		}
	}
}
