// Accessor for package-private and protected members of androidx.fragment.app that the app's merged code reads.
package androidx.fragment.app;

import android.graphics.Rect;
import android.view.View;

/**
 * Calls members of the fragment library that only its own package can reach.
 */
public final class FragmentAccess {
    private FragmentAccess() {}

    /** The transition's bounds of [view] on screen, written into [rect]. */
    public static void getBoundsOnScreen(FragmentTransitionImpl impl, View view, Rect rect) {
        impl.getBoundsOnScreen(view, rect);
    }
}
