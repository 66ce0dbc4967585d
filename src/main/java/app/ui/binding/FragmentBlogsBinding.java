package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * The blog (fragment_blogs): category tabs, the article list in its pull-to-refresh, the loader
 * over it and the progress shown instead of the content, under the names BlogsFragment and its
 * callbacks read. BlogsBinding builds it.
 */
public abstract class FragmentBlogsBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ElmerioSwipeToRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final LottieAnimationView emptyView;
    public final View progress;
    public final View content;

    public LanguageWords languageWords;

    protected FragmentBlogsBinding(DataBindingComponent bindingComponent, View root, TabLayout tabLayout, ElmerioSwipeToRefreshLayout swipeRefresh,
            RecyclerView recyclerView, LottieAnimationView emptyView, View progress, View content) {
        super(bindingComponent, root, 0);
        this.tabLayout = tabLayout;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.progress = progress;
        this.content = content;
    }

    public static FragmentBlogsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return BlogsBinding.inflate(inflater, root, attachToRoot);
    }
}
