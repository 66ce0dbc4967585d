/*
 * Holds the eleven views of one ordered-product cell as final fields that the protected
 * constructor sets once. They are the image, the product layout, four lists for attachments,
 * codes, options and reservations, and five text views. A concrete subclass supplies them; inflate
 * asks DataBindingUtil for that subclass by layout id and returns it under this abstract type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The views of cell_product_order under the names OrderProductView reads; CellProductOrderBinding,
 * which the mapper builds, hands them in. The parameters follow the field names' alphabetical
 * order, as the mapper's constructor call does.
 */
public abstract class OrderProductBinding extends ViewDataBinding {
    public final ShapeableImageView ivProduct;
    public final ConstraintLayout productLayout;
    public final RecyclerView rvAttachment;
    public final RecyclerView rvCodes;
    public final RecyclerView rvOptions;
    public final RecyclerView rvReservations;
    public final ElmerioTextView tvPrice;
    public final ElmerioTextView tvProductName;
    public final ElmerioTextView tvQuantity;
    public final ElmerioTextView tvQuantityOptions;
    public final ElmerioTextView tvShowDetails;

    /**
     * Four arguments share the RecyclerView type and five share the text view type, so the
     * compiler cannot catch a swapped pair. The subclass's call must keep this alphabetical order,
     * for example rvCodes before rvOptions and tvPrice before tvProductName.
     */
    protected OrderProductBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView ivProduct, ConstraintLayout productLayout, RecyclerView rvAttachment, RecyclerView rvCodes, RecyclerView rvOptions, RecyclerView rvReservations, ElmerioTextView tvPrice, ElmerioTextView tvProductName, ElmerioTextView tvQuantity, ElmerioTextView tvQuantityOptions, ElmerioTextView tvShowDetails) {
        // The 0 is the number of observable local fields, so no field changes are tracked.
        super(bindingComponent, root, 0);
        this.ivProduct = ivProduct;
        this.productLayout = productLayout;
        this.rvAttachment = rvAttachment;
        this.rvCodes = rvCodes;
        this.rvOptions = rvOptions;
        this.rvReservations = rvReservations;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
        this.tvQuantity = tvQuantity;
        this.tvQuantityOptions = tvQuantityOptions;
        this.tvShowDetails = tvShowDetails;
    }

    public static OrderProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_order, root, attachToRoot);
    }
}
