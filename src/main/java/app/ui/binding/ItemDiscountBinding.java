/*
 * Holds the free-product offer cell's image and threshold text. getDiscountContainer has the same
 * name as the accessors in ItemDiscountProgressBinding and ItemDiscountTextBinding, but here it
 * returns the image rather than a LinearLayout. Code that reaches the container through one of
 * these classes therefore gets a different view type for each cell. The factories inflate or bind
 * cell_conditional_offer_free_product through DataBindingUtil.
 */
package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.google.android.material.imageview.ShapeableImageView;

/** The views of cell_conditional_offer_free_product (the free product's image and its threshold), shared with CellConditionalOfferFreeProductBinding. */
public abstract class ItemDiscountBinding extends ViewDataBinding {
    public final ShapeableImageView discProduct;
    public final ElmerioAutoTextSizeView tvDiscountTarget;

    protected ItemDiscountBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView discProduct, ElmerioAutoTextSizeView tvDiscountTarget) {
        super(bindingComponent, root, 0);
        this.discProduct = discProduct;
        this.tvDiscountTarget = tvDiscountTarget;
    }

    /** The free product's image is the cell's discount container: it takes the stroke and the click. */
    public ShapeableImageView getDiscountContainer() {
        return discProduct;
    }

    /**
     * The result is cast to this type, so the class the mapper builds for this layout must extend
     * it.
     */
    public static ItemDiscountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_conditional_offer_free_product, root, attachToRoot);
    }

    public static ItemDiscountBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and leaves attaching the cell to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.cell_conditional_offer_free_product, null, false);
    }

    public static ItemDiscountBinding bind(View view) {
        return (ItemDiscountBinding) DataBindingUtil.bind(view);
    }
}
