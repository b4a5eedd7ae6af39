/*
 * Extends the list scroll callbacks with onScrollTarget, which receives a trigger view.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

public interface ListScrollListener extends AbsListView.OnScrollListener {

	void onScrollTarget(View triggerView);
}
