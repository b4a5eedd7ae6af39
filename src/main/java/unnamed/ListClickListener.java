/*
 * Forwards a click on the view it is attached to into MultiFunctionListView.onFooterClick for the
 * list view given at construction.
 */
package unnamed;

import android.view.View;

import com.telmevia.tv.controls.multifunctionlistview.MultiFunctionListView;

public class ListClickListener implements View.OnClickListener {

	final MultiFunctionListView listView;

	public ListClickListener(MultiFunctionListView listView) {
		this.listView = listView;
	}

	@Override
	public void onClick(View view) {
		MultiFunctionListView.onFooterClick(listView);
	}
}
