/*
 * Connects MainActivity to its service. On connect it unwraps the service from the ServiceBinder,
 * stores it in the activity and calls its onCreate; on disconnect it clears the stored reference.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.telmevia.tv.activity.MainActivity;

public class MainServiceConnection implements ServiceConnection{

	final MainActivity mainActivity;

	public MainServiceConnection(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		// The cast requires the bound service to return a ServiceBinder.
		MainActivity.setNetworkService(mainActivity, ((ServiceBinder) service).getService());
        // onCreate is called explicitly here, and only after the reference has been stored.
        MainActivity.getNetworkService(mainActivity).onCreate();
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		MainActivity.setNetworkService(mainActivity, null);
	}
}
