/*
 * Binds the save bar: each full rebind sets the save button's title from a fixed string resource,
 * with one dirty bit marking that work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.utils.MediaHelpers;
import com.elmerio.views.widgets.ElmerioButtonView;
import androidx.databinding.DataBindingComponent;

public final class SaveBarBinding extends SaveBarBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Keys are view ids and values slots 2 to 4; slot 1 is not listed.
        sViewsWithIds.put(2131428416, 2);
        sViewsWithIds.put(2131430129, 3);
        sViewsWithIds.put(2131429874, 4);
    }

    public long mDirtyFlags;

    public SaveBarBinding(DataBindingComponent bindingComponent, View root, ElmerioButtonView saveButton
           , ConstraintLayout container
        ) {
        // saveButton and container go up to SaveBarBaseBinding in this order.
        super(bindingComponent, root, saveButton, container);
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a bit set during the pass is kept for the next
            // one.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            ElmerioButtonView saveButton = this.saveButton;
            // The text is read from resources on each pass, so it follows the configuration in
            // force at that moment.
            MediaHelpers.setButtonTitle(saveButton, saveButton.getResources().getString(2132083797));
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
