/*
 * Looks up the discount offer card, its header and its table list by id. Otherwise it does nothing
 * as a data binding: it keeps no flags, takes no variables and never has a rebind pending.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.R;
import com.elmerio.views.offerComponents.OfferHeader;

/** The views of section_discount_offer: an offer that has only a discount table, under its header. */
public class DiscountOfferBinding extends ViewDataBinding {
    public final ConstraintLayout cardContainer;
    public final OfferHeader offerHeader;
    public final RecyclerView rvDiscountTable;

    public DiscountOfferBinding(View root) {
        // No binding component is passed, and 0 observable fields are tracked.
        super((DataBindingComponent) null, root, 0);
        this.cardContainer = root.findViewById(R.id.discountOfferCard);
        this.offerHeader = root.findViewById(R.id.discountOfferHeader);
        this.rvDiscountTable = root.findViewById(R.id.discountOfferTable);
    }

    public static DiscountOfferBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the card root has no layout params from a container until it
        // is added to one.
        return new DiscountOfferBinding(inflater.inflate(R.layout.section_discount_offer, null, false));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no state is kept for executeBindings to apply.
        return false;
    }

    @Override
    public void invalidateAll() {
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
