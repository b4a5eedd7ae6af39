/*
 * Shows one chart's videos in a pull-to-refresh list: onCreateView builds data, views and
 * listeners, then requests the first page. onRefresh and onLoadMore set the paging offset and mode
 * before requestVideoList, and VideoListCallback reads the package-private items, adapter,
 * listView, progressBar and isRefresh to deliver the reply. Tapping a row highlights it and opens
 * VideoActivity with that item's fields, and restoreSelectedItem turns the highlight back to gray.
 * position, chartId and title survive recreation through the saved instance state.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telmevia.tv.R;
import com.telmevia.tv.activity.VideoActivity;
import com.telmevia.tv.controls.multifunctionlistview.MultiFunctionListView;

import java.util.ArrayList;

public class VideoListFragment extends BaseFragment implements
		View.OnClickListener, AdapterView.OnItemClickListener, PullRefreshListener {

	private View rootView;

	private ImageButton backButton;
	private ImageButton menuButton;
	private TextView titleView;

	MultiFunctionListView listView;
	ProgressBar progressBar;

	VideoListAdapter adapter;
	/**
	 * Shared with the adapter and the parse step, so it holds the rows currently shown.
	 */
	ArrayList items;

	private TextView selectedTitleView;
	private TextView selectedCountView;
	private LinearLayout selectedContainer;

	private CharSequence savedTitle;
	private CharSequence savedCount;

	// 当前列表处于的标识位置
	private int position;
	private String chartId;
	private String title;

	private LabelHelper labelHelper;

	/**
	 * true for a refresh, false for a load-more; VideoListCallback hands it to the parse step.
	 */
	Boolean isRefresh;

	/**
	 * Static, so shared by every instance; onCreate sets it to true before onCreateView checks it.
	 */
	private static Boolean firstCreate;

	private int pageSize;

	/**
	 * Index of the first video to request; together with pageSize it selects the page.
	 */
	private int offset;

	public VideoListFragment(int position, String chartId, String title) {
		// Values set here are lost when the framework recreates the fragment; onSaveInstanceState
		// and onCreate carry them over.
		this.position = position;
		this.chartId = chartId;
		this.title = title;
	}

	/**
	 * The framework recreates the fragment with this; onCreate restores the chart and title.
	 */
	public VideoListFragment() {
	}

	private void requestVideoList() {
		// Keys and values are parallel arrays, so a new parameter needs an entry at the same index
		// in both. The user id key name comes from ApiKeys.userIdKey, which a successful login
		// switches.
		ApiClient.request(new String[] { "start", "count", "chart_id",
				ApiKeys.userIdKey, "device", "unique_id", "app",
				"v", "method" }, new String[] {
				String.valueOf(offset), String.valueOf(pageSize), chartId,
				AppConfig.userId, AppConfig.device, AppConfig.uniqueId, "Android", "2",
				"video.list" }, new VideoListCallback(this));
	}

	@Override
	public void onRefresh() {
		isRefresh = true;
		// A refresh restarts from the top, sending start=0 and count=10, and load-more stays off
		// while its reply is pending.
		offset = 0;
		pageSize = 10;
		listView.setPullLoadEnable(false);
		requestVideoList();
	}

	@Override
	public void onLoadMore() {
		isRefresh = false;
		// Steps one page of 10: after a refresh the first load-more sends start=10, the next
		// start=20, and pageSize stays as the last refresh set it.
		offset += 10;
		listView.setPullRefreshEnable(false);
		requestVideoList();
	}

	/**
	 * Uses the views and text saved by the last onItemClick, so it must not run before a row has
	 * been opened.
	 */
	public void restoreSelectedItem() {
		selectedTitleView.setText(savedTitle);
		selectedTitleView.setTextColor(Color.GRAY);
		selectedCountView.setText(savedCount);
		selectedCountView.setTextColor(Color.GRAY);
		selectedContainer.setBackgroundColor(Color.WHITE);
	}

	public void initData() {
		items = new ArrayList();
		adapter = new VideoListAdapter(getActivity(), items);
		labelHelper = new LabelHelper(getActivity());
		labelHelper.init();
	}

	public void findViews() {
		backButton = (ImageButton) rootView.findViewById(R.id.bar_left_btn);
		menuButton = (ImageButton) rootView.findViewById(R.id.bar_right_btn);
		titleView = (TextView) rootView.findViewById(R.id.bar_title);
		listView = (MultiFunctionListView) rootView
				.findViewById(R.id.multi_function_list_view);
		progressBar = (ProgressBar) rootView
				.findViewById(R.id.multi_function_progress_bar);
	}

	public void setupViews() {
		backButton.setImageResource(R.drawable.icon_drawer);
		menuButton.setVisibility(View.INVISIBLE);
		titleView.setText(title);
		listView.setAdapter(adapter);
		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(false);
	}

	public void bindListeners() {
		backButton.setOnClickListener(this);
		listView.setOnItemClickListener(this);
		listView.setOnRefreshListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.bar_left_btn:
			toggleMainMenu();
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		firstCreate = true;
		if (savedInstanceState != null) {
			// These keys must match those written in onSaveInstanceState.
			position = savedInstanceState.getInt("Pos");
			chartId = savedInstanceState.getString("chart_id");
			title = savedInstanceState.getString("title");
		}
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_videolist, null);
		// The order matters: setupViews needs the adapter from initData and the views from
		// findViews, and onRefresh needs the list view.
		initData();
		findViews();
		setupViews();
		bindListeners();
		if (firstCreate) {
			onRefresh();
		}
		return rootView;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// Rows without a thumbnail view are not video rows and are ignored.
		if (view.findViewById(R.id.video_image_view) == null)
			return;
		selectedTitleView = (TextView) view
				.findViewById(R.id.video_list_item_title);
		selectedCountView = (TextView) view
				.findViewById(R.id.video_list_item_subtitle);
		selectedContainer = (LinearLayout) view
				.findViewById(R.id.video_container);
		// The current text is saved before the highlight changes it, so restoreSelectedItem can
		// put it back.
		savedTitle = selectedTitleView.getText();
		savedCount = selectedCountView.getText();
		Intent intent = createIntent(VideoActivity.class);
		// List positions run one ahead of items, so row 1 maps to items[0].
		VideoItem item = (VideoItem) items.get(position - 1);
		// The gray color is stored on the item, so a later rebind of this row also draws it gray.
		item.setTextColor(Color.GRAY);
		selectedTitleView.setTextColor(Color.WHITE);
		selectedCountView.setTextColor(Color.WHITE);
		selectedCountView.setText(item.getCountText());
		selectedContainer.setBackgroundColor(Color.rgb(100, 100, 233));
		intent.putExtra("video_id", item.getVideoId());
		intent.putExtra("m3u8_url", item.getM3u8Url());
		intent.putExtra("mp4_url", item.getMp4Url());
		intent.putExtra("from_url", item.getFromUrl());
		intent.putExtra("img_url", item.getImgUrl());
		intent.putExtra("is_collected", item.getCollected());
		intent.putExtra("ad_img", item.getAdImg());
		intent.putExtra("title", item.getTitle());
		intent.putExtra("view_count", item.getViewCount());
		intent.putExtra("collect_count", item.getCollectCount());
		intent.putExtra("share_count", item.getShareCount());
		startActivityForResult(intent, 1);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// 保存当前的位置数据
		super.onSaveInstanceState(outState);
		outState.putInt("Pos", position);
		outState.putString("chart_id", chartId);
		outState.putString("title", title);
	}

	@Override
	public void onStart() {

		super.onStart();
	}
}
