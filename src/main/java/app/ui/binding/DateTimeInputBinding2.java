/*
 * Concrete binding for the date-and-time input layout with no variables or expressions, so its
 * rebind cycle only sets and clears one dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.features.store.productOptions.sections.DateTimeInputContainer;
import com.elmerio.views.widgets.ElmerioTextView;
import androidx.databinding.DataBindingComponent;

public final class DateTimeInputBinding2 extends DateTimeInputBaseBinding {

    /**
     * Keys are layout view ids and values their slot positions in a bindings array, 1 to 4; slot 0
     * is not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131430055, 1);
        sViewsWithIds.put(2131428643, 2);
        sViewsWithIds.put(2131428531, 3);
        sViewsWithIds.put(2131428064, 4);
    }

    public long mDirtyFlags;

    public DateTimeInputBinding2(DataBindingComponent bindingComponent, View root, DateTimeInputContainer dateTimeInput
            , ConstraintLayout containerLayout
            , ElmerioTextView titleText
            ) {
        super(bindingComponent, root, dateTimeInput, containerLayout, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit this class uses; requestRebind then schedules an
                // executeBindings pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass just clears the flags under the same lock invalidateAll
            // uses.
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports false for every id, since the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
