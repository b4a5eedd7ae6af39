/*
 * Shows an about page in a WebView under a header bar with a back button. onCreate finds the
 * views, hands this activity to an AboutWebViewClient and sets up the WebView before loading the
 * server's about method. The header back button and the back key both finish the screen with a
 * slide-out animation.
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

import unnamed.AboutWebViewClient;
import unnamed.ApiClient;

/**
 * 关于我们的Activity页面
 * 
 */
public class AboutActivity extends StatActivity implements
		View.OnClickListener {
	/**
	 * Static accessor for the private progress bar, for code outside the activity; it returns null
	 * until onCreate has found the view.
	 */
	public static ProgressBar getProgressBar(AboutActivity activity) {
		return activity.progressBar;
	}
	
	/** 标题栏的返回按钮 */
	private ImageButton backButton;
	/** 标题栏的标题 */
	private TextView titleView;
	/** WebView视图 */
	private WebView webView;
	/** WebView客户端 */
	private WebViewClient webViewClient;
	/** WebView设置 */
	private WebSettings webSettings;
	/** 进度条 */
	private ProgressBar progressBar;

	@Override
	public void onClick(View view) {
		// Only the header back button is handled; clicks from any other view fall through and do
		// nothing.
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
		setContentView(R.layout.activity_about);
		overridePendingTransition(R.anim.in_from_right,
				R.anim.none);
		progressBar = (ProgressBar) findViewById(R.id.videoweb_progressbar);
        backButton = (ImageButton) findViewById(R.id.header_iv_back);
        titleView = (TextView) findViewById(R.id.header_tv_title);
        titleView.setText("关于我们");
        backButton.setBackgroundResource(R.drawable.back_bg_selector);
        backButton.setOnClickListener(this);
		webView = (WebView) findViewById(R.id.webview);

		webViewClient = new AboutWebViewClient(this);
		webView.setWebViewClient(webViewClient);

		webSettings = webView.getSettings();
		// The page comes over plain HTTP and needs no script, plugin or local file, so none may run.
		webSettings.setPluginsEnabled(false);
		webSettings.setJavaScriptEnabled(false);
		webSettings.setPluginState(WebSettings.PluginState.OFF);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
		webSettings.setAllowFileAccess(false);
		webSettings.setDefaultTextEncodingName("UTF-8");
		webView.requestFocus();
		// The query is appended with "?", so apiUrl() must return an address with no query of its
		// own; for a base "X" the page loaded is "X?v=2&method=misc.about".
		webView.loadUrl(ApiClient.apiUrl() + "?v=2&method=misc.about");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 reacts only to the first event of a held key, so holding back does
		// not call finish again; super still gets every event.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			this.finish();
			overridePendingTransition(R.anim.none,
					R.anim.out_from_left);
		}
		return super.onKeyDown(keyCode, event);
	}
}
