package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.telmevia.tv.R;
import com.telmevia.tv.activity.SearchActivity;
import com.telmevia.tv.activity.SelectionActivity;

/**
 * The first content: the server's selections. A row opens SelectionActivity for that selection,
 * and the title bar's right button opens the search.
 */
public class HomeFragment extends ShareListFragment {

	public HomeFragment() {
		super(0, "首页");
	}

	@Override
	void requestList() {
		ApiClient.request(new String[] { "start", "count", ApiKeys.userIdKey, "device", "unique_id", "v", "app", "method" },
				new String[] { String.valueOf(offset), String.valueOf(pageSize), AppConfig.userId, AppConfig.device,
						AppConfig.uniqueId, "2", "Android", "selection.list" }, new ShareListCallback(this));
	}

	@Override
	int videoRequestCode() {
		return 9;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = super.onCreateView(inflater, container, savedInstanceState);
		ImageButton searchButton = (ImageButton) rootView.findViewById(R.id.title_menu);
		searchButton.setImageResource(R.drawable.icon_search);
		searchButton.setVisibility(View.VISIBLE);
		return rootView;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.title_menu) {
			startActivity(createIntent(SearchActivity.class));
		} else {
			super.onClick(v);
		}
	}

	/**
	 * A row holds a selection, whose id the list passes as "video_id": it opens the selection's
	 * videos instead of the player.
	 */
	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		intent.setClass(getActivity(), SelectionActivity.class);
		intent.putExtra("selection_id", intent.getStringExtra("video_id"));
		super.startActivityForResult(intent, requestCode);
	}
}
