/*
 * Slides a view in or out of a LinearLayout by moving its bottom margin by the view's height over
 * the given duration; the layout params must be LinearLayout.LayoutParams, and margin and height
 * are read once in the constructor.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

public class ExpandAnimation extends Animation {

	private int startMargin;
	private int height;
	private boolean collapsing;
	private View target;
	private LinearLayout.LayoutParams params;

	public ExpandAnimation(View target, int duration, boolean collapsing) {
		this.target = target;
		this.params = (LinearLayout.LayoutParams) target.getLayoutParams();
		this.collapsing = collapsing;
		setDuration(duration);
		this.startMargin = params.bottomMargin;
		this.height = params.height;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		super.applyTransformation(interpolatedTime, t);
		if (collapsing) {
			// Example: with start margin 0 and height 200, collapsing ends at -200; expanding from
			// -200 passes -100 at interpolatedTime 0.5 and ends at 0.
			params.bottomMargin = (int) (startMargin - height * interpolatedTime);
			target.setLayoutParams(params);
		} else {
			params.bottomMargin = (int) (startMargin + height * interpolatedTime);
			target.setLayoutParams(params);
		}
	}

}
