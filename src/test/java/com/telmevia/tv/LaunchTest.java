/*
 * Robolectric tests of the start screen: where a first and a later launch lead, the update check
 * run when a user id and secret key are saved, and some shared helpers. Each test points the app
 * at AppHarness's server with a fixed device id. tearDown sets the server's latest version back to
 * 1.0 so an update prompt does not carry into the next test.
 */
package com.telmevia.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ListView;

import com.telmevia.tv.activity.MainActivity;
import com.telmevia.tv.initialize.InitializeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiClient;
import unnamed.ApiKeys;
import unnamed.AppConfig;
import unnamed.PasswordHasher;
import unnamed.UpdateCheckCallback;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Before
	public void setUp() {
		AppHarness.setUp("launch-device");
	}

	@After
	public void tearDown() {
		AppHarness.server.setLatestVersion("1.0");
	}

	@Test
	public void firstLaunchEndsOnMainWithHomeAndCategories() {
		MainActivity main = AppHarness.launch();
		SharedPreferences prefs = main.getSharedPreferences("Firstinfo", Context.MODE_PRIVATE);
		// A first launch has no saved pair, so the new anonymous id is saved and becomes the user
		// id, sent under "am_user_id".
		assertEquals(AppConfig.amUserId, prefs.getString("am_user_id", null));
		assertEquals(AppConfig.amUserId, AppConfig.userId);
		assertEquals("am_user_id", ApiKeys.userIdKey);
		assertTrue(AppConfig.device.startsWith("Android_"));
		assertEquals("launch-device", AppConfig.uniqueId);

		ListView home = (ListView) main.findViewById(R.id.video_list_listview);
		// Home and the drawer load from the server; waitFor runs the looper until their adapters
		// hold rows.
		AppHarness.waitFor(() -> home.getAdapter().getCount() > 2);
		ListView drawer = (ListView) main.findViewById(android.R.id.list);
		AppHarness.waitFor(() -> drawer.getAdapter().getCount() > 10);
	}

	@Test
	public void savedAnonymousPairIsKeptAndGoesOn() {
		AppHarness.launch();
		String anonymous = AppConfig.amUserId;
		// The second launch reuses the saved anonymous id instead of getting a new one.
		AppHarness.launch();
		assertEquals(anonymous, AppConfig.userId);
	}

	@Test
	public void savedUserPairChecksForUpdates() throws Exception {
		saveUserPair();
		AppHarness.launch(); // the server's latest version is the app's: straight on

		saveUserPair();
		// With 2.0 on the server, newer than the app, the start screen stops on a prompt that
		// names that version.
		AppHarness.server.setLatestVersion("2.0");
		InitializeActivity init = Robolectric.buildActivity(InitializeActivity.class).setup().get();
		AppHarness.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(prompt).getMessage().toString().contains("2.0"));
		// The positive button opens the server's download address with ACTION_VIEW.
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent browser = AppHarness.nextStarted(init);
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(AppHarness.server.baseUrl() + "/download/app.apk", browser.getDataString());

		init = Robolectric.buildActivity(InitializeActivity.class).setup().get();
		// Waiting for a dialog other than the first keeps the test from reading the earlier
		// prompt. This prompt's negative button skips the update and moves on to MainActivity.
		AppHarness.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != prompt);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertEquals(MainActivity.class.getName(), AppHarness.nextStarted(init).getComponent().getClassName());

		// a failure reply to the check goes on to the main screen too
		init = Robolectric.buildActivity(InitializeActivity.class).setup().get();
		UpdateCheckCallback check = new UpdateCheckCallback(init);
		check.handleResponse("{\"result\":\"failure\",\"error_msg\":\"busy\"}");
		// The reply is fed to the callback by hand, then waitAndLaunch moves on, and the next
		// started activity must be MainActivity.
		check.waitAndLaunch();
		assertEquals(MainActivity.class.getName(), shadowOf(init).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void withoutNetworkTheUpdateCheckWarnsAndGoesOn() throws Exception {
		saveUserPair();
		// Nothing listens at the new address, so the check cannot connect. The toast says update
		// information could not be fetched, and launch still asserts that MainActivity follows.
		AppHarness.goOffline();
		AppHarness.launch();
		assertTrue(ShadowToast.showedToast("无法获取更新信息，请检查您的网络"));
	}

	@Test
	public void rulesOfTheSharedHelpers() {
		assertEquals("e14fcd72fc01736928c70c08a0328de5", new PasswordHasher("123456").toString());
		assertEquals("success", ApiClient.getField("{\"result\":\"success\"}", "result"));
		// getField returns null both for a missing field and for a reply that is not JSON.
		assertEquals(null, ApiClient.getField("{\"result\":\"success\"}", "error_msg"));
		assertEquals(null, ApiClient.getField("<html>", "result"));
		// Each label is followed by a space and its count, and pairs are separated by two spaces.
		assertEquals("播放 12  分享 3  收藏 4", ApiClient.buildStatsText("播放", "分享", "收藏", "12", "3", "4").toString());
	}

	private static void saveUserPair() {
		// commit writes synchronously, so the pair is on disk before the next launch reads it.
		RuntimeEnvironment.getApplication().getSharedPreferences("Firstinfo", Context.MODE_PRIVATE).edit()
				.putString("user_id", "1").putString("secret_key", "s").commit();
	}
}
