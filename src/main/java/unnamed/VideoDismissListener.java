/*
 * Click listener that closes VideoActivity's share menu window.
 */
package unnamed;

import android.view.View;

import com.telmevia.tv.activity.VideoActivity;

public class VideoDismissListener implements View.OnClickListener {

	final VideoActivity videoActivity;

	public VideoDismissListener(VideoActivity videoActivity) {
		this.videoActivity = videoActivity;
	}

	@Override
	public void onClick(View v) {
		VideoActivity.getShareMenuWindow(videoActivity).dismiss();
	}
}
