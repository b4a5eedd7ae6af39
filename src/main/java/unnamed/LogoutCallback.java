/*
 * Completes a logout requested by SettingsFragment. Any response reaching handleResponse resets
 * the shared credentials to the anonymous ones, clears the stored login and returns the settings
 * screen to its logged-out state. An error only shows a toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.telmevia.tv.R;

class LogoutCallback extends ResponseHandler {
    final SettingsFragment settings;

    LogoutCallback(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public void handleResponse(String response) {
        // reset credentials to the anonymous defaults and show the logged-out state
        ApiKeys.userIdKey = "am_user_id";
        ApiKeys.secretKeyKey = "am_secret_key";
        // Later requests build their user id parameter from ApiKeys.userIdKey and
        // AppConfig.userId, so they go out as the anonymous user.
        AppConfig.userId = AppConfig.amUserId;
        AppConfig.secretKey = AppConfig.amSecretKey;
        AppConfig.accessToken = null;
        AppConfig.refreshToken = null;
        // A fresh editor is taken from the fragment's prefs, so loadPreferences must already have
        // run.
        settings.prefsEditor = settings.prefs.edit();
        settings.prefsEditor.putBoolean("islogin",false);
        settings.prefsEditor.putString("user_id",null);
        settings.prefsEditor.putString("secret_key", null);
        settings.prefsEditor.commit();
        Toast.makeText(settings.getActivity(), "账户已注销", Toast.LENGTH_SHORT).show();
        settings.userNameRow.setVisibility(View.GONE);
        settings.loginRow.setBackgroundResource(R.drawable.setting_item_top);
        settings.loginLabel.setText("注册 /登陆 ");
        // Logout is only requested while loggedIn is true, so this flip sets it to false.
        settings.loggedIn = !settings.loggedIn;
    }

    @Override
    public void handleError(Throwable error) {
        Toast.makeText(settings.getActivity(), "注销失败",
                Toast.LENGTH_SHORT).show();
    }
}
