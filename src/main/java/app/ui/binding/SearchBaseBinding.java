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

/** The views of the layout that SearchResultsBinding binds, shared with the bindings built on it. */
public abstract class SearchBaseBinding extends ViewDataBinding {
    public LanguageWords words;
    public final ElmerioIcons searchIcon;
    public final EmptyStateView emptyStateView;
    public final ElmerioEditText searchTxt;
    public final RecyclerView recyclerView;
    public final ElmerioSwipeToRefreshLayout refreshLayout;

    protected SearchBaseBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons searchIcon, EmptyStateView emptyStateView, ElmerioEditText searchTxt, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout refreshLayout) {
        super(bindingComponent, root, 0);
        this.searchIcon = searchIcon;
        this.emptyStateView = emptyStateView;
        this.searchTxt = searchTxt;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static SearchBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_menu_search, root, attachToRoot);
    }

    public static SearchBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_menu_search, null, false);
    }

    public static SearchBaseBinding bind(View view) {
        return (SearchBaseBinding) DataBindingUtil.bind(view);
    }
}
