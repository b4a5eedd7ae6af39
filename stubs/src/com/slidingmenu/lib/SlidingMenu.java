// Stand-in for the SlidingMenu library (com.slidingmenu.lib). Not the real library: a small
// FrameLayout that slides its content view right to show a menu view behind it.
package com.slidingmenu.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

	public static final int TOUCHMODE_MARGIN = 0;
	public static final int TOUCHMODE_FULLSCREEN = 1;
	public static final int TOUCHMODE_NONE = 2;

	private final FrameLayout behind;
	private final FrameLayout above;
	private final int touchSlop;
	private boolean slidingEnabled = true;
	private int touchModeAbove = TOUCHMODE_MARGIN;
	private int behindOffset;
	private int shadowWidth;
	private Drawable shadow;
	private float scrollScale;
	private float fadeDegree;
	private boolean menuShowing;
	private boolean dragging;
	private float downX, downY, startOffset;

	public SlidingMenu(Context context) {
		super(context);
		behind = new FrameLayout(context);
		above = new FrameLayout(context);
		addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		applyOffset(0);
	}

	/** Replaces the content (above) view with a layout inflated into it. */
	public void setContent(int layoutRes) {
		above.removeAllViews();
		inflate(getContext(), layoutRes, above);
	}

	public void setContent(View view) {
		above.removeAllViews();
		above.addView(view);
	}

	/** Replaces the menu (behind) view with a layout inflated into it. */
	public void setMenu(int layoutRes) {
		behind.removeAllViews();
		inflate(getContext(), layoutRes, behind);
	}

	public void setMenu(View view) {
		behind.removeAllViews();
		behind.addView(view);
	}

	/** When disabled the menu cannot be shown, neither by swipe nor by showMenu/toggle. */
	public void setSlidingEnabled(boolean enabled) {
		slidingEnabled = enabled;
		if (!enabled) {
			showContent();
		}
	}

	public void setTouchModeAbove(int mode) {
		touchModeAbove = mode;
	}

	public void setBehindOffsetRes(int dimenRes) {
		behindOffset = getResources().getDimensionPixelSize(dimenRes);
		behind.setPadding(0, 0, behindOffset, 0);
		applyOffset(restingOffset());
	}

	public void setShadowWidthRes(int dimenRes) {
		shadowWidth = getResources().getDimensionPixelSize(dimenRes);
		invalidate();
	}

	@SuppressWarnings("deprecation")
	public void setShadowDrawable(int drawableRes) {
		shadow = getResources().getDrawable(drawableRes);
		invalidate();
	}

	public void setBehindScrollScale(float scale) {
		scrollScale = scale;
		applyOffset(above.getTranslationX());
	}

	public void setFadeDegree(float degree) {
		fadeDegree = degree;
		invalidate();
	}

	public boolean isMenuShowing() {
		return menuShowing;
	}

	public void showMenu() {
		if (slidingEnabled) {
			menuShowing = true;
			// The menu shows at once, with no slide animation, unlike the SlidingMenu library,
			// whose showMenu scrolls the content aside smoothly.
			applyOffset(restingOffset());
		}
	}

	public void showContent() {
		menuShowing = false;
		applyOffset(0);
	}

	public void toggle() {
		if (menuShowing) {
			showContent();
		} else {
			showMenu();
		}
	}

	/** How far the content moves right while the menu shows. */
	private int menuWidth() {
		return Math.max(0, getWidth() - behindOffset);
	}

	private float restingOffset() {
		return menuShowing ? menuWidth() : 0;
	}

	private void applyOffset(float offset) {
		above.setTranslationX(offset);
		behind.setTranslationX((offset - menuWidth()) * scrollScale);
		behind.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
		invalidate();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		applyOffset(restingOffset());
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// TOUCHMODE_MARGIN and TOUCHMODE_FULLSCREEN act the same in this stub, and a drag may
		// start anywhere on the content; in the SlidingMenu library, MARGIN takes only drags that
		// start near the edge.
		if (!slidingEnabled || touchModeAbove == TOUCHMODE_NONE) {
			return false;
		}
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			startOffset = above.getTranslationX();
			dragging = false;
			// Touches on the menu itself go to the menu.
			if (downX < startOffset) {
				return false;
			}
			// While the menu shows, the visible edge of the content takes all touches.
			return menuShowing;
		case MotionEvent.ACTION_MOVE:
			if (downX < startOffset) {
				return false;
			}
			float dx = ev.getX() - downX;
			dragging = Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY);
			return dragging;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!slidingEnabled || touchModeAbove == TOUCHMODE_NONE) {
			return false;
		}
		float dx = ev.getX() - downX;
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			startOffset = above.getTranslationX();
			return downX >= startOffset;
		case MotionEvent.ACTION_MOVE:
			applyOffset(Math.max(0, Math.min(menuWidth(), startOffset + dx)));
			return true;
		case MotionEvent.ACTION_UP:
			float threshold = Math.max(touchSlop, menuWidth() / 4f);
			if (!menuShowing && dx > threshold) {
				showMenu();
			} else if (menuShowing && (dx < -threshold || Math.abs(dx) <= touchSlop)) {
				// A swipe left or a tap on the content closes the menu.
				showContent();
			} else {
				applyOffset(restingOffset());
			}
			return true;
		case MotionEvent.ACTION_CANCEL:
			applyOffset(restingOffset());
			return true;
		}
		return false;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		int left = (int) above.getTranslationX();
		if (left <= 0) {
			return;
		}
		int mw = menuWidth();
		if (fadeDegree > 0 && mw > 0) {
			int alpha = (int) (255 * fadeDegree * (1f - Math.min(1f, left / (float) mw)));
			canvas.save();
			canvas.clipRect(0, 0, left, getHeight());
			canvas.drawColor(Color.argb(alpha, 0, 0, 0));
			canvas.restore();
		}
		if (shadow != null && shadowWidth > 0) {
			shadow.setBounds(left - shadowWidth, 0, left, getHeight());
			shadow.draw(canvas);
		}
	}
}
