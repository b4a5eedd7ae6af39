/*
 * Robolectric tests cover the settings page opened from the main screen's drawer and the screens
 * and choosers its rows start, the reminder about using a mobile connection, and the back key on
 * the main screen. The main field holds the main screen that each test either launches through
 * openSettings or builds itself. The WebView pages are checked with assertPageShown, which plays
 * the page-finished callback by hand.
 */
package com.telmevia.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telmevia.tv.activity.AboutActivity;
import com.telmevia.tv.activity.LoginActivity;
import com.telmevia.tv.activity.MainActivity;
import com.telmevia.tv.activity.PasswordActivity;
import com.telmevia.tv.initialize.InitializeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * Null until a test assigns it; every test that uses it assigns it first.
	 */
	private MainActivity main;

	@Before
	public void setUp() {
		AppHarness.setUp("settings-device");
	}

	@Test
	public void threeGRowFlipsTheStoredReminder() {
		openSettings();
		CheckBox box = (CheckBox) main.findViewById(R.id.check_check3g);
		// The reminder starts switched on.
		assertTrue(box.isChecked());
		// Clicking the row, not the box, flips both the check box and the stored check3g flag.
		main.findViewById(R.id.settings_check3g).performClick();
		assertFalse(box.isChecked());
		// The default of true means that reading false proves false was actually stored.
		assertFalse(main.getSharedPreferences("Firstinfo", Context.MODE_PRIVATE).getBoolean("check3g", true));
		main.findViewById(R.id.settings_check3g).performClick();
		// Here the default of false means that reading true proves true was stored.
		assertTrue(main.getSharedPreferences("Firstinfo", Context.MODE_PRIVATE).getBoolean("check3g", false));
	}

	@Test
	public void wechatAndFeedbackRowsOpenChoosers() {
		openSettings();
		main.findViewById(R.id.settings_weixin).performClick();
		// The row starts a chooser, and the intent it wraps carries the follow page as its data.
		Intent follow = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("http://wechat.example/r/follow-us", follow.getDataString());
		main.findViewById(R.id.settings_question).performClick();
		Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("message/rfc822", mail.getType());
	}

	@Test
	public void aboutAndForgotPasswordShowTheirPages() {
		openSettings();
		main.findViewById(R.id.settings_about).performClick();
		// The About screen is built from the intent the settings row started.
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		assertEquals("关于我们", ((TextView) about.findViewById(R.id.header_tv_title)).getText().toString());
		// The About page is the harness server's URL with v=2 and method=misc.about as its query.
		assertPageShown(about.findViewById(R.id.webview), AppHarness.server.url() + "?v=2&method=misc.about", about.findViewById(R.id.videoweb_progressbar));
		WebSettings aboutSettings = ((WebView) about.findViewById(R.id.webview)).getSettings();
		assertFalse(aboutSettings.getJavaScriptEnabled()); // a plain HTTP page runs no script, plugin or file
		assertEquals(WebSettings.PluginState.OFF, aboutSettings.getPluginState());
		assertFalse(aboutSettings.getAllowFileAccess());

		main.findViewById(R.id.settings_login).performClick();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		login.findViewById(R.id.password_btn).performClick();
		PasswordActivity password = Robolectric.buildActivity(PasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
		assertEquals("找回密码", ((TextView) password.findViewById(R.id.header_tv_title)).getText().toString());
		// The password page is a fixed https address rather than one on the harness server.
		assertPageShown(password.findViewById(R.id.webview), "https://www.videoapp.example/account/resetpwd.html", password.findViewById(R.id.videoweb_progressbar));
		// Only file access is checked for this page.
		assertFalse(((WebView) password.findViewById(R.id.webview)).getSettings().getAllowFileAccess());
	}

	@Test
	public void mobileConnectionWarnsWhileTheReminderIsOn() {
		// The app is started from InitializeActivity rather than through AppHarness.launch, so the
		// controller is kept for destroying the main screen later.
		InitializeActivity init = Robolectric.buildActivity(InitializeActivity.class).setup().get();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, AppHarness.nextStarted(init)).setup();
		main = controller.get();
		// Waits until the application has a bound service connection.
		AppHarness.waitFor(() -> !shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
		ConnectivityManager manager = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Makes the active network a connected mobile network, then announces the change with a
		// connectivity broadcast.
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
		main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		AppHarness.waitFor(() -> ShadowToast.showedToast("您正在使用3G网络，观看视频会消耗较多流量"));

		AppHarness.tapDrawerRow(main, "设置");
		main.findViewById(R.id.settings_check3g).performClick(); // the reminder off
		int toasts = ShadowToast.shownToastCount();
		main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		// Idling the main looper delivers the broadcast; the toast count must not change while the
		// reminder is off.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(toasts, ShadowToast.shownToastCount());
		int bound = shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size();
		controller.destroy(); // the main screen lets its reminder go
		// Destroying the main screen releases exactly one bound connection.
		assertEquals(bound - 1, shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());
		AppHarness.setUp("settings-device");
		bound = shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size();
		// After a fresh setUp, a launch through AppHarness leaves the bound-connection count
		// exactly where setUp left it.
		AppHarness.launch();
		assertEquals(bound, shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());
	}

	@Test
	public void backLeavesTheAppOnlyWithTheMenuClosed() {
		main = AppHarness.launch();
		main.getSlidingMenu().showMenu();
		// With the sliding menu open, back does not finish the activity.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(main.isFinishing());
		main.getSlidingMenu().showContent();
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(main.isFinishing());
	}

	private void openSettings() {
		main = AppHarness.launch();
		AppHarness.tapDrawerRow(main, "设置");
	}

	/** The page is requested, and the progress bar goes once the WebView reports it finished. */
	private static void assertPageShown(View view, String url, View progressBar) {
		// The URL check uses contains, so the loaded URL may carry more than the expected address.
		WebView webView = (WebView) view;
		assertTrue(shadowOf(webView).getLastLoadedUrl().contains(url));
		assertEquals(View.VISIBLE, progressBar.getVisibility());
		// The progress bar stays visible until the WebView client is told the page finished, which
		// is done here by hand with the last loaded URL.
		shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
		assertEquals(View.GONE, progressBar.getVisibility());
	}
}
