/*
 * Robolectric tests drive the video player screen the way a user reaches it. The main screen is
 * launched through AppHarness, the 一周热门 drawer list is opened, a video row is clicked, and a
 * VideoActivity is built from the intent that click started. Playback is set going by calling the
 * prepared listener the player registered on its VideoView. The results are checked against the
 * test server's own records, read back through AppHarness.call with the video.history and
 * user.collect.list methods.
 */
package com.telmevia.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.telmevia.tv.activity.MainActivity;
import com.telmevia.tv.activity.VideoActivity;

import io.vov.vitamio.MediaPlayer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;
import unnamed.VideoItem;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

	@Before
	public void setUp() {
		// Runs before every test with this class's own device name, so each test starts from the
		// state AppHarness.setUp creates.
		AppHarness.setUp("player-device");
	}

	@Test
	public void playerShowsVideoAndStartsPlaybackAfterStat() throws Exception {
		// The record is read before the player opens, so the view-count check further down can
		// compare against the count from before the stat was reported.
		JSONObject before = video("4");
		MainActivity main = AppHarness.launch();
		VideoActivity player = openVideo(main, weekHot(main), "4").get();

		assertEquals("足球联赛精彩进球集锦", text(player, R.id.video_title));
		// The info line is built from three counts in the server record, separated by two spaces;
		// counts 10, 2 and 3 give "播放 10  分享 2  收藏 3".
		assertEquals("播放 " + before.getString("view_count") + "  分享 " + before.getString("share_count") + "  收藏 "
				+ before.getString("collect_count"), text(player, R.id.text_video_info));
		// A non-empty mp4_url is used as the video path; the next test covers the fallback when it
		// is empty.
		assertEquals(before.getString("mp4_url"), shadowOf(videoView(player)).getVideoPath());
		ImageView poster = (ImageView) player.findViewById(R.id.image_poster);
		AppHarness.waitFor(() -> poster.getDrawable() instanceof BitmapDrawable); // the poster image arrived

		// Preparing is what makes the player report the stat and start playing.
		prepare(player);
		AppHarness.waitFor(() -> videoView(player).isPlaying());
		// The cover layout over the player goes away only once playback has begun.
		assertEquals(View.GONE, player.findViewById(R.id.layout_video_player).getVisibility());
		assertEquals(View.GONE, poster.getVisibility());
		// Only "not VISIBLE" is required, so the bar may end up either GONE or INVISIBLE.
		assertNotEquals(View.VISIBLE, player.findViewById(R.id.progressBar).getVisibility());
		// A single prepare adds exactly one view on the server.
		assertEquals(before.getInt("view_count") + 1, video("4").getInt("view_count"));
		// Watched ids are stored in the Firstinfo preferences as "id_" entries, the same form
		// video() sends to video.history.
		assertEquals("4_", player.getSharedPreferences("Firstinfo", Context.MODE_PRIVATE).getString("video_ids", null));

		player.findViewById(R.id.backButton).performClick();
		// Finishing with RESULT_OK is what lets the list screen reload after the player closes.
		assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
		assertTrue(player.isFinishing());
	}

	@Test
	public void statIsReportedOnceAndItsFailuresAreHandled() throws Exception {
		MainActivity main = AppHarness.launch();
		ListView list = weekHot(main);
		int views = video("7").getInt("view_count");
		VideoActivity player = openVideo(main, list, "7").get();
		assertEquals(video("7").getString("m3u8_url"), shadowOf(videoView(player)).getVideoPath()); // empty mp4_url
		prepare(player);
		AppHarness.waitFor(() -> videoView(player).isPlaying());
		// This is a second prepare on the same activity.
		prepare(player); // a later prepare reports nothing
		// Reopening 20 and then 7 builds new activities without preparing them; the view count of
		// 7 must still have risen only once overall.
		openVideo(main, list, "20");
		openVideo(main, list, "7");
		assertEquals(views + 1, video("7").getInt("view_count"));
		// After watching 7, then 20, then 7 again, each id appears once, in the order of its
		// latest open: "20_7_".
		assertEquals("20_7_", player.getSharedPreferences("Firstinfo", Context.MODE_PRIVATE).getString("video_ids", null));

		// the server refuses the stat: a dialog, and the player stays covered
		Intent unknown = new Intent(player.getIntent()).putExtra("video_id", "9999");
		// The copied intent keeps every other extra from the real one, so the server's refusal is
		// the only difference.
		VideoActivity refused = Robolectric.buildActivity(VideoActivity.class, unknown).setup().get();
		prepare(refused);
		AppHarness.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("unknown video"));
		assertFalse(videoView(refused).isPlaying());
		// After a refused stat the cover stays visible and playback does not start.
		assertEquals(View.VISIBLE, refused.findViewById(R.id.layout_video_player).getVisibility());

		// no server at all: playback starts anyway
		AppHarness.goOffline();
		try {
			VideoActivity offline = Robolectric.buildActivity(VideoActivity.class, player.getIntent()).setup().get();
			prepare(offline);
			AppHarness.waitFor(() -> videoView(offline).isPlaying());
			assertEquals(View.GONE, offline.findViewById(R.id.layout_video_player).getVisibility());
			assertTrue(ShadowToast.getTextOfLatestToast().contains("网络"));
		} finally {
			// Restores the api.url system property to the harness server's address even if an
			// assertion above fails, so later tests reach the server again.
			System.setProperty("api.url", AppHarness.server.url());
		}
	}

	@Test
	public void bufferingPausesOnlyPlayingVideoAndLandscapeHidesTheRest() throws Exception {
		MainActivity main = AppHarness.launch();
		ActivityController<VideoActivity> controller = openVideo(main, weekHot(main), "3");
		VideoActivity player = controller.get();
		VideoView view = videoView(player);

		player.onInfo(null, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0); // not playing yet: nothing to resume
		player.onInfo(null, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
		assertFalse(view.isPlaying());
		prepare(player);
		AppHarness.waitFor(view::isPlaying);
		// Once playing, the start of buffering pauses the video and the end of buffering resumes
		// it.
		player.onInfo(null, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
		assertFalse(view.isPlaying());
		player.onInfo(null, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
		assertTrue(view.isPlaying());
		view.pause(); // the user pauses: a later buffering resumes nothing
		player.onInfo(null, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
		player.onInfo(null, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
		assertFalse(view.isPlaying());

		int[] bars = { R.id.video_title_layout, R.id.layout_top_about, R.id.layout_statistic, R.id.video_header_layout };
		// The portrait height is recorded first, so it can be compared after the two orientation
		// changes.
		int portraitHeight = view.getHeight();
		RuntimeEnvironment.setQualifiers("+land");
		// Changing qualifiers alone does not notify the activity, so onConfigurationChanged is
		// called by hand with the new configuration.
		player.onConfigurationChanged(player.getResources().getConfiguration());
		for (int id : bars) {
			assertEquals(View.GONE, player.findViewById(id).getVisibility());
		}
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // laid out in landscape
		assertNotEquals(portraitHeight, view.getHeight());
		RuntimeEnvironment.setQualifiers("+port");
		player.onConfigurationChanged(player.getResources().getConfiguration());
		for (int id : bars) {
			assertEquals(View.VISIBLE, player.findViewById(id).getVisibility());
		}
		// Back in portrait, the player container's layout height is set back to the height
		// measured before the switch.
		assertEquals(portraitHeight, player.findViewById(R.id.video_player_layout).getLayoutParams().height);
	}

	@Test
	public void favouriteToggleFollowsServerAndNextOpen() throws Exception {
		MainActivity main = AppHarness.launch();
		ListView list = weekHot(main);
		ActivityController<VideoActivity> first = openVideo(main, list, "8");
		// The first intent is kept so that its result can be handed back to the main screen after
		// the player closes.
		Intent firstIntent = first.getIntent();
		VideoActivity player = first.get();
		ImageView icon = favouriteIcon(player);
		assertEquals(R.drawable.icon_favorite_normal, shadowOf(icon.getDrawable()).getCreatedFromResId());

		player.findViewById(R.id.rightButton).performClick();
		// The right title button opens the dropdown that holds the favourite and web items.
		assertTrue(VideoActivity.getDropdownWindow(player).isShowing());
		VideoActivity.getDropdownWindow(player).getContentView().findViewById(R.id.dropmenu_favorite).performClick();
		// The icon changes only after the server replies, hence the wait.
		AppHarness.waitFor(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.icon_favorite_pressed);
		assertTrue(favourites().contains("\"id\":\"8\""));

		// back to the list, which reloads: the next open shows the video collected
		player.findViewById(R.id.backButton).performClick();
		// Delivering RESULT_OK to the main screen makes it reload the list, which then carries the
		// collected flag "1" for video 8.
		shadowOf(main).receiveResult(firstIntent, Activity.RESULT_OK, null);
		AppHarness.waitFor(() -> "1".equals(item(list, "8").getCollected()));
		VideoActivity again = openVideo(main, list, "8").get();
		assertTrue(text(again, R.id.text_video_info).endsWith("已收藏 " + video("8").getString("collect_count")));
		ImageView againIcon = favouriteIcon(again);
		assertEquals(R.drawable.icon_favorite_pressed, shadowOf(againIcon.getDrawable()).getCreatedFromResId());

		VideoActivity.getDropdownWindow(again).getContentView().findViewById(R.id.dropmenu_favorite).performClick();
		AppHarness.waitFor(() -> shadowOf(againIcon.getDrawable()).getCreatedFromResId() == R.drawable.icon_favorite_normal);
		assertFalse(favourites().contains("\"id\":\"8\""));

		// The web item starts a chooser wrapping an intent whose data is the video's from_url.
		VideoActivity.getDropdownWindow(again).getContentView().findViewById(R.id.dropmenu_web).performClick();
		Intent chooser = shadowOf(again).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent browser = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(video("8").getString("from_url"), browser.getDataString());
	}

	@Test
	public void favouriteFailureShowsDialogAndChangesNothing() throws Exception {
		MainActivity main = AppHarness.launch();
		// The intent comes from a real open of video 1 and only video_id is replaced with an id
		// the server does not know.
		Intent unknown = openVideo(main, weekHot(main), "1").getIntent().putExtra("video_id", "9999");
		VideoActivity player = Robolectric.buildActivity(VideoActivity.class, unknown).setup().get();
		VideoActivity.getDropdownWindow(player).getContentView().findViewById(R.id.dropmenu_favorite).performClick();
		AppHarness.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("unknown video"));
		assertEquals("0", VideoActivity.getIsCollected(player));
		assertEquals(R.drawable.icon_favorite_normal, shadowOf(favouriteIcon(player).getDrawable()).getCreatedFromResId());
		// The failed favourite request leaves the server's collect list with an empty data array.
		assertEquals("[]", new JSONObject(favourites()).getJSONArray("data").toString());
	}

	// --- the app's way to the player, and the server's view ---

	/** Opens the drawer row 一周热门 and returns its list once filled. */
	static ListView weekHot(MainActivity main) {
		AppHarness.tapDrawerRow(main, "一周热门");
		// Waits until the list holds more than five rows, so later row lookups do not run against
		// a list that is still filling.
		AppHarness.waitFor(() -> {
			ListView list = (ListView) main.findViewById(R.id.multi_function_list_view);
			return list != null && list.getAdapter() != null && list.getAdapter().getCount() > 5;
		});
		return (ListView) main.findViewById(R.id.multi_function_list_view);
	}

	/** Clicks the list row of the video and builds the VideoActivity the list starts. */
	static ActivityController<VideoActivity> openVideo(MainActivity main, ListView list, String videoId) {
		int position = position(list, videoId);
		// A fresh row view is built for the click, and the position doubles as the row id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		Intent intent = AppHarness.nextStarted(main);
		assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
		// setup() takes the activity through create, start and resume before it is returned.
		return Robolectric.buildActivity(VideoActivity.class, intent).setup();
	}

	/**
	 * Scans the adapter in order, skipping any row that is not a VideoItem, and returns the first
	 * row with the given id.
	 */
	private static int position(ListView list, String videoId) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			Object item = list.getAdapter().getItem(i);
			if (item instanceof VideoItem && videoId.equals(((VideoItem) item).getVideoId())) {
				return i;
			}
		}
		fail("no row for video " + videoId);
		// Never reached, because fail throws; it only satisfies the compiler's need for a return
		// value.
		return -1;
	}

	private static VideoItem item(ListView list, String videoId) {
		return (VideoItem) list.getAdapter().getItem(position(list, videoId));
	}

	static VideoView videoView(Activity player) {
		return (VideoView) player.findViewById(R.id.videoView);
	}

	/** The video view reports its media prepared. */
	static void prepare(Activity player) {
		// A null MediaPlayer is passed, so the player's prepared handler must work without using
		// its argument.
		shadowOf(videoView(player)).getOnPreparedListener().onPrepared(null);
	}

	/**
	 * The favourite icon lives inside the favourite item of the player's dropdown window, not in
	 * the activity layout.
	 */
	private static ImageView favouriteIcon(VideoActivity player) {
		return (ImageView) VideoActivity.getDropdownWindow(player).getContentView().findViewById(R.id.dropmenu_favorite)
				.findViewById(R.id.image_item_icon);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The server's current record of one video. */
	static JSONObject video(String id) throws Exception {
		// Asks video.history for a single id, with the trailing underscore its list form uses, and
		// returns the first entry of data.
		return new JSONObject(AppHarness.call("method", "video.history", "video_ids", id + "_")).getJSONArray("data").getJSONObject(0);
	}

	private static String favourites() throws Exception {
		// Returns the server's raw reply for the current user's collect list.
		return AppHarness.call("method", "user.collect.list", "am_user_id", AppConfig.userId);
	}
}
