// Stand-in for the Baidu mobile statistics SDK's StatService. Not the real SDK and no server:
// page starts and ends are written to the log.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public class StatService {

	public static final String TAG = "mobstat";

	public static void onResume(Context context) {
		Log.i(TAG, "page start: " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Log.i(TAG, "page end: " + context.getClass().getName());
	}
}
