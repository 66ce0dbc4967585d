/*
 * Keeps a product information layout's views in BaseProductInfoBinding without binding anything to
 * them. The caller passes every view to the constructor. invalidateAll still sets and schedules
 * bit 0 and executeBindings clears it, so hasPendingBindings reads true only between the two.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.DataBindingComponent;

public final class ProductInfoBinding extends BaseProductInfoBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * This starts at 0, so a new instance reports no pending bindings.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(2131428771, 1);
        viewIdToIndex.put(2131428429, 2);
        viewIdToIndex.put(2131430107, 3);
        viewIdToIndex.put(2131429979, 4);
        viewIdToIndex.put(2131429980, 5);
        viewIdToIndex.put(2131429997, 6);
        viewIdToIndex.put(2131430000, 7);
        viewIdToIndex.put(2131429418, 8);
    }

    /**
     * Four ElmerioTextView arguments come in a row, following the base constructor's order; a swap
     * compiles but wires the wrong view.
     */
    public ProductInfoBinding(DataBindingComponent _bindingComponent, View root, ConstraintLayout layout, RecyclerView recyclerView, ElmerioTextView description, ElmerioTextView value, ElmerioTextView discountValue, ElmerioTextView reviewText, ElmerioTextWithIconView enableFeature) {
        super(_bindingComponent, root, layout, recyclerView, description, value, discountValue, reviewText, enableFeature);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // this layout has no bound expressions; only the pending flags are cleared
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is rejected, as the layout binds no data.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
