/*
 * Binding for a single text value that binds no data. invalidateAll sets bit 0x1 and schedules a
 * rebind, executeBindings just clears it, and no variables or observed fields are taken.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;

public final class SimpleTextBinding extends SimpleTextBindingBase {

    /**
     * Four view ids paired with slots 1 to 4; the only view field comes from the constructor.
     */
    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags;

    public SimpleTextBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView value) {
        super(bindingComponent, root, value);
    }
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131428602, 1);
        viewIndexMap.put(2131429459, 2);
        viewIndexMap.put(2131428321, 3);
        viewIndexMap.put(2131427834, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only while an invalidateAll is waiting for its rebind.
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
