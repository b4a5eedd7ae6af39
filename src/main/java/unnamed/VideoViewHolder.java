/*
 * Keeps a video row's container, thumbnail and two text views in the row tag so VideoListAdapter
 * rebinds recycled rows without a lookup.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class VideoViewHolder {

	final VideoListAdapter adapter;

	public VideoViewHolder(VideoListAdapter adapter) {
		this.adapter = adapter;
	}

	public TextView titleView;
	public TextView subtitleView;
	public LinearLayout container;
	public ImageView thumb;
}
