/*
 * Keeps the offers row's root ConstraintLayout, two RecyclerViews and OfferHeader as final fields,
 * and passes the same four views to the OfferListBindingBase constructor. dirtyFlags starts at 0
 * and only invalidateAll raises it, so a new instance reports nothing pending. executeBindings
 * just clears it under the instance lock. No variables or observed fields are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.offerComponents.OfferHeader;

/** The bound views of section_product_offers; the layout tags them binding_N by slot, so no view needs an id here. The products offer row's binding (its lists in the mapper's order). */
public class SectionProductOffersBinding extends OfferListBindingBase {
    /**
     * Empty map from id to slot; no ids are added in this class.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * 0 at the start, because the constructor does not call invalidateAll.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recycler3;
    public final RecyclerView recycler2;
    public final OfferHeader offerHeader;

    public SectionProductOffersBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView recycler3, RecyclerView recycler2, OfferHeader offerHeader) {
        // The base gets the same four references that these fields then hold, in the order
        // rootLayout, recycler3, recycler2, offerHeader.
        super(bindingComponent, root, rootLayout, recycler3, recycler2, offerHeader);
        this.rootLayout = rootLayout;
        this.recycler3 = recycler3;
        this.recycler2 = recycler2;
        this.offerHeader = offerHeader;
    }

    public static SectionProductOffersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast in the return relies on the layout resolving to this class.
        return DataBindingUtil.inflate(inflater, R.layout.section_product_offers, root, attachToRoot);
    }

    public static SectionProductOffersBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.section_product_offers, null, false);
    }

    public static SectionProductOffersBinding bind(View view) {
        // Valid only for a root inflated from section_product_offers.
        return (SectionProductOffersBinding) DataBindingUtil.bind(view);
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
            // A locked read that pairs with the locked writes in invalidateAll and
            // executeBindings.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called outside the lock, after the flag is already 1.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so every one is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
