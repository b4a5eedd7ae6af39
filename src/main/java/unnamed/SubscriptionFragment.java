/*
 * Lists the videos whose ids are saved under "video_ids" in the "Firstinfo" preferences. A page is
 * fetched from the server's video.history method, and the reply goes to ShareListFragment's
 * callback.
 */
package unnamed;

import android.app.Activity;

/**
 * The videos opened in the player, newest first, from the ids VideoActivity stores in
 * "video_ids".
 */
public class SubscriptionFragment extends ShareListFragment {

	public SubscriptionFragment(int position, String title) {
		super(position, title);
	}

	public SubscriptionFragment() {
	}

	@Override
	void requestList() {
		String videoIds = getActivity().getSharedPreferences("Firstinfo", Activity.MODE_PRIVATE).getString("video_ids", "");
		// ApiKeys.userIdKey chooses the key for AppConfig.userId. The tests show it switching
		// between "user_id" when logged in and "am_user_id" when anonymous.
		ApiClient.request(new String[] { "video_ids", "start", "count", ApiKeys.userIdKey, "device", "unique_id", "v", "app", "method" },
				new String[] { videoIds, String.valueOf(offset), String.valueOf(pageSize), AppConfig.userId, AppConfig.device,
						AppConfig.uniqueId, "2", "Android", "video.history" }, new ShareListCallback(this));
	}

	@Override
	int videoRequestCode() {
		return 5;
	}
}
