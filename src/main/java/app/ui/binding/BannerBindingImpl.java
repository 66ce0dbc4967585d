package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Only the root ConstraintLayout is passed to the parent, though viewIdIndexes lists ten entries;
 * k() binds nothing.
 */
public final class BannerBindingImpl extends BannerBinding {
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(2131429903, 1);
        viewIdIndexes.put(2131429904, 2);
        viewIdIndexes.put(2131428033, 3);
        viewIdIndexes.put(2131430043, 4);
        viewIdIndexes.put(2131429887, 5);
        viewIdIndexes.put(2131429956, 6);
        viewIdIndexes.put(2131429886, 7);
        viewIdIndexes.put(2131429921, 8);
        viewIdIndexes.put(2131429885, 9);
        viewIdIndexes.put(2131429869, 10);
    }

    public BannerBindingImpl(v2.b_2 dataBindingComponent, View view, ConstraintLayout constraintLayout) {
        super(dataBindingComponent, view, constraintLayout);
    }

    @Override
    public final boolean o() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void q() {
        synchronized (this) {
            // Bit 1 is never tested in k(), so this only marks work for o() until k() clears it.
            this.dirtyFlags = 1L;
        }
        t();
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
