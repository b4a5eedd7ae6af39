/*
 * Contract for an adapter whose flat positions mix group header rows with child rows, letting
 * callers tell headers apart and find their group.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface SectionedAdapter {

	public abstract int getCount();

	public abstract int getGroupViewType(int groupPosition);

	public abstract int getGroupForPosition(int position);

	public abstract boolean isGroupPosition(int position);

	public abstract View getGroupView(int groupPosition, View convertView,
			ViewGroup parent);
}
