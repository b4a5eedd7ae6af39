// Stand-in for the WeChat SDK's API factory. Not the real SDK.
package unnamed;

import android.content.Context;

public class WxApiFactory {

	/** The context and signature check are not used: there is no WeChat app to check against. */
	public static WxApi createApi(Context context, String appId, boolean checkSignature) {
		return new WxApi(appId);
	}
}
