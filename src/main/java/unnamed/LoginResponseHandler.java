/*
 * Handles the login reply. On success it switches the request key names to the user pair, stores
 * the returned id, secret and name in AppConfig and in the activity's preferences, shows the
 * activity's dialog and sets RESULT_OK. On failure it shows the server's error text and sets
 * RESULT_CANCELED.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.telmevia.tv.activity.LoginActivity;

public class LoginResponseHandler extends ResponseHandler {

	final LoginActivity loginActivity;

	public LoginResponseHandler(LoginActivity loginActivity) {
		this.loginActivity = loginActivity;
	}

	@Override
	public void handleResponse(String responseContent) {
		String result = ApiClient.getField(responseContent, "result");
		// A result other than success or failure changes nothing and sets no result.
		if (result.equals("success")) {
			Toast.makeText(loginActivity.getApplicationContext(), "登录成功",
					Toast.LENGTH_SHORT).show();
			LoginActivity.setName(loginActivity,
					ApiClient.getField(responseContent, "name"));
			// From here on, requests send user_id/secret_key instead of the anonymous am_ names.
			ApiKeys.userIdKey = "user_id";
			ApiKeys.secretKeyKey = "secret_key";
			AppConfig.userId = ApiClient.getField(responseContent, "user_id");
			AppConfig.secretKey = ApiClient.getField(responseContent,
					"secret_key");
			AppConfig.activeUserId = AppConfig.userId;
			AppConfig.activeSecretKey = AppConfig.secretKey;
			// Saved under the same keys that InitializeActivity reads on the next launch.
			LoginActivity.getPrefsEditor(loginActivity).putString("user_id",
					AppConfig.userId);
			LoginActivity.getPrefsEditor(loginActivity).putString("secret_key",
					AppConfig.secretKey);
			// The saved name is the value just passed to setName.
			LoginActivity.getPrefsEditor(loginActivity).putString("name",
					LoginActivity.getName(loginActivity));
			LoginActivity.getPrefsEditor(loginActivity).putBoolean("islogin",
					true);
			LoginActivity.getPrefsEditor(loginActivity).commit();
			LoginActivity.getDialogBuilder(loginActivity).create().show();
			
			// The caller receives this only if the login screen was started for a result.
			loginActivity.setResult(Activity.RESULT_OK);
		} else if (result.equals("failure")) {
			String errorMsg = ApiClient.getField(responseContent, "error_msg");
			ApiClient.buildDialog(loginActivity,
					"出现错误——\n错误信息:" + errorMsg, false).create().show();
			
			loginActivity.setResult(Activity.RESULT_CANCELED);
		}
	}

	@Override
	public void handleError(Throwable error) {
		// A network failure only shows a message; no result is set and AppConfig stays unchanged.
		Toast.makeText(loginActivity, "网络异常，也许您没有连接网络?",
				Toast.LENGTH_LONG).show();
	}
}
