/*
 * Keeps the header row's title view in the row tag so a recycled header is relabeled without a
 * lookup.
 */
package unnamed;

import android.widget.TextView;

public final class CategoryHeaderHolder {

	final CategoryAdapter adapter;

	public CategoryHeaderHolder(CategoryAdapter adapter) {
		this.adapter = adapter;
	}

	public TextView headerTitle;
}
