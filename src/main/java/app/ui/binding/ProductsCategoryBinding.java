/*
 * Concrete binding for fragment_products_category that passes every view to
 * FragmentProductsCategoryBinding and also keeps the loading animation and the coordinator root in
 * its own fields. Its binding logic is minimal: executeBindings only clears the dirty flags,
 * setVariable accepts no variable, and setLanguageWords only stores the value, so no view is
 * updated from data here. Screens create it with inflate or bind, which go through
 * DataBindingUtil.
 */
package app.ui.binding;

import android.util.SparseIntArray;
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

/** The binding the mapper builds for fragment_products_category; the loading view and the root also go by the mapper's names. */
public class ProductsCategoryBinding extends FragmentProductsCategoryBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until the first
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;
    public final LottieAnimationView loading;
    public final CoordinatorLayout mainContainer;

    public ProductsCategoryBinding(DataBindingComponent bindingComponent, View root, FiltersView filters, LottieAnimationView loading, CoordinatorLayout mainContainer, NewEmptyStateView emptyState, RecyclerView productRecycler, CardView ratingLayout, ArrangeSortView sort, ElmerioSwipeToRefreshLayout swipeLayout, TabLayout tabLayout) {
        super(bindingComponent, root, filters, loading, mainContainer, emptyState, productRecycler, ratingLayout, sort, swipeLayout, tabLayout);
        this.loading = loading;
        this.mainContainer = mainContainer;
    }

    @Override
    public void setLanguageWords(LanguageWords languageWords) {
        // Only stores the words in the inherited field; no flag is set, no rebind is requested,
        // and executeBindings does not read the field.
        this.languageWords = languageWords;
    }

    public static ProductsCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_products_category, root, attachToRoot);
    }

    public static ProductsCategoryBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_products_category, null, false);
    }

    public static ProductsCategoryBinding bind(View view) {
        return (ProductsCategoryBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending, and 1 is the only flag value this
            // method sets.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the generic variable path never sets anything; words
        // reach the binding only through setLanguageWords.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
