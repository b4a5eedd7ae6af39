/*
 * Robolectric tests of login, registration and logout, driven as a user would drive them. Each
 * test launches the app against AppHarness's server and creates an account with a direct
 * user.signup call. It then types into the login or register screen and clicks its buttons. The
 * checks cover the alerts and toasts shown, the "Firstinfo" preferences, AppConfig and
 * ApiKeys.userIdKey, and the settings screen once main receives the login result.
 */
package com.telmevia.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telmevia.tv.activity.LoginActivity;
import com.telmevia.tv.activity.MainActivity;
import com.telmevia.tv.activity.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiKeys;
import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

	private MainActivity main;
	private Intent loginIntent;

	@Before
	public void setUp() {
		// A fixed device id; launch then runs the start screen through to the MainActivity that
		// each test keeps in main.
		AppHarness.setUp("account-device");
		main = AppHarness.launch();
	}

	@Test
	public void loginSyncsFavouritesAndShowsTheUserInSettings() throws Exception {
		signUp("login@example.com", "小明");
		// The favourite is added under the anonymous id before login, so the sync afterwards has
		// something to move to the account.
		AppHarness.call("method", "video.collect", "video_id", "5", "act", "add", "am_user_id", AppConfig.amUserId);
		LoginActivity login = openLogin();

		submit(login, R.id.email_et_email, "login@example.com", R.id.email_et_password, "wrong", R.id.login_btn);
		AppHarness.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("wrong email or password"));
		// A wrong password shows an alert and leaves the login screen's result at RESULT_CANCELED.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(login).getResultCode());

		submit(login, R.id.email_et_email, "login@example.com", R.id.email_et_password, "secret", R.id.login_btn);
		AppHarness.waitFor(() -> ShadowToast.showedToast("登录成功"));
		SharedPreferences prefs = main.getSharedPreferences("Firstinfo", Context.MODE_PRIVATE);
		assertTrue(prefs.getBoolean("islogin", false));
		assertEquals("小明", prefs.getString("name", null));
		assertEquals(AppConfig.userId, prefs.getString("user_id", null));
		// Once logged in, requests name the user with the "user_id" key; logout returns it to
		// "am_user_id".
		assertEquals("user_id", ApiKeys.userIdKey);

		// Choosing sync finishes the login screen and copies the anonymous favourites to the
		// account, so the user's collect list then holds video 5.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 同步
		AppHarness.waitFor(() -> ShadowToast.showedToast("同步成功"));
		assertTrue(login.isFinishing());
		assertTrue(AppHarness.call("method", "user.collect.list", "user_id", AppConfig.userId).contains("\"id\":\"5\""));

		// Main refreshes its settings row only on receiving the login result, which the test
		// delivers by hand with the intent recorded in openLogin.
		shadowOf(main).receiveResult(loginIntent, Activity.RESULT_OK, null);
		assertEquals(View.VISIBLE, main.findViewById(R.id.settings_user_name).getVisibility());
		assertEquals("小明", ((TextView) main.findViewById(R.id.settings_user_name_tv)).getText().toString());
		assertEquals("登出", label(R.id.settings_login));
	}

	@Test
	public void registerReportsFailuresThenLogsInAndClosesLogin() throws Exception {
		signUp("taken@example.com", "甲");
		LoginActivity login = openLogin();
		// Clicking the view with this id must start RegisterActivity, read next as the login
		// screen's started activity.
		login.findViewById(0x7f060017).performClick();
		Intent registerIntent = shadowOf(login).getNextStartedActivity();
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, registerIntent).setup().get();

		// The name field is still empty, so the toast carries the server's error text after the
		// failure prefix.
		submit(register, R.id.register_et_email, "new@example.com", R.id.register_et_password, "pw", R.id.register_btn);
		AppHarness.waitFor(() -> ShadowToast.showedToast("注册失败:name is empty"));
		((EditText) register.findViewById(R.id.register_et_name)).setText("乙");
		// A name is set now, but this email belongs to the account made by signUp.
		submit(register, R.id.register_et_email, "taken@example.com", R.id.register_et_password, "pw", R.id.register_btn);
		AppHarness.waitFor(() -> ShadowToast.showedToast("注册失败:email already registered"));

		// With a new email, registering also logs in: both success toasts appear and the typed
		// name is saved.
		submit(register, R.id.register_et_email, "new@example.com", R.id.register_et_password, "pw", R.id.register_btn);
		AppHarness.waitFor(() -> ShadowToast.showedToast("登录成功"));
		assertTrue(ShadowToast.showedToast("注册成功"));
		assertEquals("乙", main.getSharedPreferences("Firstinfo", Context.MODE_PRIVATE).getString("name", null));
		// Declining the sync still finishes the register screen with RESULT_OK.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // 取消
		AppHarness.waitFor(register::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());

		// The login screen passes the register result on by finishing with RESULT_OK itself.
		shadowOf(login).receiveResult(registerIntent, Activity.RESULT_OK, null);
		assertTrue(login.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
	}

	@Test
	public void logoutGoesBackToTheAnonymousAccount() throws Exception {
		// The anonymous id is read before login so that logout can be checked to restore it.
		String anonymous = AppConfig.amUserId;
		signUp("logout@example.com", "丙");
		LoginActivity login = openLogin();
		submit(login, R.id.email_et_email, "logout@example.com", R.id.email_et_password, "secret", R.id.login_btn);
		AppHarness.waitFor(() -> ShadowToast.showedToast("登录成功"));
		shadowOf(main).receiveResult(loginIntent, Activity.RESULT_OK, null);

		// The same settings row that opened login logs out once a user is logged in.
		main.findViewById(R.id.settings_login).performClick();
		AppHarness.waitFor(() -> ShadowToast.showedToast("账户已注销"));
		assertEquals(anonymous, AppConfig.userId);
		assertEquals("am_user_id", ApiKeys.userIdKey);
		SharedPreferences prefs = main.getSharedPreferences("Firstinfo", Context.MODE_PRIVATE);
		assertTrue(!prefs.getBoolean("islogin", true));
		// Logout removes user_id from the preferences rather than leaving a value behind.
		assertNull(prefs.getString("user_id", null));
		assertEquals(View.GONE, main.findViewById(R.id.settings_user_name).getVisibility());
		assertEquals("注册 /登陆 ", label(R.id.settings_login));
	}

	private static void signUp(String email, String name) throws Exception {
		// Every account uses the password "secret", which the tests type to log in.
		AppHarness.call("method", "user.signup", "api_key", AppConfig.apiKey, "email", email, "password", "secret",
				"name", name, "device_token", "t", "device", "Android_15", "unique_id", "other");
	}

	/** Settings from the drawer, then its login row, as the user reaches the login screen. */
	private LoginActivity openLogin() {
		AppHarness.tapDrawerRow(main, "设置");
		main.findViewById(R.id.settings_login).performClick();
		// Kept in the field so a test can later hand main a RESULT_OK for this same request.
		loginIntent = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
	}

	/**
	 * Both fields are filled before the click, so the screen reads the values typed in this call.
	 */
	private static void submit(Activity activity, int emailId, String email, int passwordId, String password, int buttonId) {
		((EditText) activity.findViewById(emailId)).setText(email);
		((EditText) activity.findViewById(passwordId)).setText(password);
		activity.findViewById(buttonId).performClick();
	}

	private String label(int rowId) {
		return ((TextView) main.findViewById(rowId).findViewById(R.id.settings_item_label)).getText().toString();
	}
}
