/*
 * Holds the product details block's views as final references that a subclass constructor passes
 * in; the class inflates nothing itself. The price callback, the quantity callbacks and the
 * description toggle all read these same instances. Two fields, totalText and previousPriceText,
 * are second names for the price and previous-price views. Writing through either name therefore
 * changes the same on-screen text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.features.store.productDetails.views.WeightAndSizeTableView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * The views of the product details block that productdetails.ProductDetailsViewHolder fills
 * (name, prices, rating, quantity, sold and remaining counts, tags, weight and size table); the
 * quantity callbacks and the description toggle read it too.
 */
public abstract class ItemProductDetailsBinding extends ViewDataBinding {
    public final View cardBackground;
    public final ElmerioTextView productName;
    public final ElmerioTextView promotionSubtitle;
    public final ElmerioTextView productPrice;
    public final ElmerioTextView previousPrice;
    // The price callback's names for the price and previous price texts.
    public final ElmerioTextView totalText;
    public final ElmerioTextView previousPriceText;
    public final ElmerioTextView discountPercentage;
    public final ElmerioTextView taxIncluded;
    public final ConstraintLayout ratingContainer;
    public final ElmerioIcons ratingStarIcon;
    public final ElmerioTextView ratingValue;
    public final ElmerioTextView ratingCount;
    public final QuantityItemView quantityView;
    public final ElmerioTextView soldQuantity;
    public final ElmerioTextView remainingQuantity;
    public final RecyclerView tagsRecycler;
    public final View viewMoreTags;
    public final ElmerioTextView readMoreText;
    public final ImageView viewMoreIcon;
    public final ImageView arrowFirst;
    public final WeightAndSizeTableView weightAndSizeTable;

    protected ItemProductDetailsBinding(DataBindingComponent bindingComponent, View root, View cardBackground, ElmerioTextView productName, ElmerioTextView promotionSubtitle, ElmerioTextView productPrice, ElmerioTextView previousPrice, ElmerioTextView discountPercentage, ElmerioTextView taxIncluded, ConstraintLayout ratingContainer, ElmerioIcons ratingStarIcon, ElmerioTextView ratingValue, ElmerioTextView ratingCount, QuantityItemView quantityView, ElmerioTextView soldQuantity, ElmerioTextView remainingQuantity, RecyclerView tagsRecycler, View viewMoreTags, ElmerioTextView readMoreText, ImageView viewMoreIcon, ImageView arrowFirst, WeightAndSizeTableView weightAndSizeTable) {
        // The zero is the count of observable local fields, so this binding watches no observable
        // model and rebinds only when asked.
        super(bindingComponent, root, 0);
        this.cardBackground = cardBackground;
        this.productName = productName;
        this.promotionSubtitle = promotionSubtitle;
        this.productPrice = productPrice;
        this.previousPrice = previousPrice;
        // There is no separate constructor argument for totalText; it is the same view object as
        // productPrice. A callback that sets totalText changes the price shown here.
        this.totalText = productPrice;
        // Likewise previousPriceText is the previousPrice view itself, not a second label.
        this.previousPriceText = previousPrice;
        this.discountPercentage = discountPercentage;
        this.taxIncluded = taxIncluded;
        this.ratingContainer = ratingContainer;
        this.ratingStarIcon = ratingStarIcon;
        this.ratingValue = ratingValue;
        this.ratingCount = ratingCount;
        this.quantityView = quantityView;
        this.soldQuantity = soldQuantity;
        this.remainingQuantity = remainingQuantity;
        this.tagsRecycler = tagsRecycler;
        this.viewMoreTags = viewMoreTags;
        this.readMoreText = readMoreText;
        this.viewMoreIcon = viewMoreIcon;
        this.arrowFirst = arrowFirst;
        this.weightAndSizeTable = weightAndSizeTable;
    }
}
