/*
 * Lists the user's shared videos ten at a time. onRefresh and onLoadMore set offset, pageSize and
 * isRefreshing, then requestList sends them with ShareListCallback, which hands the reply, list
 * and progress bar to a parse task or resets them on failure. Pull-refresh and pull-load block
 * each other while a request runs. Tapping a video row highlights it, saves its old texts for
 * restoreSelection and opens VideoActivity for a result with the item's details. Position and
 * title survive recreation through the saved instance state.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telmevia.tv.R;
import com.telmevia.tv.activity.VideoActivity;
import com.telmevia.tv.controls.multifunctionlistview.MultiFunctionListView;

import java.util.ArrayList;

public class ShareListFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener,
        PullRefreshListener
{
    private int position;
    /**
     * offset counts the items already asked for; pageSize is the number per request and is set to
     * 10 on each refresh.
     */
    int offset, pageSize;
    private String title;

    private View rootView;
    VideoListAdapter adapter;
    MultiFunctionListView listView;
    ProgressBar progressBar;
    ArrayList items;

    private TextView titleView, selectedTitle, selectedSubtitle;
    private ImageButton backButton, menuButton;
    private LinearLayout selectedRow;
    private LabelHelper labelHelper;
    private CharSequence savedTitle, savedSubtitle;
    /**
     * True for a first-page load and false for load-more; ShareListCallback passes it with the
     * reply to ResponseParseTask.
     */
    Boolean isRefreshing;

    /**
     * Static, so every instance shares it; onCreate sets it to true each time.
     */
    private static Boolean shouldAutoLoad;

    /**
     * The title is shown in the title bar. Position is saved under "Pos" and the title under
     * "title"; the framework recreates the fragment with the empty constructor and onCreate
     * restores both.
     */
    public ShareListFragment(int position, String title) {
        this.position = position;
        this.title = title;
    }

    public ShareListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Restored before super.onCreate, so both fields are set before the views are built.
        shouldAutoLoad = true;
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("Pos");
            title = savedInstanceState.getString("title");
        }
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("Pos", position);
        outState.putString("title", title);
    }

    /**
     * offset and pageSize go out as start and count. After one load-more, for example, start=10
     * and count=10. Subclasses list other videos by sending another request here.
     */
    void requestList() {
        ApiClient.request(
                new String[] { "start", "count", ApiKeys.userIdKey, "device",
                        "unique_id", "v", "app", "mix_list", "method" },
                new String[] { String.valueOf(offset),
                        String.valueOf(pageSize), AppConfig.userId,
                        AppConfig.device, AppConfig.uniqueId, "2", "Android",
                        "0", "user.share.list" }, new ShareListCallback(this));
    }

    @Override
    public void onRefresh() {
        isRefreshing = true;
        // A refresh always starts over at offset 0 with 10 rows and turns off pull-load while the
        // request runs.
        offset = 0;
        pageSize = 10;
        listView.setPullLoadEnable(false);
        requestList();
    }

    @Override
    public void onLoadMore() {
        isRefreshing = false;
        // Each load-more adds one page, so the second one sends start 20 and count 10; pageSize
        // stays as onRefresh set it.
        offset += 10;
        // Pull-refresh is blocked meanwhile, and ShareListCallback turns it back on after a
        // failure.
        listView.setPullRefreshEnable(false);
        requestList();
    }

    /**
     * Reloads the list from its first page, after a video screen opened from it returns.
     */
    public void refreshData() {
        onRefresh();
    }

    /**
     * The request code a video screen opened from this list is started with.
     */
    int videoRequestCode() {
        return 4;
    }

    /**
     * Undoes the highlight onItemClick put on a row, using the texts saved there. Without an item
     * click in this instance, as after a recreation, there is nothing to undo.
     */
    public void restoreSelection() {
        if (selectedTitle == null) {
            return;
        }
        // Reverts to the saved texts in gray on a white row, not to whatever colours the row had
        // before.
        selectedTitle.setText(savedTitle);
        selectedTitle.setTextColor(Color.GRAY);
        selectedSubtitle.setText(savedSubtitle);
        selectedSubtitle.setTextColor(Color.GRAY);
        selectedRow.setBackgroundColor(Color.WHITE);
    }

    public void initAdapter() {
        items = new ArrayList();
        adapter = new VideoListAdapter(getActivity(), items);
        labelHelper = new LabelHelper(this.getActivity());
        labelHelper.init();
    }

    public void bindViews() {
        backButton = (ImageButton) rootView.findViewById(R.id.title_back);
        menuButton = (ImageButton) rootView.findViewById(R.id.title_menu);
        titleView = (TextView) rootView.findViewById(R.id.title_text);
        listView = (MultiFunctionListView) rootView
                .findViewById(R.id.video_list_listview);
        progressBar = (ProgressBar) rootView
                .findViewById(R.id.video_list_progress);
    }

    public void populateViews() {
        backButton.setImageResource(R.drawable.svg_back_button_icon);
        menuButton.setVisibility(View.INVISIBLE);
        titleView.setText(title);
        listView.setAdapter(adapter);
        // Starts with pull-refresh on and pull-load off; onRefresh, onLoadMore and
        // ShareListCallback switch them later.
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
    }

    public void bindListeners() {
        backButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        listView.setOnRefreshListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back button acts; the menu button is hidden and its clicks fall through.
        switch (v.getId()) {
            case R.id.title_back:
                toggleMainMenu();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.page_video_list, null);
        initAdapter();
        bindViews();
        populateViews();
        bindListeners();
        // onCreate always sets shouldAutoLoad, so each new view loads the first page.
        if (shouldAutoLoad)
            onRefresh();
        return rootView;
    }

    /**
     * Only rows that contain a thumbnail are videos, so header and footer rows are ignored.
     * Texts are saved so restoreSelection can revert the highlight.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (view.findViewById(R.id.video_image_view) != null) {
            selectedTitle = (TextView) view
                    .findViewById(R.id.video_list_item_title);
            selectedSubtitle = (TextView) view
                    .findViewById(R.id.video_list_item_subtitle);
            selectedRow = (LinearLayout) view.findViewById(R.id.video_container);
            // The texts are saved before the subtitle is replaced below, so restoreSelection gets
            // the originals back.
            savedTitle = selectedTitle.getText();
            savedSubtitle = selectedSubtitle.getText();

            Intent jumpToVideo = this.createIntent(VideoActivity.class);
            // Assumes one row ahead of the first item, so position 1 opens items[0].
            int itemPos = position - 1;
            VideoItem currItem = (VideoItem) items.get(itemPos);
            // The item records gray, while the row shows white text on blue, with the count text
            // in place of its subtitle, until restoreSelection runs.
            currItem.setTextColor(Color.GRAY);
            selectedTitle.setTextColor(Color.WHITE);
            selectedSubtitle.setTextColor(Color.WHITE);
            selectedSubtitle.setText(currItem.getCountText());
            selectedRow.setBackgroundColor(Color.rgb(100, 100, 233));
            // Each detail of the VideoItem goes out under its own extra key; is_collected, for
            // instance, carries getCollected().
            jumpToVideo.putExtra("video_id", currItem.getVideoId());
            jumpToVideo.putExtra("m3u8_url", currItem.getM3u8Url());
            jumpToVideo.putExtra("mp4_url", currItem.getMp4Url());
            jumpToVideo.putExtra("from_url", currItem.getFromUrl());
            jumpToVideo.putExtra("img_url", currItem.getImgUrl());
            jumpToVideo.putExtra("is_collected", currItem.getCollected());
            jumpToVideo.putExtra("ad_img", currItem.getAdImg());
            jumpToVideo.putExtra("title", currItem.getTitle());
            jumpToVideo.putExtra("view_count", currItem.getViewCount());
            jumpToVideo.putExtra("collect_count", currItem.getCollectCount());
            jumpToVideo.putExtra("share_count", currItem.getShareCount());

            // Started for a result with videoRequestCode(), 4 here.
            this.startActivityForResult(jumpToVideo, videoRequestCode());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
