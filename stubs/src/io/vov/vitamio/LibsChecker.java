// Stand-in for Vitamio's LibsChecker. Not the real library: playback goes through Android's own
// media classes, so there are no native libraries to unpack.
package io.vov.vitamio;

import android.app.Activity;

public class LibsChecker {

	public static boolean checkVitamioLibs(Activity activity) {
		return true;
	}
}
