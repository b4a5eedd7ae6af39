/*
 * Handles the video request reply. Success hands the player controller to a VideoLoadTask and
 * starts it; failure shows the server's error. A network error shows a message and clears the
 * loading views.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.telmevia.tv.activity.VideoActivity;

/**
 * 视频的回调
 * 
 */
public class VideoResponseHandler extends ResponseHandler {

	final VideoActivity videoActivity;

	public VideoResponseHandler(VideoActivity videoActivity) {
		this.videoActivity = videoActivity;
	}

	@Override
	public void handleResponse(String responseContent) {
		String result = ApiClient.getField(responseContent, "result");
		if (result.equals("success")) {
			// Nothing else on screen changes here; loading continues in VideoLoadTask.
			new VideoLoadTask(VideoActivity.getPlayerController(videoActivity)).start();
		} else if (result.equals("failure")) {
			String errorMsg = ApiClient.getField(responseContent, "error_msg");
			ApiClient.buildDialog(videoActivity, 
					"出现错误——\n错误信息:" + errorMsg,false).create().show();
		}
	}

	@Override
	public void handleError(Throwable error) {
		Toast.makeText(
				videoActivity,
				"亲，网络有些不给力\n请检查一下网络", Toast.LENGTH_LONG)
				.show();
		// The video view is started anyway, and the player container, poster and progress bar are
		// hidden, so the screen does not stay in the loading state.
		VideoActivity.getVideoView(videoActivity).start();
		VideoActivity.getPlayerContainer(videoActivity).setVisibility(
				View.GONE);
		VideoActivity.getPosterView(videoActivity).setVisibility(View.GONE);
		VideoActivity.getProgressBar(videoActivity).setVisibility(View.INVISIBLE);
	}
}
