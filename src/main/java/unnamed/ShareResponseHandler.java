/*
 * Share reply handler that reads the result field and takes no action for any outcome or for a
 * network error.
 */
package unnamed;

import com.telmevia.tv.activity.ShareActivity;

public class ShareResponseHandler extends ResponseHandler{

	final ShareActivity shareActivity;

	public ShareResponseHandler(ShareActivity shareActivity) {
		this.shareActivity = shareActivity;
	}

	@Override
	public void handleResponse(String responseContent) {
		String result = ApiClient.getField(responseContent, "result");
		if (result.equals("success")) {
			
		} else if (result.equals("failure")) {

		}
	}

	@Override
	public void handleError(Throwable error) {
	}
}
