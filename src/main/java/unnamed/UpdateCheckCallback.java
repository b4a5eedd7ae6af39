package unnamed;

import android.content.Intent;

import com.telmevia.tv.activity.MainActivity;
import com.telmevia.tv.initialize.InitializeActivity;

public class UpdateCheckCallback extends ResponseHandler {

	final InitializeActivity activity;

	Intent nextIntent = null;

	public UpdateCheckCallback(InitializeActivity activity) {
		this.activity = activity;
	}

	/**
	 * Blocks the calling thread for 1.5 s. It launches only if a response has set nextIntent. With
	 * update "1", nextIntent stays null and the alert is shown instead; a failure reply goes on.
	 */
	@Override
	public void waitAndLaunch() {
		try {
			Thread.sleep(1500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		if (nextIntent != null) {
			activity.startActivity(nextIntent);
			activity.finish();
		}
	}

	@Override
	public void handleResponse(String res) {
		String result = ApiClient.getField(res, "result");
		String update = ApiClient.getField(res, "update");
		if (result.equals("success")) {
			if (update.equals("1")) {
				String msg = ApiClient.getField(res, "msg");
				String url = ApiClient.getField(res, "url");
				ApiClient.createAlert(activity, msg, url).create().show();
			} else if (update.equals("0")) {
				nextIntent = InitializeActivity.getNextIntent(activity);
			}
		} else {
			nextIntent = InitializeActivity.getNextIntent(activity);
		}
	}

	/**
	 * When the update check fails, this goes straight to MainActivity.
	 */
	@Override
	public void handleError(Throwable error) {
		ApiClient.showToast(activity.getBaseContext(), "无法获取更新信息，请检查您的网络");
		nextIntent = new Intent();
		nextIntent.setClass(activity, MainActivity.class);
	}
}
