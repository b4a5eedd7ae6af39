// Stand-in for Vitamio's CenterLayout. Not the real library: a FrameLayout whose children are
// centred unless their layout params say otherwise.
package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

public class CenterLayout extends FrameLayout {

	public CenterLayout(Context context) {
		super(context);
	}

	public CenterLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CenterLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
		FrameLayout.LayoutParams params = super.generateLayoutParams(attrs);
		if (params.gravity == -1) {
			params.gravity = Gravity.CENTER;
		}
		return params;
	}

	@Override
	protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, 0);
	}

	/** A centred child; x and y shift it right and down from the centre. */
	public static class LayoutParams extends FrameLayout.LayoutParams {

		public LayoutParams(int width, int height, int x, int y) {
			super(width, height, Gravity.CENTER);
			leftMargin = x;
			topMargin = y;
		}
	}
}
