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

    /** A new transaction of [manager], as its beginTransaction builds one. */
    public static FragmentTransaction newBackStackRecord(FragmentManager manager) {
        return new BackStackRecord(manager);
    }

    /** A transaction op of command [cmd] on [fragment]. */
    public static Object newOp(Fragment fragment, int cmd) {
        return new FragmentTransaction.Op(cmd, fragment);
    }

    /** Adds [op] (from newOp) to [transaction]. */
    public static void addOp(FragmentTransaction transaction, Object op) {
        transaction.addOp((FragmentTransaction.Op) op);
    }

    /** Whether [transaction] allows reordering its ops. */
    public static boolean isReorderingAllowed(FragmentTransaction transaction) {
        return transaction.mReorderingAllowed;
    }
}
