/*
 * Holds the percentage offer cell's container, percent text and threshold text.
 * getDiscountContainer returns the LinearLayout container, under the same accessor name that
 * ItemDiscountBinding and ItemDiscountTextBinding also offer. The static factories inflate or bind
 * cell_conditional_offer_percentage through DataBindingUtil and cast the result to this type.
 */
package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;

/** The views of cell_conditional_offer_percentage (the percent in its container and the threshold), shared with CellConditionalOfferPercentageBinding. */
public abstract class ItemDiscountProgressBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ElmerioAutoTextSizeView tvDiscountPercent;
    public final ElmerioAutoTextSizeView tvDiscountTarget;

    protected ItemDiscountProgressBinding(DataBindingComponent bindingComponent, View root, LinearLayout container, ElmerioAutoTextSizeView tvDiscountPercent, ElmerioAutoTextSizeView tvDiscountTarget) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.tvDiscountPercent = tvDiscountPercent;
        this.tvDiscountTarget = tvDiscountTarget;
    }

    /**
     * Returns the same view as the public container field.
     */
    public LinearLayout getDiscountContainer() {
        return container;
    }

    public static ItemDiscountProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_conditional_offer_percentage, root, attachToRoot);
    }

    /**
     * Inflates without a parent, and the caller attaches the cell.
     */
    public static ItemDiscountProgressBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_conditional_offer_percentage, null, false);
    }

    /**
     * The view must be a cell_conditional_offer_percentage root whose binding extends this class,
     * or the cast fails.
     */
    public static ItemDiscountProgressBinding bind(View view) {
        return (ItemDiscountProgressBinding) DataBindingUtil.bind(view);
    }
}
