/*
 * Keeps a category row's title view, stored in the row tag so rebinding skips the lookup.
 */
package unnamed;

import android.widget.TextView;

public final class CategoryChildHolder {

	final CategoryAdapter adapter;

	public CategoryChildHolder(CategoryAdapter adapter) {
		this.adapter = adapter;
	}

	public TextView childTitle;
}
