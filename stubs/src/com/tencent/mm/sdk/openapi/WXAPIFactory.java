// Stand-in for the WeChat SDK's WXAPIFactory. Not the real SDK.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {

	/** The context and signature check are not used: there is no WeChat app to check against. */
	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new IWXAPI(appId);
	}
}
