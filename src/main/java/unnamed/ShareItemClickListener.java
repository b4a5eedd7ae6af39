/*
 * Handles a tap on a share channel in the settings popup. It reads the channel's label from the
 * cell, closes the popup and opens ShareActivity with that label and a fixed type text.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.telmevia.tv.R;
import com.telmevia.tv.activity.ShareActivity;

class ShareItemClickListener implements AdapterView.OnItemClickListener {
    final SettingsFragment settings;

    ShareItemClickListener(SettingsFragment settings) {
        this.settings = settings;

    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView,
                            final View view, int position, long id) {
        // The cell must hold a TextView with id textView, and its text goes out as the
        // "sharetitle" extra.
        String shareTitle = ((TextView) view.findViewById(R.id.textView))
                .getText().toString();

        Intent jumpToShare = new Intent();
        jumpToShare.setClass(settings.getActivity(), ShareActivity.class);
        jumpToShare.putExtra("sharetitle", shareTitle);
        jumpToShare.putExtra("type", "分享应用");

        settings.sharePopup.dismiss();
        settings.startActivity(jumpToShare);
    }
}
