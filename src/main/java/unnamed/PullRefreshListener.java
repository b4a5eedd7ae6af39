package unnamed;

/**
 * Callbacks of MultiFunctionListView: onRefresh when the header is pulled and released,
 * onLoadMore when the footer is tapped.
 */
public interface PullRefreshListener {

	void onRefresh();

	void onLoadMore();
}
