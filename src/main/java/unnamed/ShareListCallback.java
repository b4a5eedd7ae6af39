package unnamed;

import android.view.View;
import android.widget.Toast;

/**
 * Handles the share-list reply for one ShareListFragment.
 */
class ShareListCallback extends ResponseHandler {
    final ShareListFragment fragment;

    ShareListCallback(ShareListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleResponse(String response) {
        String result = ApiClient.getField(response, "result");
        // A null result throws here. Results other than "success" and "failure" change nothing.
        if (result.equals("success")) {
            // Parsing is handed to ResponseParseTask, with the views it fills and whether this was
            // a refresh.
            SelectionParams params = new SelectionParams(fragment.items,
                    fragment.adapter, fragment.listView,
                    fragment.progressBar, false);
            new ResponseParseTask(response, params, fragment.isRefreshing).start();
        } else if (result.equals("failure") && fragment.getActivity() != null) {
            // Skipped once the fragment is detached, as in handleError. Both indicators are
            // stopped, since either kind of load may have sent this request, and the list goes
            // back to its first-page state, so a failed load-more leaves no page skipped.
            fragment.progressBar.setVisibility(View.GONE);
            fragment.listView.stopRefresh();
            fragment.listView.stopLoadMore();
            fragment.listView.setPullRefreshEnable(true);
            fragment.listView.setPullLoadEnable(false);
            String errorMsg = ApiClient.getField(response, "error_msg");
            ApiClient.buildDialog(fragment.getActivity(),
                    "出现错误——\n错误信息:" + errorMsg, false).create().show();
        }
    }

    @Override
    public void handleError(Throwable error) {
        // Skipped once the fragment is detached, because the toast needs an activity.
        if (fragment.getActivity() != null) {
            fragment.progressBar.setVisibility(View.GONE);
            fragment.listView.stopRefresh();
            fragment.listView.stopLoadMore();
            // Puts the list back in its first-page state so the user can pull to retry, as the
            // toast asks.
            fragment.listView.setPullRefreshEnable(true);
            fragment.listView.setPullLoadEnable(false);
            Toast.makeText(fragment.getActivity(),
                    "网络异常，也许您没有连接网络?\n请检查网络后下拉刷新",
                    Toast.LENGTH_LONG).show();
        }
    }
}
