/*
 * Holds the product details header views for data binding. The constructor first stores the views
 * passed in by position. It then looks up a further set of views by id under the root. totalText
 * and previousPriceText are second names for priceView and oldPriceView, so a write through either
 * name reaches the same view. inflate() inflates section_product_info_new_design through
 * DataBindingUtil and returns the binding created for it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.elmerio.views.widgets.ElmerioIcons;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.like.LikeButton;
import com.elmerio.features.store.productDetails.views.WeightAndSizeTableView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class ProductDetailsHeaderBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block below. Nothing in this class reads it.
     */
    public static final int DEFAULT_FLAGS;

    /**
     * Holds the like toggle, and is assigned from the first view parameter.
     */
    public final LikeButton likeButton;

    public final ImageView imageFirst;

    public final ImageView imageSecond;

    public final LinearLayoutCompat attributesLayout;

    public final AppCompatImageView badgeImage;

    public final ImageView imageThird;

    public final ConstraintLayout infoLayout;

    public final QuantityItemView quantityView;

    public final LinearLayout detailsLayout;

    /**
     * Holds the options list, passed in by position like the other views above the id lookups.
     */
    public final RecyclerView optionsList;

    public final View dividerView;

    public final LinearLayoutCompat actionsLayout;

    public final ElmerioTextView titleView;

    public final SimpleRatingBar ratingBar;

    public final ConstraintLayout priceLayout;

    public final ElmerioTextView priceView;

    public final ElmerioTextView oldPriceView;
    // The price callback's names for the price and old price texts.
    public final ElmerioTextView totalText;
    /**
     * Holds the same object as oldPriceView, because the constructor assigns both from one
     * parameter.
     */
    public final ElmerioTextView previousPriceText;

    public final ElmerioTextView discountView;

    public final ElmerioTextView taxView;

    public final ElmerioTextView shippingView;

    public final ElmerioTextView brandView;

    public final ElmerioTextView skuView;

    public final ElmerioTextView stockView;

    public final ElmerioTextView categoryView;

    public final ElmerioTextView tagView;

    /**
     * The last positional view. Every field after it is filled by id lookup instead.
     */
    public final WeightAndSizeTableView weightTableView;
   // Views of the new design's header by the names the product page adapter reads.
   public final ImageView ivBrandLogo;
   /**
    * Like the other id-looked-up fields below, this is final but can be null when the layout lacks
    * the id.
    */
   public final ElmerioIcons btnShare;
   public final ElmerioTextView tvPromotion;
   public final LinearLayout ratingContainer;
   public final ElmerioTextView tvRatingCount;
   public final ElmerioTextView tvSoldQuantity;
   /**
    * Found by its own id. It is not one of the positional text views, so it cannot be reached
    * through the constructor arguments.
    */
   public final ElmerioTextView tvRemainingQuantity;
   public final ElmerioTextView tvQuantityTitle;
   public final LinearLayout showMoreTagsContainer;
   public final ElmerioTextView tvShowMoreTags;
   /**
    * This is the last id-looked-up field. The constructor assigns it after all the positional
    * views.
    */
   public final ImageView ivShowMoreTags;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Arguments are stored by position, and many share a type: three ImageView, two
     * LinearLayoutCompat, two ConstraintLayout and eleven ElmerioTextView. Swapping two of the same
     * type still compiles but wires the wrong view, so keep this order in step with every caller.
     */
    public ProductDetailsHeaderBinding(DataBindingComponent _bindingComponent, View _root, LikeButton likeButton, ImageView imageFirst, ImageView imageSecond, LinearLayoutCompat attributesLayout, AppCompatImageView badgeImage, ImageView imageThird, ConstraintLayout infoLayout, QuantityItemView quantityView, LinearLayout detailsLayout, RecyclerView optionsList, View dividerView, LinearLayoutCompat actionsLayout, ElmerioTextView titleView, SimpleRatingBar ratingBar, ConstraintLayout priceLayout, ElmerioTextView priceView, ElmerioTextView oldPriceView, ElmerioTextView discountView, ElmerioTextView taxView, ElmerioTextView shippingView, ElmerioTextView brandView, ElmerioTextView skuView, ElmerioTextView stockView, ElmerioTextView categoryView, ElmerioTextView tagView, WeightAndSizeTableView weightTableView) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.likeButton = likeButton;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.attributesLayout = attributesLayout;
        this.badgeImage = badgeImage;
        this.imageThird = imageThird;
        this.infoLayout = infoLayout;
        this.quantityView = quantityView;
        this.detailsLayout = detailsLayout;
        this.optionsList = optionsList;
        this.dividerView = dividerView;
        this.actionsLayout = actionsLayout;
        this.titleView = titleView;
        this.ratingBar = ratingBar;
        this.priceLayout = priceLayout;
        this.priceView = priceView;
        this.oldPriceView = oldPriceView;
        // These copy references, not views, so totalText == priceView and previousPriceText ==
        // oldPriceView.
        this.totalText = priceView;
        this.previousPriceText = oldPriceView;
        this.discountView = discountView;
        this.taxView = taxView;
        this.shippingView = shippingView;
        this.brandView = brandView;
        this.skuView = skuView;
        this.stockView = stockView;
        this.categoryView = categoryView;
        this.tagView = tagView;
        this.weightTableView = weightTableView;
        // The lookups search the root passed in, and run once at construction. findViewById
        // returns null for an id absent from this layout, so readers of these fields must allow
        // for null.
        this.ivBrandLogo = _root.findViewById(com.elmerio.R.id.ivBrandLogo);
        this.btnShare = _root.findViewById(com.elmerio.R.id.btnShare);
        this.tvPromotion = _root.findViewById(com.elmerio.R.id.tvPromotion);
        this.ratingContainer = _root.findViewById(com.elmerio.R.id.ratingContainer);
        this.tvRatingCount = _root.findViewById(com.elmerio.R.id.tvRatingCount);
        this.tvSoldQuantity = _root.findViewById(com.elmerio.R.id.tvSoldQuantity);
        this.tvRemainingQuantity = _root.findViewById(com.elmerio.R.id.tvRemainingQuantity);
        this.tvQuantityTitle = _root.findViewById(com.elmerio.R.id.tvQuantityTitle);
        this.showMoreTagsContainer = _root.findViewById(com.elmerio.R.id.showMoreTagsContainer);
        this.tvShowMoreTags = _root.findViewById(com.elmerio.R.id.tvShowMoreTags);
        // No lookup depends on another, so adding or reordering these is independent of the
        // positional assignments above.
        this.ivShowMoreTags = _root.findViewById(com.elmerio.R.id.ivShowMoreTags);
    }

    public static ProductDetailsHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The returned type is taken from the assignment, so this layout must produce a
        // ProductDetailsHeaderBinding.
        return DataBindingUtil.inflate(inflater, com.elmerio.R.layout.section_product_info_new_design, root, attachToRoot);
    }
}
