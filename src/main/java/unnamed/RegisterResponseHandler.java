/*
 * Handles the registration reply. Success shows a toast and starts the login step through
 * RegisterActivity.triggerLogin; failure shows the server's error text in a toast.
 */
package unnamed;

import android.widget.Toast;

import com.telmevia.tv.activity.RegisterActivity;

public class RegisterResponseHandler extends ResponseHandler{

	final RegisterActivity registerActivity;

	public RegisterResponseHandler(RegisterActivity registerActivity) {
		this.registerActivity = registerActivity;
	}

	@Override
	public void handleResponse(String responseContent) {
		String result = ApiClient.getField(responseContent, "result");
        if (result.equals("success")) {
        	Toast.makeText(registerActivity, "注册成功", Toast.LENGTH_LONG).show();
        	// This handler stores no credentials itself; it only starts the login step.
        	RegisterActivity.triggerLogin(registerActivity);
        } else if (result.equals("failure")) {
        	//提示错误信息
        	String errorMsg = ApiClient.getField(responseContent, "error_msg");
        	Toast.makeText(registerActivity, "注册失败:" + errorMsg, Toast.LENGTH_LONG).show();
        }
	}

	@Override
	public void handleError(Throwable error) {
		// A network failure only shows a message, and no login is attempted.
		Toast.makeText(registerActivity, "网络异常，也许您没有连接网络?",
				Toast.LENGTH_LONG).show();
	}
}
