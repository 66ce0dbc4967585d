/*
 * Binds a two-text row from an inflated view: mapBindings finds both texts by id, the constructor
 * hands them up to TwoTextBaseBinding, and with no variables a rebind only sets and clears one
 * bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.elmerio.views.widgets.ElmerioTextView;
import androidx.databinding.ViewDataBinding;

public final class TwoTextBinding extends TwoTextBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131429868, 1);
        sViewsWithIds.put(2131430154, 2);
    }

    public long mDirtyFlags;

    public TwoTextBinding(View root) {
        // Three slots: 0 is the LinearLayout root, and 1 and 2 are the mapped ids.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private TwoTextBinding(View root, Object[] bindings) {
        // Both views are ElmerioTextView, so the slot order alone decides which field each one lands
        // in.
        super(null, root, (ElmerioTextView) bindings[1]
            , (ElmerioTextView) bindings[2]
            );
        // -1 marks every bit; invalidateAll below narrows it to 0x1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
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
