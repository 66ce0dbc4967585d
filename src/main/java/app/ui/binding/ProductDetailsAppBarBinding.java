package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.controller.NotificationPayloadHelper;
import com.elmerio.features.ralbeZaFragment.views.AppAdsView;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.appbar.AppBarLayout;
import com.like.LikeButton;

/** The views of the layout that RalbeZaBinding binds, shared with the bindings built on it. */
public abstract class ProductDetailsAppBarBinding extends ViewDataBinding {
    public final AppAdsView appAdsView;
    public final AppBarLayout appBarLayout;
    public final LikeButton likeButton;
    public final LikeButton secondLikeButton;
    public final ElmerioIcons icons;
    public final ConstraintLayout layout;
    public final ElmerioIcons secondIcons;
    public final PagerIndicator pagerIndicator;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final Toolbar toolbar;
    public final ConstraintLayout secondLayout;
    public final ElmerioTextWithIconView textWithIcon;
    public final ElmerioTextView textView;
    public final NotificationPayloadHelper payloadHelper;

    protected ProductDetailsAppBarBinding(DataBindingComponent bindingComponent, View root, AppAdsView appAdsView, AppBarLayout appBarLayout, LikeButton likeButton, LikeButton secondLikeButton, ElmerioIcons icons, ConstraintLayout layout, ElmerioIcons secondIcons, PagerIndicator pagerIndicator, RecyclerView firstList, RecyclerView secondList, Toolbar toolbar, ConstraintLayout secondLayout, ElmerioTextWithIconView textWithIcon, ElmerioTextView textView, NotificationPayloadHelper payloadHelper) {
        super(bindingComponent, root, 0);
        this.appAdsView = appAdsView;
        this.appBarLayout = appBarLayout;
        this.likeButton = likeButton;
        this.secondLikeButton = secondLikeButton;
        this.icons = icons;
        this.layout = layout;
        this.secondIcons = secondIcons;
        this.pagerIndicator = pagerIndicator;
        this.firstList = firstList;
        this.secondList = secondList;
        this.toolbar = toolbar;
        this.secondLayout = secondLayout;
        this.textWithIcon = textWithIcon;
        this.textView = textView;
        this.payloadHelper = payloadHelper;
    }

    /** The like button on the header image, by the name the product screen's helpers read it. */
    public LikeButton getBtnLikeProduct() {
        return likeButton;
    }

    /** The like button in the collapsed top bar. */
    public LikeButton getBtnLikeProductTop() {
        return secondLikeButton;
    }

    /** The header's image list (an option's photos are scrolled into view on it). */
    public RecyclerView getRecyclerView() {
        return firstList;
    }

    /** The share button in the collapsed top bar (beside its like button). */
    public ElmerioIcons getBtnShare() {
        return secondIcons;
    }

    /** The collapsed top bar's background layout. */
    public ConstraintLayout getToolbarBackground() {
        return secondLayout;
    }
}
