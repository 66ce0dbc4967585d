/*
 * Holds a cell_bank_offer cell's content row, bank logo, two RecyclerView fields and two
 * corner-label fields. The constructor stores each of its six arguments in its own field.
 * recyclerView and paymentsView are therefore the same view only when the caller passes one view
 * for both, and the same holds for cornerLabel and tvDiscountValue. The static factories inflate
 * or bind the layout through DataBindingUtil and cast the result to this type.
 */
package app.ui.binding;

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

/** The views of cell_bank_offer as the bank-offer carousel reads them: the content row, the bank logo, the payments list and the discount corner label (the list and the label each under both names the holder uses). */
public abstract class ItemOfferBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView logo;
    public final RecyclerView recyclerView;
    public final RecyclerView paymentsView;
    public final OfferDiscountCornerLabelView cornerLabel;
    public final OfferDiscountCornerLabelView tvDiscountValue;

    /**
     * Passes zero local fields, so the cell watches no observable values.
     */
    protected ItemOfferBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, ImageView logo, RecyclerView recyclerView, RecyclerView paymentsView, OfferDiscountCornerLabelView cornerLabel, OfferDiscountCornerLabelView tvDiscountValue) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.logo = logo;
        this.recyclerView = recyclerView;
        this.paymentsView = paymentsView;
        this.cornerLabel = cornerLabel;
        this.tvDiscountValue = tvDiscountValue;
    }

    public static ItemOfferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_bank_offer, root, attachToRoot);
    }

    /**
     * Leaves the new cell unattached, for the caller to add to a parent.
     */
    public static ItemOfferBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_bank_offer, null, false);
    }

    /**
     * The view must be a cell_bank_offer root whose mapped binding extends this class, or the cast
     * fails.
     */
    public static ItemOfferBinding bind(View view) {
        return (ItemOfferBinding) DataBindingUtil.bind(view);
    }
}
