package unnamed;

/**
 * Parameter names of the server API. The user pair is sent under userIdKey and secretKeyKey,
 * which name either the anonymous or the logged-in account.
 */
public class ApiKeys {

	public static String userIdKey = "am_user_id";

	public static String secretKeyKey = "am_secret_key";

	/** Carries AppConfig.apiKey. */
	public static final String keyName = "api_key";
}
