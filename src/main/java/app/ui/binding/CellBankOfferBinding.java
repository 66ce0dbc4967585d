/*
 * Binding for cell_bank_offer that takes its five views through a public constructor. It forwards
 * them into the slots of ItemOfferBinding and also keeps them in its own fields. It has no
 * variables: invalidateAll sets a one-bit dirty flag and schedules a rebind, and executeBindings
 * only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.offerComponents.OfferDiscountCornerLabelView;

/** The bound views of cell_bank_offer; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellBankOfferBinding extends ItemOfferBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at zero, and the constructor does not call invalidateAll, so hasPendingBindings
     * returns false until something invalidates the binding.
     */
    public long dirtyFlags;
    public final ImageView view1;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final RecyclerView view2;
    public final OfferDiscountCornerLabelView view3;

    public CellBankOfferBinding(DataBindingComponent bindingComponent, View root, ImageView view1, ConstraintLayout contentLayout, ConstraintLayout rootLayout, RecyclerView view2, OfferDiscountCornerLabelView view3) {
        // ItemOfferBinding takes six views here. The recycler fills two adjacent slots and the
        // corner label fills the next two. rootLayout is kept only in this class.
        super(bindingComponent, root, contentLayout, view1, view2, view2, view3, view3);
        this.view1 = view1;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.view2 = view2;
        this.view3 = view3;
    }

    public static CellBankOfferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_bank_offer, root, attachToRoot);
    }

    public static CellBankOfferBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_bank_offer, null, false);
    }

    public static CellBankOfferBinding bind(View view) {
        return (CellBankOfferBinding) DataBindingUtil.bind(view);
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
            // The lock keeps this write and the clear in executeBindings from interleaving.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
