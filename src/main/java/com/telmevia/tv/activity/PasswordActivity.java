/*
 * Shows the password reset page in a WebView under a header titled for password recovery. A
 * PasswordWebViewClient built with this activity is given the page loads, and getProgressBar
 * exposes the progress bar to code outside. The header back button and the back key close the
 * screen with a slide-out.
 */
package com.telmevia.tv.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.mobstat.StatActivity;
import com.telmevia.tv.R;

import unnamed.PasswordWebViewClient;

public class PasswordActivity extends StatActivity implements
		View.OnClickListener {
	/**
	 * Returns null until onCreate has found the view.
	 */
	public static ProgressBar getProgressBar(PasswordActivity activity) {
		return activity.progressBar;
	}

	private ImageButton backButton;
	private WebView webView;
	private WebViewClient webViewClient;
	private WebSettings webSettings;
	private TextView titleView;
	/** 进度条 */
	private ProgressBar progressBar;

	@Override
	public void onClick(View view) {
		// Only the header back button is handled; other clicks do nothing.
		switch (view.getId()) {
		case R.id.header_iv_back:
			this.finish();
			overridePendingTransition(R.anim.none,
					R.anim.out_from_left);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_password);
		overridePendingTransition(R.anim.in_from_right,
				R.anim.none);
		
		backButton = (ImageButton) findViewById(R.id.header_iv_back);
		backButton.setBackgroundResource(R.drawable.back_bg_selector);
		backButton.setOnClickListener(this);
		progressBar = (ProgressBar) findViewById(R.id.videoweb_progressbar);
		
		titleView = (TextView) findViewById(R.id.header_tv_title);
		titleView.setText("找回密码");
		webView = (WebView) findViewById(R.id.webview);

		webViewClient = new PasswordWebViewClient(this);
		webView.setWebViewClient(webViewClient);

		webSettings = webView.getSettings();
		// The account page comes over HTTPS, so only its own scripts run; plugins and local files stay off.
		webSettings.setPluginsEnabled(false);
		// Unlike the about page, scripts run here and may open windows; plugins and file access
		// stay off.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setPluginState(WebSettings.PluginState.OFF);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setAllowFileAccess(false);
		webSettings.setDefaultTextEncodingName("UTF-8");
		webView.requestFocus();
		webView.loadUrl("https://www.videoapp.example/account/resetpwd.html");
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
