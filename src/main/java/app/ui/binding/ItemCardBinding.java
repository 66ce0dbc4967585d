/*
 * Binding for a card with icons, a header, an item and a list that styles one view. On the first
 * pass after invalidateAll it styles the paging layout inherited from ListWithEmptyBinding. Flags
 * are copied and cleared under the object's lock, and no variables or observed fields are
 * accepted.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import app.binding.utils.MediaHelpers;
import androidx.databinding.DataBindingComponent;

public final class ItemCardBinding extends ListWithEmptyBinding {

    /**
     * View ids paired with binding slot indices 2 to 5.
     */
    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags;

    public ItemCardBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons icon, ElmerioIcons addToCart, ConstraintLayout header, ConstraintLayout item, RecyclerView listItems, ElmerioTextView no) {
        super(bindingComponent, root, icon, addToCart, header, item, listItems, no);
    }
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131429406, 2);
        viewIndexMap.put(2131428668, 3);
        viewIndexMap.put(2131428572, 4);
        viewIndexMap.put(2131428579, 5);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-then-clear: a later invalidateAll sets the bit again and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The color resource is resolved through the paging layout's context. After the color,
            // 8 is the only nonzero numeric argument.
            MediaHelpers.setRoundedBackground(super.layoutPaging, getColorFromResource(super.layoutPaging, 2131099690), 0f, 0, 8f, 0f, 0f, 0f, 0f);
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
