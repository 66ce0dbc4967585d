package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

/**
 * The views of fragment_rating under the names the ratings list reads: the list, its pull to
 * refresh and the empty state. FragmentRatingBinding is the class the mapper builds for the layout.
 */
public abstract class EmptyStateBinding extends ViewDataBinding {
    public final NewEmptyStateView emptyStateView;
    public final RecyclerView itemsList;
    public final ElmerioSwipeToRefreshLayout refreshLayout;

    public LanguageWords languageWords;

    protected EmptyStateBinding(DataBindingComponent bindingComponent, View root, NewEmptyStateView emptyStateView, RecyclerView itemsList, ElmerioSwipeToRefreshLayout refreshLayout) {
        super(bindingComponent, root, 0);
        this.emptyStateView = emptyStateView;
        this.itemsList = itemsList;
        this.refreshLayout = refreshLayout;
    }

    public static EmptyStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_rating, root, attachToRoot);
    }
}
