/*
 * Feeds a sectioned list with a single header row followed by one row per category, so flat
 * position 0 is the header and positions 1 to n map to items 0 to n-1 through the position math of
 * SectionedListAdapter. Header and child rows each inflate their own layout once and keep a holder
 * in the view tag, so a recycled row only has its text reset.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telmevia.tv.R;

import java.util.ArrayList;

public class CategoryAdapter extends SectionedListAdapter {

	private LayoutInflater inflater;
	/**
	 * Holds CategoryItem objects; each element is cast on bind, so any other element type fails in
	 * getChildView.
	 */
	private ArrayList items;

	public CategoryAdapter(Context context, ArrayList items) {

		this.inflater = LayoutInflater.from(context);
		this.items = items;
	}

	@Override
	public int getGroupCount() {

		return 1;
	}

	@Override
	public int getChildCount(int groupPosition) {

		// Only group 0 exists because getGroupCount returns 1, so the result here is the item
		// count; an empty list yields just the header row.
		return groupPosition == 1 ? 0 : items.size();
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {

		return items.get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {

		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			View convertView, ViewGroup parent) {
		CategoryChildHolder childHolder;
		if (convertView == null) {
			childHolder = new CategoryChildHolder(this);
			convertView = inflater
					.inflate(R.layout.item_slidingmenu, null);
			childHolder.childTitle = (TextView) convertView
					.findViewById(R.id.list_header_label);
			convertView.setTag(childHolder);
		} else {
			childHolder = (CategoryChildHolder) convertView.getTag();
		}
		CategoryItem item = (CategoryItem) items.get(childPosition);
		childHolder.childTitle.setText(item.getCategoryName());
		return convertView;
	}

	@Override
	public View getGroupView(int groupPosition, View convertView,
			ViewGroup parent) {
		CategoryHeaderHolder headerHolder;
		if (convertView == null) {
			headerHolder = new CategoryHeaderHolder(this);
			convertView = inflater.inflate(
					R.layout.item_slidingmenu_section, null);
			headerHolder.headerTitle = (TextView) convertView
					.findViewById(R.id.category_header_title);
			convertView.setTag(headerHolder);
		} else {
			headerHolder = (CategoryHeaderHolder) convertView.getTag();
		}
		// The header shows the same fixed label whatever groupPosition is.
		headerHolder.headerTitle.setText("分类");
		return convertView;
	}
}
