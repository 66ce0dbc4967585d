/*
 * Grows a view's layout height toward a target by rewriting its layout params on each frame.
 */
package app.anim;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class HeightAnimation extends Animation {
    public final View view;
    public final int targetHeight;

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        // Height is targetHeight times progress, e.g. a target of 400 at 0.5 gives 200; at exactly
        // 1.0 it becomes -2 (WRAP_CONTENT), so the view ends at its natural size.
        layoutParams.height = interpolatedTime == 1.0F ? -2 : (int) (this.targetHeight * interpolatedTime);
        this.view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }

    public HeightAnimation(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
    }
}
