/*
 * Captures the header view's height after layout has run, when getHeight returns the measured
 * size, and passes it to setHeaderHeight.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.telmevia.tv.controls.multifunctionlistview.MultiFunctionListView;

public class ListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final MultiFunctionListView listView;

	public ListLayoutListener(MultiFunctionListView listView) {
		this.listView = listView;
	}

	@Override
	public void onGlobalLayout() {
		MultiFunctionListView.setHeaderHeight(listView,
				MultiFunctionListView.getHeaderView(listView).getHeight());
		// Unregistering makes this run once; otherwise it would run again on every later layout
		// pass.
		listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}
}
