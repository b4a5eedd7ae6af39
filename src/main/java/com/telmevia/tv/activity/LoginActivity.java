/*
 * Lets a user log in with email and password, or move on to registration or password recovery. A
 * login click reads the fields, hashes the password with PasswordHasher and sends a user.login
 * request whose reply goes to LoginResponseHandler. startTransfer sends user.transfer to
 * LoginSyncHandler along with the transfer key and secret. The static accessors expose the private
 * name, preference editor and prepared sync dialog to classes outside the activity, and a
 * RESULT_OK from registration closes this screen too.
 */
package com.telmevia.tv.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.baidu.mobstat.StatActivity;
import com.telmevia.tv.R;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.LoginDismissListener;
import unnamed.LoginExitListener;
import unnamed.LoginResponseHandler;
import unnamed.LoginSyncHandler;
import unnamed.PasswordHasher;

/**
 * 用户登录的Activity页面
 * 
 */
public class LoginActivity extends StatActivity implements
		View.OnClickListener {
	/**
	 * Editor of the "Firstinfo" preferences, made once in onCreate; edits through it are saved
	 * only when its holder calls commit or apply.
	 */
	public static SharedPreferences.Editor getPrefsEditor(LoginActivity activity) {
		return activity.prefsEditor;
	}
	
	public static void setName(LoginActivity activity, String name) {
		activity.name = name;
	}
	
	public static String getName(LoginActivity activity) {
		return activity.name;
	}
	
	public static AlertDialog.Builder getDialogBuilder(LoginActivity activity) {
		return activity.syncDialogBuilder;
	}
	
	/**
	 * Runs the user.transfer request; AppConfig's user ids are read at the moment of the call, so
	 * they must already be set.
	 */
	public static void startTransfer(LoginActivity activity) {
		activity.requestTransfer();
	}
	
	/** 标题栏的返回按钮 */
	private ImageButton backButton;
	/** 标题栏的标题 */
	private TextView titleView;
	/** 邮箱文本输入框 */
	private EditText emailEdit;
	/** 密码文本输入框 */
	private EditText passwordEdit;
	/** 注册按钮 */
	private Button registerButton;
	/** 登录按钮 */
	private Button loginButton;
	/** 找回密码按钮 */
	private Button forgotPasswordButton;
	
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;
	private AlertDialog.Builder syncDialogBuilder;
	
	private Intent intent;
	private String email;
	private String password;
	private String name;

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.header_iv_back:
			this.finish();
			overridePendingTransition(R.anim.none,
					R.anim.out_from_left);
			break;
		case R.id.login_register_btn:
			intent = new Intent();
			intent.setClass(LoginActivity.this, RegisterActivity.class);
			// Started for a result with request code 0, so a RESULT_OK from registration reaches
			// onActivityResult.
			startActivityForResult(intent, 0);
			break;
		case R.id.login_btn:
			email = emailEdit.getText().toString();
			// Only the hashed form is kept and sent; the email goes as typed, with no trimming or
			// check for an empty field.
			password = new PasswordHasher(passwordEdit.getText().toString()).toString();
			requestLogin();
			break;
		case R.id.password_btn:
			intent = new Intent();
			intent.setClass(LoginActivity.this, PasswordActivity.class);
			// Started without a result, so coming back from password recovery leaves this screen
			// open.
			startActivity(intent);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		overridePendingTransition(R.anim.in_from_right,
				R.anim.none);
		
		// Order matters: bindViews fills the view fields that styleHeader and setListeners use,
		// and calling those first would throw a NullPointerException.
		initPrefsAndDialog();
		bindViews();
		styleHeader();
		setListeners();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The request code is not checked; registration is the only screen started for a result,
		// and its RESULT_OK is passed on to this activity's caller before closing.
		if (resultCode == RESULT_OK) {
			this.setResult(RESULT_OK);
			this.finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	private void requestLogin() {
		// Keys and values are parallel arrays paired by index, e.g. "email" with email and
		// "method" with "user.login", so both must keep the same length and order.
		String[] paramKeys = new String[] {"email", "password", "device_token", "device", "unique_id", "app", "v", "method"};
		String[] paramValues = new String[] {email, password, AppConfig.deviceToken, AppConfig.device, AppConfig.uniqueId, "Android", "2", "user.login"};
		ApiClient.request(paramKeys, paramValues, new LoginResponseHandler(this));
	}
	
	private void requestTransfer() {
		String[] paramKeys = new String[] {"am_user_id", "user_id", "device_token", "device", "unique_id", "app", "v", "method"};
		String[] paramValues = new String[] {AppConfig.amUserId, AppConfig.userId, AppConfig.deviceToken, AppConfig.device, AppConfig.uniqueId, "Android", "2", "user.transfer"};
		// Same pairing as the login request, but this overload also takes AppConfig.transferKey
		// and AppConfig.transferSecret.
		ApiClient.request(paramKeys, paramValues, new LoginSyncHandler(this), AppConfig.transferKey, AppConfig.transferSecret);
	}
	
	// 初始化同步对话框和偏好数据
	private void initPrefsAndDialog() {
		prefs = getSharedPreferences("Firstinfo", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		
		syncDialogBuilder = new AlertDialog.Builder(this);
		// Back or an outside touch cannot close the dialog, so one of its two buttons must; it is
		// only built here and is shown by whoever takes it through getDialogBuilder.
		syncDialogBuilder.setCancelable(false);
		syncDialogBuilder.setTitle("注册成功");
		syncDialogBuilder.setMessage("是否将您的收藏视频同步到此账户？");
		syncDialogBuilder.setPositiveButton("取消", new LoginDismissListener(this));
		syncDialogBuilder.setNegativeButton("同步", new LoginExitListener(this));
	}
	
	private void bindViews() {
		backButton = (ImageButton) findViewById(R.id.header_iv_back);
        titleView = (TextView) findViewById(R.id.header_tv_title);
        emailEdit = (EditText) findViewById(R.id.email_et_email);
		passwordEdit = (EditText) findViewById(R.id.email_et_password);
		registerButton = (Button) findViewById(R.id.login_register_btn);
		loginButton = (Button) findViewById(R.id.login_btn);
		forgotPasswordButton = (Button) findViewById(R.id.password_btn);
	}
	
	private void styleHeader() {
		backButton.setBackgroundResource(R.drawable.back_bg_selector);
		titleView.setText("登录");
	}
	
	private void setListeners() {
		backButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		forgotPasswordButton.setOnClickListener(this);
	}
}
