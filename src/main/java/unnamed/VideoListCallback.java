/*
 * Handles the reply to a video list request: a success reply is handed off for parsing together
 * with the fragment's list, adapter and views, while a failure reply or a network error resets the
 * list's loading state and reports the problem.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

class VideoListCallback extends ResponseHandler {

	final VideoListFragment fragment;

	VideoListCallback(VideoListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleResponse(String res) {
		// A result other than success or failure leaves the progress bar and the pull states as
		// they are.
		String result = ApiClient.getField(res, "result");
		if (result.equals("success")) {
			SelectionParams params = new SelectionParams(fragment.items,
					fragment.adapter, fragment.listView, fragment.progressBar,
					false);
			new ResponseParseTask(res, params, fragment.isRefresh).start();
		} else if (result.equals("failure")) {
			// getActivity returns null once the fragment is detached; its views are then left
			// alone and no dialog is shown.
			if (fragment.getActivity() != null) {
				// As in handleError: refresh on, load-more off, so a failed load-more skips no page.
				fragment.progressBar.setVisibility(View.GONE);
				fragment.listView.stopRefresh();
				fragment.listView.stopLoadMore();
				fragment.listView.setPullRefreshEnable(true);
				fragment.listView.setPullLoadEnable(false);
				String errorMsg = ApiClient.getField(res, "error_msg");
				ApiClient.buildDialog(fragment.getActivity(),
						"出现错误——\n错误信息:" + errorMsg, false).create().show();
			}
		}
	}

	@Override
	public void handleError(Throwable error) {
		if (fragment.getActivity() != null) {
			fragment.progressBar.setVisibility(View.GONE);
			fragment.listView.stopRefresh();
			fragment.listView.stopLoadMore();
			fragment.listView.setPullRefreshEnable(true);
			fragment.listView.setPullLoadEnable(false);
			Toast.makeText(fragment.getActivity(),
					"网络异常，也许您没有连接网络?\n请检查网络后下拉刷新", Toast.LENGTH_LONG).show();
		}
	}
}
