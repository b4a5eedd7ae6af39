// Stand-in for the WeChat SDK's API object. Not the real SDK and no WeChat app: sent requests
// are only recorded in WxApi.sent.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class WxApi {

	/** Every request any WxApi accepted, oldest first. */
	public static final List<WxSendRequest> sent = new ArrayList<WxSendRequest>();

	private final String appId;
	private boolean registered;

	WxApi(String appId) {
		this.appId = appId;
	}

	public boolean register(String appId) {
		registered = appId != null && appId.length() > 0 && appId.equals(this.appId);
		return registered;
	}

	/** Records the request; refuses (false) before register or without a message. */
	public boolean send(WxSendRequest request) {
		if (!registered || request == null || request.message == null) {
			return false;
		}
		sent.add(request);
		return true;
	}
}
