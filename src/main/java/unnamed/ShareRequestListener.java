/*
 * Listener for the share request. On completion it sets RESULT_OK, finishes ShareActivity and
 * posts ShareCompleteTask to the activity's handler. API errors and I/O errors both lead to a
 * posted failure toast.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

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
		shareActivity.setResult(Activity.RESULT_OK);
		shareActivity.finish();
		// The task is posted after finish, so its toast uses the application context.
		ShareActivity.getHandler(shareActivity).post(new ShareCompleteTask(this));
	}

	@Override
	public void onError(WeiboException e) {
		// API errors reuse the I/O path and pass null, which that method never reads.
		onIOException(null);
	}

	@Override
	public void onIOException(IOException e) {
		// Told on the main thread, like onComplete's task; the screen stays open for another try.
		ShareActivity.getHandler(shareActivity).post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(shareActivity, "分享失败", Toast.LENGTH_SHORT).show();
			}
		});
	}
}
