package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Starts the video on the UI thread once its view has been counted.
 */
public class VideoLoadTask {

	private final PlayerController controller;

	public VideoLoadTask(PlayerController controller) {
		this.controller = controller;
	}

	public void start() {
		new Handler(Looper.getMainLooper()).post(controller);
	}
}
