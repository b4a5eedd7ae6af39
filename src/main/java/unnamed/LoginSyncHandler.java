/*
 * Reports the outcome of a sync request from the login screen as a long toast; result values other
 * than success or failure show nothing.
 */
package unnamed;

import android.widget.Toast;

import com.telmevia.tv.activity.LoginActivity;

/**
 * 登陆时同步方法的回调
 * 
 */
public class LoginSyncHandler extends ResponseHandler {

	final LoginActivity loginActivity;

	public LoginSyncHandler(LoginActivity loginActivity) {
		this.loginActivity = loginActivity;
	}

	@Override
	public void handleResponse(String responseContent) {
		String result = ApiClient.getField(responseContent, "result");
		if (result.equals("success")) {
			Toast.makeText(loginActivity, "同步成功", Toast.LENGTH_LONG).show();
		} else if (result.equals("failure")) {
			Toast.makeText(loginActivity, "同步失败", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void handleError(Throwable error) {
		// Same no-connection message as the other handlers; nothing else changes.
		Toast.makeText(loginActivity, "网络异常，也许您没有连接网络?",
				Toast.LENGTH_LONG).show();
	}
}
