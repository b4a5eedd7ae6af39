/*
 * Startup screen that reads device data and saved credentials, publishes them into the shared
 * AppConfig and ApiKeys statics, and then sends one of three startup requests. readDeviceInfo must
 * run before configureGlobals, because configureGlobals builds the device string and both hashes
 * from the timestamp and device id that readDeviceInfo stores. Credentials are kept in the private
 * "Firstinfo" preferences file: user_id/secret_key for a registered user and
 * am_user_id/am_secret_key for an anonymous account. The public static helpers expose the
 * protected methods to code in other packages, which cannot call them directly.
 */
package com.telmevia.tv.initialize;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.baidu.mobstat.StatActivity;
import com.telmevia.tv.R;
import com.telmevia.tv.activity.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import unnamed.ApiClient;
import unnamed.ApiKeys;
import unnamed.AppConfig;
import unnamed.LoginCallback;
import unnamed.PasswordHasher;
import unnamed.UpdateCheckCallback;
import unnamed.WelcomeStartCallback;

/**
 * 启动页面
 */
public class InitializeActivity extends StatActivity {
	private TelephonyManager telephonyManager;
	private String deviceId;
	private String systemVersion;
	private String timeStamp;// 启动时的系统时间，6位字符，时时分分秒秒
	private SharedPreferences preferences;
	private String userId;
	/**
	 * Registered-user and anonymous pairs as read from preferences; either may be null when never
	 * saved.
	 */
	private String secretKey;
	private String amUserId;
	private String amSecretKey;

	/**
	 * Persists the anonymous pair currently held in AppConfig, not the values read at startup.
	 */
	public static void saveSession(InitializeActivity activity) {
		activity.saveAmCredentials();
	}

	public static Intent getNextIntent(InitializeActivity activity) {
		return activity.buildNextIntent();
	}

	/**
	 * Finishing right after starting the next screen keeps Back from returning to this startup
	 * page.
	 */
	public static void openMain(InitializeActivity activity) {
		activity.startActivity(activity.buildNextIntent());
		activity.finish();
	}

	/**
	 * No saved pair asks for an anonymous account, an anonymous pair renews it, and a user pair
	 * checks for an update. Each reply ends on MainActivity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		readDeviceInfo();
		configureGlobals();
		// Branch order matches configureGlobals: a saved user pair wins over an anonymous pair,
		// and only with neither is a fresh anonymous login requested.
		if (userId != null) {
			String version;
			try {
				version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			} catch (android.content.pm.PackageManager.NameNotFoundException e) {
				// An unknown package name sends an empty version rather than skipping the update
				// check.
				version = "";
			}
			// Keys and values are parallel arrays, so position i of one pairs with position i of
			// the other, e.g. "version" with versionName and "method" with "misc.update".
			ApiClient.request(new String[] { "version", "v", "app", "method" },
					new String[] { version, "2", "Android", "misc.update" }, new UpdateCheckCallback(this));
		} else if (amUserId != null) {
			// In this branch ApiKeys.userIdKey was set to am_user_id, and AppConfig.userId holds
			// the anonymous id that configureGlobals copied there.
			ApiClient.request(new String[] { "device", "unique_id", ApiKeys.userIdKey, "v", "app", "method" },
					new String[] { AppConfig.device, AppConfig.uniqueId, AppConfig.userId, "2", "Android", "user.am_login" },
					new WelcomeStartCallback(this));
		} else {
			// No id is sent, only device data.
			ApiClient.request(new String[] { "device", "unique_id", "v", "app", "method" },
					new String[] { AppConfig.device, AppConfig.uniqueId, "2", "Android", "user.am_login" },
					new LoginCallback(this));
		}
	}

	protected void readDeviceInfo() {
		telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		// Hours, minutes and seconds with no separators, e.g. 14:05:09 becomes 140509.
		SimpleDateFormat formatter = new SimpleDateFormat("HHmmss",
				Locale.CHINESE);
		timeStamp = formatter.format(new java.util.Date());
		// If this returns null, the string concatenations in configureGlobals include the text
		// "null" in place of the id.
		deviceId = telephonyManager.getDeviceId();
		systemVersion = Build.VERSION.RELEASE;
		preferences = getSharedPreferences("Firstinfo", Context.MODE_PRIVATE);
		// A missing key yields null, which is the value onCreate and configureGlobals test for.
		userId = preferences.getString("user_id", null);
		secretKey = preferences.getString("secret_key", null);
		amUserId = preferences.getString("am_user_id", null);
		amSecretKey = preferences.getString("am_secret_key", null);
	}

	protected void configureGlobals() {
		// Prefixes the release, e.g. 4.4.2 becomes Android_4.4.2.
		systemVersion = "Android_" + systemVersion;
		AppConfig.device = systemVersion;

		// Both hashes use the launch timestamp, so they differ from one launch to the next; the
		// signature adds a fixed suffix that the token lacks.
		AppConfig.appSignature = new PasswordHasher(timeStamp + deviceId
				+ "unna").toString();
		AppConfig.deviceToken = new PasswordHasher(timeStamp + deviceId)
				.toString();
		AppConfig.uniqueId = deviceId;
		AppConfig.userId = userId;
		AppConfig.secretKey = secretKey;
		AppConfig.amUserId = amUserId;
		AppConfig.amSecretKey = amSecretKey;

		// With a user pair, requests use the user_id/secret_key names and the active pair is the
		// user's. With only an anonymous pair, the am_ names are used and the anonymous values are
		// also copied into userId and secretKey, so AppConfig.userId is non-null in both cases.
		if (AppConfig.userId != null) {
			ApiKeys.userIdKey = "user_id";
			ApiKeys.secretKeyKey = "secret_key";
			AppConfig.activeUserId = AppConfig.userId;
			AppConfig.activeSecretKey = AppConfig.secretKey;
		} else if (AppConfig.amUserId != null) {
			ApiKeys.userIdKey = "am_user_id";
			ApiKeys.secretKeyKey = "am_secret_key";
			AppConfig.userId = AppConfig.amUserId;
			AppConfig.secretKey = AppConfig.amSecretKey;
		}
	}

	/**
	 * commit writes synchronously, so the pair is on disk before the caller continues.
	 */
	protected void saveAmCredentials() {
		SharedPreferences.Editor sp = preferences.edit();
		sp.putString("am_user_id", AppConfig.amUserId);
		sp.putString("am_secret_key", AppConfig.amSecretKey);
		sp.commit();
	}

	/**
	 * Both branches open MainActivity. The first call ever also stores isFirstRun as false; the
	 * flag defaults to true when it is absent.
	 */
	protected Intent buildNextIntent() {
		Boolean isFirstRun = this.preferences.getBoolean("isFirstRun", true);
		Intent next = new Intent();
		if (isFirstRun) {
			SharedPreferences.Editor sp = this.preferences.edit();
			sp.putBoolean("isFirstRun", false);
			sp.commit();
			next.setClass(InitializeActivity.this, MainActivity.class);
		} else {
			next.setClass(InitializeActivity.this, MainActivity.class);
		}
		return next;
	}
}
