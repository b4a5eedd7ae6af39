/*
 * Handles the login reply: on success it stores the returned user id and secret as the active
 * credentials and opens the main screen; on a failure reply or a network error it shows a dialog
 * with the reason.
 */
package unnamed;

import com.telmevia.tv.initialize.InitializeActivity;

public class LoginCallback extends ResponseHandler {

	final InitializeActivity activity;

	public LoginCallback(InitializeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleResponse(String res) {
		String result = ApiClient.getField(res, "result");
		// A result other than success or failure does nothing, leaving the user on the current
		// screen.
		if (result.equals("success")) {
			AppConfig.amUserId = ApiClient.getField(res, "am_user_id");
			AppConfig.amSecretKey = ApiClient.getField(res, "am_secret_key");
			// The request key names switch along with the values, so later requests such as the
			// video list send these keys; all are set before saveSession and openMain run.
			ApiKeys.userIdKey = "am_user_id";
			ApiKeys.secretKeyKey = "am_secret_key";
			AppConfig.userId = AppConfig.amUserId;
			AppConfig.secretKey = AppConfig.amSecretKey;
			InitializeActivity.saveSession(activity);
			InitializeActivity.openMain(activity);
		} else if (result.equals("failure")) {
			String errorMsg = ApiClient.getField(res, "error_msg");
			ApiClient
					.buildDialog(activity, "出现错误——\n错误信息:" + errorMsg,
							true).create().show();
		}
	}

	@Override
	public void handleError(Throwable error) {
		ApiClient
				.buildDialog(
						activity,
						"注册错误,网络没有响应，也许您没有打开网络连接？\n请检查您的网络设置后重新启动应用\n"
								+ "错误类型:" + error.toString(), true)
				.create().show();
	}
}
