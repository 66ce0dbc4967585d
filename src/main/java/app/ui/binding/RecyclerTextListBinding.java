/*
 * Concrete binding for the square photos layout with no variables or expressions; it hands its
 * recycler view and title up to the base, and its rebind cycle only sets and clears one bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;
import androidx.databinding.DataBindingComponent;

public final class RecyclerTextListBinding extends RecyclerTextBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Keys are view ids and values their slot indexes, 1 and 2.
        sViewsWithIds.put(2131430055, 1);
        sViewsWithIds.put(2131429447, 2);
    }

    public long mDirtyFlags;

    public RecyclerTextListBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView
            , ElmerioTextView titleText
            ) {
        // The parameter named titleText becomes the base's tvSectionTitle.
        super(bindingComponent, root, recyclerView, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
