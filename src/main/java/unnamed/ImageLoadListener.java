/*
 * Fades an image in the first time a given URI finishes loading into a view, and shows later loads
 * of the same URI without animation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ImageLoadListener extends SimpleImageLoadingListener {

	/**
	 * Static and synchronized, so every listener instance and loader thread shares one record of
	 * URIs already faded in; this class only adds entries.
	 */
	static final List loadedUrls = Collections
			.synchronizedList(new LinkedList());

	@Override
	public void onLoadingComplete(String imageUri, View view,
			Bitmap loadedBitmap) {
		if (loadedBitmap != null) {
			ImageView imageView = (ImageView) view;
			boolean firstLoading = !loadedUrls.contains(imageUri);
			if (firstLoading) {
				FadeInBitmapDisplayer.animate(imageView, 500);
				loadedUrls.add(imageUri);
			}
		}
	}
}
