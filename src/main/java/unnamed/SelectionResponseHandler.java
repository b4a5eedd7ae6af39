package unnamed;

import android.view.View;
import android.widget.Toast;

import com.telmevia.tv.activity.SelectionActivity;

/**
 * 选集请求的回调
 * 
 */
public class SelectionResponseHandler extends ResponseHandler {

	final SelectionActivity selectionActivity;

	public SelectionResponseHandler(SelectionActivity selectionActivity) {
		this.selectionActivity = selectionActivity;
	}

	@Override
	public void handleResponse(String responseContent) {
		String result = ApiClient.getField(responseContent, "result");
		if (result.equals("success")) {
			// Parsing is handed to ResponseParseTask together with the activity's videos, adapter,
			// list view and progress bar.
			SelectionParams params = new SelectionParams(
					SelectionActivity.getVideos(selectionActivity),
					SelectionActivity.getAdapter(selectionActivity),
					SelectionActivity.getListView(selectionActivity),
					SelectionActivity.getProgressBar(selectionActivity), false);
			new ResponseParseTask(responseContent, params,
					SelectionActivity.isRefreshing(selectionActivity)).start();
		} else if (result.equals("failure")) {
			// Both pull indicators and the progress bar are stopped so nothing stays spinning, and
			// the list goes back to its first-page state, so a failed load-more skips no page.
			SelectionActivity.getProgressBar(selectionActivity).setVisibility(View.GONE);
			SelectionActivity.getListView(selectionActivity).stopRefresh();
			SelectionActivity.getListView(selectionActivity).stopLoadMore();
			SelectionActivity.getListView(selectionActivity).setPullRefreshEnable(true);
			SelectionActivity.getListView(selectionActivity).setPullLoadEnable(false);
			String errorMsg = ApiClient.getField(responseContent, "error_msg");
			ApiClient.buildDialog(
					selectionActivity,
					"出现错误——\n错误信息:" + errorMsg, false).create().show();
		}
	}

	@Override
	public void handleError(Throwable error) {
		// Resets the list and re-enables pull-to-refresh so the user can retry after the network
		// returns. Load-more stays off until a page arrives, since its offset already moved on.
		SelectionActivity.getProgressBar(selectionActivity)
				.setVisibility(View.GONE);
		SelectionActivity.getListView(selectionActivity).stopRefresh();
		SelectionActivity.getListView(selectionActivity).stopLoadMore();
		SelectionActivity.getListView(selectionActivity).setPullRefreshEnable(true);
		SelectionActivity.getListView(selectionActivity).setPullLoadEnable(false);
		Toast.makeText(selectionActivity, "网络异常，也许您没有连接网络?",
				Toast.LENGTH_LONG).show();
	}
}
