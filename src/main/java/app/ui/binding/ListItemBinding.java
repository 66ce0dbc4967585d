/*
 * A BannerBinding that binds no data. executeBindings only clears dirtyFlags, invalidateAll sets
 * it to 2 and requests a rebind, and hasPendingBindings reports whether a flag is still set. The
 * constructor passes its views straight to BannerBinding and never calls invalidateAll. A new
 * instance therefore starts with dirtyFlags 0 and reports no pending bindings until invalidateAll
 * runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class ListItemBinding extends BannerBinding {
    public ListItemBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout) {
        super(dataBindingComponent, view, constraintLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing happens under the same lock that invalidateAll writes under, so a flag set
            // after this point is left for the next pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0l) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public long dirtyFlags;

    /**
     * Maps eighteen view ids to slots 1 to 18; slot 0 has no entry.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131430211, 1);
        viewIdMap.put(2131430194, 2);
        viewIdMap.put(2131428583, 3);
        viewIdMap.put(2131430101, 4);
        viewIdMap.put(2131429826, 5);
        viewIdMap.put(2131429949, 6);
        viewIdMap.put(2131430111, 7);
        viewIdMap.put(2131429863, 8);
        viewIdMap.put(2131429864, 9);
        viewIdMap.put(2131428276, 10);
        viewIdMap.put(2131430106, 11);
        viewIdMap.put(2131429997, 12);
        viewIdMap.put(2131429996, 13);
        viewIdMap.put(2131427594, 14);
        viewIdMap.put(2131428009, 15);
        viewIdMap.put(2131427779, 16);
        viewIdMap.put(2131427778, 17);
        viewIdMap.put(2131429965, 18);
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
