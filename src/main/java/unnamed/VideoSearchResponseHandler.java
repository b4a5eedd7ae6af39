/*
 * Decides what the search screen does with a fetched link. If the server resolves it to a video,
 * the reply's data fields are copied into an intent that opens VideoActivity, and the search
 * screen finishes. Otherwise the WebView loads the URL that SearchWebViewClient stored through
 * setSearchUrl instead of loading it at once. The intent held by SearchActivity is state shared
 * across replies and decides whether any later reply acts at all.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.telmevia.tv.activity.SearchActivity;
import com.telmevia.tv.activity.VideoActivity;

import org.json.JSONException;

public class VideoSearchResponseHandler extends ResponseHandler {

	final SearchActivity searchActivity;

	public VideoSearchResponseHandler(SearchActivity searchActivity) {
		this.searchActivity = searchActivity;
	}

	@Override
	public void handleResponse(String content) {
		// Only "success" takes the video path; every other value, not just "failure", takes the
		// fallback branch.
		String result = ApiClient.getField(content, "result");
		if (result.equals("success")) {
			// The bar stays visible while VideoActivity is being opened.
			SearchActivity.getProgressBar(searchActivity)
					.setVisibility(View.VISIBLE);
			// The search intent serves as a once-only guard. The first success creates it, and
			// later replies do nothing. It is set before parsing; a parse error clears it again.
			if (SearchActivity.getSearchIntent(searchActivity) == null) {
				SearchActivity.setSearchIntent(searchActivity, new Intent());
				// A JSONException leaves no video to open: the held-back URL loads instead, as for
				// a failure reply.
				try {
					// Each extra is named after its data field, e.g. data.m3u8_url becomes the
					// m3u8_url extra.
					SearchActivity.getSearchIntent(searchActivity).putExtra(
							"video_id", ApiClient.getField(content, "data", "id"));
					SearchActivity.getSearchIntent(searchActivity).putExtra(
							"m3u8_url", ApiClient.getField(content, "data", "m3u8_url"));
					SearchActivity.getSearchIntent(searchActivity).putExtra(
							"mp4_url", ApiClient.getField(content, "data", "mp4_url"));
					SearchActivity.getSearchIntent(searchActivity).putExtra(
							"from_url", ApiClient.getField(content, "data", "from_url"));
					SearchActivity.getSearchIntent(searchActivity).putExtra(
							"img_url", ApiClient.getField(content, "data", "img_url"));
					SearchActivity.getSearchIntent(searchActivity).putExtra(
							"is_collected", ApiClient.getField(content, "data", "is_collected"));
					SearchActivity.getSearchIntent(searchActivity).putExtra(
							"ad_img", ApiClient.getField(content, "data", "ad_img"));
					SearchActivity.getSearchIntent(searchActivity).putExtra(
							"title", ApiClient.getField(content, "data", "title"));
					SearchActivity.getSearchIntent(searchActivity).putExtra(
							"view_count", ApiClient.getField(content, "data", "view_count"));
					SearchActivity.getSearchIntent(searchActivity).putExtra(
							"collect_count", ApiClient.getField(content, "data", "collect_count"));
					SearchActivity.getSearchIntent(searchActivity).putExtra(
							"share_count", ApiClient.getField(content, "data", "share_count"));
					// The target class is set last, after every field has been read without error.
					SearchActivity.getSearchIntent(searchActivity).setClass(
							searchActivity, VideoActivity.class);
				} catch (JSONException e) {
					e.printStackTrace();
					SearchActivity.setSearchIntent(searchActivity, null);
					// The return skips starting an activity with a partly filled intent.
					SearchActivity.getWebView(searchActivity).loadUrl(SearchActivity.getSearchUrl());
					return;
				}
				// Finishing afterwards leaves no search screen under the video.
				searchActivity
						.startActivity(SearchActivity.getSearchIntent(searchActivity));
				searchActivity.finish();
			}
		} else {
			// After an earlier success has created the intent, a later non-success reply loads
			// nothing.
			if (SearchActivity.getSearchIntent(searchActivity) == null) {
				SearchActivity
						.getWebView(searchActivity)
						.loadUrl(
								SearchActivity
										.getSearchUrl());
			}
		}
	}

	@Override
	public void handleError(Throwable error) {
		// A network error loads nothing, so the stored URL stays unopened.
		Toast.makeText(searchActivity, "网络异常，也许您没有连接网络?",
				Toast.LENGTH_LONG).show();
	}
}
