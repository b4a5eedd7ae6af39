/*
 * Click listener that opens the video's source page, taken from VideoActivity.getFromUrl, in an
 * app the user picks.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telmevia.tv.activity.VideoActivity;

public class VideoBrowserListener implements View.OnClickListener{
	
	final VideoActivity videoActivity;

	public VideoBrowserListener(VideoActivity videoActivity) {
		this.videoActivity = videoActivity;
	}
	
	@Override
	public void onClick(View v) {
		Intent browserIntent = new Intent("android.intent.action.VIEW",
				Uri.parse(VideoActivity.getFromUrl(videoActivity)));
		// createChooser shows the picker every time, even if the user has set a default app.
		videoActivity.startActivity(Intent.createChooser(browserIntent,
				"(^_^)请选择浏览器打开网页"));
	}
}
