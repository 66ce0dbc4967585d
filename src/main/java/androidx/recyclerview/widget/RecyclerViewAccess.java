// Accessor for package-private members of androidx.recyclerview.widget that the app's merged code reads.
package androidx.recyclerview.widget;

import android.view.View;

/**
 * Calls members of the recycler view library that only its own package can reach.
 */
public final class RecyclerViewAccess {
    private RecyclerViewAccess() {}

    /** LinearLayoutManager.findOneVisibleChild: the first child from [fromIndex] towards [toIndex] that is visible as asked, or null. */
    public static View findOneVisibleChild(LinearLayoutManager layoutManager, int fromIndex, int toIndex,
            boolean completelyVisible, boolean acceptPartiallyVisible) {
        return layoutManager.findOneVisibleChild(fromIndex, toIndex, completelyVisible, acceptPartiallyVisible);
    }
}
