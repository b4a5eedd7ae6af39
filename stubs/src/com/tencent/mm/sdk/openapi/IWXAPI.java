// Stand-in for the WeChat SDK's IWXAPI. Not the real SDK and no WeChat app: sent requests
// are only recorded in IWXAPI.sent.
package com.tencent.mm.sdk.openapi;

import java.util.ArrayList;
import java.util.List;

public class IWXAPI {

	/** Every request any IWXAPI accepted, oldest first. */
	public static final List<SendMessageToWX.Req> sent = new ArrayList<SendMessageToWX.Req>();

	private final String appId;
	private boolean registered;

	IWXAPI(String appId) {
		this.appId = appId;
	}

	public boolean registerApp(String appId) {
		registered = appId != null && appId.length() > 0 && appId.equals(this.appId);
		return registered;
	}

	/** Records the request; refuses (false) before registerApp or without a message. */
	public boolean sendReq(SendMessageToWX.Req request) {
		if (!registered || request == null || request.message == null) {
			return false;
		}
		sent.add(request);
		return true;
	}
}
