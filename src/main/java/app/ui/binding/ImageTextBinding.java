package app.ui.binding;

import androidx.databinding.DataBindingComponent;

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

    public ImageTextBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout containerLayout, ShapeableImageView imageView, ElmerioTextView textView) {
        super(_bindingComponent, _root, containerLayout, imageView, textView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the lock shared with invalidateAll() and executeBindings(), so a write from another
            // thread is visible.
            if (dirtyFlags == 0)
                return false;

        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used here. It is stored before requestRebind() is called outside the lock.
            dirtyFlags = 0x1L;

        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so a refresh just clears the flags.
            dirtyFlags = 0L;
        }
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
