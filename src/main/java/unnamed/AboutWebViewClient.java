/*
 * Loads every clicked link in the same WebView and returns true so no other app takes the URL. It
 * hides the progress bar returned by AboutActivity.getProgressBar when a page finishes.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telmevia.tv.activity.AboutActivity;

public class AboutWebViewClient extends WebViewClient {

	final AboutActivity aboutActivity;

	public AboutWebViewClient(AboutActivity aboutActivity) {
		this.aboutActivity = aboutActivity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		AboutActivity.getProgressBar(aboutActivity).setVisibility(View.GONE);
		super.onPageFinished(view, url);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
