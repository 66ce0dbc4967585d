/*
 * Binds the cart summary: a title and four price rows (shipping, subtotal, total, and one held in
 * mDirtyFlags) inside a LinearLayout. The constructor hands every view to OrderTotalsBinding, then
 * keeps its own final references to the same objects. So each view is reachable through this
 * class's fields as well as through what OrderTotalsBinding keeps. The long dirtyFlags starts at 0
 * and becomes 1 only through invalidateAll; executeBindings resets it, and no variables or
 * observed fields feed the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.features.store.orders.sections.PriceView;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of section_cart_summary; the layout tags them binding_N by slot, so no view needs an id here. */
public class SectionCartSummaryBinding extends OrderTotalsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The pending-work flag; its default of 0 means a fresh instance reports no pending bindings.
     */
    public long dirtyFlags;
    /**
     * A PriceView row despite its name; it is the first view argument passed to
     * OrderTotalsBinding.
     */
    public final PriceView mDirtyFlags;
    public final PriceView shippingPrice;
    public final PriceView subtotalPrice;
    public final LinearLayout rootLayout;
    public final PriceView totalPrice;
    public final ElmerioTextView titleText;

    public SectionCartSummaryBinding(DataBindingComponent bindingComponent, View root, PriceView mDirtyFlags, PriceView shippingPrice, PriceView subtotalPrice, LinearLayout rootLayout, PriceView totalPrice, ElmerioTextView titleText) {
        // The argument order must match OrderTotalsBinding's constructor. Four PriceView arguments
        // share a type, so swapping two of them compiles but shows prices in the wrong rows.
        super(bindingComponent, root, mDirtyFlags, shippingPrice, subtotalPrice, rootLayout, totalPrice, titleText);
        this.mDirtyFlags = mDirtyFlags;
        this.shippingPrice = shippingPrice;
        this.subtotalPrice = subtotalPrice;
        this.rootLayout = rootLayout;
        this.totalPrice = totalPrice;
        this.titleText = titleText;
    }

    public static SectionCartSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_cart_summary, root, attachToRoot);
    }

    public static SectionCartSummaryBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.section_cart_summary, null, false);
    }

    public static SectionCartSummaryBinding bind(View view) {
        // The cast throws ClassCastException if the view is bound to another binding class.
        return (SectionCartSummaryBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Queues a rebind; executeBindings then only sets dirtyFlags back to 0.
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
