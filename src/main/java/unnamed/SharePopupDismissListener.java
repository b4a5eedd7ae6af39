/*
 * Closes the settings share popup when its confirm button is tapped.
 */
package unnamed;

import android.view.View;

class SharePopupDismissListener implements View.OnClickListener {
    final SettingsFragment settings;

    SharePopupDismissListener(SettingsFragment settings) {
        this.settings = settings;

    }

    @Override
    public void onClick(View v) {
        settings.sharePopup.dismiss();
    }
}
