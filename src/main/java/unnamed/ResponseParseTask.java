/*
 * Runs on its own thread. It parses the "data" array into VideoItems, then posts one runnable to
 * the main looper, which updates the items, adapter, progress bar and list together. A JSON error
 * stops parsing, and the items parsed so far are still shown. The update also ends both refresh
 * and load-more and turns pull-to-refresh back on.
 */
package unnamed;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Parses a video list reply off the main thread, then shows it: a refresh replaces the items, a
 * further page is appended. Load-more stays on only when a full page of 10 came.
 */
public class ResponseParseTask extends Thread {

	/**
	 * A page shorter than this means the server has no more items.
	 */
	private static final int PAGE_SIZE = 10;

	private final String response;
	private final SelectionParams params;
	private final Boolean refreshing;

	public ResponseParseTask(String response, SelectionParams params, Boolean refreshing) {
		this.response = response;
		this.params = params;
		this.refreshing = refreshing;
	}

	@Override
	public void run() {
		// The page is built on this thread, but params.items is changed only on the main thread,
		// where the adapter reads it.
		final ArrayList page = new ArrayList();
		try {
			JSONArray data = new JSONObject(response).getJSONArray("data");
			for (int i = 0; i < data.length(); i++) {
				page.add(parseVideo(data.getJSONObject(i)));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (refreshing) {
					params.items.clear();
				}
				params.items.addAll(page);
				params.adapter.notifyDataSetChanged();
				params.progressBar.setVisibility(View.GONE);
				params.listView.stopRefresh();
				params.listView.stopLoadMore();
				params.listView.setPullRefreshEnable(true);
				// For example, a page of 10 keeps the footer's load-more, while 7 hides it.
				params.listView.setPullLoadEnable(page.size() >= PAGE_SIZE);
			}
		});
	}

	private VideoItem parseVideo(JSONObject video) {
		VideoItem item = new VideoItem();
		item.setVideoId(video.optString("id"));
		item.setTitle(video.optString("title"));
		item.setM3u8Url(video.optString("m3u8_url"));
		item.setMp4Url(video.optString("mp4_url"));
		item.setFromUrl(video.optString("from_url"));
		item.setImgUrl(video.optString("img_url"));
		item.setAdImg(video.optString("ad_img"));
		item.setCollected(video.optString("is_collected", "0"));
		// Missing counts default to "0", so the stats line always shows a number.
		item.setViewCount(video.optString("view_count", "0"));
		item.setCollectCount(video.optString("collect_count", "0"));
		item.setShareCount(video.optString("share_count", "0"));
		item.setCategoryName(video.optString("category_name"));

		item.setTitleText(new SpannableString(item.getTitle()));
		// Only "1" counts as collected; any other value uses the not-collected label.
		String collectLabel = item.getCollected().equals("1") ? LabelHelper.collectedLabel : LabelHelper.notCollectedLabel;
		item.setCountText(ApiClient.buildStatsText(LabelHelper.viewLabel, LabelHelper.shareLabel, collectLabel,
				item.getViewCount(), item.getShareCount(), item.getCollectCount()));
		// With withCategory, the subtitle is the category name, two spaces, then the stats line.
		item.setSubtitleText(params.withCategory
				? new SpannedString(TextUtils.concat(item.getCategoryName(), "  ", item.getCountText()))
				: item.getCountText());
		item.setTextColor(Color.GRAY);
		return item;
	}
}
