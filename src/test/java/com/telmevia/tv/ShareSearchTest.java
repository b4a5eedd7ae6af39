/*
 * Robolectric tests cover sharing a video from the player, sharing the app from settings, and the
 * search screen's handling of video pages. Video shares go through the player's share panel to a
 * ShareActivity, which either posts and reports to the server or hands a request to IWXAPI, whose
 * sent list the tests inspect. The server's side is read through shareChannels and the
 * user.share.list method. The search tests feed URLs to the search WebView's client and check that
 * a video page opens the player once, while any other page loads in place.
 */
package com.telmevia.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.telmevia.tv.activity.MainActivity;
import com.telmevia.tv.activity.SearchActivity;
import com.telmevia.tv.activity.ShareActivity;
import com.telmevia.tv.activity.VideoActivity;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;
import unnamed.VideoSearchResponseHandler;

@RunWith(RobolectricTestRunner.class)
public class ShareSearchTest {

	/**
	 * The text that the ShareActivity fills in when the app itself is shared.
	 */
	private static final String APP_TEXT = "我在看#热门视频#，这个APP的确不错，可以看好多有趣的视频，还可以把网上看到的视频直接离线到iPad或iPhone。【热门视频】下载☛ http://videobox.example/download";

	@Before
	public void setUp() {
		AppHarness.setUp("share-search-device");
	}

	@Test
	public void videoShareToWeiboPostsAndRecordsTheShare() throws Exception {
		VideoActivity player = openPlayer("15");
		// Channel 0 of the player's share grid is the one labelled 新浪微博.
		ShareActivity share = shareVideo(player, 0, "新浪微博");
		// The right title button sends the share; success shows a toast and finishes with
		// RESULT_OK.
		share.findViewById(R.id.rightButton).performClick();
		AppHarness.waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(share.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(share).getResultCode());
		// The server's share list must come to include video 15.
		AppHarness.waitFor(() -> shares().contains("\"id\":\"15\""));
	}

	@Test
	public void videoShareToWeChatFriendsAndTimeline() throws Exception {
		VideoActivity player = openPlayer("18");
		// The expected text is the title, ",观看点➤" and the play URL.
		String text = "喜剧小品合集,观看点➤" + VideoActivity.getPlayUrl(player);
		// Scene 0 is WeChat friends at grid position 1, and scene 1 is the timeline at position 2.
		for (int scene = 0; scene < 2; scene++) {
			ShareActivity share = shareVideo(player, scene + 1, scene == 0 ? "微信好友" : "微信朋友圈");
			// Both counters are read before sending, so each pass checks only the request and the
			// channel that pass adds.
			int before = IWXAPI.sent.size(), reported = AppHarness.server.shareChannels().size();
			share.findViewById(R.id.rightButton).performClick();
			// The request reaches IWXAPI before the click returns, while the server report arrives
			// later and is waited for.
			assertEquals(before + 1, IWXAPI.sent.size());
			AppHarness.waitFor(() -> AppHarness.server.shareChannels().size() == reported + 1);
			// The server records wx_friend for friends and wx_cct for the timeline.
			assertEquals(scene == 0 ? "wx_friend" : "wx_cct", AppHarness.server.shareChannels().get(reported));
			SendMessageToWX.Req request = IWXAPI.sent.get(before);
			assertEquals(scene, request.scene);
			assertEquals(text, request.message.description);
			// The friends share carries the text itself, while the timeline share carries the
			// image URL as its media text.
			assertEquals(scene == 0 ? text : VideoActivity.getImgUrl(player), request.message.mediaObject.text);
			assertEquals(Activity.RESULT_OK, shadowOf(share).getResultCode());
			assertTrue(share.isFinishing());
		}
		AppHarness.waitFor(() -> shares().contains("\"id\":\"18\""));
	}

	@Test
	public void appShareFromSettings() {
		MainActivity main = AppHarness.launch();
		AppHarness.tapDrawerRow(main, "设置");
		// Waits for the settings page to be shown before tapping its share row.
		AppHarness.waitFor(() -> main.findViewById(R.id.settings_share) != null);
		main.findViewById(R.id.settings_share).performClick();
		// The app share channels appear in a popup window, fetched here as the application's
		// latest one.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		GridView channels = (GridView) popup.getContentView().findViewById(R.id.settings_share_channels);
		// Channel 0 is the first channel in the popup's grid.
		channels.performItemClick(channels.getAdapter().getView(0, null, channels), 0, 0);
		Intent intent = AppHarness.nextStarted(main);
		assertEquals("分享应用", intent.getStringExtra("type"));
		assertEquals("新浪微博", intent.getStringExtra("sharetitle"));
		ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
		assertEquals(APP_TEXT, PlayerTest.text(share, R.id.contentEdit));
		share.findViewById(R.id.rightButton).performClick();
		AppHarness.waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(share.isFinishing());
	}

	@Test
	public void searchOpensThePlayerForAKnownVideoPage() {
		SearchActivity search = openSearch();
		WebView web = (WebView) search.findViewById(R.id.webview);
		EditText editor = (EditText) search.findViewById(R.id.search_et_web);
		editor.setText("熊猫");
		// The done action loads the search page for the typed word.
		editor.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertEquals("http://m.baidu.com/video#search=熊猫", shadowOf(web).getLastLoadedUrl());
		assertFalse(web.getSettings().getAllowFileAccess()); // web pages reach no local file

		// A true return means the app takes over the link: the video page's id is looked up on the
		// server and the player is started with that video's fields.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, AppHarness.server.baseUrl() + "/page/20.html"));
		Intent intent = AppHarness.nextStarted(search);
		assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("20", intent.getStringExtra("video_id"));
		assertEquals("熊猫的一天", intent.getStringExtra("title"));
		assertEquals(AppHarness.server.baseUrl() + "/media/20.mp4", intent.getStringExtra("mp4_url"));
		assertEquals("0", intent.getStringExtra("is_collected"));
		// The search screen finishes once the player has been started.
		assertTrue(search.isFinishing());
	}

	@Test
	public void searchLoadsOtherPagesAndOpensThePlayerOnlyOnce() {
		SearchActivity search = openSearch();
		WebView web = (WebView) search.findViewById(R.id.webview);
		WebViewClient client = shadowOf(web).getWebViewClient();
		String other = AppHarness.server.baseUrl() + "/page/other.html";
		// A page that is not a video page is loaded in the WebView instead of opening the player.
		client.shouldOverrideUrlLoading(web, other);
		AppHarness.waitFor(() -> other.equals(shadowOf(web).getLastLoadedUrl()));
		assertFalse(search.isFinishing());

		// a success whose video lacks its fields opens nothing: the page loads, and later links still work
		String broken = AppHarness.server.baseUrl() + "/page/broken.html";
		// The search URL set here is the one loaded when a reply carries no usable video.
		SearchActivity.setSearchUrl(broken);
		// The success reply holds only an id, so the handler starts nothing and loads the search
		// URL instead.
		new VideoSearchResponseHandler(search).handleResponse("{\"result\":\"success\",\"data\":{\"id\":\"3\"}}");
		assertNull(shadowOf(search).getNextStartedActivity());
		assertEquals(broken, shadowOf(web).getLastLoadedUrl());
		assertFalse(search.isFinishing());

		client.shouldOverrideUrlLoading(web, AppHarness.server.baseUrl() + "/page/3.html");
		// Two video links are clicked back to back; only the first reply may start the player.
		client.shouldOverrideUrlLoading(web, AppHarness.server.baseUrl() + "/page/4.html");
		AppHarness.nextStarted(search);
		long until = System.currentTimeMillis() + 1000; // lets the other replies arrive
		AppHarness.waitFor(() -> System.currentTimeMillis() > until);
		// No second player is started, and the WebView does not move away from the broken page.
		assertNull(shadowOf(search).getNextStartedActivity());
		assertEquals(broken, shadowOf(web).getLastLoadedUrl());
	}

	private static VideoActivity openPlayer(String videoId) {
		MainActivity main = AppHarness.launch();
		return PlayerTest.openVideo(main, PlayerTest.weekHot(main), videoId).get();
	}

	/** Opens the player's share panel, taps a channel and builds the ShareActivity it starts. */
	private static ShareActivity shareVideo(VideoActivity player, int channel, String label) {
		// The share button opens the panel, which must hold three channels.
		player.findViewById(R.id.share_button).performClick();
		assertTrue(VideoActivity.getShareMenuWindow(player).isShowing());
		GridView grid = (GridView) VideoActivity.getShareMenuWindow(player).getContentView().findViewById(R.id.channelgrid);
		assertEquals(3, grid.getAdapter().getCount());
		grid.performItemClick(grid.getAdapter().getView(channel, null, grid), channel, channel);
		Intent intent = AppHarness.nextStarted(player);
		assertEquals(label, intent.getStringExtra("sharetitle"));
		assertEquals("分享视频", intent.getStringExtra("type"));
		ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
		// The ShareActivity starts filled with the video title, ",观看点➤" and the play URL.
		assertEquals(VideoActivity.getVideoTitle(player) + ",观看点➤" + VideoActivity.getPlayUrl(player),
				PlayerTest.text(share, R.id.contentEdit));
		return share;
	}

	private static SearchActivity openSearch() {
		MainActivity main = AppHarness.launch();
		// The title menu button starts the search screen.
		main.findViewById(R.id.title_menu).performClick();
		Intent intent = AppHarness.nextStarted(main);
		assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
	}

	private static String shares() {
		// Any checked exception becomes a RuntimeException, so the waitFor conditions above can
		// call this without handling one.
		try {
			return AppHarness.call("method", "user.share.list", "am_user_id", AppConfig.userId);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
