/*
 * Holds the views of an order-rating cell together with three variables, the rating, the language
 * words and a positive flag, which a concrete subclass stores and binds through the abstract
 * setters. Several views can be reached under two names. The constructor copies five parameters
 * into a second set of fields, and the getters expose the same views once more, so one view object
 * may be read as imageView or as storeImage.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.models.LanguageWords;
import com.elmerio.models.OrderDetailsRating;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/** The views and variables of the order-rating cell (store or shipping rating) that OrderRatingBinding2 binds. */
public abstract class OrderRatingBindingBase extends ViewDataBinding {
    public final ShapeableImageView imageView;
    public final ConstraintLayout container;
    public final ConstraintLayout commentsLayout;
    public final SimpleRatingBar ratingBar;
    public final ElmerioTextWithIconView feedbackContentView;
    public final ElmerioTextView badgeView;
    public final ElmerioTextWithIconView storeTitleView;
    public final ElmerioTextWithIconView titleView;
    public final ElmerioTextView dividerView;
    public final ElmerioTextView titleTextView;
    public final View bottomView;
    // The bound (tagged) views under the names the binding mapper clears their tags by.
    public final ShapeableImageView storeImage;
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView ratingText;
    public final ElmerioTextView storeName;
    public final View divider;
    /**
     * These are unset here and stay null until a subclass setter assigns them.
     */
    protected OrderDetailsRating rating;
    protected LanguageWords words;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false.
     */
    protected Boolean isPositive;

    protected OrderRatingBindingBase(DataBindingComponent bindingComponent, View root, ShapeableImageView imageView, ConstraintLayout container,
            ConstraintLayout commentsLayout, SimpleRatingBar ratingBar, ElmerioTextWithIconView feedbackContentView, ElmerioTextView badgeView,
            ElmerioTextWithIconView storeTitleView, ElmerioTextWithIconView titleView, ElmerioTextView dividerView, ElmerioTextView titleTextView,
            View bottomView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.container = container;
        this.commentsLayout = commentsLayout;
        this.ratingBar = ratingBar;
        this.feedbackContentView = feedbackContentView;
        this.badgeView = badgeView;
        this.storeTitleView = storeTitleView;
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.titleTextView = titleTextView;
        this.bottomView = bottomView;
        // These aliases hold the same objects as the fields above: storeImage is imageView,
        // rootLayout is commentsLayout, ratingText is badgeView, storeName is titleTextView and
        // divider is bottomView.
        this.storeImage = imageView;
        this.rootLayout = commentsLayout;
        this.ratingText = badgeView;
        this.storeName = titleTextView;
        this.divider = bottomView;
    }

    public abstract void setRating(OrderDetailsRating rating);

    public abstract void setWords(LanguageWords words);

    public abstract void setIsPositive(Boolean isPositive);

    // The rating screen's rated cards read the views under these names: the card's title and its
    // add, edit and delete actions.
    public ElmerioTextView getRatingTitle() { return titleTextView; }
    public ElmerioTextWithIconView getTvAddRating() { return feedbackContentView; }
    /**
     * The add action comes from feedbackContentView, edit from storeTitleView and delete from
     * titleView. A change to which view holds an action has to update these mappings too.
     */
    public ElmerioTextWithIconView getTvEditRating() { return storeTitleView; }
    public ElmerioTextWithIconView getTvDeleteRating() { return titleView; }
    /**
     * Both getLayoutActions and getActionsContainer return commentsLayout, which is the same view
     * as rootLayout.
     */
    public ConstraintLayout getLayoutActions() { return commentsLayout; }
    public ConstraintLayout getActionsContainer() { return commentsLayout; }
}
