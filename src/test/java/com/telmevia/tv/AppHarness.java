package com.telmevia.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.telmevia.tv.activity.MainActivity;
import com.telmevia.tv.initialize.InitializeActivity;
import com.telmevia.tv.service.NetworkStateService;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/** Test helpers: the stand-in server, the device id, waiting on the app's replies, the launch. */
public final class AppHarness {

	public static ApiServer server;
	/** The 3G reminder service a bind from the app reaches. */
	public static NetworkStateService networkService;

	/** Starts the stand-in server once, points the app at it and gives the device an id. */
	public static void setUp(String deviceId) {
		if (server == null) {
			server = ApiServer.start(0);
		}
		System.setProperty("api.url", server.url());
		Context context = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(deviceId);
		// Android would create the service for a bind; here the host registers its binder.
		networkService = Robolectric.buildService(NetworkStateService.class).get();
		Intent intent = new Intent(context, NetworkStateService.class);
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent,
				new ComponentName(context, NetworkStateService.class), networkService.onBind(intent));
	}

	/** Runs the main looper until the condition holds, for at most 10 s. */
	public static void waitFor(BooleanSupplier condition) {
		long deadline = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > deadline) {
				fail("timed out");
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** The activity the given one started next, waiting for it. */
	public static Intent nextStarted(Activity activity) {
		Intent[] next = new Intent[1];
		waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
		return next[0];
	}

	/** Launches the app as the launcher does and returns the main screen it ends on. */
	public static MainActivity launch() {
		InitializeActivity init = Robolectric.buildActivity(InitializeActivity.class).setup().get();
		Intent next = nextStarted(init);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, next).setup().get();
	}
}
