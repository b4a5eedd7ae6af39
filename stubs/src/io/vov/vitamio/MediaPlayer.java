// Stand-in for Vitamio's MediaPlayer. Not the real library: it wraps Android's own
// android.media.MediaPlayer and keeps the constants and listener types the app uses.
package io.vov.vitamio;

public class MediaPlayer {

	public static final int VIDEOQUALITY_LOW = -16;
	public static final int VIDEOQUALITY_MEDIUM = 0;
	public static final int VIDEOQUALITY_HIGH = 16;
	public static final int MEDIA_INFO_BUFFERING_START = android.media.MediaPlayer.MEDIA_INFO_BUFFERING_START;
	public static final int MEDIA_INFO_BUFFERING_END = android.media.MediaPlayer.MEDIA_INFO_BUFFERING_END;

	public interface OnPreparedListener {
		void onPrepared(MediaPlayer mp);
	}

	public interface OnInfoListener {
		boolean onInfo(MediaPlayer mp, int what, int extra);
	}

	private final android.media.MediaPlayer player;

	/** player may be null. */
	public MediaPlayer(android.media.MediaPlayer player) {
		this.player = player;
	}

	public android.media.MediaPlayer getPlayer() {
		return player;
	}
}
