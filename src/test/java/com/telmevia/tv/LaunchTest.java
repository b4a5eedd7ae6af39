package com.telmevia.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.widget.ListView;

import com.telmevia.tv.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Before
	public void setUp() {
		AppHarness.setUp("launch-device");
	}

	@Test
	public void firstLaunchEndsOnMainWithHomeAndCategories() {
		MainActivity main = AppHarness.launch();
		assertNotNull(main.getSharedPreferences("Firstinfo", Context.MODE_PRIVATE).getString("am_user_id", null));
		assertEquals(AppConfig.amUserId, AppConfig.userId);

		ListView home = (ListView) main.findViewById(R.id.video_list_listview);
		AppHarness.waitFor(() -> home.getAdapter().getCount() > 2);
		ListView drawer = (ListView) main.findViewById(android.R.id.list);
		AppHarness.waitFor(() -> drawer.getAdapter().getCount() > 10);
	}
}
