package unnamed;

import com.telmevia.tv.activity.WelcomeActivity;

public class WelcomeStartCallback extends ResponseHandler {

	final WelcomeActivity activity;

	public WelcomeStartCallback(WelcomeActivity activity) {
		this.activity = activity;
	}

	/**
	 * The response body is ignored, and the home screen always opens.
	 */
	@Override
	public void onResponse(String res) {
		WelcomeActivity.openHome(activity);
	}
}
