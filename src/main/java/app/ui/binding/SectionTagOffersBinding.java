/*
 * Holds the tag offers section's header, two lists and root layout, and names them for the offers
 * adapter through the getter methods. rootLayout doubles as the card container, recycler3 as the
 * tags list and recycler2 as the discount table. Instances come from the inflate overloads or from
 * bind over section_tag_offers. The dirty-flag word only switches between 0 and 1.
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

/** The bound views of section_tag_offers; the layout tags them binding_N by slot, so no view needs an id here. */
public class SectionTagOffersBinding extends ViewDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Defaults to 0, so nothing is pending until invalidateAll.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recycler3;
    public final RecyclerView recycler2;
    public final OfferHeader offerHeader;

    /**
     * recycler3 and recycler2 are adjacent parameters of the same type, so swapping them compiles
     * and swaps what getRvTags and getRvDiscountTable return.
     */
    public SectionTagOffersBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView recycler3, RecyclerView recycler2, OfferHeader offerHeader) {
        // The 0 is the count of observed local fields, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.recycler3 = recycler3;
        this.recycler2 = recycler2;
        this.offerHeader = offerHeader;
    }

    public static SectionTagOffersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root before the binding is
        // returned.
        return DataBindingUtil.inflate(inflater, R.layout.section_tag_offers, root, attachToRoot);
    }

    public static SectionTagOffersBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.section_tag_offers, null, false);
    }

    public static SectionTagOffersBinding bind(View view) {
        // Throws ClassCastException if the view's layout is bound by another class.
        return (SectionTagOffersBinding) DataBindingUtil.bind(view);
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

    /* The offers adapter's names: the tags list, the discount table and the card. */
    public RecyclerView getRvTags() {
        return recycler3;
    }

    public RecyclerView getRvDiscountTable() {
        return recycler2;
    }

    public ConstraintLayout getCardContainer() {
        return rootLayout;
    }
}
