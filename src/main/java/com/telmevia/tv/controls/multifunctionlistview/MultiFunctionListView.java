/*
 * Drags while the first row is visible resize the pull header's container at 1/PULL_RATIO of the
 * finger travel, and the hint switches between normal and ready at headerHeight. Releasing past
 * that height enters the refreshing state and calls onRefresh; the caller ends it with
 * stopRefresh. The footer is added on the first setAdapter call, and load-more runs through
 * startLoadMore, guarded by the loading flag until stopLoadMore. The list is its own scroll
 * listener and forwards events to the caller's listener, and dispatchDraw paints the pinned group
 * header after the rows.
 */
package com.telmevia.tv.controls.multifunctionlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telmevia.tv.R;

import unnamed.ListClickListener;
import unnamed.ListLayoutListener;
import unnamed.ListScrollListener;
import unnamed.PullRefreshListener;
import unnamed.SectionedAdapter;

/**
 * ListView with a pull-to-refresh header (always the first header view, so adapter rows start at
 * position 1), a tap-to-load-more footer and an optional pinned section header for a
 * SectionedAdapter.
 */
public class MultiFunctionListView extends ListView implements AbsListView.OnScrollListener {

	/**
	 * The finger's travel is divided by this to get header growth. A 90 px drag adds 50 px.
	 */
	private static final float PULL_RATIO = 1.8f;

	/**
	 * NORMAL shows the pull hint, READY means a release now refreshes, and REFRESHING shows the
	 * progress bar until stopRefresh.
	 */
	private static final int STATE_NORMAL = 0;
	private static final int STATE_READY = 1;
	private static final int STATE_REFRESHING = 2;

	/**
	 * The layout height of this parent of headerContent is the header's visible height, so 0 hides
	 * the header completely.
	 */
	private View headerContainer;
	private View headerContent;
	private TextView headerHint;
	private ProgressBar headerProgress;
	/**
	 * This is the release threshold for a refresh, and also the height a refreshing header settles
	 * at.
	 */
	private int headerHeight;
	private int headerState = STATE_NORMAL;
	private boolean pullRefreshEnabled = true;

	private View footerView;
	private View footerContent;
	private TextView footerHint;
	private ProgressBar footerProgress;
	private boolean footerAdded;
	private boolean pullLoadEnabled;
	/**
	 * True from startLoadMore until stopLoadMore or setPullLoadEnable(true). It keeps repeated
	 * footer taps from requesting the same page twice.
	 */
	private boolean loading;

	/**
	 * Raw y of the previous touch event, or -1 when no gesture is being tracked.
	 */
	private float lastY = -1;
	/**
	 * Set once a move in the current gesture has resized the header.
	 */
	private boolean pulled;
	private PullRefreshListener refreshListener;
	private OnScrollListener userScrollListener;

	private boolean pinSection;
	/**
	 * Kept between draws and handed back to getGroupView as the view to reuse.
	 */
	private View pinnedView;

	public MultiFunctionListView(Context context) {
		super(context);
		init(context);
	}

	public MultiFunctionListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public MultiFunctionListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View header = inflater.inflate(R.layout.refreshlistview_header, null);
		headerContent = header.findViewById(R.id.header_content);
		headerContainer = (View) headerContent.getParent();
		headerHint = (TextView) header.findViewById(R.id.header_hint_text);
		headerProgress = (ProgressBar) header.findViewById(R.id.header_progressbar);
		// The layout's fixed height until ListLayoutListener reports the laid-out one.
		headerHeight = headerContent.getLayoutParams().height;
		// The header is added in init, before any other header or adapter, so it is always list
		// position 0. Passing false makes it unselectable.
		addHeaderView(header, null, false);
		footerView = inflater.inflate(R.layout.refreshview_footer, null);
		footerContent = footerView.findViewById(R.id.footer_content);
		footerHint = (TextView) footerView.findViewById(R.id.footer_hint_text);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.footer_progressbar);
		// This must go through super, because the override below only stores the caller's
		// listener.
		super.setOnScrollListener(this);
		getViewTreeObserver().addOnGlobalLayoutListener(new ListLayoutListener(this));
	}

	public static void setHeaderHeight(MultiFunctionListView listView, int height) {
		// A 0 means the header was not laid out yet; the layout's height is kept then.
		if (height > 0) {
			listView.headerHeight = height;
		}
	}

	public static View getHeaderView(MultiFunctionListView listView) {
		return listView.headerContent;
	}

	public static void onFooterClick(MultiFunctionListView listView) {
		listView.startLoadMore();
	}

	public void setOnRefreshListener(PullRefreshListener listener) {
		refreshListener = listener;
	}

	public void setPinSection(boolean enable) {
		pinSection = enable;
		invalidate();
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The flag ensures a second setAdapter call does not add a second footer.
		if (!footerAdded) {
			footerAdded = true;
			addFooterView(footerView, null, false);
		}
		super.setAdapter(adapter);
	}

	@Override
	public void setOnScrollListener(OnScrollListener listener) {
		userScrollListener = listener;
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnabled = enable;
		// INVISIBLE hides the content but keeps its space; collapsing the container is what
		// removes that space.
		headerContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
		if (!enable) {
			setVisibleHeight(0);
		}
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoadEnabled = enable;
		if (enable) {
			// Clearing loading here lets the footer accept taps again even if stopLoadMore was
			// never called.
			loading = false;
			setFooterLoading(false);
			footerContent.setVisibility(View.VISIBLE);
			footerContent.setOnClickListener(new ListClickListener(this));
		} else {
			footerContent.setVisibility(View.GONE);
			footerContent.setOnClickListener(null);
		}
	}

	public void stopRefresh() {
		// This acts only while refreshing. A header that is merely pulled out is left as it is.
		if (headerState == STATE_REFRESHING) {
			setHeaderState(STATE_NORMAL);
			setVisibleHeight(0);
		}
	}

	public void stopLoadMore() {
		if (loading) {
			loading = false;
			setFooterLoading(false);
		}
	}

	private void startLoadMore() {
		if (!pullLoadEnabled || loading) {
			return;
		}
		loading = true;
		setFooterLoading(true);
		// Without a listener, the footer keeps showing the loading text until stopLoadMore.
		if (refreshListener != null) {
			refreshListener.onLoadMore();
		}
	}

	private void setFooterLoading(boolean on) {
		footerHint.setText(on ? R.string.header_refresh_loading_text
				: R.string.footer_loadmore_normal_text);
		footerProgress.setVisibility(on ? View.VISIBLE : View.GONE);
	}

	private void setHeaderState(int state) {
		headerState = state;
		headerProgress.setVisibility(state == STATE_REFRESHING ? View.VISIBLE : View.GONE);
		headerHint.setText(state == STATE_REFRESHING ? R.string.header_refresh_loading_text
				: state == STATE_READY ? R.string.header_refresh_ready_text
				: R.string.header_refresh_normal_text);
	}

	private int getVisibleHeight() {
		return headerContainer.getLayoutParams().height;
	}

	private void setVisibleHeight(int height) {
		ViewGroup.LayoutParams params = headerContainer.getLayoutParams();
		// Negative heights are clamped. For example, a visible height of 20 plus a delta of -33
		// gives -13, which becomes 0.
		params.height = Math.max(0, height);
		headerContainer.setLayoutParams(params);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// If ACTION_DOWN was not seen, tracking starts from this event, so its delta is 0.
		if (lastY == -1) {
			lastY = ev.getRawY();
		}
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			pulled = false;
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			// Resizing happens only with the header row at the top, and only while the header is
			// already showing or the finger moves down. That way upward drags can shrink the
			// header but never open it.
			if (pullRefreshEnabled && getFirstVisiblePosition() == 0
					&& (getVisibleHeight() > 0 || deltaY > 0)) {
				setVisibleHeight(getVisibleHeight() + (int) (deltaY / PULL_RATIO));
				if (headerState != STATE_REFRESHING) {
					// With headerHeight 120, a visible height of 130 gives READY, and shrinking
					// back to 110 gives NORMAL.
					setHeaderState(getVisibleHeight() > headerHeight ? STATE_READY : STATE_NORMAL);
				}
				// Keeps the list anchored on the header row while it changes height.
				setSelection(0);
				pulled = true;
				// Consuming the move keeps ListView from scrolling during the same drag.
				return true;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			lastY = -1;
			if (pulled) {
				// A pull is a scroll, not a tap on the row where it began.
				ev.setAction(MotionEvent.ACTION_CANCEL);
			}
			// If the header row has scrolled away, the release leaves the header as it is.
			if (getFirstVisiblePosition() == 0) {
				if (pullRefreshEnabled && getVisibleHeight() > headerHeight
						&& headerState != STATE_REFRESHING) {
					setHeaderState(STATE_REFRESHING);
					if (refreshListener != null) {
						refreshListener.onRefresh();
					}
				}
				// If not refreshing, the header collapses; if refreshing, it snaps back to
				// headerHeight. For example, a release at 200 with headerHeight 120 starts a
				// refresh and leaves 120 px showing.
				if (headerState != STATE_REFRESHING) {
					setVisibleHeight(0);
				} else if (getVisibleHeight() > headerHeight) {
					setVisibleHeight(headerHeight);
				}
			}
			break;
		}
		// Up and cancel events still reach ListView so it can end its own gesture handling.
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (userScrollListener != null) {
			userScrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		if (userScrollListener != null) {
			userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
			// ListScrollListener instances also get this list after every scroll callback.
			if (userScrollListener instanceof ListScrollListener) {
				((ListScrollListener) userScrollListener).onScrollTarget(this);
			}
		}
	}

	/**
	 * Draws the group header of the first visible adapter row over the top of the list, pushed up
	 * by the next group's header row as it reaches the top.
	 */
	@Override
	protected void dispatchDraw(Canvas canvas) {
		// The rows are drawn first so the pinned header is painted over them.
		super.dispatchDraw(canvas);
		ListAdapter wrapped = getAdapter();
		// Once header or footer views are added, ListView wraps the adapter, so the
		// SectionedAdapter sits inside.
		if (wrapped instanceof HeaderViewListAdapter) {
			wrapped = ((HeaderViewListAdapter) wrapped).getWrappedAdapter();
		}
		if (!pinSection || !(wrapped instanceof SectionedAdapter) || getChildCount() == 0) {
			return;
		}
		SectionedAdapter adapter = (SectionedAdapter) wrapped;
		// This shifts a list position to an adapter index: with one header view, first visible
		// position 5 is adapter row 4.
		int position = getFirstVisiblePosition() - getHeaderViewsCount();
		// Nothing is pinned while the header or footer is on top, or while a group row is fully in
		// view, since that row already shows its header.
		if (position < 0 || position >= adapter.getCount()
				|| (adapter.isGroupPosition(position) && getChildAt(0).getTop() >= 0)) {
			return;
		}
		pinnedView = adapter.getGroupView(adapter.getGroupForPosition(position), pinnedView, this);
		ViewGroup.LayoutParams params = pinnedView.getLayoutParams();
		// A positive layout height is used exactly; otherwise the view measures to its own
		// content.
		int heightSpec = params != null && params.height > 0
				? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
				: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		pinnedView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), heightSpec);
		int height = pinnedView.getMeasuredHeight();
		pinnedView.layout(0, 0, getWidth(), height);
		int offset = 0;
		// Following rows are scanned until one starts below the pinned view. A group row found
		// first pushes the pin up: with height 60 and that row's top at 40, the offset is -20.
		for (int i = 1; i < getChildCount() && position + i < adapter.getCount(); i++) {
			int top = getChildAt(i).getTop();
			if (top >= height) {
				break;
			}
			if (adapter.isGroupPosition(position + i)) {
				offset = top - height;
				break;
			}
		}
		// Saving and restoring the canvas keeps the translation from affecting later drawing.
		canvas.save();
		canvas.translate(0, offset);
		pinnedView.draw(canvas);
		canvas.restore();
	}
}
