/*
 * Supplies a grid of fixed share targets, each shown as an icon with a label. The two arrays are
 * parallel, so index i pairs iconIds[i] with labels[i], and cells are reused through a holder kept
 * in the view tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevia.tv.R;

public class ChannelGridAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Integer[] iconIds;
	private String[] labels;

	public ChannelGridAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
		this.iconIds = new Integer[] { R.drawable.icon_channel_sina,
				R.drawable.icon_channel_wx_friend,
				R.drawable.icon_channel_wx_cct };
		this.labels = new String[] { "新浪微博", "微信好友", "微信朋友圈" };
	}

	@Override
	public int getCount() {
		// The count comes from iconIds alone, so labels must have at least as many entries or
		// getView fails at labels[position].
		return iconIds.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the cell's drawable resource id, not its label.
		return iconIds[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChannelViewHolder holder;
		if (convertView == null) {
			holder = new ChannelViewHolder(this);
			convertView = inflater
					.inflate(R.layout.item_sharegrid, null);
			holder.icon = (ImageView) convertView.findViewById(R.id.imageView);
			holder.title = (TextView) convertView
					.findViewById(R.id.textView);
			convertView.setTag(holder);
		} else {
			holder = (ChannelViewHolder) convertView.getTag();
		}
		holder.icon.setImageResource(iconIds[position]);
		holder.title.setText(labels[position]);
		return convertView;
	}

}
