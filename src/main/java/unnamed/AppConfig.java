package unnamed;

/**
 * Values shared by every request. InitializeActivity fills them at launch; login and logout swap
 * the user pair.
 */
public class AppConfig {

	/** "Android_" plus the system version, sent as "device". */
	public static String device;
	/** The device id, sent as "unique_id". */
	public static String uniqueId;
	/** MD5 of the launch time and device id, sent as "device_token". */
	public static String deviceToken;
	public static String appSignature;

	/** The pair every request sends: the user's after login, else the anonymous one. */
	public static String userId;
	public static String secretKey;
	public static String amUserId;
	public static String amSecretKey;
	public static String activeUserId;
	public static String activeSecretKey;
	public static String accessToken;
	public static String refreshToken;

	public static final String apiKey = "tv-android-api-key";
	public static final String transferKey = "tv-transfer-key";
	public static final String transferSecret = "tv-transfer-secret";
}
