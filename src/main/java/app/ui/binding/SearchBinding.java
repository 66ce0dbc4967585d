/*
 * Holds direct references to the search screen's views so fragment code can reach them without
 * looking them up. FragmentSearchBinding.inflate builds the concrete instance, and this class's
 * inflate only forwards to it. The constructor receives each view once and stores it in a final
 * field. Two pairs of fields point at the same objects: recyclerView with productsRecycler, and
 * sortView with arrangeSortView. The two empty states are nested SearchListSectionBinding
 * instances rather than plain views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.views.CustomToolbarView;
import com.elmerio.views.FiltersView;
import com.elmerio.views.arrangeSort.ArrangeSortView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * The search screen (fragment_search) under the names SearchFragment and its callbacks read: the
 * toolbar, the quick layout (history title, clear icon, history list, chips), the full layout
 * (filters, sort, results in their pull-to-refresh) and the two empty states. FragmentSearchBinding
 * builds it.
 */
public abstract class SearchBinding extends ViewDataBinding {
    public final ElmerioIcons btnClearSearchHistory;
    public final ConstraintLayout quickSearchLayout;
    public final SearchListSectionBinding emptyStateFull;
    public final SearchListSectionBinding emptyStateQuick;
    public final FiltersView filtersView;
    public final LottieAnimationView loadingAnimation;
    public final ConstraintLayout fullSearchLayout;
    public final RecyclerView chipsRecycler;
    /** The results list, in grid or list form. */
    public final RecyclerView productsRecycler;
    /**
     * Set from the productsRecycler argument, so it is the same RecyclerView object as
     * productsRecycler; an adapter or scroll change made through either name affects the one list.
     */
    public final RecyclerView recyclerView;
    public final RecyclerView historyRecycler;
    public final ConstraintLayout resultsContainer;
    public final CardView sortCard;
    public final ArrangeSortView arrangeSortView;
    /**
     * The same object as arrangeSortView; the constructor has no separate parameter for it.
     */
    public final ArrangeSortView sortView;
    public final ElmerioSwipeToRefreshLayout swipeRefresh;
    public final ElmerioTextView tvSectionTitle;
    public final CustomToolbarView toolbar;

    /**
     * Protected, so only subclasses such as FragmentSearchBinding create it. Arguments must come
     * in this exact order. Several of them share a type (three ConstraintLayouts, three
     * RecyclerViews, two SearchListSectionBindings), so a swap still compiles but wires the wrong
     * view to a field.
     */
    protected SearchBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons btnClearSearchHistory,
            ConstraintLayout quickSearchLayout, SearchListSectionBinding emptyStateFull, SearchListSectionBinding emptyStateQuick,
            FiltersView filtersView, LottieAnimationView loadingAnimation, ConstraintLayout fullSearchLayout,
            RecyclerView chipsRecycler, RecyclerView productsRecycler, RecyclerView historyRecycler,
            ConstraintLayout resultsContainer, CardView sortCard, ArrangeSortView arrangeSortView,
            ElmerioSwipeToRefreshLayout swipeRefresh, ElmerioTextView tvSectionTitle, CustomToolbarView toolbar) {
        // Registers zero observable fields with ViewDataBinding, so no field change ever triggers
        // a rebind through the base class.
        super(bindingComponent, root, 0);
        this.btnClearSearchHistory = btnClearSearchHistory;
        this.quickSearchLayout = quickSearchLayout;
        this.emptyStateFull = emptyStateFull;
        this.emptyStateQuick = emptyStateQuick;
        this.filtersView = filtersView;
        this.loadingAnimation = loadingAnimation;
        this.fullSearchLayout = fullSearchLayout;
        this.chipsRecycler = chipsRecycler;
        this.productsRecycler = productsRecycler;
        this.recyclerView = productsRecycler;
        this.historyRecycler = historyRecycler;
        this.resultsContainer = resultsContainer;
        this.sortCard = sortCard;
        this.arrangeSortView = arrangeSortView;
        this.sortView = arrangeSortView;
        this.swipeRefresh = swipeRefresh;
        this.tvSectionTitle = tvSectionTitle;
        this.toolbar = toolbar;
    }

    /**
     * The declared return type is SearchBinding, but the object comes from FragmentSearchBinding;
     * with attachToRoot true, the inflated root is added to root as LayoutInflater does.
     */
    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return FragmentSearchBinding.inflate(inflater, root, attachToRoot);
    }
}
