package com.telmevia.tv.initialize;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.baidu.mobstat.StatActivity;
import com.telmevia.tv.activity.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import unnamed.ApiKeys;
import unnamed.AppConfig;
import unnamed.PasswordHasher;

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
	private String secretKey;
	private String amUserId;
	private String amSecretKey;

	/**
	 * Reads the device id, launch time and the stored credential pairs. Must run before
	 * configureGlobals, which uses every field set here. A pair that was never saved reads back as
	 * null.
	 */
	protected void readDeviceInfo() {
		telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		SimpleDateFormat formatter = new SimpleDateFormat("HHmmss",
				Locale.CHINESE);
		// Six digits, e.g. 09:05:03 becomes "090503".
		timeStamp = formatter.format(new java.util.Date());
		deviceId = telephonyManager.getDeviceId();
		systemVersion = Build.VERSION.RELEASE;
		preferences = getSharedPreferences("Firstinfo", Context.MODE_PRIVATE);
		userId = preferences.getString("user_id", null);
		secretKey = preferences.getString("secret_key", null);
		amUserId = preferences.getString("am_user_id", null);
		amSecretKey = preferences.getString("am_secret_key", null);
	}

	protected void configureGlobals() {
		// Adds the prefix in place, so calling this twice prefixes twice; "4.4" becomes
		// "Android_4.4".
		systemVersion = "Android_" + systemVersion;
		AppConfig.systemVersion = systemVersion;

		// Both signatures hash the launch time plus device id and differ only by the appended
		// constant, so they change from one launch second to the next.
		AppConfig.appSignature = new PasswordHasher(timeStamp + deviceId
				+ "unna").toString();
		AppConfig.deviceSignature = new PasswordHasher(timeStamp + deviceId)
				.toString();
		AppConfig.deviceId = deviceId;
		AppConfig.userId = userId;
		AppConfig.secretKey = secretKey;
		AppConfig.amUserId = amUserId;
		AppConfig.amSecretKey = amSecretKey;

		// A saved user_id pair takes precedence over the am_ pair. If both are null, the active
		// id, key and ApiKeys names keep their earlier values.
		if (AppConfig.userId != null) {
			ApiKeys.userIdKey = "user_id";
			ApiKeys.secretKeyKey = "secret_key";
			AppConfig.activeUserId = AppConfig.userId;
			AppConfig.activeSecretKey = AppConfig.secretKey;
		} else if (AppConfig.amUserId != null) {
			ApiKeys.userIdKey = "am_user_id";
			ApiKeys.secretKeyKey = "am_secret_key";
			AppConfig.activeUserId = AppConfig.amUserId;
			AppConfig.activeSecretKey = AppConfig.amSecretKey;
		}
	}

	/**
	 * Writes the in-memory am_ pair to "Firstinfo" so readDeviceInfo finds it on the next launch.
	 * A null value removes its key.
	 */
	protected void saveAmCredentials() {
		SharedPreferences.Editor sp = preferences.edit();
		sp.putString("am_user_id", AppConfig.amUserId);
		sp.putString("am_secret_key", AppConfig.amSecretKey);
		sp.commit();
	}

	protected Intent buildNextIntent() {
		// Defaults to true when the key is absent. It is cleared before returning so it is true
		// only once; either way the intent targets MainActivity.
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
