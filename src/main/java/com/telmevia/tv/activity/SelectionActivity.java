/*
 * Shows a paged list of videos for the selection ID passed in the starting intent, and opens a
 * chosen video in VideoActivity. onCreate builds the data and views, then calls onRefresh to load
 * the first page. Both pull-to-refresh and load-more go through requestVideoList, which sends the
 * current offset and page size to the video.list method. SelectionResponseHandler gets this
 * activity and reaches its list, adapter, views and refreshing flag through the static accessors.
 * Tapping a row highlights it, and the highlight is undone when the video screen returns any
 * result.
 */
package com.telmevia.tv.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telmevia.tv.R;
import com.telmevia.tv.controls.multifunctionlistview.MultiFunctionListView;

import java.util.ArrayList;

import unnamed.LabelHelper;
import unnamed.PullRefreshListener;
import unnamed.ApiClient;
import unnamed.ApiKeys;
import unnamed.AppConfig;
import unnamed.SelectionResponseHandler;
import unnamed.VideoItem;
import unnamed.VideoListAdapter;

public class SelectionActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener, PullRefreshListener {

	/**
	 * Static, so every instance shares it; initData sets it to true before onCreate tests it, so
	 * each creation loads the first page.
	 */
	private static Boolean shouldLoadOnCreate;

	private ImageButton backButton;
	private ImageButton rightButton;

	private TextView titleView;
	private TextView itemTitleView;
	private TextView itemSubtitleView;

	private LinearLayout itemLayout;
	private MultiFunctionListView listView;
	private ProgressBar progressBar;

	/**
	 * Backing list of VideoItem rows; the adapter is built on it in initData, and onItemClick
	 * indexes it by list position minus one.
	 */
	private ArrayList videos;
	private VideoListAdapter adapter;
	private Intent intent;
	/**
	 * True when the request in flight came from a refresh and false for a load-more; the response
	 * handler reads it through isRefreshing.
	 */
	private Boolean refreshing;

	private String selectionId;
	private LabelHelper labelHelper;

	/**
	 * Page size sent as the count parameter; onRefresh sets it to 10.
	 */
	private int pageCount;
	/**
	 * Start index sent as the start parameter; it goes back to 0 on refresh and grows by 10 on
	 * each load-more.
	 */
	private int offset;

	private CharSequence savedTitle;
	private CharSequence savedSubtitle;

	// Accessors used by the response handler
	public static ArrayList getVideos(SelectionActivity activity) {
		return activity.videos;
	}

	public static VideoListAdapter getAdapter(SelectionActivity activity) {
		return activity.adapter;
	}

	public static MultiFunctionListView getListView(SelectionActivity activity) {
		return activity.listView;
	}

	public static ProgressBar getProgressBar(SelectionActivity activity) {
		return activity.progressBar;
	}

	public static Boolean isRefreshing(SelectionActivity activity) {
		return activity.refreshing;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.backButton:
			finish();
			this.overridePendingTransition(R.anim.none, R.anim.out_from_left);
			break;
		}

	}

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_recommend);
		this.overridePendingTransition(R.anim.in_from_right, R.anim.none);

		// initData must run first because setupViews hands its adapter to the list, and findViews
		// must run before setupViews, setListeners and onRefresh, which all use the views it
		// finds.
		this.initData();
		this.findViews();
		this.setupViews();
		this.setListeners();

		if (shouldLoadOnCreate) {
			this.onRefresh();
		}

		super.onCreate(savedInstanceState);
	}

	@Override
	public void onItemClick(AdapterView parent, View view, final int position, long id) {
		// These row views are kept so resetItemHighlight can restore the row. A recreated screen
		// has none, and then it leaves the freshly loaded rows as they are.
		itemTitleView = (TextView) view.findViewById(R.id.video_list_item_title);
		itemSubtitleView = (TextView) view.findViewById(R.id.video_list_item_subtitle);
		itemLayout = (LinearLayout) view.findViewById(R.id.video_container);

		// The row's texts are saved before the subtitle is replaced, so resetItemHighlight can put
		// them back.
		savedTitle = itemTitleView.getText();
		savedSubtitle = itemSubtitleView.getText();

		final Intent intent = new Intent(this, VideoActivity.class);
		// the list has a header row, so positions start at 1
		final VideoItem item = (VideoItem) videos.get(position - 1);
		item.setTextColor(Color.GRAY);
		itemTitleView.setTextColor(Color.WHITE);

		itemSubtitleView.setTextColor(Color.WHITE);
		itemSubtitleView.setText(item.getCountText());

		itemLayout.setBackgroundColor(0xff6464e9);

		// VideoActivity reads these extras back under the same keys and calls equals on mp4_url
		// and is_collected, so those two must be non-null strings; no watchstat extra is sent, so
		// VideoActivity uses its default and reports the view.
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

		// Any result, including a cancel, comes back through onActivityResult, which clears the
		// highlight whatever the request code.
		this.startActivityForResult(intent, 9);
	}

	@Override
	public void onLoadMore() {
		refreshing = false;
		// Example: after a refresh the offset is 0, so the first load-more asks for start 10 with
		// count 10, and the next asks for start 20.
		offset = offset + 10;
		listView.setPullRefreshEnable(false);
		requestVideoList();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		this.resetItemHighlight();
	}

	@Override
	public void onRefresh() {
		refreshing = true;
		offset = 0;
		pageCount = 10;
		listView.setPullLoadEnable(false);
		this.requestVideoList();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	public void resetItemHighlight() {
		if (itemTitleView == null) {
			return;
		}
		itemTitleView.setText(savedTitle);
		itemTitleView.setTextColor(Color.GRAY);

		itemSubtitleView.setText(savedSubtitle);
		itemSubtitleView.setTextColor(Color.GRAY);

		itemLayout.setBackgroundColor(Color.WHITE);
	}

	public void findViews() {
		backButton = (ImageButton) this.findViewById(R.id.backButton);
		rightButton = (ImageButton) this.findViewById(R.id.rightButton);
		titleView = (TextView) this.findViewById(R.id.titleView);
		listView = (MultiFunctionListView) findViewById(R.id.multiFunctionListView);
		progressBar = (ProgressBar) this.findViewById(R.id.progressBar);
	}

	public void initData() {
		intent = getIntent();
		selectionId = intent.getStringExtra("selection_id");

		videos = new ArrayList();
		adapter = new VideoListAdapter(this, videos);

		labelHelper = new LabelHelper(this);
		labelHelper.init();

		shouldLoadOnCreate = true;
	}

	private void requestVideoList() {
		// Keys and values are parallel arrays matched by index, so a new parameter must go at the
		// same position in both; a refresh sends start=0 and count=10.
		ApiClient.request(new String[] { "start", "count", "selection_id", ApiKeys.userIdKey, "device", "unique_id", "app", "v", "method" }, new String[] { String.valueOf(offset),
				String.valueOf(pageCount), selectionId, AppConfig.userId, AppConfig.device, AppConfig.uniqueId, "Android", "2", "video.list" }, new SelectionResponseHandler(this));
	}

	@SuppressWarnings("deprecation")
	public void setListeners() {
		backButton.setOnClickListener(this);
		listView.setOnItemClickListener(this);
		listView.setOnRefreshListener(this);
	}

	public void setupViews() {
		backButton.setImageResource(R.drawable.btn_selector_back);
		// The right header button is hidden on this screen, and only pull-to-refresh is enabled
		// until something turns load-more on.
		rightButton.setVisibility(View.INVISIBLE);
		titleView.setText("VIDEOBOX.EXAMPLE");
		listView.setAdapter(adapter);
		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(false);
	}

}
