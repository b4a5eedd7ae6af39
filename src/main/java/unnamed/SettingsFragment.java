/*
 * Settings screen. onCreateView reads the "Firstinfo" preferences, finds the rows, builds the
 * share popup, fills texts and backgrounds from the stored state, and then registers itself for
 * clicks. Clicks toggle the 3G reminder, log in or out, open outside links and screens, or show
 * the share popup. loggedIn, the login and name rows, prefs and sharePopup are package-visible so
 * LogoutCallback, ShareItemClickListener and SharePopupDismissListener can update them.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telmevia.tv.R;
import com.telmevia.tv.activity.AboutActivity;
import com.telmevia.tv.activity.LoginActivity;

public class SettingsFragment extends BaseFragment implements View.OnClickListener
{
    private TextView titleView;
    private ImageButton backButton, menuButton;

    private View rootView, check3gRow, weixinRow, aboutRow, feedbackRow, shareRow;
    /**
     * LogoutCallback hides the name row and resets the login row through these fields.
     */
    View userNameRow, loginRow;
    private TextView userNameView, check3gLabel, weixinLabel, aboutLabel, feedbackLabel, shareLabel;
    TextView loginLabel;
    private CheckBox check3gBox;

    PopupWindow sharePopup;
    private View popupView;
    private int popupHeight;

    SharedPreferences prefs;
    /**
     * Reassigned from prefs.edit() before each write, both here and in LogoutCallback.
     */
    SharedPreferences.Editor prefsEditor;
    private boolean check3g;
    private String userName;
    private Intent launchIntent;

    private void loadPreferences()
    {
        // Read first so initSharePopup can size the popup.
        popupHeight = (int) getResources().getDimension(R.dimen.pop_h);

        prefs = getActivity().getSharedPreferences("Firstinfo",Activity.MODE_PRIVATE);
        // When nothing is stored, the 3G reminder defaults to on and the login flag to off.
        check3g = prefs.getBoolean("check3g", true);
        loggedIn = prefs.getBoolean("islogin",false);
        userName = prefs.getString("name", null);
    }

    private void initSharePopup()
    {
        popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_share, null);
        View parent = rootView.findViewById(R.id.settings_main);
        // The popup is full width and pop_h tall, and its content is replaced with popupView just
        // below.
        sharePopup = new PopupWindow(parent, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight);

        sharePopup.setContentView(popupView);

        Button shareConfirm = (Button) popupView.findViewById(R.id.settings_share_confirm);
        GridView channels = (GridView) popupView.findViewById(R.id.settings_share_channels);
        ChannelGridAdapter adapter = new ChannelGridAdapter(getActivity());

        sharePopup.setAnimationStyle(R.style.AnimationFade);
        channels.setAdapter(adapter);
        // The confirm button only closes the popup; picking a channel closes it and opens the
        // share screen.
        shareConfirm.setOnClickListener(new SharePopupDismissListener(this));
        channels.setOnItemClickListener(new ShareItemClickListener(this));
    }

    private void populateViews()
    {
        backButton.setImageResource(R.drawable.svg_back_button_icon);
        menuButton.setVisibility(View.INVISIBLE);
        titleView.setText("设置");

        check3gRow.setBackgroundResource(R.drawable.setting_item_top);
        check3gLabel.setText("使用3G网络时提醒我");
        check3gBox.setChecked(check3g);
        // The whole row takes the tap instead, so onClick is the only place where the box and the
        // stored value change.
        check3gBox.setClickable(false);          //禁用CheckBox的点击


        userNameRow.setBackgroundResource(R.drawable.setting_item_middle);
        // The logged-out state hides the name row and shows the login label; showLoggedIn and
        // LogoutCallback later set the same two states.
        if(loggedIn)
            userNameView.setText(userName);
        else
            userNameRow.setVisibility(View.GONE);

        if(loggedIn)
        {
            loginRow.setBackgroundResource(R.drawable.setting_item_two);
            loginLabel.setText("登出");
        }
        else
        {
            loginRow.setBackgroundResource(R.drawable.setting_item_top);
            loginLabel.setText("注册 /登陆 ");
        }

        weixinRow.setBackgroundResource(R.drawable.setting_item_middle);
        weixinLabel.setText("想看更多？关注我们的微信吧 ");

        aboutRow.setBackgroundResource(R.drawable.setting_item);
        aboutLabel.setText("关于我们");

        feedbackRow.setBackgroundResource(R.drawable.setting_item);
        feedbackLabel.setText("意见反馈 ");

        shareRow.setBackgroundResource(R.drawable.setting_item_two);
        shareLabel.setText("将本应用分享给好友 ");
    }

    private void bindViews()
    {
        backButton = (ImageButton) rootView.findViewById(R.id.title_back);
        menuButton = (ImageButton) rootView.findViewById(R.id.title_menu);
        titleView = (TextView) rootView.findViewById(R.id.title_text);

        // Rows are looked up in rootView and labels inside each row, since most rows reuse the
        // settings_item_label id.
        check3gRow = rootView.findViewById(R.id.settings_check3g);
        check3gLabel = (TextView) check3gRow.findViewById(R.id.settings_check3g_label);
        check3gBox = (CheckBox) check3gRow.findViewById(R.id.check_check3g);

        userNameRow = rootView.findViewById(R.id.settings_user_name);
        userNameView = (TextView) userNameRow.findViewById(R.id.settings_user_name_tv);

        loginRow = rootView.findViewById(R.id.settings_login);
        loginLabel = (TextView) loginRow.findViewById(R.id.settings_item_label);

        weixinRow = rootView.findViewById(R.id.settings_weixin);
        weixinLabel = (TextView) weixinRow.findViewById(R.id.settings_item_label);

        aboutRow = rootView.findViewById(R.id.settings_about);
        aboutLabel = (TextView) aboutRow.findViewById(R.id.settings_item_label);

        feedbackRow = rootView.findViewById(R.id.settings_question);
        feedbackLabel = (TextView) feedbackRow.findViewById(R.id.settings_item_label);

        shareRow = rootView.findViewById(R.id.settings_share);
        shareLabel = (TextView) shareRow.findViewById(R.id.settings_item_label);
    }

    private void bindClickListeners(){
        backButton.setOnClickListener(this);

        check3gRow.setOnClickListener(this);
        loginRow.setOnClickListener(this);
        weixinRow.setOnClickListener(this);
        aboutRow.setOnClickListener(this);
        feedbackRow.setOnClickListener(this);
        shareRow.setOnClickListener(this);
    }


    private void requestLogout() {                  //登出
        // Keys and values pair by index, and the reply goes to LogoutCallback. The current user id
        // goes under whichever key ApiKeys holds at that moment.
        ApiClient.request(
                new String[] { "v", "app", "device", "unique_id", ApiKeys.userIdKey, "method" },
                new String[] { "2", "Android", AppConfig.device, AppConfig.uniqueId, AppConfig.userId, "user.am_login" },
                new LogoutCallback(this));
    }

    boolean loggedIn;
    /**
     * Switches the screen to logged in, reading the name already stored under "name", and saves
     * the login flag.
     */
    public void showLoggedIn() {
        userNameRow.setVisibility(View.VISIBLE);
        userName = prefs.getString("name", null);
        userNameView.setText(userName);
        loginRow.setBackgroundResource(R.drawable.setting_item_two);
        loginLabel.setText("登出");
        loggedIn = true;
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("islogin", true);
        prefsEditor.commit();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.title_back:
                toggleMainMenu();
                break;

            case R.id.settings_check3g:
                // The field, the box and the stored "check3g" value are flipped, shown and saved
                // together so they stay equal.
                this.check3g = !this.check3g;
                check3gBox.setChecked(check3g);
                prefsEditor = prefs.edit();
                prefsEditor.putBoolean("check3g", check3g);
                prefsEditor.commit();
                break;

            case R.id.settings_login:
                // While logged in, the tap sends a logout request; otherwise the login screen
                // starts with request code 10.
                if (loggedIn) {
                    requestLogout();
                } else {
                    launchIntent = createIntent(LoginActivity.class);
                    startActivityForResult(launchIntent, 10);
                }
                break;

            case R.id.settings_weixin:
                // Opens the follow link through a chooser of apps that can view it.
                launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://wechat.example/r/follow-us"));
                startActivity(Intent.createChooser(launchIntent, "(^_^)请选择微信关注哦"));
                break;

            case R.id.settings_about:
                launchIntent = createIntent(AboutActivity.class);
                startActivity(launchIntent);
                break;

            case R.id.settings_question:
                launchIntent = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type asks for mail apps, and recipient, subject and body are
                // filled in.
                launchIntent.setType("message/rfc822");
                launchIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@contact.example"});
                launchIntent.putExtra(Intent.EXTRA_SUBJECT, "subject goes here");
                launchIntent.putExtra(Intent.EXTRA_TEXT, "body goes here");
                startActivity(Intent.createChooser(launchIntent, "(^_^)请选择邮件发送软件"));
                break;

            case R.id.settings_share:
                // Focusable is set before showing because a PopupWindow applies it only when it is
                // shown; the popup is anchored at bottom centre.
                sharePopup.setFocusable(true);
                sharePopup.showAtLocation(popupView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // populateViews needs the state from loadPreferences and the views from bindViews, and
        // initSharePopup needs popupHeight.
        rootView = inflater.inflate(R.layout.fragment_setting, null);

        loadPreferences();
        bindViews();
        initSharePopup();
        populateViews();
        bindClickListeners();

        return rootView;
    }
}
