/*
 * Favourite menu click: it asks VideoActivity to send the collect request, closes the dropdown and
 * flips the activity's menu-showing flag.
 */
package unnamed;

import android.view.View;

import com.telmevia.tv.activity.VideoActivity;

public class VideoToggleListener implements View.OnClickListener{

	final VideoActivity videoActivity;

	public VideoToggleListener(VideoActivity videoActivity) {
		this.videoActivity = videoActivity;
	}

	@Override
	public void onClick(View v) {
		VideoActivity.requestCollect(videoActivity);
		VideoActivity.getDropdownWindow(videoActivity).dismiss();
		// The flag is toggled, not cleared, so it has to already read true when the dropdown is
		// open.
		VideoActivity.setMenuShowing(videoActivity,!VideoActivity.isMenuShowing(videoActivity));
	}
}
