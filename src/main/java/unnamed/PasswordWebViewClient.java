/*
 * Web view client for the password screen. It hides the screen's progress bar when a page finishes
 * and keeps every link inside the same WebView.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telmevia.tv.activity.PasswordActivity;

public class PasswordWebViewClient extends WebViewClient {

	final PasswordActivity passwordActivity;

	public PasswordWebViewClient(PasswordActivity passwordActivity) {
		this.passwordActivity = passwordActivity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		PasswordActivity.getProgressBar(passwordActivity).setVisibility(
				View.GONE);
		super.onPageFinished(view, url);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loading the URL here and returning true keeps navigation in this view instead of handing
		// it to another app.
		view.loadUrl(url);
		return true;
	}
}
