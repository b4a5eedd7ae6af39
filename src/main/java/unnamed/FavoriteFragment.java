/*
 * Pages through the user's collected videos with the user.collect.list method, from offset in
 * steps of pageSize. Replies go to a ShareListCallback, and opened videos use request code 2.
 */
package unnamed;

/**
 * The videos the user collected, newest first.
 */
public class FavoriteFragment extends ShareListFragment {

	public FavoriteFragment(int position, String title) {
		super(position, title);
	}

	public FavoriteFragment() {
	}

	@Override
	void requestList() {
		ApiClient.request(new String[] { "start", "count", ApiKeys.userIdKey, "device", "unique_id", "v", "app", "method" },
				new String[] { String.valueOf(offset), String.valueOf(pageSize), AppConfig.userId, AppConfig.device,
						AppConfig.uniqueId, "2", "Android", "user.collect.list" }, new ShareListCallback(this));
	}

	@Override
	int videoRequestCode() {
		return 2;
	}
}
