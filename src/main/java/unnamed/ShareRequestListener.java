package unnamed;

import android.app.Activity;

import com.telmevia.tv.activity.ShareActivity;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

import java.io.IOException;

/**
 * 微博的请求回调
 * 
 */
public class ShareRequestListener implements RequestListener {

	final ShareActivity shareActivity;

	public ShareRequestListener(ShareActivity shareActivity) {
		this.shareActivity = shareActivity;
	}

	@Override
	public void onComplete(String response) {
		// The activity finishes before ShareCompleteTask runs, so that task must not rely on its
		// views. It uses the application context for its toast.
		shareActivity.setResult(Activity.RESULT_OK);
		shareActivity.finish();
		ShareActivity.getHandler(shareActivity).post(new ShareCompleteTask(this));
	}

	@Override
	public void onError(WeiboException e) {

	}

	@Override
	public void onIOException(IOException e) {

	}
}
