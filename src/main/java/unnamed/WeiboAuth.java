/*
 * Runs Weibo single sign-on for ShareActivity and, once authorised, saves the token and posts the
 * share screen's status. authorize keeps a new SsoHandler in the static field so the activity can
 * forward its result to it. The SDK then ends the flow through one of the three listener methods:
 * success, cancel or error.
 */
package unnamed;

import android.os.Bundle;
import android.widget.Toast;

import com.telmevia.tv.activity.ShareActivity;
import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboAuthListener;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.keep.AccessTokenKeeper;
import com.weibo.sdk.android.sso.SsoHandler;

/**
 * Authorises the app with Weibo, keeps the token and then posts the share screen's text.
 */
public class WeiboAuth implements WeiboAuthListener {

	/** The running authorisation; ShareActivity hands it the activity result. */
	public static SsoHandler ssoHandler;

	final ShareActivity shareActivity;

	public WeiboAuth(ShareActivity shareActivity) {
		this.shareActivity = shareActivity;
	}

	public void authorize() {
		// The static handler is replaced on each call, so only the latest authorisation receives
		// the activity result.
		ssoHandler = new SsoHandler(shareActivity);
		ssoHandler.authorize(this);
	}

	@Override
	public void onComplete(Bundle values) {
		Oauth2AccessToken token = new Oauth2AccessToken(values.getString("access_token"), values.getString("expires_in"));
		// An invalid session is dropped with no message: nothing is saved and nothing is posted.
		if (token.isSessionValid()) {
			AccessTokenKeeper.keepAccessToken(shareActivity, token);
			shareActivity.postWeiboStatus();
		}
	}

	@Override
	public void onCancel() {
		Toast.makeText(shareActivity, "授权已取消", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onWeiboException(WeiboException e) {
		Toast.makeText(shareActivity, "授权失败:" + e.getMessage(), Toast.LENGTH_LONG).show();
	}
}
