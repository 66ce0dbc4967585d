// Accessor for package-private members of androidx.transition that the app's merged code reads.
package androidx.transition;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.view.View;

public final class TransitionAccess {
    private TransitionAccess() {}

    /** TranslationAnimationCreator.createAnimation: the view's translation from start to end, or null. */
    public static Animator createTranslationAnimation(View view, TransitionValues values, int viewPosX, int viewPosY,
            float startX, float startY, float endX, float endY, TimeInterpolator interpolator, Transition transition) {
        return TranslationAnimationCreator.createAnimation(view, values, viewPosX, viewPosY, startX, startY, endX, endY,
                interpolator, transition);
    }
}
