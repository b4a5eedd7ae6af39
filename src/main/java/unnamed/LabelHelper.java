/*
 * init copies four string resources into static fields that ResponseParseTask reads when it builds
 * each video's stats line. Until init runs, the fields are null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.telmevia.tv.R;

/**
 * The labels of the stats line, read from the string resources by init.
 */
public class LabelHelper {

	public static String viewLabel;
	public static String shareLabel;
	public static String collectedLabel;
	public static String notCollectedLabel;

	private final Context context;

	public LabelHelper(Context context) {
		this.context = context;
	}

	public void init() {
		Resources res = context.getResources();
		viewLabel = res.getString(R.string.label_view);
		shareLabel = res.getString(R.string.label_share);
		collectedLabel = res.getString(R.string.label_collected);
		notCollectedLabel = res.getString(R.string.label_not_collected);
	}
}
