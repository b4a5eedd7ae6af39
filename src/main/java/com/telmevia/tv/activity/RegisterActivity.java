/*
 * Signs a user up with name, email and password, and carries the follow-up requests. A register
 * click reads the three fields and sends user.signup to RegisterResponseHandler. triggerLogin
 * sends user.login with the password hashed to RegisterLoginHandler, and startTransfer sends
 * user.transfer with the transfer key and secret to RegisterSyncHandler. The static accessors let
 * classes outside the activity start these steps and reach the preferences, editor, name and
 * prepared sync dialog.
 */
package com.telmevia.tv.activity;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.baidu.mobstat.StatActivity;
import com.telmevia.tv.R;

import unnamed.ApiClient;
import unnamed.ApiKeys;
import unnamed.AppConfig;
import unnamed.PasswordHasher;
import unnamed.RegisterDismissListener;
import unnamed.RegisterExitListener;
import unnamed.RegisterLoginHandler;
import unnamed.RegisterResponseHandler;
import unnamed.RegisterSyncHandler;

/**
 * 用户注册的Activity页面
 * 
 */
public class RegisterActivity extends StatActivity implements
		View.OnClickListener {
	public static SharedPreferences getPrefs(RegisterActivity activity) {
		return activity.prefs;
	}
	
	public static SharedPreferences.Editor getPrefsEditor(RegisterActivity activity) {
		return activity.prefsEditor;
	}
	
	/**
	 * onCreate makes only the preferences, so the editor field holds an editor only after this
	 * setter has been called.
	 */
	public static void setPrefsEditor(RegisterActivity activity, SharedPreferences.Editor prefsEditor) {
		activity.prefsEditor = prefsEditor;
	}
	
	public static AlertDialog.Builder getDialogBuilder(RegisterActivity activity) {
		return activity.syncDialogBuilder;
	}
	
	public static void startTransfer(RegisterActivity activity) {
		activity.requestTransfer();
	}
	
	/**
	 * Runs requestLogin, which uses the email and password that the last register click read.
	 */
	public static void triggerLogin(RegisterActivity activity) {
		activity.requestLogin();
	}
	
	public static String getName(RegisterActivity activity) {
		return activity.name;
	}
	
	public static void setName(RegisterActivity activity, String name) {
		activity.name = name;
	}
	
	private ImageButton backButton;
	/** 标题栏的标题 */
	private TextView titleView;
	private EditText nameEdit;
	private EditText passwordEdit;
	private EditText emailEdit;
	private Button registerButton;

	private SharedPreferences prefs;
	/**
	 * Null until setPrefsEditor is called.
	 */
	private SharedPreferences.Editor prefsEditor;
	private AlertDialog.Builder syncDialogBuilder;
	
	private String name;
	private String email;
	private String password;

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.header_iv_back:
			this.finish();
			overridePendingTransition(R.anim.none,
					R.anim.out_from_left);
			break;
		case R.id.register_btn:
			name = nameEdit.getText().toString();
			// Kept as typed: the signup sends it unhashed, and only requestLogin hashes it.
			password = passwordEdit.getText().toString();
			email = emailEdit.getText().toString();
			requestSignup();
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		overridePendingTransition(R.anim.in_from_right,
				R.anim.none);
		
		// bindViews must run before styleHeader and setListeners, which use the view fields it
		// fills.
		initPrefsAndDialog();
		bindViews();
		styleHeader();
		setListeners();
	}
	
	private void requestSignup() {
		// Parallel arrays paired by index. Only this request starts with the pair ApiKeys.keyName
		// and AppConfig.apiKey, followed by "email" with email and so on, so both arrays must keep
		// the same length and order.
		String[] paramKeys = new String[] {ApiKeys.keyName, "email", "password", "name", "device_token", "device", "unique_id", "app", "v", "method"};
		String[] paramValues = new String[] {AppConfig.apiKey, email, password, name, AppConfig.deviceToken, AppConfig.device, AppConfig.uniqueId, "Android", "2", "user.signup"};
		ApiClient.request(paramKeys, paramValues, new RegisterResponseHandler(this));
	}
	
	private void requestLogin() {
		// Overwrites the field with its hashed form, so a second call would hash the already
		// hashed value; the field must hold the typed password when this runs.
		password = new PasswordHasher(password).toString();
		String[] paramKeys = new String[] {"email", "password", "device_token", "device", "unique_id", "app", "v", "method"};
		String[] paramValues = new String[] {email, password, AppConfig.deviceToken, AppConfig.device, AppConfig.uniqueId, "Android", "2", "user.login"};
		ApiClient.request(paramKeys, paramValues, new RegisterLoginHandler(this));
	}
	
	private void requestTransfer() {
		String[] paramKeys = new String[] {"am_user_id", "user_id", "device_token", "device", "unique_id", "app", "v", "method"};
		String[] paramValues = new String[] {AppConfig.amUserId, AppConfig.userId, AppConfig.deviceToken, AppConfig.device, AppConfig.uniqueId, "Android", "2", "user.transfer"};
		// Reads AppConfig's user ids at call time, so they must be set before startTransfer runs.
		ApiClient.request(paramKeys, paramValues, new RegisterSyncHandler(this), AppConfig.transferKey, AppConfig.transferSecret);
	}
	
	private void initPrefsAndDialog() {
		prefs = getSharedPreferences("Firstinfo", MODE_PRIVATE);
		
		syncDialogBuilder = new AlertDialog.Builder(this);
		// Back or an outside touch cannot close the dialog, so one of its two buttons must; it is
		// only built here and is shown by whoever takes it through getDialogBuilder.
		syncDialogBuilder.setCancelable(false);
		syncDialogBuilder.setTitle("注册成功");
		syncDialogBuilder.setMessage("是否将您的收藏视频同步到此账户？");
		syncDialogBuilder.setPositiveButton("取消", new RegisterDismissListener(this));
		syncDialogBuilder.setNegativeButton("同步", new RegisterExitListener(this));
	}
	
	private void bindViews() {
		backButton = (ImageButton) findViewById(R.id.header_iv_back);
        titleView = (TextView) findViewById(R.id.header_tv_title);
        nameEdit = (EditText) findViewById(R.id.register_et_name);
		passwordEdit = (EditText) findViewById(R.id.register_et_password);
		emailEdit = (EditText) findViewById(R.id.register_et_email);
		registerButton = (Button) findViewById(R.id.register_btn);
	}
	
	private void styleHeader() {
		backButton.setBackgroundResource(R.drawable.back_bg_selector);
		titleView.setText("注册");
	}
	
	private void setListeners() {
		backButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 reacts only to the first event of a held back key; super still gets
		// every event.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			this.finish();
			overridePendingTransition(R.anim.none,
					R.anim.out_from_left);
		}
		return super.onKeyDown(keyCode, event);
	}
}
