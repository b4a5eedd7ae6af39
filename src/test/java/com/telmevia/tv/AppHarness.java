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
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telmevia.tv.activity.MainActivity;
import com.telmevia.tv.initialize.InitializeActivity;
import com.telmevia.tv.service.NetworkStateService;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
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

	/** Calls the stand-in server as the app would, with name/value pairs, and returns its reply. */
	public static String call(String... pairs) throws Exception {
		StringBuilder form = new StringBuilder("v=2&app=Android");
		for (int i = 0; i < pairs.length; i += 2) {
			form.append('&').append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(server.url()).openConnection();
		connection.setDoOutput(true);
		connection.getOutputStream().write(form.toString().getBytes("UTF-8"));
		InputStream in = connection.getInputStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		in.transferTo(out);
		return out.toString("UTF-8");
	}

	/** Points the app at a port where nothing listens, as if the network were gone. */
	public static void goOffline() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			System.setProperty("api.url", "http://127.0.0.1:" + socket.getLocalPort() + "/video/");
		}
	}

	/** Runs the main looper, its clock 10 ms a step, until the condition holds, for at most 10 s. */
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
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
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

	/** Opens the drawer and taps the row with the given label, which switches the content. */
	public static void tapDrawerRow(MainActivity main, String label) {
		main.getSlidingMenu().showMenu();
		ListView drawer = (ListView) main.findViewById(android.R.id.list);
		View[] row = new View[1];
		waitFor(() -> {
			for (int i = 0; i < drawer.getChildCount(); i++) {
				TextView text = (TextView) drawer.getChildAt(i).findViewById(R.id.list_header_label);
				if (text != null && text.getText().toString().equals(label)) {
					row[0] = drawer.getChildAt(i);
					return true;
				}
			}
			return false;
		});
		int position = drawer.getPositionForView(row[0]);
		drawer.performItemClick(row[0], position, drawer.getItemIdAtPosition(position));
		waitFor(() -> !main.getSlidingMenu().isMenuShowing());
	}
}
