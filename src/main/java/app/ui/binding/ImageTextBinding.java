package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * There are no binding expressions here; dirtyFlags only records that a refresh is pending.
 */
public final class ImageTextBinding extends BaseImageTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    // View ids and their positions in the bindings array
    static {
        sViewsWithIds.put(2131429372, 1);
        sViewsWithIds.put(2131430129, 2);
        sViewsWithIds.put(2131428324, 3);
        sViewsWithIds.put(2131428328, 4);
    }

    public ImageTextBinding(v2.b_2 _bindingComponent, View _root, ConstraintLayout containerLayout, ShapeableImageView imageView, ElmerioTextView textView) {
        super(_bindingComponent, _root, containerLayout, imageView, textView);
    }

    @Override
    public final boolean o() {
        synchronized (this) {
            // The flags are read under the lock shared with q() and k(), so a write from another
            // thread is visible.
            if (dirtyFlags == 0)
                return false;

        }
        return true;
    }

    @Override
    public final void q() {
        synchronized (this) {
            // 0x1 is the only bit used here. It is stored before t() is called outside the lock.
            dirtyFlags = 0x1L;

        }
        t();
    }

    @Override
    public final void k() {
        synchronized (this) {
            // There is nothing to apply, so a refresh just clears the flags.
            dirtyFlags = 0L;
        }
    }

}
