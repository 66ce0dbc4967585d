/*
 * Holds the brands screen's views as final fields: a search field, a tab view, a refreshable list
 * inside a constraint layout, a loading animation and an empty state. The static methods inflate
 * or bind fragment_brands through DataBindingUtil, which builds the concrete class and returns it
 * as this type.
 */
package app.ui.binding;

import com.elmerio.models.LanguageWords;
import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.tapView.TabView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

/** The views of the layout that EmptySearchBindingImpl binds, under the names BrandsFragment reads. */
public abstract class BrandsFragmentBinding extends ViewDataBinding {
    /**
     * A plain field outside the data binding machinery; setting it refreshes no view.
     */
    public LanguageWords languageWords;
    public final EmptyStateView emptyView;
    public final ElmerioEditText etSearch;
    public final LottieAnimationView progressBar;
    public final ConstraintLayout svList;
    public final RecyclerView rvItems;
    public final ElmerioSwipeToRefreshLayout swContent;
    public final TabView tabView;

    protected BrandsFragmentBinding(DataBindingComponent bindingComponent, View root, EmptyStateView emptyView, ElmerioEditText etSearch, LottieAnimationView progressBar, ConstraintLayout svList, RecyclerView rvItems, ElmerioSwipeToRefreshLayout swContent, TabView tabView) {
        // Zero observable fields are tracked, so field changes never schedule a rebind.
        super(bindingComponent, root, 0);
        this.emptyView = emptyView;
        this.etSearch = etSearch;
        this.progressBar = progressBar;
        this.svList = svList;
        this.rvItems = rvItems;
        this.swContent = swContent;
        this.tabView = tabView;
    }

    public static BrandsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_brands, root, attachToRoot);
    }

    public static BrandsFragmentBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not applied, so the caller sets
        // layout params when it attaches the view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_brands, null, false);
    }

    public static BrandsFragmentBinding bind(View view) {
        // Expects the root view of fragment_brands; the cast fails if the returned binding does
        // not extend this class.
        return (BrandsFragmentBinding) DataBindingUtil.bind(view);
    }
}
