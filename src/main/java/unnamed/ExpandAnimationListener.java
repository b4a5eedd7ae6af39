/*
 * Keeps the fold header and its three rows clickable while a fold animation runs and makes them
 * non-clickable when it ends; subViews must hold at least three views.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

class ExpandAnimationListener implements Animation.AnimationListener {
    final CategoryFragment fragment;
    private final View headerView;
    private final View[] subViews;

    ExpandAnimationListener(CategoryFragment fragment, View headerView, View[] subViews) {
        this.fragment = fragment;
        this.headerView = headerView;
        this.subViews = subViews;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Runs once for each animation sharing this listener, and every call sets the same state.
        headerView.setClickable(false);
        for (int i=0; i<3; i++) {
            subViews[i].setClickable(false);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        headerView.setClickable(true);
        for (int i=0; i<3; i++) {
            subViews[i].setClickable(true);
        }
    }
}
