/*
 * On any editor action in the search box, loads a mobile video search page with the typed text
 * placed after its search fragment.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.telmevia.tv.activity.SearchActivity;

public class SearchEditorActionListener implements
		TextView.OnEditorActionListener {

	final SearchActivity searchActivity;

	public SearchEditorActionListener(SearchActivity searchActivity) {
		this.searchActivity = searchActivity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// The text is appended as typed, without URL encoding, e.g. typing abc ends the URL in
		// #search=abc.
		SearchActivity
				.getWebView(searchActivity)
				.loadUrl(
						"http://m.baidu.com/video#search="
								+ SearchActivity.getSearchEdit(searchActivity)
										.getText().toString());
		// Returning false leaves the event unconsumed, so default handling still runs.
		return false;
	}
}
