/*
 * Robolectric tests that drive the drawer and list screens with synthetic drags, taps and item
 * clicks, and read rows back as VideoItem through the adapters. Row counts exclude header and
 * footer views. The tests wait on the main looper until the server's replies fill the lists. Every
 * test that goes offline restores the server address in finally, so a failed assertion does not
 * leave later tests without a network.
 */
package com.telmevia.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telmevia.tv.activity.MainActivity;
import com.telmevia.tv.activity.SearchActivity;
import com.telmevia.tv.activity.SelectionActivity;
import com.telmevia.tv.activity.VideoActivity;
import com.telmevia.tv.controls.multifunctionlistview.MultiFunctionListView;
import com.telmevia.tv.initialize.InitializeActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiClient;
import unnamed.ApiKeys;
import unnamed.AppConfig;
import unnamed.FavoriteFragment;
import unnamed.HomeFragment;
import unnamed.PullRefreshListener;
import unnamed.ResponseHandler;
import unnamed.ShareListFragment;
import unnamed.VideoItem;
import unnamed.VideoListFragment;

/** The drawer, the paged video lists, home and selections, favourites, shares and history. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

	/**
	 * Toast text that lists show when a load fails offline; its second line asks for a pull to
	 * refresh.
	 */
	private static final String NO_NETWORK = "网络异常，也许您没有连接网络?\n请检查网络后下拉刷新";

	@Before
	public void setUp() {
		AppHarness.setUp("lists-device");
	}

	@Test
	public void drawerListsRowsAndCategoriesAndSwitchesContent() throws Exception {
		// launched without a network: the drawer has only its fixed rows until pulled
		InitializeActivity init = Robolectric.buildActivity(InitializeActivity.class).setup().get();
		// The start screen's next intent is taken while online; only MainActivity is built
		// offline.
		Intent next = AppHarness.nextStarted(init);
		MainActivity main;
		try {
			AppHarness.goOffline();
			int toasts = ShadowToast.shownToastCount();
			main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
			AppHarness.waitFor(() -> ShadowToast.shownToastCount() == toasts + 2); // home and drawer
			assertEquals(NO_NETWORK, ShadowToast.getTextOfLatestToast());
		} finally {
			System.setProperty("api.url", AppHarness.server.url());
		}
		ListView drawer = drawer(main);
		// labels reads only laid-out children, so the looper is idled until the drawer has drawn
		// its rows.
		settle();
		List<String> expected = new ArrayList<>(List.of("首页", "一周热门", "我的视频", "我的收藏", "我的分享", "历史观看", "设置", "分类"));
		assertEquals(expected, labels(drawer));
		// A 300 px drag passes the header's refresh threshold and reloads the categories from the
		// server.
		pull(drawer, 300);
		AppHarness.waitFor(() -> drawer.getCount() > 10);
		settle();
		expected.addAll(List.of("新闻", "娱乐", "体育", "纪录片"));
		assertEquals(expected, labels(drawer));

		// 我的视频 opens and closes its three rows
		assertEquals(0, drawer.getChildAt(5).getHeight());
		// The three rows are 我的收藏, 我的分享 and 历史观看 at positions 4 to 6. Collapsed, they keep their
		// places at height 0, so later positions such as 10 for 娱乐 do not move.
		click(drawer, 3);
		settle();
		for (int i = 4; i <= 6; i++) {
			assertEquals(48, drawer.getChildAt(i).getHeight());
		}
		click(drawer, 3);
		settle();
		assertEquals(0, drawer.getChildAt(5).getHeight());

		click(drawer, 2);
		// The weekly chart's first page holds 10 videos.
		ListView hot = videoList(main, 10);
		assertTrue(content(main) instanceof VideoListFragment);
		assertEquals("足球联赛精彩进球集锦", item(hot, 1).getTitle());

		click(drawer, 10); // 娱乐
		ListView category = videoList(main, 7);
		assertEquals("周末综艺大联欢", item(category, 1).getTitle());
		// Each of the seven rows in a category carries that category's name; the last one is
		// checked.
		assertEquals("娱乐", item(category, 7).getCategoryName());
	}

	@Test
	public void videoListPagesRefreshesAndOpensThePlayer() {
		MainActivity main = AppHarness.launch();
		ListView drawer = drawer(main);
		AppHarness.waitFor(() -> drawer.getCount() > 10);
		click(drawer, 2);
		ListView list = videoList(main, 10);
		// The footer shows while more pages may follow.
		assertEquals(View.VISIBLE, footer(list).getVisibility());

		// The footer tap adds a page of 10. onFooterClick then adds 5 more, and with 25 rows the
		// footer is hidden.
		footer(list).performClick();
		AppHarness.waitFor(() -> rows(list) == 20);
		MultiFunctionListView.onFooterClick((MultiFunctionListView) list);
		AppHarness.waitFor(() -> rows(list) == 25);
		// View counts never rise from one row to the next, even across page joins, so later pages
		// continue the order instead of restarting it.
		for (int i = 1; i < 25; i++) {
			assertTrue(views(list, i) >= views(list, i + 1));
		}
		assertEquals(View.GONE, footer(list).getVisibility());

		// A pull drops the loaded pages, shows the first 10 again and brings back the footer.
		pull(list, 300);
		AppHarness.waitFor(() -> rows(list) == 10);
		assertEquals(View.VISIBLE, footer(list).getVisibility());

		// Row 2 holds video 8. The player is started for a result with its id and its media and
		// page addresses, and the opened row takes the highlight color.
		View row = click(list, 2);
		IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(VideoActivity.class.getName(), started.intent.getComponent().getClassName());
		assertEquals("8", started.intent.getStringExtra("video_id"));
		assertEquals(AppHarness.server.baseUrl() + "/media/8.mp4", started.intent.getStringExtra("mp4_url"));
		assertEquals(AppHarness.server.baseUrl() + "/page/8.html", started.intent.getStringExtra("from_url"));
		assertEquals(Color.rgb(100, 100, 233), ((ColorDrawable) row.getBackground()).getColor());

		footer(list).performClick();
		AppHarness.waitFor(() -> rows(list) == 20);
		// A RESULT_OK from the player reloads the first page, dropping the page loaded just
		// before.
		shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null);
		AppHarness.waitFor(() -> rows(list) == 10);
	}

	@Test
	public void videoListFailuresToastOrShowADialog() throws Exception {
		MainActivity main = AppHarness.launch();
		main.switchContent(new VideoListFragment(2, "1", "一周热门"));
		ListView list = videoList(main, 10);
		try {
			AppHarness.goOffline();
			// A load-more that fails offline shows the toast and hides both the footer and the
			// progress bar.
			footer(list).performClick();
			AppHarness.waitFor(() -> NO_NETWORK.equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			System.setProperty("api.url", AppHarness.server.url());
		}
		assertEquals(View.GONE, footer(list).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.multi_function_progress_bar).getVisibility());
		pull(list, 300); // pulling works again after the failed load-more
		AppHarness.waitFor(() -> rows(list) == 10 && footer(list).getVisibility() == View.VISIBLE);

		// The server refuses chart "99"; the error appears in an alert, not a toast, and the
		// spinner stops.
		main.switchContent(new VideoListFragment(9, "99", "未知"));
		AppHarness.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("unknown chart"));
		assertEquals(View.GONE, main.findViewById(R.id.multi_function_progress_bar).getVisibility());
	}

	@Test
	public void homeOpensSelectionsAndSearch() throws Exception {
		MainActivity main = AppHarness.launch();
		ListView home = (ListView) main.findViewById(R.id.video_list_listview);
		AppHarness.waitFor(() -> rows(home) == 2);
		assertEquals("周末精选", item(home, 1).getTitle());

		click(home, 2);
		IntentForResult toSelection = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(SelectionActivity.class.getName(), toSelection.intent.getComponent().getClassName());
		assertEquals("2", toSelection.intent.getStringExtra("selection_id"));
		assertEquals(65545, toSelection.requestCode);

		ActivityController<SelectionActivity> controller = Robolectric.buildActivity(SelectionActivity.class, toSelection.intent).setup();
		SelectionActivity selection = controller.get();
		ListView videos = (ListView) selection.findViewById(R.id.multiFunctionListView);
		AppHarness.waitFor(() -> rows(videos) == 5);
		assertEquals("熊猫的一天", item(videos, 1).getTitle());
		// All 5 videos of this selection fit on one page, so no footer is shown.
		assertEquals(View.GONE, footer(videos).getVisibility());

		// The opened row's title turns white while the player is open. It turns grey once the
		// player returns RESULT_OK with its intent, and its text is kept.
		TextView title = (TextView) click(videos, 3).findViewById(R.id.video_list_item_title);
		assertEquals(Color.WHITE, title.getCurrentTextColor());
		IntentForResult toPlayer = shadowOf(selection).getNextStartedActivityForResult();
		assertEquals(VideoActivity.class.getName(), toPlayer.intent.getComponent().getClassName());
		assertEquals("12", toPlayer.intent.getStringExtra("video_id"));
		shadowOf(selection).receiveResult(toPlayer.intent, Activity.RESULT_OK, toPlayer.intent);
		assertEquals(Color.GRAY, title.getCurrentTextColor());
		assertEquals("海洋深处", title.getText().toString());
		click(videos, 3);
		IntentForResult again = shadowOf(selection).getNextStartedActivityForResult();
		controller.recreate(); // e.g. rotated while the player is open: the result finds fresh rows
		// Nothing is asserted after this; delivering the result to the recreated activity's new
		// rows must simply complete.
		shadowOf(controller.get()).receiveResult(again.intent, Activity.RESULT_OK, again.intent);

		// an unknown selection: a dialog, and nothing keeps spinning
		SelectionActivity unknown = Robolectric.buildActivity(SelectionActivity.class,
				new Intent(toSelection.intent).putExtra("selection_id", "99")).setup().get();
		AppHarness.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("unknown selection"));
		assertEquals(View.GONE, unknown.findViewById(R.id.progressBar).getVisibility());
		try { // without a network the selection waits for a pull: a load-more would skip its first page
			AppHarness.goOffline();
			SelectionActivity offline = Robolectric.buildActivity(SelectionActivity.class, toSelection.intent).setup().get();
			// A selection toasts only the first line of NO_NETWORK, without the pull hint.
			AppHarness.waitFor(() -> "网络异常，也许您没有连接网络?".equals(ShadowToast.getTextOfLatestToast()));
			assertEquals(View.GONE, footer((ListView) offline.findViewById(R.id.multiFunctionListView)).getVisibility());
		} finally {
			System.setProperty("api.url", AppHarness.server.url());
		}

		// The reload keeps two rows, so row 1 is compared as an object to tell the new load from
		// the old one.
		VideoItem shown = item(home, 1);
		shadowOf(main).receiveResult(toSelection.intent, Activity.RESULT_OK, null); // reloads the selections
		AppHarness.waitFor(() -> rows(home) == 2 && item(home, 1) != shown);
		main.findViewById(R.id.title_menu).performClick();
		assertEquals(SearchActivity.class.getName(), AppHarness.nextStarted(main).getComponent().getClassName());
	}

	@Test
	public void favouritesSharesAndHistoryListTheUsersVideos() throws Exception {
		MainActivity main = AppHarness.launch();
		ListView drawer = drawer(main);
		AppHarness.waitFor(() -> drawer.getCount() > 10);
		click(drawer, 2);
		ListView hot = videoList(main, 10);

		// collect video 4 in the player, open videos 18 and 8 after it (8 is part of 18)
		click(hot, 1);
		VideoActivity player = player(shadowOf(main).getNextStartedActivityForResult().intent);
		// Adding the favourite must show as "1" in the player before the test goes on.
		toggleFavourite(player, "1");
		click(hot, 3);
		player(shadowOf(main).getNextStartedActivityForResult().intent);
		click(hot, 2);
		player(shadowOf(main).getNextStartedActivityForResult().intent);
		// share video 18 as the app's user
		boolean[] shared = new boolean[1];
		// The share is posted straight through ApiClient with video.share; the flag is set from
		// the reply's result field.
		ApiClient.request(new String[] { "third_type", "video_id", ApiKeys.userIdKey, "v", "app", "method" },
				new String[] { "1", "18", AppConfig.userId, "2", "Android", "video.share" }, new ResponseHandler() {
					@Override
					public void handleResponse(String response) {
						shared[0] = "success".equals(ApiClient.getField(response, "result"));
					}
				});
		AppHarness.waitFor(() -> shared[0]);

		click(drawer, 6); // 历史观看
		ListView history = videoList(main, 3);
		// History is newest first (8, 18, then 4), and video 4 still shows as collected.
		assertEquals("8", item(history, 1).getVideoId());
		assertEquals("18", item(history, 2).getVideoId());
		assertEquals("4", item(history, 3).getVideoId());
		assertEquals("1", item(history, 3).getCollected());

		click(drawer, 4); // 我的收藏
		ListView favourites = videoList(main, 1);
		assertTrue(content(main) instanceof FavoriteFragment);
		assertEquals("4", item(favourites, 1).getVideoId());
		click(favourites, 1);
		IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(65538, started.requestCode);
		// Uncollecting in the player and returning RESULT_OK reloads the favourites, which are now
		// empty.
		toggleFavourite(player(started.intent), "0");
		shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null);
		AppHarness.waitFor(() -> rows(favourites) == 0);

		// a refused load-more leaves the list to be pulled again from its first page
		String user = AppConfig.userId;
		// With the user id "0" the server answers with "unknown user", which shows in an alert.
		AppConfig.userId = "0";
		((FavoriteFragment) content(main)).onLoadMore();
		AppHarness.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("unknown user"));
		AppConfig.userId = user;
		// Video 4 is collected again so the following pull has one row; the pull shows the refused
		// load-more left the list usable.
		AppHarness.call("method", "video.collect", "video_id", "4", "act", "add", "am_user_id", user);
		pull(favourites, 300);
		AppHarness.waitFor(() -> rows(favourites) == 1);
		// a refusal that comes after the list was left changes nothing
		AppConfig.userId = "0";
		// While the server's reply is held, the favourites list is opened and then left for home.
		// The refusal arrives only after the user id is restored. videoList then finding home's 2
		// rows shows the late refusal did not disturb it.
		synchronized (AppHarness.server) { // holds the server's reply
			main.switchContent(new FavoriteFragment(4, "我的收藏"));
			settle();
			main.switchContent(new HomeFragment());
			settle();
			AppConfig.userId = user;
		}
		videoList(main, 2);

		click(drawer, 5); // 我的分享
		// My shares hold only video 18, shared above.
		assertEquals("18", item(videoList(main, 1), 1).getVideoId());
	}

	@Test
	public void recreatedMainScreenKeepsItsList() {
		InitializeActivity init = Robolectric.buildActivity(InitializeActivity.class).setup().get();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, AppHarness.nextStarted(init)).setup();
		AppHarness.tapDrawerRow(controller.get(), "我的分享");
		controller.recreate(); // e.g. rotated
		settle();
		assertTrue(content(controller.get()) instanceof ShareListFragment);
		assertEquals("我的分享", ((TextView) controller.get().findViewById(R.id.title_text)).getText().toString());
		((ShareListFragment) content(controller.get())).restoreSelection(); // no row was opened from this one

		AppHarness.tapDrawerRow(controller.get(), "娱乐");
		controller.recreate();
		// After recreate, the category list reloads its 7 rows and the bar title still names 娱乐.
		ListView category = videoList(controller.get(), 7);
		assertEquals("娱乐", item(category, 7).getCategoryName());
		assertEquals("娱乐", ((TextView) controller.get().findViewById(R.id.bar_title)).getText().toString());
	}

	@Test
	public void listControlRefreshesOnlyPastTheHeaderAndLoadsOnePageAtATime() {
		// The list control is tested alone in a bare activity, with three text rows and counters
		// for refresh, load-more and item clicks.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MultiFunctionListView list = new MultiFunctionListView(activity);
		list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, List.of("a", "b", "c")));
		activity.setContentView(list);
		int[] calls = new int[3];
		list.setOnRefreshListener(new PullRefreshListener() {
			@Override
			public void onRefresh() {
				calls[0]++;
			}

			@Override
			public void onLoadMore() {
				calls[1]++;
			}
		});
		list.setOnItemClickListener((parent, view, position, id) -> calls[2]++);
		settle();
		pull(list, 0); // a tap on the first row
		settle();
		assertEquals(1, calls[2]);
		View pulled = ((ViewGroup) list.getAdapter().getView(0, null, list)).getChildAt(0);
		pull(list, 90); // about 50 px, less than the 60 px header
		settle();
		assertEquals(0, calls[0]);
		// A pull short of the header height springs back to 0 without calling onRefresh.
		assertEquals(0, pulled.getLayoutParams().height);
		pull(list, 300);
		settle();
		pull(list, 300); // already refreshing
		assertEquals(1, calls[0]);
		assertEquals(1, calls[2]); // the pulls tapped no row
		// While refreshing, the header stays open at 60 px until stopRefresh.
		assertEquals(60, pulled.getLayoutParams().height);
		list.stopRefresh();
		assertEquals(0, pulled.getLayoutParams().height);
		// With pull refresh off, a full drag calls nothing.
		list.setPullRefreshEnable(false);
		pull(list, 300);
		assertEquals(1, calls[0]);

		MultiFunctionListView.onFooterClick(list); // load-more off
		assertEquals(0, calls[1]);
		list.setPullLoadEnable(true);
		View footer = footer(list);
		footer.performClick();
		footer.performClick(); // still loading
		assertEquals(1, calls[1]);
		// A load-more in flight blocks further ones: the second tap adds no call until
		// stopLoadMore.
		list.stopLoadMore();
		footer.performClick();
		assertEquals(2, calls[1]);
	}

	/**
	 * Native graphics let draw put real pixels into the bitmap that is read back.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void drawerPinsTheSectionHeaderWhileScrolled() {
		MainActivity main = AppHarness.launch();
		ListView drawer = drawer(main);
		AppHarness.waitFor(() -> drawer.getCount() > 10);
		settle();
		// A 120 px tall drawer has to scroll to reach the category rows.
		int width = drawer.getWidth(), height = 120;
		drawer.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		drawer.layout(0, 0, width, height);
		// Scrolls in 2 px steps, at most 500, until position 9, the first category, is on top and
		// at least 10 px under the edge.
		for (int i = 0; i < 500 && (drawer.getFirstVisiblePosition() < 9 || drawer.getChildAt(0).getTop() > -10); i++) {
			drawer.scrollListBy(2);
		}
		assertEquals(9, drawer.getFirstVisiblePosition());
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		drawer.draw(new Canvas(bitmap));
		// The top-right pixel must be the pinned header's fill drawn over that row; hex strings
		// make a failure readable.
		assertEquals(Integer.toHexString(0xff1f252d), Integer.toHexString(bitmap.getPixel(width - 4, 3)));
	}

	// --- helpers

	private static void settle() {
		// Advances the main looper by 500 ms in one go, running posted work and animations due by
		// then. Server replies are waited for with waitFor instead.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	private static ListView drawer(MainActivity main) {
		return (ListView) main.findViewById(android.R.id.list);
	}

	private static Object content(MainActivity main) {
		return main.getSupportFragmentManager().findFragmentById(R.id.main_fl_content);
	}

	/** The content's list once it holds the given number of videos. */
	private static ListView videoList(MainActivity main, int rows) {
		settle();
		View view = main.findViewById(R.id.multi_function_list_view);
		// Falls back to the home list's id when the content has no multi-function list.
		ListView list = (ListView) (view != null ? view : main.findViewById(R.id.video_list_listview));
		AppHarness.waitFor(() -> rows(list) == rows);
		// A second settle lays the rows out so that click can find them as children.
		settle();
		return list;
	}

	private static int rows(ListView list) {
		// Header and footer views are not videos, so only data rows are counted.
		return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	private static VideoItem item(ListView list, int position) {
		return (VideoItem) list.getItemAtPosition(position);
	}

	private static int views(ListView list, int position) {
		return Integer.parseInt(item(list, position).getViewCount());
	}

	private static View footer(ListView list) {
		// The footer sits at the list's last position; its footer_content view carries the
		// visibility the tests check.
		return list.getAdapter().getView(list.getCount() - 1, null, list).findViewById(R.id.footer_content);
	}

	private static View click(ListView list, int position) {
		settle();
		// The child index is the position minus the first visible one, so the row must already be
		// on screen.
		View view = list.getChildAt(position - list.getFirstVisiblePosition());
		list.performItemClick(view, position, list.getItemIdAtPosition(position));
		return view;
	}

	/** A drag down by dy from the list's top, as a finger does. */
	private static void pull(ListView list, float dy) {
		// Touches down at y 10, moves in four steps of dy/4 each 10 ms apart, and lifts at 10 +
		// dy; with dy 0 it acts as a tap.
		long t = android.os.SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
		for (int i = 1; i <= 4; i++) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 10 + dy * i / 4, 0));
		}
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 10 + dy, 0));
	}

	private static List<String> labels(ListView list) {
		List<String> labels = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView label = list.getChildAt(i).findViewById(R.id.list_header_label);
			// Drawer rows use list_header_label and category rows category_header_title; any other
			// child adds nothing.
			label = label != null ? label : list.getChildAt(i).findViewById(R.id.category_header_title);
			if (label != null) {
				labels.add(label.getText().toString());
			}
		}
		return labels;
	}

	private static VideoActivity player(Intent intent) {
		return Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
	}

	private static void toggleFavourite(VideoActivity player, String expected) {
		// Taps the favourite entry in the player's dropdown, then waits until getIsCollected
		// reports the expected "1" or "0".
		VideoActivity.getDropdownWindow(player).getContentView().findViewById(R.id.dropmenu_favorite).performClick();
		AppHarness.waitFor(() -> expected.equals(VideoActivity.getIsCollected(player)));
	}
}
