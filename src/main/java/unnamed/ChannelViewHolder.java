/*
 * Keeps a share cell's icon and label views in the cell tag so a recycled cell is rebound without
 * a lookup.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class ChannelViewHolder {

	final ChannelGridAdapter adapter;

	public ChannelViewHolder(ChannelGridAdapter adapter) {
		this.adapter = adapter;
	}

	public ImageView icon;
	public TextView title;
}
