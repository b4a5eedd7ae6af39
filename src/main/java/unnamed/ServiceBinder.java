/*
 * Holds the NetworkStateService that created it in onBind, and getService returns it to the
 * binding client.
 */
package unnamed;

import android.os.Binder;

import com.telmevia.tv.service.NetworkStateService;

/**
 * Hands the bound NetworkStateService to MainServiceConnection.
 */
public class ServiceBinder extends Binder {

	private final NetworkStateService service;

	public ServiceBinder(NetworkStateService service) {
		this.service = service;
	}

	public NetworkStateService getService() {
		return service;
	}
}
