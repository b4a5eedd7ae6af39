/*
 * Runnable that ShareRequestListener posts after a successful share. It shows a success toast,
 * sets the share type on ShareActivity and sends a share report.
 */
package unnamed;

import android.widget.Toast;

import com.telmevia.tv.activity.ShareActivity;

class ShareCompleteTask implements Runnable{

	final ShareRequestListener owner;

	ShareCompleteTask(ShareRequestListener shareRequestListener) {
		owner = shareRequestListener;
	}

	@Override
	public void run() {
		// Uses the application context, because the activity has already been asked to finish when
		// this is posted.
		Toast.makeText(owner.shareActivity.getApplicationContext(), "分享成功",
				Toast.LENGTH_SHORT).show();
		ShareActivity.setThirdType(owner.shareActivity, "sina");
		ShareActivity.sendShareReport(owner.shareActivity);
	}
}
