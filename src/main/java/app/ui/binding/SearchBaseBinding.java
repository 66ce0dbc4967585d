/*
 * Holds the menu search screen's back icon, empty state, search input, results list and
 * pull-to-refresh layout, plus a LanguageWords value. The static methods inflate
 * fragment_menu_search or bind an inflated root, returning the result as this type.
 */
package app.ui.binding;

import com.elmerio.models.LanguageWords;
import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

/** The views of the menu search screen (fragment_menu_search), under the names MenuSearchFragment reads; SearchResultsBinding builds it. */
public abstract class SearchBaseBinding extends ViewDataBinding {
    /**
     * A plain public field with no setter, so assigning it requests no rebind; views read it only
     * on a rebind that something else triggers.
     */
    public LanguageWords languageWords;
    public final ElmerioIcons backToolBar;
    public final EmptyStateView emptyStateView;
    public final ElmerioEditText etSearch;
    public final RecyclerView productsRV;
    public final ElmerioSwipeToRefreshLayout refreshLayout;

    protected SearchBaseBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons backToolBar, EmptyStateView emptyStateView, ElmerioEditText etSearch, RecyclerView productsRV, ElmerioSwipeToRefreshLayout refreshLayout) {
        super(bindingComponent, root, 0);
        this.backToolBar = backToolBar;
        this.emptyStateView = emptyStateView;
        this.etSearch = etSearch;
        this.productsRV = productsRV;
        this.refreshLayout = refreshLayout;
    }

    public static SearchBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent only supplies layout params unless attachToRoot is true, in which case the
        // root is also added to it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_menu_search, root, attachToRoot);
    }

    public static SearchBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_menu_search, null, false);
    }

    public static SearchBaseBinding bind(View view) {
        // Casts whatever binding the view has, so one of another class throws ClassCastException.
        return (SearchBaseBinding) DataBindingUtil.bind(view);
    }
}
