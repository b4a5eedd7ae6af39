/*
 * While the service exists, it listens for connectivity broadcasts and shows a toast warning about
 * data use whenever the active network is a connected mobile one and the check3g preference is not
 * false. The receiver is registered in onCreate and removed in onDestroy, and onBind returns a
 * ServiceBinder wrapping this instance.
 */
package com.telmevia.tv.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.widget.Toast;

import unnamed.ServiceBinder;

/**
 * Bound by MainActivity while the 3G reminder is on: warns when the connection becomes mobile.
 */
public class NetworkStateService extends Service {

	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
			NetworkInfo info = manager.getActiveNetworkInfo();
			// A missing check3g value counts as true, so the warning is on by default.
			if (info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE
					&& getSharedPreferences("Firstinfo", MODE_PRIVATE).getBoolean("check3g", true)) {
				Toast.makeText(NetworkStateService.this, "您正在使用3G网络，观看视频会消耗较多流量", Toast.LENGTH_LONG).show();
			}
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return new ServiceBinder(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}
}
