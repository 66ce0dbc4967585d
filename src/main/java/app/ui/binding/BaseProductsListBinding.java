package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elmerio.views.ElmerioProductsErrorView;
import com.elmerio.views.ElmerioProductsShimmerView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.tabs.TabLayout;

/** The views of the layout that ProductsListBinding binds, shared with the bindings built on it. */
public abstract class BaseProductsListBinding extends ViewDataBinding {
    public final RecyclerView productsList;
    public final RoundCornerProgressBar progressBar;
    public final View view;
    public final TabLayout tabLayout;
    public final ElmerioTextView firstTextView;
    public final ElmerioTextView secondTextView;
    public final ElmerioProductsErrorView errorView;
    public final ElmerioProductsShimmerView shimmerView;

    protected BaseProductsListBinding(DataBindingComponent bindingComponent, View root, RecyclerView productsList, RoundCornerProgressBar progressBar, View view, TabLayout tabLayout, ElmerioTextView firstTextView, ElmerioTextView secondTextView, ElmerioProductsErrorView errorView, ElmerioProductsShimmerView shimmerView) {
        super(bindingComponent, root, 0);
        this.productsList = productsList;
        this.progressBar = progressBar;
        this.view = view;
        this.tabLayout = tabLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.errorView = errorView;
        this.shimmerView = shimmerView;
    }

    public static BaseProductsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_products_slider, root, attachToRoot);
    }

    public static BaseProductsListBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_products_slider, null, false);
    }

    public static BaseProductsListBinding bind(View view) {
        return (BaseProductsListBinding) DataBindingUtil.bind(view);
    }
}
