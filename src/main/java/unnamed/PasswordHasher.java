/*
 * The constructor hashes the text's UTF-8 bytes once, and toString returns the stored hex.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The MD5 digest of a string, as 32 lower-case hex digits.
 */
public class PasswordHasher {

	private final String hex;

	public PasswordHasher(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masking gives 0 to 255, so %02x always writes two digits: byte -1 becomes "ff"
				// and byte 10 becomes "0a".
				sb.append(String.format("%02x", b & 0xff));
			}
			hex = sb.toString();
		} catch (NoSuchAlgorithmException e) {
			// Java platforms are required to provide MD5, so this is rethrown unchecked.
			throw new IllegalStateException(e);
		}
	}

	@Override
	public String toString() {
		return hex;
	}
}
