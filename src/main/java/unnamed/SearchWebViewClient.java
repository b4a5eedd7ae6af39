/*
 * Search WebView client that holds navigation back. Each followed link is stored with
 * SearchActivity.setSearchUrl and passed to SearchActivity.startVideoFetch with the progress bar
 * shown, instead of loading in the view. VideoSearchResponseHandler later loads the stored URL
 * only when no video is found.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telmevia.tv.activity.SearchActivity;

public class SearchWebViewClient extends WebViewClient {

	final SearchActivity searchActivity;

	public SearchWebViewClient(SearchActivity searchActivity) {
		this.searchActivity = searchActivity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		SearchActivity.getProgressBar(searchActivity)
				.setVisibility(View.GONE);
		super.onPageFinished(view, url);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Below Ice Cream Sandwich, page starts are also routed to the fetch; from that version
		// on, only shouldOverrideUrlLoading does this.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			SearchActivity.setSearchUrl(url);
			SearchActivity.getProgressBar(searchActivity)
					.setVisibility(View.VISIBLE);
			SearchActivity.startVideoFetch(searchActivity);
		}
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		SearchActivity.getProgressBar(searchActivity)
				.setVisibility(View.VISIBLE);
		SearchActivity.setSearchUrl(url);
		SearchActivity.startVideoFetch(searchActivity);
		// Returning true without loading keeps the current page until the fetch reply decides what
		// to show.
		return true;
	}
}
