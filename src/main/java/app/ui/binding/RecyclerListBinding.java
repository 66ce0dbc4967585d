/*
 * Holds a RecyclerView and a divider passed in ready-made, with the bare flag cycle:
 * invalidateAll() sets bit 1 and requests a rebind, and executeBindings() clears it without
 * touching any view.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a RecyclerView and a divider with no bound value. executeBindings() only clears the flag that invalidateAll() sets.
 */
public final class RecyclerListBinding extends RecyclerBaseBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // Two ids map to slots 1 and 2, and slot 0 has no entry.
        sViewIds.put(2131429549, 1);
        sViewIds.put(2131429415, 2);
    }

    /**
     * Left at 0 by the constructor, so hasPendingBindings() returns false until the first
     * invalidateAll().
     */
    public long mDirtyFlags;

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, View divider) {
        super(bindingComponent, root, recyclerView, divider);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false, so no variable id is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
