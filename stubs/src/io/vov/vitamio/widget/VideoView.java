// Stand-in for Vitamio's VideoView. Not the real library: it is Android's own VideoView with the
// extra calls the app makes, handing Vitamio-style listeners on to the Android ones.
package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;

import io.vov.vitamio.MediaPlayer;

public class VideoView extends android.widget.VideoView {

	/** Fits the video into the view, keeping its ratio: the one layout mode this stand-in has. */
	public static final int VIDEO_LAYOUT_SCALE = 1;

	private int videoQuality = MediaPlayer.VIDEOQUALITY_MEDIUM;
	private float videoAspectRatio;
	private float layoutAspectRatio;

	public VideoView(Context context) {
		super(context);
	}

	public VideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public VideoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setVideoQuality(int quality) {
		videoQuality = quality;
	}

	public int getVideoQuality() {
		return videoQuality;
	}

	/** Width over height of the prepared video, or 16:9 while it is not known. */
	public float getVideoAspectRatio() {
		return videoAspectRatio > 0 ? videoAspectRatio : 16f / 9;
	}

	/**
	 * Sizes the view to the largest box of the given width/height ratio that fits the space it is
	 * given (a ratio of 0 or less means the video's own). The layout mode is not used.
	 */
	public void setVideoLayout(int layout, float aspectRatio) {
		layoutAspectRatio = aspectRatio > 0 ? aspectRatio : getVideoAspectRatio();
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (layoutAspectRatio > 0) {
			int width = getMeasuredWidth();
			int height = (int) (width / layoutAspectRatio);
			if (height > getMeasuredHeight()) {
				height = getMeasuredHeight();
				width = (int) (height * layoutAspectRatio);
			}
			setMeasuredDimension(width, height);
		}
	}

	private void readVideoSize(android.media.MediaPlayer mp) {
		if (mp != null && mp.getVideoWidth() > 0 && mp.getVideoHeight() > 0) {
			videoAspectRatio = mp.getVideoWidth() / (float) mp.getVideoHeight();
		}
	}

	public void setOnPreparedListener(final MediaPlayer.OnPreparedListener listener) {
		super.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(android.media.MediaPlayer mp) {
				readVideoSize(mp);
				if (listener != null) {
					listener.onPrepared(new MediaPlayer(mp));
				}
			}
		});
	}

	public void setOnInfoListener(final MediaPlayer.OnInfoListener listener) {
		super.setOnInfoListener(new android.media.MediaPlayer.OnInfoListener() {
			@Override
			public boolean onInfo(android.media.MediaPlayer mp, int what, int extra) {
				return listener != null && listener.onInfo(new MediaPlayer(mp), what, extra);
			}
		});
	}
}
