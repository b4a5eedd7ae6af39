/*
 * Hosts a video search in a WebView and sends a stored page address to the server. onCreate sets
 * up the header, a hidden progress bar, a SearchWebViewClient and a search field whose editor
 * action goes to SearchEditorActionListener. The static accessors let classes outside the activity
 * reach the WebView, search field, progress bar and stored intent. They can also set the static
 * searchUrl and start requestVideoFetch, which sends a video.fetch request answered by
 * VideoSearchResponseHandler.
 */
package com.telmevia.tv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.mobstat.StatActivity;
import com.telmevia.tv.R;

import unnamed.ApiClient;
import unnamed.ApiKeys;
import unnamed.AppConfig;
import unnamed.SearchEditorActionListener;
import unnamed.SearchWebViewClient;
import unnamed.VideoSearchResponseHandler;

/**
 * 视频搜索的Activity页面
 * 
 */
public class SearchActivity extends StatActivity implements
		View.OnClickListener {
	public static ProgressBar getProgressBar(SearchActivity activity) {
		return activity.progressBar;
	}
	
	/**
	 * searchUrl is static, so one value is shared by every instance and outlives the activity
	 * until it is set again.
	 */
	public static String getSearchUrl() {
		return searchUrl;
	}
	
	public static void setSearchIntent(SearchActivity activity, Intent intent) {
		activity.searchIntent = intent;
	}
	
	public static void setSearchUrl(String url) {
		searchUrl = url;
	}
	
	public static void startVideoFetch(SearchActivity activity) {
		activity.requestVideoFetch();
	}
	
	public static WebView getWebView(SearchActivity activity) {
		return activity.webView;
	}
	
	public static EditText getSearchEdit(SearchActivity activity) {
		return activity.searchEdit;
	}
	
	public static Intent getSearchIntent(SearchActivity activity) {
		return activity.searchIntent;
	}

	private ImageButton backButton;
	private TextView titleView;
	private WebView webView;
	private WebViewClient webViewClient;
	private WebSettings webSettings;
	private ProgressBar progressBar;
	private EditText searchEdit;
	/**
	 * Stays null until setSearchIntent is called.
	 */
	private Intent searchIntent = null;
	private static String searchUrl;

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.header_iv_back:
			webView.loadUrl("http://m.baidu.com/video");
			finish();
			overridePendingTransition(R.anim.none,
					R.anim.out_from_left);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		overridePendingTransition(R.anim.in_from_right, R.anim.none);
		
		backButton = (ImageButton) findViewById(R.id.header_iv_back);
		// Here the selector is set as the image, while the other screens set it as the background.
		backButton.setImageResource(R.drawable.back_bg_selector);
		titleView = (TextView) findViewById(R.id.header_tv_title);
		titleView.setText("搜索");
		webView = (WebView) findViewById(R.id.webview);

		progressBar = (ProgressBar) findViewById(R.id.videoweb_progressbar);
		// Hidden until something outside makes it visible again, for example through
		// getProgressBar.
		progressBar.setVisibility(View.GONE);
		
		// Initialize the WebView
		webViewClient = new SearchWebViewClient(this);
		webView.setWebViewClient(webViewClient);
		webSettings = webView.getSettings();
		// The search pages need their scripts; plugins and local files stay off for pages from the web.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setPluginState(WebSettings.PluginState.OFF);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setAllowFileAccess(false);
		webSettings.setPluginsEnabled(false);
		webSettings.setDefaultTextEncodingName("UTF-8");
		webView.requestFocus();
		
		searchEdit = (EditText) findViewById(R.id.search_et_web);
		// The search field's keyboard shows a Done action, which is handed to
		// SearchEditorActionListener.
		searchEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
		searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
		backButton.setOnClickListener(this);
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
	
	private void requestVideoFetch() {
		String[] paramKeys = new String[] {ApiKeys.keyName, "url", "device", "unique_id", "app", "v", "method"};
		// Parallel arrays paired by index, from ApiKeys.keyName with AppConfig.apiKey to "method"
		// with "video.fetch". searchUrl is read at call time and stays null until setSearchUrl has
		// run. Unlike the account requests, no device_token is sent.
		String[] paramValues = new String[] {AppConfig.apiKey, searchUrl, AppConfig.device, AppConfig.uniqueId, "Android", "2", "video.fetch"};
		ApiClient.request(paramKeys, paramValues, new VideoSearchResponseHandler(this));
	}
}
