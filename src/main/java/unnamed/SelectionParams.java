package unnamed;

import android.widget.ProgressBar;

import com.telmevia.tv.controls.multifunctionlistview.MultiFunctionListView;

import java.util.ArrayList;

/**
 * What a ResponseParseTask fills: the list's items, adapter and views. withCategory puts each
 * video's category name in front of its subtitle.
 */
public class SelectionParams {

	final ArrayList items;
	final VideoListAdapter adapter;
	final MultiFunctionListView listView;
	final ProgressBar progressBar;
	final boolean withCategory;

	public SelectionParams(ArrayList items, VideoListAdapter adapter, MultiFunctionListView listView,
			ProgressBar progressBar, boolean withCategory) {
		this.items = items;
		this.adapter = adapter;
		this.listView = listView;
		this.progressBar = progressBar;
		this.withCategory = withCategory;
	}
}
