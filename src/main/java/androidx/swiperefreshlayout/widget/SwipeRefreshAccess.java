// Accessor for package-private members of SwipeRefreshLayout that the app's merged code (app.ui.animation.AnimationHandler) reads.
package androidx.swiperefreshlayout.widget;

import android.view.animation.Animation;
import android.widget.ImageView;

public final class SwipeRefreshAccess {
    private SwipeRefreshAccess() {
    }

    public static boolean refreshing(SwipeRefreshLayout layout) {
        // Each getter returns the field as it is at the call, with no copy, so the returned
        // drawable, listener and view are the layout's own objects.
        return layout.mRefreshing;
    }

    public static CircularProgressDrawable progress(SwipeRefreshLayout layout) {
        return layout.mProgress;
    }

    public static boolean notify(SwipeRefreshLayout layout) {
        return layout.mNotify;
    }

    public static SwipeRefreshLayout.OnRefreshListener listener(SwipeRefreshLayout layout) {
        return layout.mListener;
    }

    public static void setCurrentTargetOffsetTop(SwipeRefreshLayout layout, int top) {
        // Only the stored offset changes; this call neither moves the circle view nor requests a
        // layout.
        layout.mCurrentTargetOffsetTop = top;
    }

    public static ImageView circleView(SwipeRefreshLayout layout) {
        return layout.mCircleView;
    }

    public static void setCircleAnimationListener(SwipeRefreshLayout layout, Animation.AnimationListener listener) {
        layout.mCircleView.setAnimationListener(listener);
    }

    public static void reset(SwipeRefreshLayout layout) {
        // reset and setAnimationProgress run the layout's own methods unchanged, with the same
        // effect as when the layout calls them itself.
        layout.reset();
    }

    public static void setAnimationProgress(SwipeRefreshLayout layout, float progress) {
        layout.setAnimationProgress(progress);
    }
}
