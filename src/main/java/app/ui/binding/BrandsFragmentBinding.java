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

/** The views of the layout that EmptySearchBindingImpl binds, shared with the bindings built on it. */
public abstract class BrandsFragmentBinding extends ViewDataBinding {
    public LanguageWords languageWords;
    public final EmptyStateView emptyStateView;
    public final ElmerioEditText searchEditText;
    public final LottieAnimationView lottieView;
    public final ConstraintLayout constraintLayout;
    public final RecyclerView recyclerView;
    public final ElmerioSwipeToRefreshLayout elmerioSwipeToRefreshLayout;
    public final TabView tabView;

    protected BrandsFragmentBinding(DataBindingComponent bindingComponent, View root, EmptyStateView emptyStateView, ElmerioEditText searchEditText, LottieAnimationView lottieView, ConstraintLayout constraintLayout, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout elmerioSwipeToRefreshLayout, TabView tabView) {
        super(bindingComponent, root, 0);
        this.emptyStateView = emptyStateView;
        this.searchEditText = searchEditText;
        this.lottieView = lottieView;
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.elmerioSwipeToRefreshLayout = elmerioSwipeToRefreshLayout;
        this.tabView = tabView;
    }

    public static BrandsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_brands, root, attachToRoot);
    }

    public static BrandsFragmentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_brands, null, false);
    }

    public static BrandsFragmentBinding bind(View view) {
        return (BrandsFragmentBinding) DataBindingUtil.bind(view);
    }
}
