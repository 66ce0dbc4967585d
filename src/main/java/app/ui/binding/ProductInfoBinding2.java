/*
 * Abstract binding for a product row whose constructor fills 27 final view fields once, in
 * argument order. Most fields are also exposed through getters under the cart row's names, and
 * these often differ from the field names: getEmptyOptionsText, for example, returns shareButton.
 * labelLayout and viewLine3 have no getter, so callers reach them only through the fields. inflate
 * creates the row from cell_cart_product through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.TagView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProductInfoBinding2 extends ViewDataBinding {
    /**
     * Parameters share types heavily: six ConstraintLayouts, and ElmerioTextView interleaved with
     * five ElmerioTextWithIconViews. A swap between two same-typed arguments compiles but wires the
     * wrong view to a field, so subclasses must keep this exact order.
     */
    public ProductInfoBinding2(DataBindingComponent dataBindingComponent, View view, ElmerioIcons elmerioIcons, ElmerioIcons elmerioIcons2, ElmerioIcons elmerioIcons3, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, QuantityItemView quantityItemView, RecyclerView recyclerView, TagView tagView, ElmerioTextWithIconView elmerioTextWithIconView, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3, ElmerioTextWithIconView elmerioTextWithIconView2, ElmerioTextView elmerioTextView4, ElmerioTextView elmerioTextView5, ElmerioTextWithIconView elmerioTextWithIconView3, ElmerioTextView elmerioTextView6, ElmerioTextWithIconView elmerioTextWithIconView4, ElmerioTextView elmerioTextView7, ElmerioTextWithIconView elmerioTextWithIconView5, View view2, View view3) {
        // The 0 is the local field count, so this binding observes no fields.
        super(dataBindingComponent, view, 0);
        this.backButton = elmerioIcons;
        this.shareButton = elmerioIcons2;
        this.badgeWishlist = elmerioIcons3;
        this.thumbImage = shapeableImageView;
        this.buttonLayout = constraintLayout;
        this.addCartMaterialCardView = constraintLayout2;
        this.clAddToCart = constraintLayout3;
        this.lElmerio = constraintLayout4;
        this.lStoreDiscount = constraintLayout5;
        this.labelLayout = constraintLayout6;
        this.quantityLayout = quantityItemView;
        this.options = recyclerView;
        this.colorLayout = tagView;
        this.showDetailsButton = elmerioTextWithIconView;
        this.offer = elmerioTextView;
        this.productName = elmerioTextView2;
        this.sar = elmerioTextView3;
        this.productPrice = elmerioTextWithIconView2;
        this.specialProductPrice = elmerioTextView4;
        this.storeDiscount = elmerioTextView5;
        // Field names do not follow the argument types here. subtitle and viewLine hold
        // ElmerioTextWithIconViews, while title and tvSubtitle hold ElmerioTextViews, so check the
        // declared type before reusing a field.
        this.subtitle = elmerioTextWithIconView3;
        this.title = elmerioTextView6;
        this.tvStarts = elmerioTextWithIconView4;
        this.tvSubtitle = elmerioTextView7;
        this.viewLine = elmerioTextWithIconView5;
        this.viewLine2 = view2;
        this.viewLine3 = view3;
    }
    public final ElmerioIcons backButton;
    public final ElmerioIcons shareButton;
    public final ElmerioIcons badgeWishlist;
    public final ShapeableImageView thumbImage;
    public final ConstraintLayout buttonLayout;
    public final ConstraintLayout addCartMaterialCardView;
    public final ConstraintLayout clAddToCart;
    public final ConstraintLayout lElmerio;
    public final ConstraintLayout lStoreDiscount;
    public final ConstraintLayout labelLayout;
    public final QuantityItemView quantityLayout;
    public final RecyclerView options;
    public final TagView colorLayout;
    public final ElmerioTextWithIconView showDetailsButton;
    public final ElmerioTextView offer;
    public final ElmerioTextView productName;
    public final ElmerioTextView sar;
    public final ElmerioTextWithIconView productPrice;

    public final ElmerioTextView specialProductPrice;
    public final ElmerioTextView storeDiscount;

    public final ElmerioTextWithIconView subtitle;
    public final ElmerioTextView title;
    public final ElmerioTextWithIconView tvStarts;
    public final ElmerioTextView tvSubtitle;
    public final ElmerioTextWithIconView viewLine;
    public final View viewLine2;
    public final View viewLine3;

    /** The cart item row's names for these views (CartItemViewHolder reads them under these names). */
    public ElmerioIcons getBackIcon() {
        return backButton;
    }

    /**
     * Returns the shareButton icon. The getter name and the field name are unrelated, so trace
     * uses by the field.
     */
    public ElmerioIcons getEmptyOptionsText() {
        return shareButton;
    }

    public ElmerioIcons getBtnNotify() {
        return badgeWishlist;
    }

    public ShapeableImageView getIvProduct() {
        return thumbImage;
    }

    /**
     * getLayoutProductInfo and getLayoutOptions return buttonLayout and addCartMaterialCardView.
     * The six ConstraintLayouts arrive in a row, so each of these getters depends on the argument
     * position fixed in the constructor.
     */
    public ConstraintLayout getLayoutProductInfo() {
        return buttonLayout;
    }

    public ConstraintLayout getLayoutOptions() {
        return addCartMaterialCardView;
    }

    public ConstraintLayout getLayoutSpecialActions() {
        return clAddToCart;
    }

    public ConstraintLayout getLayoutSelectedOptions() {
        return lElmerio;
    }

    public ConstraintLayout getLayoutSpecialOffer() {
        return lStoreDiscount;
    }

    public QuantityItemView getQuantityView() {
        return quantityLayout;
    }

    /** The quantity view under the name the cart row's actions read it by. */
    public QuantityItemView getQuantityPicker() {
        // Delegating instead of reading quantityLayout directly means that a subclass override of
        // getQuantityView also changes this result.
        return getQuantityView();
    }

    public RecyclerView getOptionsList() {
        return options;
    }

    public TagView getTagView() {
        return colorLayout;
    }

    public ElmerioTextWithIconView getTvProductGroup() {
        return showDetailsButton;
    }

    public ElmerioTextWithIconView getSpecialOfferText() {
        // Returns productPrice, which comes from the second ElmerioTextWithIconView argument.
        return productPrice;
    }

    public ElmerioTextWithIconView getTvUploadImage() {
        return subtitle;
    }

    public ElmerioTextWithIconView getTvWriteNote() {
        return tvStarts;
    }

    public ElmerioTextWithIconView getTvEditProduct() {
        return viewLine;
    }

    public ElmerioTextView getFeaturedText() {
        return offer;
    }

    public ElmerioTextView getProductNameText() {
        return productName;
    }

    public ElmerioTextView getTvPreviousPrice() {
        // Returns sar, the third ElmerioTextView argument; getPriceText and getSalePriceText
        // return the fourth and fifth.
        return sar;
    }

    public ElmerioTextView getPriceText() {
        return specialProductPrice;
    }

    public ElmerioTextView getSalePriceText() {
        return storeDiscount;
    }

    public ElmerioTextView getSkuText() {
        // Returns title, the sixth ElmerioTextView argument; tvSubtitle, the seventh, comes back
        // from getTvWeight.
        return title;
    }

    public ElmerioTextView getTvWeight() {
        return tvSubtitle;
    }

    public View getViewDividerActions() {
        // viewLine2 is the first of the two trailing View arguments.
        return viewLine2;
    }

    /** Inflates the cart item row, cell_cart_product, which the mapper binds as ProductContentBinding. */
    public static ProductInfoBinding2 inflate(android.view.LayoutInflater inflater) {
        // The root is null and attach is false, so the row is created detached and the caller must
        // add it to a parent to show it. The generic result is cast to ProductInfoBinding2, so
        // this works only when the binding created for cell_cart_product is of that type;
        // otherwise it throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.R.layout.cell_cart_product, null, false);
    }

    public static final int LAYOUT_ID;
    static {
        // Assigned in a static block, so LAYOUT_ID is not a compile-time constant and is read at
        // run time rather than inlined.
        LAYOUT_ID = 0;
    }
}
