/*
 * Handles the login reply sent after registration. On success it switches the request key names to
 * the user pair, stores the returned id, secret and name in AppConfig and the activity's
 * preferences, shows the activity's dialog and sets RESULT_OK. On failure it shows the server's
 * error text and sets RESULT_CANCELED. Apart from the fresh editor, the steps match the login
 * screen's handler.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.telmevia.tv.activity.RegisterActivity;

/**
 * 注册成功之后再调用登陆接口
 *
 */
public class RegisterLoginHandler extends ResponseHandler{

	final RegisterActivity registerActivity;

	public RegisterLoginHandler(RegisterActivity registerActivity) {
		this.registerActivity = registerActivity;
	}

	@Override
	public void handleResponse(String responseContent) {
		String result = ApiClient.getField(responseContent, "result");
        // Result values other than success or failure change nothing and set no result.
        if (result.equals("success")) {
        	Toast.makeText(registerActivity.getApplicationContext(), "登录成功", Toast.LENGTH_SHORT).show();
        	RegisterActivity.setName(registerActivity, ApiClient.getField(responseContent, "name"));
        	// From here on, requests send user_id/secret_key instead of the anonymous am_ names.
        	ApiKeys.userIdKey = "user_id";
    		ApiKeys.secretKeyKey = "secret_key";
    		AppConfig.userId = ApiClient.getField(responseContent, "user_id");
    		AppConfig.secretKey = ApiClient.getField(responseContent, "secret_key");
    		AppConfig.activeUserId = AppConfig.userId;
    		AppConfig.activeSecretKey = AppConfig.secretKey;
    		// A new editor is taken from the activity's preferences and stored before the puts, so
    		// the writes below use it.
    		RegisterActivity.setPrefsEditor(registerActivity, RegisterActivity.getPrefs(registerActivity).edit());
            // Saved under the same keys that InitializeActivity reads on the next launch.
            RegisterActivity.getPrefsEditor(registerActivity).putString("user_id", AppConfig.userId);
            RegisterActivity.getPrefsEditor(registerActivity).putString("secret_key", AppConfig.secretKey);
            RegisterActivity.getPrefsEditor(registerActivity).putString("name", RegisterActivity.getName(registerActivity));
            RegisterActivity.getPrefsEditor(registerActivity).putBoolean("islogin", true);
            RegisterActivity.getPrefsEditor(registerActivity).commit();
            RegisterActivity.getDialogBuilder(registerActivity).create().show();
            
            // The caller receives this only if the registration screen was started for a result.
            registerActivity.setResult(Activity.RESULT_OK);
        } else if (result.equals("failure")) {
        	String errorMsg = ApiClient.getField(responseContent, "error_msg");
            ApiClient.buildDialog(registerActivity, "出现错误——\n错误信息:" + errorMsg, false).create().show();
            
            registerActivity.setResult(Activity.RESULT_CANCELED);
        }
	}

	@Override
	public void handleError(Throwable error) {
		// A network failure only shows a message; no result is set and AppConfig stays unchanged.
		Toast.makeText(registerActivity, "网络异常，也许您没有连接网络?",
				Toast.LENGTH_LONG).show();
	}
}
