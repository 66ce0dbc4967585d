package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.models.OrderDetailsRating;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Holds the order rating row views and a mutable mRatingProductModel. Unlike the other abstract
 * bindings here, it declares no DEFAULT_FLAGS.
 */
public abstract class OrderRatingBinding extends ViewDataBinding {

    public final ElmerioIcons iconView;

    public final ShapeableImageView productImage;

    public final ConstraintLayout firstLayout;

    public final ConstraintLayout secondLayout;

    public final ConstraintLayout thirdLayout;

    public final RecyclerView reviewsList;

    public final View divider;

    public final SimpleRatingBar ratingBar;

    public final ElmerioTextWithIconView nameView;

    public final ElmerioTextView dateView;

    public final ElmerioTextWithIconView commentView;

    public final ElmerioTextWithIconView statusView;

    public final ElmerioTextView priceView;

    public final ElmerioTextView totalView;

    /**
     * The constructor does not set this field, so it is null until assigned.
     */
    public OrderDetailsRating.RatingProductModel mRatingProductModel;

    /**
     * Arguments are stored by position. Three ConstraintLayout and three ElmerioTextWithIconView
     * (nameView, commentView, statusView) sit among the parameters, so a swapped caller compiles
     * but binds the wrong view.
     */
    public OrderRatingBinding(DataBindingComponent _bindingComponent, View _root, ElmerioIcons iconView, ShapeableImageView productImage, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, RecyclerView reviewsList, View divider, SimpleRatingBar ratingBar, ElmerioTextWithIconView nameView, ElmerioTextView dateView, ElmerioTextWithIconView commentView, ElmerioTextWithIconView statusView, ElmerioTextView priceView, ElmerioTextView totalView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.productImage = productImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.reviewsList = reviewsList;
        this.divider = divider;
        this.ratingBar = ratingBar;
        this.nameView = nameView;
        this.dateView = dateView;
        this.commentView = commentView;
        this.statusView = statusView;
        this.priceView = priceView;
        this.totalView = totalView;
    }

    /**
     * The rated products list's names for these views: the collapse icon, the actions row and the
     * collapsible rating part, the add, edit and delete actions, the rating's expression and comment
     * texts, and the attached images.
     */
    public ElmerioIcons getIvCollapse() { return iconView; }

    // An order's rating row (the ratings list) reads the same views as its icon, action and status.
    public ElmerioIcons getRatingIcon() { return iconView; }
    public ElmerioTextWithIconView getRatingAction() { return nameView; }
    public ElmerioTextView getRatingStatus() { return dateView; }

    public ConstraintLayout getLayoutActions() { return thirdLayout; }

    public ConstraintLayout getLayoutProductRating() { return secondLayout; }

    public ElmerioTextWithIconView getTvAddRating() { return nameView; }

    public ElmerioTextWithIconView getTvEditRating() { return commentView; }

    public ElmerioTextWithIconView getTvDeleteRating() { return statusView; }

    public ElmerioTextView getTvRatingExpression() { return dateView; }

    public ElmerioTextView getTvContent() { return priceView; }

    public RecyclerView getRvAttachedImages() { return reviewsList; }

    public OrderDetailsRating.RatingProductModel getRatingProductModel() { return mRatingProductModel; }

    public void setRatingProductModel(OrderDetailsRating.RatingProductModel ratingProductModel) { mRatingProductModel = ratingProductModel; }

    public static OrderRatingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_order_rating, root, attachToRoot);
    }

    /** The row's list, under the name the rating row holder reads. */
    public RecyclerView getRecyclerView() { return reviewsList; }
}
