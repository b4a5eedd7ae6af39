// Stand-in for the Sina Weibo SDK's Oauth2AccessToken. Not the real SDK: a token string with an
// expiry time, kept on the device only.
package com.weibo.sdk.android;

public class Oauth2AccessToken {

	private final String token;
	private long expiresTime;

	/** expiresInSeconds counts from now; a missing or unreadable value makes the token expired. */
	public Oauth2AccessToken(String token, String expiresInSeconds) {
		this.token = token == null ? "" : token;
		try {
			expiresTime = System.currentTimeMillis() + Long.parseLong(expiresInSeconds.trim()) * 1000;
		} catch (RuntimeException e) {
			expiresTime = 0;
		}
	}

	public String getToken() {
		return token;
	}

	/** Expiry as milliseconds since the epoch. */
	public long getExpiresTime() {
		return expiresTime;
	}

	public void setExpiresTime(long expiresTime) {
		this.expiresTime = expiresTime;
	}

	public boolean isSessionValid() {
		return token.length() > 0 && System.currentTimeMillis() < expiresTime;
	}
}
