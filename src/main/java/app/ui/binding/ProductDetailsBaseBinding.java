/*
 * Base binding for the restaurant product cell, holding nine views and exposing six of them again
 * under a second set of names, plus two ways to inflate the cell. Both name sets point at the same
 * objects, so a change through one is seen through the other; ratingText and stockText have no
 * second name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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
        // The 0 means no observable fields are tracked.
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
        // Each alias is assigned from the constructor parameter, not read back from a field, so
        // the order of these lines against the ones above does not matter.
        this.ivProduct = imageView;
        this.tvProductName = titleText;
        this.tvCalories = iconText;
        // tvBadgeCount is the view passed as priceText, tvSoldOut the one passed as salePriceText
        // and tvPreviousPrice the one passed as reviewText; go by these pairs, not by the names.
        this.tvBadgeCount = priceText;
        this.tvSoldOut = salePriceText;
        this.tvPreviousPrice = reviewText;
    }

    // The names the product rows of the cart and order lists read the same views under.
    public final ShapeableImageView ivProduct;
    public final ElmerioTextView tvProductName;
    public final ElmerioTextWithIconView tvCalories;
    public final ElmerioTextView tvBadgeCount;
    public final ElmerioTextView tvSoldOut;
    public final ElmerioTextView tvPreviousPrice;

    public static ProductDetailsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true DataBindingUtil adds the view to root itself; root still supplies
        // layout params when it is false.
        return DataBindingUtil.inflate(inflater, R.layout.cell_restuarant_product, root, attachToRoot);
    }

    public static ProductDetailsBaseBinding inflate(LayoutInflater inflater) {
        // Detached inflate: with no parent the cell gets no parent layout params.
        return DataBindingUtil.inflate(inflater, R.layout.cell_restuarant_product, null, false);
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
