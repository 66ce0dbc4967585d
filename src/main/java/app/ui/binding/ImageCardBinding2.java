package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The views of cell_product_image_card, the compact product card of app.adapters2.ProductCellView. */
public final class ImageCardBinding2 implements ViewBinding {
    private final ConstraintLayout root;
    public final ShapeableImageView ivProduct;
    public final Guideline guideline;
    public final ElmerioTextView tvProductName;
    public final ElmerioTextView tvPrice;

    private ImageCardBinding2(ConstraintLayout root, ShapeableImageView ivProduct, Guideline guideline,
            ElmerioTextView tvProductName, ElmerioTextView tvPrice) {
        this.root = root;
        this.ivProduct = ivProduct;
        this.guideline = guideline;
        this.tvProductName = tvProductName;
        this.tvPrice = tvPrice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ImageCardBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.cell_product_image_card, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ImageCardBinding2 bind(View view) {
        return new ImageCardBinding2((ConstraintLayout) view, view.findViewById(R.id.ivProduct),
            view.findViewById(R.id.guideline), view.findViewById(R.id.tvProductName), view.findViewById(R.id.tvPrice));
    }
}
