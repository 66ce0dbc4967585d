package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the product image, container and text views for subclasses, set once with no tracked
 * fields.
 */
public abstract class ProductDetailsBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * priceText through stockText are five adjacent ElmerioTextView parameters, and titleText is a
     * sixth. A swap compiles but binds the wrong view, so keep this order.
     */
    public ProductDetailsBaseBinding(DataBindingComponent bindingComponent, View root
        , ShapeableImageView imageView
        , ConstraintLayout container
        , ElmerioTextView titleText
        , ElmerioTextWithIconView iconText
        , ElmerioTextView priceText
        , ElmerioTextView salePriceText
        , ElmerioTextView ratingText
        , ElmerioTextView reviewText
        , ElmerioTextView stockText
        ) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.container = container;
        this.titleText = titleText;
        this.iconText = iconText;
        this.priceText = priceText;
        this.salePriceText = salePriceText;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.stockText = stockText;
    }
    public final ShapeableImageView imageView;
    public final ConstraintLayout container;
    public final ElmerioTextView titleText;
    public final ElmerioTextWithIconView iconText;
    public final ElmerioTextView priceText;
    public final ElmerioTextView salePriceText;
    public final ElmerioTextView ratingText;
    public final ElmerioTextView reviewText;
    public final ElmerioTextView stockText;
}
