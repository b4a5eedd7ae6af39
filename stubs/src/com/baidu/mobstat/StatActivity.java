// Stand-in for the Baidu mobile statistics SDK's StatActivity. Not the real SDK and no server:
// page starts and ends are written to the log.
package com.baidu.mobstat;

import android.app.Activity;

public class StatActivity extends Activity {

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

	@Override
	protected void onPause() {
		StatService.onPause(this);
		super.onPause();
	}
}
