/*
 * Manages only flag bookkeeping for a banner layout. invalidateAll() sets a dirty bit and asks for
 * a rebind, hasPendingBindings() reports that bit, and executeBindings() clears it without writing
 * to any view. Every read and write of dirtyFlags happens under the instance lock.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Only the root ConstraintLayout is passed to the parent, though viewIdIndexes lists ten entries;
 * executeBindings() binds nothing.
 */
public final class BannerBindingImpl extends BannerBinding {
    /**
     * Maps a view id to a slot index. The slots run from 1 to 10, and the table is filled once
     * when the class loads.
     */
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

    public BannerBindingImpl(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout) {
        super(dataBindingComponent, view, constraintLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is never tested in executeBindings(), so this only marks work for hasPendingBindings() until executeBindings() clears it.
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released. The rebind it schedules is what reaches
        // executeBindings(), which clears the bit again.
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

  /**
   * Returns false for every id, so no variable can be set on this binding.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /**
   * No observable fields are registered, so a field change never asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
