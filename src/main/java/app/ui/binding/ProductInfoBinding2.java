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

/**
 * Abstract binding for the product info layout. It declares no variables and only stores views.
 */
public abstract class ProductInfoBinding2 extends ViewDataBinding {
    /**
     * Parameters share types heavily: six ConstraintLayouts, and ElmerioTextView interleaved with
     * five ElmerioTextWithIconViews. A swap between two same-typed arguments compiles but wires the
     * wrong view to a field, so subclasses must keep this exact order.
     */
    public ProductInfoBinding2(DataBindingComponent dataBindingComponent, View view, ElmerioIcons elmerioIcons, ElmerioIcons elmerioIcons2, ElmerioIcons elmerioIcons3, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, QuantityItemView quantityItemView, RecyclerView recyclerView, TagView tagView, ElmerioTextWithIconView elmerioTextWithIconView, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3, ElmerioTextWithIconView elmerioTextWithIconView2, ElmerioTextView elmerioTextView4, ElmerioTextView elmerioTextView5, ElmerioTextWithIconView elmerioTextWithIconView3, ElmerioTextView elmerioTextView6, ElmerioTextWithIconView elmerioTextWithIconView4, ElmerioTextView elmerioTextView7, ElmerioTextWithIconView elmerioTextWithIconView5, View view2, View view3) {
        super(dataBindingComponent, view, 0);
        this.backIcon = elmerioIcons;
        this.shareIcon = elmerioIcons2;
        this.favoriteIcon = elmerioIcons3;
        this.productImage = shapeableImageView;
        this.priceLayout = constraintLayout;
        this.discountLayout = constraintLayout2;
        this.ratingLayout = constraintLayout3;
        this.variantLayout = constraintLayout4;
        this.quantityLayout = constraintLayout5;
        this.reviewLayout = constraintLayout6;
        this.quantityView = quantityItemView;
        this.optionsList = recyclerView;
        this.tagView = tagView;
        this.stockLabel = elmerioTextWithIconView;
        this.nameText = elmerioTextView;
        this.brandText = elmerioTextView2;
        this.skuText = elmerioTextView3;
        this.priceLabel = elmerioTextWithIconView2;
        this.oldPriceText = elmerioTextView4;
        this.salePriceText = elmerioTextView5;
        this.ratingLabel = elmerioTextWithIconView3;
        this.reviewCountText = elmerioTextView6;
        this.shippingLabel = elmerioTextWithIconView4;
        this.descriptionText = elmerioTextView7;
        this.deliveryLabel = elmerioTextWithIconView5;
        // The two trailing plain View arguments become topDivider and then bottomDivider, in that
        // order.
        this.topDivider = view2;
        this.bottomDivider = view3;
    }
    public final ElmerioIcons backIcon;
    public final ElmerioIcons shareIcon;
    public final ElmerioIcons favoriteIcon;
    public final ShapeableImageView productImage;
    public final ConstraintLayout priceLayout;
    public final ConstraintLayout discountLayout;
    public final ConstraintLayout ratingLayout;
    public final ConstraintLayout variantLayout;
    public final ConstraintLayout quantityLayout;
    public final ConstraintLayout reviewLayout;
    public final QuantityItemView quantityView;
    public final RecyclerView optionsList;
    public final TagView tagView;
    public final ElmerioTextWithIconView stockLabel;
    public final ElmerioTextView nameText;
    public final ElmerioTextView brandText;
    public final ElmerioTextView skuText;
    public final ElmerioTextWithIconView priceLabel;

    public final ElmerioTextView oldPriceText;
    public final ElmerioTextView salePriceText;

    public final ElmerioTextWithIconView ratingLabel;
    public final ElmerioTextView reviewCountText;
    public final ElmerioTextWithIconView shippingLabel;
    public final ElmerioTextView descriptionText;
    public final ElmerioTextWithIconView deliveryLabel;
    public final View topDivider;
    public final View bottomDivider;

    public static final int LAYOUT_ID;
    static {
        LAYOUT_ID = 0;
    }
}
