// Stand-in for the SlidingMenu library's SlidingFragmentActivity. Not the real library: it puts a
// SlidingMenu in the window, with the content view above and the behind view as the menu.
package com.slidingmenu.lib.app;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.slidingmenu.lib.SlidingMenu;

public class SlidingFragmentActivity extends FragmentActivity {

	private SlidingMenu slidingMenu;

	public SlidingMenu getSlidingMenu() {
		if (slidingMenu == null) {
			slidingMenu = new SlidingMenu(this);
		}
		return slidingMenu;
	}

	/** Puts the sliding menu into the window once, so its views can be found right away. */
	private SlidingMenu attachedMenu() {
		SlidingMenu sm = getSlidingMenu();
		if (sm.getParent() == null) {
			super.setContentView(sm);
		}
		return sm;
	}

	@Override
	public void setContentView(int layoutRes) {
		attachedMenu().setContent(layoutRes);
	}

	@Override
	public void setContentView(View view) {
		attachedMenu().setContent(view);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		view.setLayoutParams(params);
		attachedMenu().setContent(view);
	}

	public void setBehindContentView(int layoutRes) {
		attachedMenu().setMenu(layoutRes);
	}

	public void setBehindContentView(View view) {
		attachedMenu().setMenu(view);
	}

	public void toggle() {
		getSlidingMenu().toggle();
	}

	public void showContent() {
		getSlidingMenu().showContent();
	}

	/** Back closes a showing menu before it does anything else. */
	@Override
	public void onBackPressed() {
		if (slidingMenu != null && slidingMenu.isMenuShowing()) {
			slidingMenu.showContent();
		} else {
			super.onBackPressed();
		}
	}
}
