/*
 * Declares the product listing's views as final fields that the protected constructor sets once.
 * Setting the language words is left to a subclass: the getter returns the protected field, while
 * setLanguageWords is abstract. The concrete binding therefore decides how the words reach the
 * views. inflate asks DataBindingUtil for the binding of fragment_products_category and returns it
 * as this type.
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
import com.elmerio.views.FiltersView;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.arrangeSort.ArrangeSortView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * A product listing (fragment_products_category): the category tabs, the card of filter and sort
 * tools, the list in its pull-to-refresh, the loading animation and the empty state, under the
 * names ProductsCategoryFragment reads. ProductsCategoryBinding builds it.
 */
public abstract class FragmentProductsCategoryBinding extends ViewDataBinding {
    public final FiltersView filtersView;
    public final LottieAnimationView loadingView;
    public final CoordinatorLayout mainView;
    public final NewEmptyStateView emptyStateView;
    public final RecyclerView recyclerView;
    public final CardView toolsContainer;
    public final ArrangeSortView arrangeSortView;
    public final ElmerioSwipeToRefreshLayout swipeRefresh;
    public final TabLayout tabLayout;

    /**
     * Protected so a subclass's setLanguageWords can store the words here; it is null until that
     * setter assigns it, and getLanguageWords returns it as is.
     */
    protected LanguageWords languageWords;

    protected FragmentProductsCategoryBinding(DataBindingComponent bindingComponent, View root, FiltersView filtersView,
            LottieAnimationView loadingView, CoordinatorLayout mainView, NewEmptyStateView emptyStateView, RecyclerView recyclerView,
            CardView toolsContainer, ArrangeSortView arrangeSortView, ElmerioSwipeToRefreshLayout swipeRefresh, TabLayout tabLayout) {
        // No observable fields are tracked, so the base sets up no field listeners.
        super(bindingComponent, root, 0);
        this.filtersView = filtersView;
        this.loadingView = loadingView;
        this.mainView = mainView;
        this.emptyStateView = emptyStateView;
        this.recyclerView = recyclerView;
        this.toolsContainer = toolsContainer;
        this.arrangeSortView = arrangeSortView;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
    }

    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    /**
     * getLanguageWords reads only the languageWords field, so an implementation that keeps the
     * words anywhere else leaves the getter returning null.
     */
    public abstract void setLanguageWords(LanguageWords languageWords);

    public static FragmentProductsCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_products_category, root, attachToRoot);
    }
}
