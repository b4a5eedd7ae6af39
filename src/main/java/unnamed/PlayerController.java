package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import io.vov.vitamio.widget.VideoView;

/**
 * The views that cover the player while it loads. Running it starts playback and uncovers the
 * player, so it must run on the UI thread.
 */
public class PlayerController implements Runnable {

	private final RelativeLayout cover;
	private final ImageView poster;
	private final ProgressBar progressBar;
	private final VideoView videoView;

	public PlayerController(RelativeLayout cover, ImageView poster, ProgressBar progressBar, VideoView videoView) {
		this.cover = cover;
		this.poster = poster;
		this.progressBar = progressBar;
		this.videoView = videoView;
	}

	@Override
	public void run() {
		videoView.start();
		cover.setVisibility(View.GONE);
		poster.setVisibility(View.GONE);
		progressBar.setVisibility(View.INVISIBLE);
	}
}
