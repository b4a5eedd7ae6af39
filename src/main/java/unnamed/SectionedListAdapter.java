/*
 * Flattens groups of children into one list where each group takes a header row followed by its
 * children, so position queries walk the groups summing childCount + 1 until they reach the one
 * holding the position. Subclasses supply group and child data and views; this class derives
 * counts, item lookups and view types. Group count, child counts and per-position results are
 * cached until notifyDataSetChanged or notifyDataSetInvalidated clears them, so a subclass whose
 * data changes must call one of them.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class SectionedListAdapter extends BaseAdapter implements
		SectionedAdapter {

	public abstract int getGroupCount();

	public abstract int getChildCount(int groupPosition);

	public abstract Object getChild(int groupPosition, int childPosition);

	public abstract long getChildId(int groupPosition, int childPosition);

	public abstract View getGroupView(int groupPosition, View convertView,
			ViewGroup parent);

	public abstract View getChildView(int groupPosition, int childPosition,
			View convertView, ViewGroup parent);

	/**
	 * Both are private statics left at zero, so every group and every child reports type 0 before
	 * the offset applied in getItemViewType.
	 */
	private static int groupViewType = 0;

	private static int childViewType = 0;

	public int getChildViewType(int groupPosition, int childPosition) {
		return childViewType;
	}

	public int getChildViewTypeCount() {
		return 1;
	}

	public int getGroupViewTypeCount() {
		return 1;
	}

	@Override
	public int getGroupViewType(int position) {
		return groupViewType;
	}

	private SparseArray groupIndexCache = new SparseArray();

	private SparseArray childIndexCache = new SparseArray();

	private SparseArray childCountCache = new SparseArray();

	/**
	 * -1 marks the total as unknown; it and groupCount are recomputed on next use after a notify
	 * call.
	 */
	private int itemCount = -1;

	private int groupCount = -1;

	@Override
	public final boolean isGroupPosition(int position) {
		// Example with child counts 2 and 3: headers sit at 0 and 3, so 3 returns true and 4
		// false; a position past the end also returns false. This walk does not use the position
		// caches.
		int index = 0;
		for (int groupIndex = 0; groupIndex < cachedGroupCount(); groupIndex++) {
			if (position == index) {
				return true;
			}
			if (position < index) {
				return false;
			}
			index += childCountOfGroup(groupIndex) + 1;
		}
		return false;
	}

	@Override
	public final int getGroupForPosition(int position) {
		Integer cached = (Integer) groupIndexCache.get(position);
		if (cached != null) {
			return cached;
		}
		int offset = 0;
		for (int groupIndex = 0; groupIndex < cachedGroupCount(); groupIndex++) {
			int childCount = childCountOfGroup(groupIndex);
			int nextOffset = offset + childCount + 1;
			if (position >= offset && position < nextOffset) {
				groupIndexCache.put(position, groupIndex);
				return groupIndex;
			}
			offset = nextOffset;
		}
		// A position outside every group falls back to group 0 and is not cached.
		return 0;
	}

	public int getChildIndex(int position) {
		Integer cached = (Integer) childIndexCache.get(position);
		if (cached != null) {
			return cached;
		}
		int offset = 0;
		for (int groupIndex = 0; groupIndex < cachedGroupCount(); groupIndex++) {
			int childCount = childCountOfGroup(groupIndex);
			int nextOffset = offset + childCount + 1;
			if (position >= offset && position < nextOffset) {
				// Subtracting one skips the header row, so a header position yields -1; with
				// counts 2 and 3, position 5 yields child 1 of group 1.
				int childIndex = (position - offset) - 1;
				childIndexCache.put(position, childIndex);
				return childIndex;
			}
			offset = nextOffset;
		}
		return 0;
	}

	@Override
	public final int getCount() {
		if (itemCount >= 0) {
			return itemCount;
		}
		int count = 0;
		for (int groupIndex = 0; groupIndex < cachedGroupCount(); groupIndex++) {
			int groupChildCount = childCountOfGroup(groupIndex);
			count += groupChildCount + 1;
		}
		itemCount = count;
		return count;
	}

	@Override
	public final Object getItem(int position) {
		int groupPosition = getGroupForPosition(position);
		int childPosition = getChildIndex(position);
		return getChild(groupPosition, childPosition);
	}

	@Override
	public final long getItemId(int position) {
		int groupPosition = getGroupForPosition(position);
		int childPosition = getChildIndex(position);
		return getChildId(groupPosition, childPosition);
	}

	@Override
	public final int getItemViewType(int position) {
		if (isGroupPosition(position)) {
			// Header types are shifted past the child types: with one type each, children return 0
			// and headers 1 + 0 = 1, matching a getViewTypeCount of 2.
			return getGroupViewTypeCount()
					+ getGroupViewType(getGroupForPosition(position));
		}
		return getChildViewType(getGroupForPosition(position),
				getChildIndex(position));
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// Header rows go to getGroupView, so getChildView is not asked for the -1 index a header
		// position maps to.
		if (isGroupPosition(position)) {
			int groupPosition = getGroupForPosition(position);
			return getGroupView(groupPosition, convertView, parent);
		}
		int groupPosition = getGroupForPosition(position);
		int childPosition = getChildIndex(position);
		return getChildView(groupPosition, childPosition, convertView, parent);
	}

	@Override
	public final int getViewTypeCount() {
		return getGroupViewTypeCount() + getChildViewTypeCount();
	}

	@Override
	public void notifyDataSetChanged() {
		// Every cache is cleared before observers are told, so the list rebuilds from fresh counts
		// rather than stale ones.
		groupIndexCache.clear();
		childIndexCache.clear();
		childCountCache.clear();
		itemCount = -1;
		groupCount = -1;
		super.notifyDataSetChanged();
	}

	@Override
	public void notifyDataSetInvalidated() {
		groupIndexCache.clear();
		childIndexCache.clear();
		childCountCache.clear();
		itemCount = -1;
		groupCount = -1;
		super.notifyDataSetInvalidated();
	}

	private int cachedGroupCount() {
		if (groupCount < 0) {
			groupCount = getGroupCount();
			return groupCount;
		}
		return groupCount;
	}

	private int childCountOfGroup(int position) {
		Integer cached = (Integer) childCountCache.get(position);
		if (cached != null) {
			return cached;
		}
		int childCount = getChildCount(position);
		childCountCache.put(position, childCount);
		return childCount;
	}
}
