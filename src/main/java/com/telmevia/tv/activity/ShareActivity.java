/*
 * Lets the user edit and send a share text to the target named by the "sharetitle" extra, either
 * for the app or for one video, as the "type" extra says. onCreate reads the extras first, because
 * filling the text box and the title depends on them. On the publish button, the Sina Weibo target
 * starts WeiboAuth authorization, and onActivityResult passes results on to its SSO handler. The
 * two WeChat targets send a message through the WeChat SDK, report the share with the video.share
 * method, and close with RESULT_OK. Callback classes get the handler, set thirdType and trigger
 * reportShare through the static accessors.
 */
package com.telmevia.tv.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.baidu.mobstat.StatActivity;
import com.telmevia.tv.R;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXTextObject;
import com.weibo.sdk.android.api.StatusesAPI;
import com.weibo.sdk.android.keep.AccessTokenKeeper;

import unnamed.ApiClient;
import unnamed.ApiKeys;
import unnamed.AppConfig;
import unnamed.ShareRequestListener;
import unnamed.ShareResponseHandler;
import unnamed.WeiboAuth;

public class ShareActivity extends StatActivity implements View.OnClickListener {

	/**
	 * Intent实例
	 */
	private Intent intent;
	/**
	 * 返回按钮
	 */
	private ImageButton backButton;
	/**
	 * 发布按钮
	 */
	private ImageButton sendButton;
	/**
	 * 主标题
	 */
	private TextView titleView;
	/**
	 * 分享内容编辑框
	 */
	private EditText contentEdit;
	/**
	 * 要分享到的目标
	 */
	private String shareTarget;
	/**
	 * 分享类型，如：分享应用，分享视频
	 */
	private String shareType;
	/**
	 * 视频ID
	 */
	private String videoId;
	/**
	 * 视频描述信息
	 */
	private String videoInfo;
	/**
	 * 视频分享链接地址
	 */
	private String videoUrl;
	/**
	 * 用户分享的类型，如微博，微信，人人
	 */
	private String thirdType;

	/**
	 * Image URL from the intent; only the WeChat Moments branch uses it, as the text of the
	 * message.
	 */
	private String imgUrl;
	/**
	 * 新浪微博API
	 */
	private StatusesAPI weiboApi;
	/**
	 * 微信API
	 */
	private IWXAPI wxApi;

	/**
	 * Created with the activity, so it is bound to the thread that constructs it; callback classes
	 * get it through getHandler.
	 */
	private Handler handler = new Handler();

	// Accessors used by the callback classes
	public static Handler getHandler(ShareActivity activity) {
		return activity.handler;
	}

	public static void setThirdType(ShareActivity activity, String thirdType) {
		activity.thirdType = thirdType;
	}

	public static void sendShareReport(ShareActivity activity) {
		activity.reportShare();
	}

	/**
	 * 返回键的事件处理
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press counts; repeated events from a held key do not call finish again.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			this.finish();
			overridePendingTransition(R.anim.none, R.anim.out_from_left);
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 汇报分享行为
	 */
	private void reportShare() {
		// Keys and values are parallel arrays paired by index; thirdType must be set before the
		// call, and videoId is assigned only for video shares, so app shares send it unset.
		ApiClient.request(new String[] { ApiKeys.userIdKey, "third_type", "video_id", "device", "unique_id", "v", "app", "method" }, new String[] { AppConfig.userId,
				thirdType, videoId, AppConfig.device, AppConfig.uniqueId, "2", "Android", "video.share" }, new ShareResponseHandler(this));
	}

	/**
	 * 获取Intent的额外数据
	 */
	private void readIntentExtras() {
		intent = getIntent();
		// The sharetitle and type extras must be present, because equals is called on both here
		// and again in setupContent and onClick.
		shareTarget = intent.getStringExtra("sharetitle");
		shareType = intent.getStringExtra("type");
		imgUrl = intent.getStringExtra("img_url");

		if (shareType.equals("分享视频")) {
			videoId = intent.getStringExtra("video_id");
			videoInfo = intent.getStringExtra("videoinfo");
			videoUrl = intent.getStringExtra("videourl");
		}

		if (shareTarget.equals("腾讯微博")) {
		} else if (shareTarget.equals("新浪微博")) {
			weiboApi = new StatusesAPI(AccessTokenKeeper.readAccessToken(this));
		} else if (shareTarget.equals("人人网")) {
		} else if (shareTarget.equals("微信好友")) {
			// Both WeChat targets create and register this API, and only those targets call
			// wxApi.sendReq.
			wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
			wxApi.registerApp("YOUR_WECHAT_APP_ID");
		} else if (shareTarget.equals("微信朋友圈")) {
			wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
			wxApi.registerApp("YOUR_WECHAT_APP_ID");
		}
	}

	/**
	 * 获取视图控件
	 */
	private void findViews() {
		backButton = (ImageButton) this.findViewById(R.id.backButton);
		sendButton = (ImageButton) this.findViewById(R.id.rightButton);
		titleView = (TextView) this.findViewById(R.id.titleView);
		contentEdit = (EditText) this.findViewById(R.id.contentEdit);
	}

	/**
	 * 发布一条微博
	 */
	public void postWeiboStatus() {
		// A fresh StatusesAPI is built from the token kept at call time rather than the one read
		// in readIntentExtras; the reply goes to ShareRequestListener.
		weiboApi = new StatusesAPI(AccessTokenKeeper.readAccessToken(this));
		weiboApi.update(contentEdit.getText().toString(), "0", "0", new ShareRequestListener(this));
	}

	/**
	 * 重新设置视图内容
	 */
	private void setupContent() {
		backButton.setImageResource(R.drawable.btn_selector_back);
		sendButton.setImageResource(R.drawable.btn_selector_publish);

		if (shareType.equals("分享应用")) {
			contentEdit.setText("我在看#热门视频#，这个APP的确不错，可以看好多有趣的视频，还可以把网上看到的视频直接离线到iPad或iPhone。【热门视频】下载☛ http://videobox.example/download");
		} else if (shareType.equals("分享视频")) {
			contentEdit.setText(videoInfo + ",观看点➤" + videoUrl);
		}
		// Moves the cursor after the prefilled text; for a type that matches neither branch, the
		// box stays empty and the cursor goes to 0.
		contentEdit.setSelection(contentEdit.getText().length());
	}

	/**
	 * 设置监听器，为按钮增加监听处理
	 */
	private void setupListeners() {
		backButton.setOnClickListener(this);
		sendButton.setOnClickListener(this);
		titleView.setText("分享到" + shareTarget);
	}

	/**
	 * 微博授权的回调函数
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// When WeiboAuth's static ssoHandler is set, every result reaching this activity is passed
		// to it, whatever the request code.
		if (WeiboAuth.ssoHandler != null) {
			WeiboAuth.ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.backButton:
				finish();
				this.overridePendingTransition(R.anim.none, R.anim.out_from_bottom);
				break;
			case R.id.rightButton:
				if (shareTarget.equals("腾讯微博")) {
				} else if (shareTarget.equals("新浪微博")) {
					// For Sina Weibo this only starts authorization; this branch posts nothing
					// itself.
					new WeiboAuth(this).authorize();
				} else if (shareTarget.equals("人人网")) {
				} else if (shareTarget.equals("微信好友")) {
					// The edited text goes out both as the text object and as the description, and
					// the current time in milliseconds serves as the transaction string.
					WXTextObject textObj = new WXTextObject();
					textObj.text = contentEdit.getText().toString();

					WXMediaMessage msg = new WXMediaMessage();
					msg.title = "Videobox.example";
					msg.description = contentEdit.getText().toString();
					msg.mediaObject = textObj;

					SendMessageToWX.Req req = new SendMessageToWX.Req();
					req.transaction = String.valueOf(System.currentTimeMillis());
					req.message = msg;
					req.scene = 0;
					wxApi.sendReq(req);
					// thirdType is set before reportShare because the report sends it as
					// third_type.
					thirdType = "wx_friend";
					reportShare();
					setResult(Activity.RESULT_OK);
					finish();
				} else if (shareTarget.equals("微信朋友圈")) {
					WXTextObject textObj = new WXTextObject();
					// Unlike the friend branch, the text object carries the image URL, the edited
					// text goes only in the description, and the scene value differs.
					textObj.text = imgUrl;

					WXMediaMessage msg = new WXMediaMessage();
					msg.mediaObject = textObj;
					msg.description = contentEdit.getText().toString();

					SendMessageToWX.Req req = new SendMessageToWX.Req();
					req.transaction = String.valueOf(System.currentTimeMillis());
					req.message = msg;
					req.scene = 1;

					wxApi.sendReq(req);
					thirdType = "wx_cct";
					reportShare();
					setResult(Activity.RESULT_OK);
					finish();
				}
				break;
		}
	}

	/**
	 * 初始化方法
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// readIntentExtras runs before setupContent and setupListeners because both read shareType
		// or shareTarget, and findViews must also run before them.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_share);
		overridePendingTransition(R.anim.in_from_bottom, R.anim.none);

		this.readIntentExtras();
		this.findViews();
		this.setupContent();
		this.setupListeners();
	}

}
