/*
 * Holds a brand product screen's views as final fields set once by the subclass constructor, plus
 * a languageWords field the caller can set at any time. inflate returns the concrete class built
 * for fragment_brand_details.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.arrangeSort.ArrangeSortView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

/**
 * A brand's products (fragment_brand_details): the loading animation, the content with the sort
 * card and the list in its pull-to-refresh, and the empty state, under the names
 * BrandDetailsFragment reads. BrandDetailsBinding builds it.
 */
public abstract class BrandDetailsFragmentBinding extends ViewDataBinding {
    public final LottieAnimationView loadingView;
    public final CoordinatorLayout contentView;
    public final NewEmptyStateView emptyView;
    public final RecyclerView rvItems;
    public final CardView sortCard;
    public final ArrangeSortView arrangeView;
    public final ElmerioSwipeToRefreshLayout swRefresh;

    /**
     * A plain public field, not a data binding variable: assigning it marks nothing dirty and
     * triggers no rebind, so views that depend on it must be refreshed by the caller.
     */
    public LanguageWords languageWords;

    protected BrandDetailsFragmentBinding(DataBindingComponent bindingComponent, View root, LottieAnimationView loadingView,
            CoordinatorLayout contentView, NewEmptyStateView emptyView, RecyclerView rvItems, CardView sortCard,
            ArrangeSortView arrangeView, ElmerioSwipeToRefreshLayout swRefresh) {
        // Zero observable fields are tracked, so no field change marks this binding dirty.
        super(bindingComponent, root, 0);
        this.loadingView = loadingView;
        this.contentView = contentView;
        this.emptyView = emptyView;
        this.rvItems = rvItems;
        this.sortCard = sortCard;
        this.arrangeView = arrangeView;
        this.swRefresh = swRefresh;
    }

    public static BrandDetailsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this abstract type on return, so the caller gets the
        // subclass instance without naming it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_brand_details, root, attachToRoot);
    }
}
