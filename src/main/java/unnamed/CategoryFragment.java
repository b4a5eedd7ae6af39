/*
 * Drives the sliding menu list. Fixed header rows are built from resource arrays and added before
 * the adapter is set. The server's category list is then requested through CategoryListCallback
 * and shown by CategoryAdapter below them. A click on a header or category row highlights it, puts
 * back the previously highlighted row's background, builds the matching content fragment and hands
 * it to MainActivity.switchContent. The "我的视频" row instead folds or unfolds the three rows after
 * it and rotates its arrow, on systems above API 11. Pull-to-refresh requests the categories
 * again, and loading more is turned off.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telmevia.tv.R;
import com.telmevia.tv.activity.MainActivity;
import com.telmevia.tv.controls.multifunctionlistview.MultiFunctionListView;

import java.util.ArrayList;

public class CategoryFragment extends ListFragment implements PullRefreshListener
{
    MultiFunctionListView listView;

    CategoryAdapter adapter;
    /**
     * Category entries behind the adapter. The catch-all click branch reads a CategoryItem from it
     * by position, so its order must match the rows shown after the headers.
     */
    ArrayList items;
    /**
     * activeRow is the row currently highlighted and activeBackground the background it had
     * before; the next navigating click puts that background back.
     */
    private View selectedRow, activeRow;
    private String categoryId, selectedName;
    private Drawable activeBackground;
    /**
     * Whether the three rows under "我的視频" are shown; false until the first fold toggle, and
     * flipped after each one.
     */
    private Boolean expanded;
    private HomeFragment homeFragment;
    private SettingsFragment settingsFragment;
    private FavoriteFragment favoritesFragment;
    private ShareListFragment shareFragment;
    private SubscriptionFragment historyFragment;
    private VideoListFragment weekHotFragment;
    private VideoListFragment categoryListFragment;

    @Override
    public void onRefresh() {
        requestCategories();
    }

    /**
     * Pull-load is disabled in setupListView, so there is no further page to fetch.
     */
    @Override
    public void onLoadMore() {
    }

    public void initAdapter() {
        items = new ArrayList();
        adapter = new CategoryAdapter(getActivity(), items);
        expanded = false;
    }

    public void setupListView() {
        listView.setPinSection(true);
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        listView.setAdapter(adapter);
    }

    public void bindListeners() {
        listView.setOnRefreshListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Headers are added before setupListView sets the adapter, since older ListView versions
        // reject addHeaderView after setAdapter; onRefresh then starts the first category request.
        listView = (MultiFunctionListView) inflater.inflate(R.layout.fragment_slidingmenu, null);
        initAdapter();
        addCategoryHeaders();
        setupListView();
        bindListeners();
        onRefresh();
        return listView;
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id)
    {
        // Only rows carrying a header label react, and the label text chooses the action below.
        if (view.findViewById(R.id.list_header_label) != null) {
            selectedName = ((TextView) view.findViewById(R.id.list_header_label)).getText().toString();
            selectedRow = view.findViewById(R.id.list_header_layout);

            // The old highlight is cleared on every click except on the fold row, which leaves the
            // current selection lit.
            if (activeRow != null && (!selectedName.equals("我的视频"))) {
                activeRow.setBackgroundDrawable(activeBackground);
            }

            // "我的视频" expands or collapses the three rows below it
            if(selectedName.equals("我的视频") && Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                View[] subRows = new View[3];
                // getChildAt counts only rows on screen, so the adapter position is shifted by the
                // first visible one. For example, a click at position 5 with position 2 at the top
                // gives child 3, and the sub-rows are children 4 to 6, which must be on screen.
                int startIndex = position - listView.getFirstVisiblePosition();
                ImageView headerIcon = (ImageView) view.findViewById(R.id.list_header_arrow);
                RotateAnimation animation;

                for (int i=0; i<3; i++) {
                    subRows[i] = listView.getChildAt(startIndex + i + 1).findViewById(R.id.list_header_layout);
                }
                // One listener is shared by the arrow animation and the three row animations, so
                // its callbacks run four times per toggle.
                ExpandAnimationListener listener = new ExpandAnimationListener(this, view, subRows);

                // Open rows turn the arrow from -180 back to 0 and closed rows turn it from 0 to
                // -180, around its centre; fillAfter keeps the end angle after the 300 ms run.
                if(expanded){
                    animation = new RotateAnimation(-180, 0,
                            headerIcon.getWidth()/2, headerIcon.getHeight()/2);
                }else{
                    animation = new RotateAnimation(0, -180,
                            headerIcon.getWidth()/2, headerIcon.getHeight()/2);
                }
                animation.setDuration(300);
                animation.setFillAfter( true );
                animation.setAnimationListener(listener);
                headerIcon.startAnimation(animation);

                for (int i=0; i<3; i++) {
                    // Each row animation gets the state from before this toggle, and expanded is
                    // flipped only after all of them have started.
                    ExpandAnimation expand = new ExpandAnimation(subRows[i], 300, expanded);
                    expand.setAnimationListener(listener);
                    subRows[i].startAnimation(expand);
                }
                expanded = !expanded;
                return;
            }

            if(selectedName.equals("我的收藏")){
                // Each navigating branch saves the row and its current background before painting
                // the highlight, so the next click can restore it.
                activeRow = selectedRow;
                activeBackground = selectedRow.getBackground();
                selectedRow.setBackgroundResource(R.drawable.drawer_highlight);
                favoritesFragment = new FavoriteFragment(position, "我的收藏");
                if(favoritesFragment != null)
                    showFragment(favoritesFragment);
            }else if(selectedName.equals("我的分享")){
                activeRow = selectedRow;
                activeBackground = selectedRow.getBackground();
                selectedRow.setBackgroundResource(R.drawable.drawer_highlight);
                shareFragment = new ShareListFragment(position, "我的分享");
                if(shareFragment != null) {
                    showFragment(shareFragment);
                }
            }else if(selectedName.equals("历史观看")){
                activeRow = selectedRow;
                activeBackground = selectedRow.getBackground();
                selectedRow.setBackgroundResource(R.drawable.drawer_highlight);
                // The history row opens a SubscriptionFragment with its list position and label.
                historyFragment = new SubscriptionFragment(position, "历史观看");
                if(historyFragment != null)
                    showFragment(historyFragment);
            }else if(selectedName.equals("首页")){
                activeRow = selectedRow;
                activeBackground = selectedRow.getBackground();
                selectedRow.setBackgroundResource(R.drawable.drawer_highlight);
                homeFragment = new HomeFragment();
                if(homeFragment != null)
                    showFragment(homeFragment);
            }else if(selectedName.equals("设置")){
                activeBackground = selectedRow.getBackground();
                activeRow = selectedRow;
                selectedRow.setBackgroundResource(R.drawable.drawer_highlight);
                settingsFragment = new SettingsFragment();
                if(settingsFragment != null)
                    showFragment(settingsFragment);
            }else if(selectedName.equals("一周热门")) {
                activeBackground = selectedRow.getBackground();
                activeRow = selectedRow;
                selectedRow.setBackgroundResource(R.drawable.drawer_highlight);
                // This row is sent as the fixed category "1" instead of an id read from items.
                categoryId = "1";
                weekHotFragment = new VideoListFragment(position, categoryId, selectedName);
                if(weekHotFragment != null)
                    showFragment(weekHotFragment);
            }else if (!selectedName.equals("我的视频")) { // up to API 11 that row neither folds nor opens a list
                activeRow = selectedRow;
                activeBackground = selectedRow.getBackground();
                selectedRow.setBackgroundResource(R.drawable.drawer_highlight);
                // Rows after the headers map to items. For example, with getHeaderViewsCount() at
                // 9, position 10 gives items index 0.
                int categoryPos = position - listView.getHeaderViewsCount() - 1;
                categoryId = ((CategoryItem) items.get(categoryPos)).getCategoryId();
                categoryListFragment = new VideoListFragment(position, categoryId, selectedName);
                if (categoryListFragment != null) {
                    showFragment(categoryListFragment);
                }
            }
        }
    }

    /**
     * Ignored while the fragment is detached or not hosted by MainActivity, so a click then only
     * changes the highlight.
     */
    private void showFragment(Fragment fragment) {
        if(getActivity() != null && getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.switchContent(fragment);
        }
    }

    private void requestCategories() {
        // Keys and values pair up by index. The user id key comes from ApiKeys, which
        // LogoutCallback changes, so the request follows the current login state.
        ApiClient.request(
                new String[] { ApiKeys.userIdKey, "v", "app", "device", "method" },
                new String[] { AppConfig.userId, "2", "Android", AppConfig.device, "category.list" },
                new CategoryListCallback(this));
    }

    /**
     * default_inner_array, default_icons_array and default_background_array are read by the same
     * index as default_tag_array, so they need at least as many entries. Flag 0 shows the expand arrow, and
     * flag 1 marks a row that starts collapsed.
     */
    private void addCategoryHeaders() {
        Resources res = getResources();
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        String[] categoryHeaders = res.getStringArray(R.array.default_tag_array);
        int[] headerFlags = res.getIntArray(R.array.default_inner_array);
        TypedArray headerIcons = res.obtainTypedArray(R.array.default_icons_array);
        TypedArray headerBackgrounds = res.obtainTypedArray(R.array.default_background_array);

        // Each header is inflated on its own and added in array order, so the menu order follows
        // default_tag_array.
        View[] headers = new View[categoryHeaders.length];
        for (int i=0; i < categoryHeaders.length; i++) {
            headers[i] = inflater.inflate(R.layout.item_slidingmenu_header, null);
            LinearLayout row = (LinearLayout) headers[i].findViewById(R.id.list_header_layout);
            TextView labelView = (TextView) headers[i].findViewById(R.id.list_header_label);
            ImageView iconView = (ImageView) headers[i].findViewById(R.id.list_header_icon);

            labelView.setText(categoryHeaders[i]);
            iconView.setImageDrawable(headerIcons.getDrawable(i));
            row.setBackgroundDrawable(headerBackgrounds.getDrawable(i));

            // Other flag values add neither the arrow nor the collapsed margin, and flag 1 on API
            // 11 and below leaves the row open.
            if (headerFlags[i] == 0) {
                ImageView moreView = (ImageView) headers[i].findViewById(R.id.list_header_arrow);
                moreView.setVisibility(View.VISIBLE);
            } else if (headerFlags[i] == 1 && Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                // start collapsed: hide the row behind a negative margin
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) row.getLayoutParams();
                // A bottom margin of minus the height folds the row away. This needs an exact
                // layout height: a height of 48 gives a margin of -48.
                params.bottomMargin = 0 - params.height;
                System.out.println(params.height);
                System.out.println(params.bottomMargin);
                row.setLayoutParams(params);
            }

            listView.addHeaderView(headers[i]);
        }

        // Recycled once every drawable has been read; the TypedArrays must not be touched after
        // this.
        headerIcons.recycle();
        headerBackgrounds.recycle();
    }
}
