package unnamed;

import com.telmevia.tv.initialize.InitializeActivity;

public class WelcomeStartCallback extends ResponseHandler {

	final InitializeActivity activity;

	public WelcomeStartCallback(InitializeActivity activity) {
		this.activity = activity;
	}

	/**
	 * The response body is ignored, and the home screen always opens, also without network.
	 */
	@Override
	public void handleResponse(String res) {
		InitializeActivity.openMain(activity);
	}

	@Override
	public void handleError(Throwable error) {
		InitializeActivity.openMain(activity);
	}
}
