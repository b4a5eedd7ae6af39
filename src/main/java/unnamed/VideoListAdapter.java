/*
 * Binds VideoItem rows to a layout with a thumbnail and two text lines, reusing inflated rows
 * through a holder in the view tag. Text, color and background come from display state already
 * stored on each item; the thumbnail is fetched through the shared image loader with a listener
 * that fades in each URI only on its first load.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.telmevia.tv.R;

import java.util.ArrayList;

public class VideoListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	/**
	 * The caller's list is held by reference, not copied, so rows added to it appear once
	 * notifyDataSetChanged runs.
	 */
	private ArrayList items;

	private ImageLoadingListener imageListener = new ImageLoadListener();

	public VideoListAdapter(Context context, ArrayList items) {
		this.inflater = LayoutInflater.from(context);
		this.items = items;
		// The image loader is configured here, before any getView call asks it to display an
		// image.
		ImageLoader.getInstance().init(ExitHelper.buildImageLoaderConfig(context));
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		VideoViewHolder holder;
		if (convertView == null) {
			holder = new VideoViewHolder(this);
			convertView = inflater.inflate(R.layout.item_videolist, null);
			holder.container = (LinearLayout) convertView
					.findViewById(R.id.video_container);
			holder.thumb = (ImageView) convertView
					.findViewById(R.id.video_image_view);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.video_list_item_title);
			holder.subtitleView = (TextView) convertView
					.findViewById(R.id.video_list_item_subtitle);
			convertView.setTag(holder);
		} else {
			holder = (VideoViewHolder) convertView.getTag();
		}
		VideoItem item = (VideoItem) items.get(position);
		// Every field is set on each bind, since a recycled row still shows the previous item's
		// text, color and background.
		holder.titleView.setText(item.getTitleText());
		holder.subtitleView.setText(item.getSubtitleText());
		holder.titleView.setTextColor(item.getTextColor());
		holder.subtitleView.setTextColor(item.getTextColor());
		holder.container.setBackgroundResource(item.getBackgroundRes());
		ImageLoader.getInstance().displayImage(item.getImgUrl(), holder.thumb,
				imageListener);
		return convertView;
	}
}
