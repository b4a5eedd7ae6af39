/*
 * Plays one video whose URLs, title and counts come from the intent extras that SelectionActivity
 * sets, using a Vitamio VideoView. It also offers a dropdown with favorite and original-page
 * entries, and a share panel of channels. onCreate goes past super only when LibsChecker reports
 * the Vitamio libraries are ready; it then reads the extras, finds views, loads the stream and
 * poster, binds listeners and builds both popups. Listener and handler classes reach fields
 * through the static accessors, and requestCollect sends an add or remove request based on
 * isCollected. Once the stream is prepared, playback is held paused and one video.stat report is
 * sent; watchStat and the playback position are carried through saved instance state.
 */
package com.telmevia.tv.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannedString;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telmevia.tv.R;

import io.vov.vitamio.LibsChecker;
import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.CenterLayout;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

import unnamed.ApiClient;
import unnamed.ApiKeys;
import unnamed.AppConfig;
import unnamed.ChannelGridAdapter;
import unnamed.ExitHelper;
import unnamed.ImageLoadListener;
import unnamed.LabelHelper;
import unnamed.PlayerController;
import unnamed.VideoBrowserListener;
import unnamed.VideoDismissListener;
import unnamed.VideoFavoriteHandler;
import unnamed.VideoResponseHandler;
import unnamed.VideoShareItemClickListener;
import unnamed.VideoToggleListener;

public class VideoActivity extends StatActivity implements View.OnClickListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener {
	/**
	 * Set by sendCollectRequest to "add" or "del" just before the request is sent.
	 */
	private String collectAction;
	private SpannedString statsText;
	/**
	 * Tracks whether the dropdown is open; onClick toggles it and listener classes change it
	 * through setMenuShowing, so it must stay in step with dropdownWindow.
	 */
	private boolean menuShowing;
	/**
	 * Set when buffering pauses a playing video. Playback resumes when buffering ends only if this
	 * flag was set, and the resume clears it.
	 */
	private boolean pausedByInfo;
	private View dropdownView;
	private PopupWindow dropdownWindow;
	private ImageView favoriteIcon;
	private TextView favoriteLabel;
	private ImageView webIcon;
	private TextView webLabel;
	private PlayerController playerController;
	private View shareMenuView;
	private PopupWindow shareMenuWindow;
	/**
	 * Share panel height in pixels, from the pop_h dimension, truncated to int.
	 */
	private int menuHeight;
	/**
	 * Player height last seen in portrait, applied again when the screen turns back from
	 * landscape.
	 */
	private int playerHeight;
	private Intent intent;
	/**
	 * True until a prepared stream has sent the view report; saved and restored with the instance
	 * state.
	 */
	private Boolean watchStat;
	private ImageButton backButton;
	private ImageButton moreButton;
	private ImageButton shareButton;
	private TextView appTitleView;
	private TextView videoTitleView;
	private TextView infoView;
	private RelativeLayout playerContainer;
	private ImageView posterView;
	private ProgressBar progressBar;
	private VideoView videoView;
	private MediaController mediaController;
	private SharedPreferences preferences;
	private SharedPreferences.Editor preferencesEditor;
	private String videoId;
	private String m3u8Url;
	private String mp4Url;
	private String playUrl;
	private String fromUrl;
	private String imgUrl;
	/**
	 * String flag where "0" means not collected; sendCollectRequest and initDropdown treat every
	 * other value as collected, while the stats text shows the collected label only for "1".
	 */
	private String isCollected;
	private String adImgUrl;
	private String title;
	private String viewCount;
	private String collectCount;
	private String shareCount;
	/**
	 * Watched IDs kept in preferences as one string, each ID followed by an underscore, newest
	 * first.
	 */
	private String watchedIds;

	// Accessors used by the listener and handler classes
	public static PlayerController getPlayerController(VideoActivity activity) {
		return activity.playerController;
	}

	public static void setIsCollected(VideoActivity activity, String isCollected) {
		activity.isCollected = isCollected;
	}

	public static void setMenuShowing(VideoActivity activity, boolean menuShowing) {
		activity.menuShowing = menuShowing;
	}

	public static VideoView getVideoView(VideoActivity activity) {
		return activity.videoView;
	}

	public static RelativeLayout getPlayerContainer(VideoActivity activity) {
		return activity.playerContainer;
	}

	public static ImageView getPosterView(VideoActivity activity) {
		return activity.posterView;
	}

	public static ProgressBar getProgressBar(VideoActivity activity) {
		return activity.progressBar;
	}

	public static String getIsCollected(VideoActivity activity) {
		return activity.isCollected;
	}

	public static ImageView getFavoriteIcon(VideoActivity activity) {
		return activity.favoriteIcon;
	}

	public static PopupWindow getShareMenuWindow(VideoActivity activity) {
		return activity.shareMenuWindow;
	}

	public static String getVideoTitle(VideoActivity activity) {
		return activity.title;
	}

	/**
	 * The URL chosen between the MP4 and m3u8 extras, not either raw extra.
	 */
	public static String getPlayUrl(VideoActivity activity) {
		return activity.playUrl;
	}

	public static String getImgUrl(VideoActivity activity) {
		return activity.imgUrl;
	}

	public static String getVideoId(VideoActivity activity) {
		return activity.videoId;
	}

	public static void requestCollect(VideoActivity activity) {
		activity.sendCollectRequest();
	}

	public static PopupWindow getDropdownWindow(VideoActivity activity) {
		return activity.dropdownWindow;
	}

	public static boolean isMenuShowing(VideoActivity activity) {
		return activity.menuShowing;
	}

	public static String getFromUrl(VideoActivity activity) {
		return activity.fromUrl;
	}

	private void reportStat() {
		// Sends the video.stat report; onPrepared calls it at most once while watchStat is true.
		ApiClient.request(new String[] { "video_id", ApiKeys.userIdKey, "device", "unique_id", "v", "app", "method" }, new String[] { videoId, AppConfig.userId,
				AppConfig.device, AppConfig.uniqueId, "2", "Android", "video.stat" }, new VideoResponseHandler(this));
	}

	/**
	 * 收藏视频，或取消收藏
	 */
	private void sendCollectRequest() {
		// With isCollected "0" the request carries act=add, and with "1" it carries act=del; the
		// reply goes to VideoFavoriteHandler.
		if (isCollected.equals("0")) {
			collectAction = "add";
		} else {
			collectAction = "del";
		}
		ApiClient.request(new String[] { "video_id", "act", ApiKeys.userIdKey, "device", "unique_id", "v", "app", "method" }, new String[] { videoId, collectAction, AppConfig.userId,
				AppConfig.device, AppConfig.uniqueId, "2", "Android", "video.collect" }, new VideoFavoriteHandler(this));
	}

	private void readIntentExtras() {
		// Read first because initSharePanel later uses it as the share panel height.
		menuHeight = (int) getResources().getDimension(R.dimen.pop_h);

		intent = getIntent();

		videoId = intent.getStringExtra("video_id");
		m3u8Url = intent.getStringExtra("m3u8_url");
		mp4Url = intent.getStringExtra("mp4_url");
		fromUrl = intent.getStringExtra("from_url");
		isCollected = intent.getStringExtra("is_collected");
		adImgUrl = intent.getStringExtra("ad_img");

		title = intent.getStringExtra("title");
		viewCount = intent.getStringExtra("view_count");
		collectCount = intent.getStringExtra("collect_count");
		shareCount = intent.getStringExtra("share_count");
		imgUrl = intent.getStringExtra("img_url");

		// Defaults to true, so a caller that sends no watchstat extra, as SelectionActivity does,
		// gets one view report.
		watchStat = intent.getBooleanExtra("watchstat", true);

		// mp4_url must be non-null; the MP4 URL wins, and the m3u8 URL is used only when the MP4
		// extra is the empty string.
		if (mp4Url.equals("")) {
			playUrl = m3u8Url;
		} else {
			playUrl = mp4Url;
		}

		// Labels and counts are passed in the same view, share and collect order.
		statsText = ApiClient.buildStatsText(LabelHelper.viewLabel, LabelHelper.shareLabel, isCollected.equals("1") ? LabelHelper.collectedLabel : LabelHelper.notCollectedLabel, viewCount, shareCount, collectCount);
		menuShowing = false;
		pausedByInfo = false;

		// 记录观看过的视频ID
		preferences = getSharedPreferences("Firstinfo", MODE_PRIVATE);
		preferencesEditor = preferences.edit();
		// Example: starting empty, opening video 12 stores "12_", then video 7 stores "7_12_";
		// opening 12 again searches "_7_12_" for "_12_" and finds it, while video 2 searches for
		// "_2_" and does not match inside 12.
		watchedIds = preferences.getString("video_ids", "");
		// The ID is added only when no whole stored ID equals it.
		if (!("_" + watchedIds).contains("_" + videoId + "_")) {
			preferencesEditor.putString("video_ids", intent.getStringExtra("video_id") + "_" + watchedIds);
			// commit writes synchronously, so the updated list is stored before setup goes on.
			preferencesEditor.commit();
		}
	}

	/**
	 * 获取视图控件
	 */
	@SuppressWarnings("deprecation")
	private void findViews() {
		backButton = (ImageButton) this.findViewById(R.id.backButton);
		moreButton = (ImageButton) this.findViewById(R.id.rightButton);
		shareButton = (ImageButton) this.findViewById(R.id.share_button);
		appTitleView = (TextView) this.findViewById(R.id.titleView);
		videoTitleView = (TextView) this.findViewById(R.id.video_title);
		infoView = (TextView) this.findViewById(R.id.text_video_info);
		playerContainer = (RelativeLayout) this.findViewById(R.id.layout_video_player);
		posterView = (ImageView) this.findViewById(R.id.image_poster);
		progressBar = (ProgressBar) this.findViewById(R.id.progressBar);
		videoView = (VideoView) this.findViewById(R.id.videoView);
		mediaController = new MediaController(this);
		dropdownView = LayoutInflater.from(this).inflate(R.layout.popwindow_nav_btnmore, null);
		// The dropdown wraps its content and shows the inflated more-button layout.
		dropdownWindow = new PopupWindow(findViewById(R.id.videoactivity_contain), LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		dropdownWindow.setContentView(dropdownView);
	}

	private void initSharePanel() {
		shareMenuView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popwindow_video_btnshare, null);
		// The panel spans the full width and is pop_h tall.
		shareMenuWindow = new PopupWindow(findViewById(R.id.videoactivity_contain), LayoutParams.FILL_PARENT, menuHeight);
		shareMenuWindow.setContentView(shareMenuView);
		Button quitButton = (Button) shareMenuView.findViewById(R.id.quit_button);
		GridView channelGrid = (GridView) shareMenuView.findViewById(R.id.channelgrid);
		ChannelGridAdapter channelAdapter = new ChannelGridAdapter(VideoActivity.this);
		shareMenuWindow.setAnimationStyle(R.style.AnimationFade);
		channelGrid.setAdapter(channelAdapter);
		// The quit button and the channel grid each get a listener object holding this activity.
		quitButton.setOnClickListener(new VideoDismissListener(this));
		// 设置监听器
		channelGrid.setOnItemClickListener(new VideoShareItemClickListener(this));
	}

	/**
	 * 初始化下拉菜单
	 */
	private void initDropdown() {
		// Both rows use the same child IDs, so icon and label are looked up inside each row rather
		// than in the activity.
		View favorite = dropdownView.findViewById(R.id.dropmenu_favorite);
		View web = dropdownView.findViewById(R.id.dropmenu_web);

		favoriteIcon = (ImageView) favorite.findViewById(R.id.image_item_icon);
		favoriteLabel = (TextView) favorite.findViewById(R.id.text_item_label);

		webIcon = (ImageView) web.findViewById(R.id.image_item_icon);
		webLabel = (TextView) web.findViewById(R.id.text_item_label);

		if (isCollected.equals("0")) {
			favoriteIcon.setImageResource(R.drawable.icon_favorite_normal);
		} else {
			favoriteIcon.setImageResource(R.drawable.icon_favorite_pressed);
		}

		favoriteLabel.setText("收藏");
		webIcon.setImageResource(R.drawable.icon_web);
		webLabel.setText("原始网页");

		favorite.setOnClickListener(new VideoToggleListener(this));
		web.setOnClickListener(new VideoBrowserListener(this));
	}

	/**
	 * Android calls this only for changes the activity declares it handles itself; otherwise the
	 * activity is recreated, and the saved instance state carries the position and watchStat
	 * across.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		dropdownWindow.dismiss();

		final View titleLayout = findViewById(R.id.video_title_layout);
		final View aboutLayout = findViewById(R.id.layout_top_about);
		final View infoLayout = findViewById(R.id.layout_statistic);
		final View playerHeaderLayout = findViewById(R.id.video_header_layout);
		final View playerLayout = findViewById(R.id.video_player_layout);
		final VideoView player = (VideoView) findViewById(R.id.videoView);

		// The height and aspect ratio are read before any layout params change, so they reflect
		// the layout at the moment of the call. The height is kept only while the title shows, that
		// is in the portrait layout, so coming back from landscape restores the portrait size.
		if (titleLayout.getVisibility() == View.VISIBLE) {
			playerHeight = player.getHeight();
		}
		float videoProportion = player.getVideoAspectRatio();
		// Landscape hides the title, info and header areas and lets the player fill the screen.
		// Portrait shows them again and sizes the player to the portrait height kept above.
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			titleLayout.setVisibility(View.GONE);
			aboutLayout.setVisibility(View.GONE);
			infoLayout.setVisibility(View.GONE);
			playerHeaderLayout.setVisibility(View.GONE);
			LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			playerLayout.setLayoutParams(params1);
			CenterLayout.LayoutParams params = new CenterLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 0, 0);
			player.setLayoutParams(params);
			player.postInvalidate();
		} else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			titleLayout.setVisibility(View.VISIBLE);
			aboutLayout.setVisibility(View.VISIBLE);
			infoLayout.setVisibility(View.VISIBLE);
			playerHeaderLayout.setVisibility(View.VISIBLE);
			LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, playerHeight);
			playerLayout.setLayoutParams(params1);
			CenterLayout.LayoutParams params = new CenterLayout.LayoutParams(LayoutParams.FILL_PARENT, playerHeight, 0, 0);
			player.setLayoutParams(params);
			player.setVideoLayout(VideoView.VIDEO_LAYOUT_SCALE, videoProportion); // 重新设置player画面的比例
			player.postInvalidate();
		}

		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// When the Vitamio libraries are not ready, nothing below runs, and no views or fields are
		// set.
		if (LibsChecker.checkVitamioLibs(this)) {

			this.setContentView(R.layout.activity_video);
			this.overridePendingTransition(R.anim.in_from_right, R.anim.none);

			// Order matters: the extras fill fields that setupPlayer and the popups read,
			// findViews sets the views later steps use, and initDropdown and initSharePanel need
			// dropdownView and menuHeight.
			this.readIntentExtras();
			this.findViews();
			this.setupPlayer();
			this.bindListeners();
			this.initDropdown();
			this.initSharePanel();
		}
	}

	@SuppressWarnings("deprecation")
	private void setupPlayer() {
		backButton.setImageResource(R.drawable.btn_selector_back);
		moreButton.setImageResource(R.drawable.btn_selector_more);
		appTitleView.setText("VIDEOBOX.EXAMPLE");
		videoTitleView.setText(title);
		infoView.setText(statsText);

		playerContainer.setVisibility(View.VISIBLE);
		posterView.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.VISIBLE);

		// Same choice as in readIntentExtras: MP4 unless its URL is empty; the chosen path is
		// handed to the VideoView.
		if (mp4Url.equals("")) {
			playUrl = m3u8Url;
			videoView.setVideoPath(playUrl);
		} else {
			playUrl = mp4Url;
			videoView.setVideoPath(playUrl);
		}

		videoView.setVideoQuality(MediaPlayer.VIDEOQUALITY_HIGH);

		mediaController = new MediaController(this);
		videoView.setMediaController(mediaController);
		videoView.setBackgroundColor(Color.TRANSPARENT);
		ImageLoadListener imageListener = new ImageLoadListener();
		// The image loader is initialised before the ad image is loaded into the poster view, with
		// an ImageLoadListener for its callbacks.
		ImageLoader.getInstance().init(ExitHelper.buildImageLoaderConfig(this));
		DisplayImageOptions options = new DisplayImageOptions.Builder().build();
		ImageLoader.getInstance().displayImage(adImgUrl, posterView, options, imageListener);
		// Built last, from the container, poster, progress bar and VideoView prepared above.
		playerController = new PlayerController(playerContainer, posterView, progressBar, videoView);
	}

	private void bindListeners() {
		backButton.setOnClickListener(this);
		moreButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		// This activity receives the prepare and info callbacks that drive the pause-on-prepare
		// and buffering logic below.
		videoView.setOnPreparedListener(this);
		videoView.setOnInfoListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Playback restarts on any return to this screen, whatever the request and result codes.
		videoView.start();
		super.onActivityResult(requestCode, resultCode, data);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.backButton:
			videoView.stopPlayback();
			// RESULT_OK reaches SelectionActivity, whose onActivityResult clears the row highlight
			// for any result.
			setResult(Activity.RESULT_OK);
			finish();
			this.overridePendingTransition(R.anim.none, R.anim.out_from_left);
			break;
		case R.id.rightButton:
			// The window and menuShowing change together, and the flag decides whether this tap
			// opens or closes the dropdown.
			if (!menuShowing) {
				dropdownWindow.showAsDropDown(findViewById(R.id.rightButton), 0, 0);
				menuShowing = !menuShowing;
			} else {
				dropdownWindow.dismiss();
				menuShowing = !menuShowing;
			}
			break;
		case R.id.share_button:
			// Focusable is set before showing, because a PopupWindow applies it when it is shown.
			shareMenuWindow.setFocusable(true);
			shareMenuWindow.showAtLocation(shareMenuView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			break;

		}
	}

	@Override
	public boolean onInfo(MediaPlayer mp, int what, int extra) {
		switch (what) {
		case MediaPlayer.MEDIA_INFO_BUFFERING_START:
			if (videoView.isPlaying()) {
				videoView.pause();
				pausedByInfo = true;
			}
			break;
		case MediaPlayer.MEDIA_INFO_BUFFERING_END:
			if (pausedByInfo) {
				videoView.start();
				pausedByInfo = false;
			}
			break;
		}
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			videoView.stopPlayback();
			// Unlike the back button, this passes the starting intent back as the result data.
			setResult(Activity.RESULT_OK, intent);
			finish();
			this.overridePendingTransition(R.anim.none, R.anim.out_from_left);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		// Playback is held paused as soon as the stream is ready.
		videoView.pause();
		// watchStat goes false after the report, so later prepares in this instance send none.
		if (watchStat) {
			reportStat();
			watchStat = false;
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle outState) {
		// The parameter holds the restored state; "time" is the playback position saved below,
		// narrowed back to int for seekTo.
		int time = (int) outState.getLong("time");
		videoView.seekTo(time);

		// Replaces the value read from the intent, so whether the view was already reported
		// carries over through recreation.
		watchStat = outState.getBoolean("watchstat");
		super.onRestoreInstanceState(outState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The position is narrowed to int before being stored as a long, under the same keys the
		// restore reads.
		outState.putLong("time", (int) videoView.getCurrentPosition());
		outState.putBoolean("watchstat", watchStat);

		super.onSaveInstanceState(outState);
	}

}
