/*
 * Binding for an icon, a pin icon and a text view that binds no data. invalidateAll sets bit 0x1
 * and schedules a rebind, and executeBindings only clears the flags, so hasPendingBindings turns
 * false once that rebind has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;

public final class IconTextBinding2 extends IconTextBindingBase {

    /**
     * View ids paired with binding slot indices 1 to 3, filled once when the class loads.
     */
    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags;

    public IconTextBinding2(View root, ElmerioIcons icon, ElmerioIcons pinIcon, ElmerioTextView text, DataBindingComponent bindingComponent) {
        super(root, icon, pinIcon, text, bindingComponent);
    }
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131430105, 1);
        viewIndexMap.put(2131429958, 2);
        viewIndexMap.put(2131429900, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing without reading is enough, since no bit leads to any view update.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
