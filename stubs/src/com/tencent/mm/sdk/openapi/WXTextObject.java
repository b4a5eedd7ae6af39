// Stand-in for the WeChat SDK's WXTextObject. Not the real SDK.
package com.tencent.mm.sdk.openapi;

public class WXTextObject {

	public String text;
}
