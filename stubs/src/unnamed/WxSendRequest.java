// Stand-in for the WeChat SDK's message request. Not the real SDK.
package unnamed;

import com.tencent.mm.sdk.openapi.WXMediaMessage;

public class WxSendRequest {

	public String transaction;
	public WXMediaMessage message;
	/** 0 sends to a chat, 1 to the timeline. */
	public int scene;
}
