/*
 * Reports the outcome of a sync request from the registration screen as a long toast; result
 * values other than success or failure show nothing.
 */
package unnamed;

import android.widget.Toast;

import com.telmevia.tv.activity.RegisterActivity;

public class RegisterSyncHandler extends ResponseHandler{

	final RegisterActivity registerActivity;

	public RegisterSyncHandler(RegisterActivity registerActivity) {
		this.registerActivity = registerActivity;
	}

	@Override
	public void handleResponse(String responseContent) {
		String result = ApiClient.getField(responseContent, "result");
		if (result.equals("success")) {
			Toast.makeText(registerActivity, "同步成功", Toast.LENGTH_LONG).show();
		} else if (result.equals("failure")) {
			Toast.makeText(registerActivity, "同步失败", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void handleError(Throwable error) {
		// Same no-connection message as the other handlers; nothing else changes.
		Toast.makeText(registerActivity, "网络异常，也许您没有连接网络?",
				Toast.LENGTH_LONG).show();
	}
}
