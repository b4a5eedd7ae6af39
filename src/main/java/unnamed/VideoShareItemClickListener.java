/*
 * When a share menu item is tapped, it pauses the video, closes the share menu and opens
 * ShareActivity with the item's label and the video's title, play URL, image URL and id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.telmevia.tv.R;
import com.telmevia.tv.activity.ShareActivity;
import com.telmevia.tv.activity.VideoActivity;

public class VideoShareItemClickListener implements
		AdapterView.OnItemClickListener {

	final VideoActivity videoActivity;

	public VideoShareItemClickListener(VideoActivity videoActivity) {
		this.videoActivity = videoActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Paused first, so playback does not continue behind the share screen.
		VideoActivity.getVideoView(videoActivity).pause();
		// The label comes from the tapped row's textView rather than from position, so it always
		// matches what the row shows.
		String sharetitle = ((TextView) view
				.findViewById(R.id.textView)).getText()
				.toString();
		Intent intent = new Intent();
		intent.setClass(videoActivity, ShareActivity.class);
		intent.putExtra("sharetitle", sharetitle);
		// The type text is fixed for every item; only sharetitle differs between rows.
		intent.putExtra("type", "分享视频");
		intent.putExtra("videoinfo", VideoActivity.getVideoTitle(videoActivity));
		intent.putExtra("videourl", VideoActivity.getPlayUrl(videoActivity));
		intent.putExtra("img_url", VideoActivity.getImgUrl(videoActivity));
		intent.putExtra("video_id", VideoActivity.getVideoId(videoActivity));
		// The menu is closed before the new screen starts, so it is not showing on return.
		VideoActivity.getShareMenuWindow(videoActivity).dismiss();
		videoActivity.startActivity(intent);
	}
}
