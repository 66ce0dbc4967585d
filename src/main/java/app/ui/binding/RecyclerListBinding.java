package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a RecyclerView and a divider with no bound value. k() only clears the flag that q() sets.
 */
public final class RecyclerListBinding extends RecyclerBaseBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131429549, 1);
        sViewIds.put(2131429415, 2);
    }

    public long mDirtyFlags;

    public RecyclerListBinding(v2.b_2 bindingComponent, View root, RecyclerView recyclerView, View divider) {
        super(bindingComponent, root, recyclerView, divider);
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean o() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void q() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        t();
    }
}
