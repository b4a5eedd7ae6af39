/*
 * Handles the reply to a favourite toggle. On success it flips the is-collected flag between "0"
 * and "1" and swaps the icon to match; on failure it shows the server's error in a dialog.
 */
package unnamed;

import android.widget.Toast;

import com.telmevia.tv.R;
import com.telmevia.tv.activity.VideoActivity;

/**
 * 点击收藏图标的请求回调方法
 * 
 */
public class VideoFavoriteHandler extends ResponseHandler {

	final VideoActivity videoActivity;

	public VideoFavoriteHandler(VideoActivity videoActivity) {
		this.videoActivity = videoActivity;
	}

	@Override
	public void handleResponse(String responseContent) {
		String result = ApiClient.getField(responseContent, "result");
		if (result.equals("success")) {
			// The flag changes only after the server confirms, e.g. "0" becomes "1" with the
			// pressed icon. Any other value leaves both the icon and the flag unchanged.
			if(VideoActivity.getIsCollected(videoActivity).equals("0")){
				VideoActivity.getFavoriteIcon(videoActivity).setImageResource(R.drawable.icon_favorite_pressed);
				VideoActivity.setIsCollected(videoActivity, "1");
			}else if(VideoActivity.getIsCollected(videoActivity).equals("1")){
				VideoActivity.getFavoriteIcon(videoActivity).setImageResource(R.drawable.icon_favorite_normal);
				VideoActivity.setIsCollected(videoActivity, "0");
			}
		} else if (result.equals("failure")) {
			String errorMsg = ApiClient.getField(responseContent, "error_msg");
			ApiClient.buildDialog(
					videoActivity,
					"出现错误——\n错误信息:" + errorMsg, false).create().show();
		}
	}

	@Override
	public void handleError(Throwable error) {
		// On network error the flag and icon keep their previous state.
		Toast.makeText(videoActivity, "网络异常，也许您没有连接网络?",
				Toast.LENGTH_LONG).show();
	}
}
