/*
 * A PriceSummaryBinding that binds no data. The constructor hands the view, the four PriceViews
 * and the two texts to the superclass unchanged. executeBindings only clears dirtyFlags, and
 * invalidateAll sets it to 1 and requests a rebind. The constructor does not call invalidateAll,
 * so hasPendingBindings is false until the first invalidateAll, and false again after the pass
 * that follows it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.features.store.orders.sections.PriceView;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;

public final class OrderPriceBinding extends PriceSummaryBinding {


    public OrderPriceBinding(DataBindingComponent dataBindingComponent, View view, View view2, PriceView priceView, PriceView priceView2, PriceView priceView3, PriceView priceView4, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2) {
        super(dataBindingComponent, view, view2, priceView, priceView2, priceView3, priceView4, elmerioTextView, elmerioTextView2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public long dirtyFlags;

    /**
     * Eight view ids map to slots 1 to 8.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131427715, 1);
        viewIdMap.put(2131429835, 2);
        viewIdMap.put(2131429836, 3);
        viewIdMap.put(2131429660, 4);
        viewIdMap.put(2131429165, 5);
        viewIdMap.put(2131428990, 6);
        viewIdMap.put(2131428104, 7);
        viewIdMap.put(2131429763, 8);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable is refused, so the binding only exposes views.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
