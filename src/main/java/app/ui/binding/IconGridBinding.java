/*
 * Concrete binding for the icon grid card with no variables or expressions; it passes its six
 * views up to CardItemBinding, and its rebind cycle only sets and clears one dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import androidx.databinding.DataBindingComponent;

public final class IconGridBinding extends CardItemBinding {

    /**
     * Keys are layout view ids and values their slot indexes, 1 to 6; slot 0 is not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131428562, 1);
        sViewsWithIds.put(2131429958, 2);
        sViewsWithIds.put(2131428692, 3);
        sViewsWithIds.put(2131428551, 4);
        sViewsWithIds.put(2131430074, 5);
        sViewsWithIds.put(2131428516, 6);
    }

    public long mDirtyFlags;

    public IconGridBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons firstIcon
        , ShapeableImageView imageView
        , ElmerioIcons secondIcon
        , ConstraintLayout container
        , ElmerioTextView titleTextView
        , ElmerioTextView subTitleTextView
        ) {
        // The views go up by position; firstIcon and secondIcon share a type, as do the two text
        // views, so swapping either pair still compiles.
        super(bindingComponent, root, firstIcon, imageView, secondIcon, container, titleTextView, subTitleTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // requestRebind schedules the pass that clears this bit again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports false for every id, since there are no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
