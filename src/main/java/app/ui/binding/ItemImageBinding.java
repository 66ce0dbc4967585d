/*
 * Binding for an image item (add-to-cart icon, image, container, text and one more view) that
 * performs no view updates. invalidateAll marks bit 0x1 and schedules a rebind, and
 * executeBindings simply clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;

public final class ItemImageBinding extends ItemImageBindingBase {

    /**
     * Six view ids paired with binding slot indices 1 to 6, built once in the static block.
     */
    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags;

    public ItemImageBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons addToCart, AppCompatImageView icon, ConstraintLayout icon2, ElmerioTextView item, View listItems) {
        super(bindingComponent, root, addToCart, icon, icon2, item, listItems);
    }
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131428771, 1);
        viewIndexMap.put(2131427694, 2);
        viewIndexMap.put(2131428515, 3);
        viewIndexMap.put(2131428555, 4);
        viewIndexMap.put(2131430129, 5);
        viewIndexMap.put(2131430232, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No bit leads to work, so clearing the flags is all a rebind does.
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
