package unnamed;

/**
 * Callback of ApiClient. Both methods run on the main thread, and waitAndLaunch runs right after
 * whichever of them was called.
 */
public abstract class ResponseHandler {

	public abstract void handleResponse(String response);

	public void handleError(Throwable error) {
	}

	public void waitAndLaunch() {
	}
}
