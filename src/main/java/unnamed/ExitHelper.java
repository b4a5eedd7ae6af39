package unnamed;

import android.app.Activity;
import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Leaving the app, and the image loader's configuration.
 */
public class ExitHelper {

	/**
	 * Stops pending image loads and closes the activity.
	 */
	public static void exit(Activity activity) {
		if (ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().stop();
		}
		activity.finish();
	}

	/**
	 * Images are kept in memory and on disk, so list rows do not fetch them again.
	 */
	public static ImageLoaderConfiguration buildImageLoaderConfig(Context context) {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisk(true).build();
		return new ImageLoaderConfiguration.Builder(context)
				.defaultDisplayImageOptions(options).build();
	}
}
