package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Holds one text view and binds no values: k() only clears the flags, so bit 1 set by q() never
 * changes a view.
 */
public final class TitleBindingImpl extends TitleBinding {
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(2131429972, 1);
    }

    public TitleBindingImpl(v2.b_2 dataBindingComponent, View view, ElmerioTextView elmerioTextView) {
        super(dataBindingComponent, view, elmerioTextView);
    }

    @Override
    public final boolean o() {
        synchronized (this) {
            // Any nonzero bit counts as pending work until the next k().
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void q() {
        synchronized (this) {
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
