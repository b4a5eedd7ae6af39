/*
 * Drives the app through its first screens in a Robolectric test and captures each one. After
 * AppHarness.setUp, the launcher activity is built and captured, and the intent it started is used
 * to build MainActivity. The test waits until that activity's two lists hold rows, captures it,
 * opens its sliding menu and captures again. The steps must run in this order, because
 * MainActivity is built from the intent that the first activity started. The show helper forces a
 * measure and layout at the decor view's current size, draws it into an ARGB bitmap and writes it
 * as a PNG. It then prints the text of every shown TextView, found by a depth-first walk of the
 * view tree.
 */
package com.telmevia.tv;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.telmevia.tv.activity.MainActivity;
import com.telmevia.tv.initialize.InitializeActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (not a test): runs the stand-in server, launches the app's launcher activity under
 * Robolectric until the main screen is filled, and saves each screen it shows under target/screens
 * while printing its visible texts. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

	@Test
	public void start() throws Exception {
		AppHarness.setUp("start-device");
		System.out.println("API server: " + AppHarness.server.url());
		InitializeActivity init = Robolectric.buildActivity(InitializeActivity.class).setup().get();
		show(init, "01-welcome");
		Intent next = AppHarness.nextStarted(init);
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		ListView home = (ListView) main.findViewById(R.id.video_list_listview);
		ListView drawer = (ListView) main.findViewById(android.R.id.list);
		// Capture only once the home list has more than 2 rows and the drawer more than 10, so the
		// screen shows loaded data and not empty lists.
		AppHarness.waitFor(() -> home.getAdapter().getCount() > 2 && drawer.getAdapter().getCount() > 10);
		long until = System.currentTimeMillis() + 1500; // lets the row images arrive
		AppHarness.waitFor(() -> System.currentTimeMillis() > until);
		show(main, "02-main");
		main.getSlidingMenu().showMenu();
		AppHarness.waitFor(() -> main.getSlidingMenu().isMenuShowing());
		show(main, "03-drawer");
	}

	private static void show(Activity activity, String name) throws Exception {
		View root = activity.getWindow().getDecorView();
		// Measuring and laying out at exactly the window's current size keeps the views and the
		// bitmap the same size; a window of width or height 0 would make createBitmap throw.
		root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
		root.layout(0, 0, root.getWidth(), root.getHeight());
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target/screens/" + name + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		StringBuilder texts = new StringBuilder();
		collectTexts(root, texts);
		System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ") -> " + file + "\n" + texts);
	}

	private static void collectTexts(View view, StringBuilder texts) {
		// isShown is false when the view or any ancestor is hidden, so returning here skips the
		// whole subtree, such as the contents of a closed menu.
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.append("  ").append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectTexts(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
