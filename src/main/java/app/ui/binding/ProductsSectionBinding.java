/*
 * Gives typed access to the five views of view_recycler_with_section: the product list, the
 * section title, the show-all text, the load error view and the loading shimmer. The class is
 * abstract and has no binding logic of its own; inflate and bind let DataBindingUtil create the
 * concrete subclass for this layout and return it as this type.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.ElmerioProductsErrorView;
import com.elmerio.views.ElmerioProductsGridShimmerView;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of view_recycler_with_section as the screens read them; RecyclerWithSectionBinding is the binding the mapper builds for it. */
public abstract class ProductsSectionBinding extends ViewDataBinding {
    public final RecyclerView rvProducts;
    public final ElmerioAutoTextSizeView tvSectionTitle;
    public final ElmerioTextView tvShowAll;
    public final ElmerioProductsErrorView viewProductLoadError;
    public final ElmerioProductsGridShimmerView viewShimmerProducts;

    protected ProductsSectionBinding(DataBindingComponent bindingComponent, View root, RecyclerView rvProducts, ElmerioAutoTextSizeView tvSectionTitle, ElmerioTextView tvShowAll, ElmerioProductsErrorView viewProductLoadError, ElmerioProductsGridShimmerView viewShimmerProducts) {
        // Passing 0 registers no observable fields with the base binding.
        super(bindingComponent, root, 0);
        this.rvProducts = rvProducts;
        this.tvSectionTitle = tvSectionTitle;
        this.tvShowAll = tvShowAll;
        this.viewProductLoadError = viewProductLoadError;
        this.viewShimmerProducts = viewShimmerProducts;
    }

    public static ProductsSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_recycler_with_section, root, attachToRoot);
    }

    /**
     * Inflates without a parent, so the caller must attach the root view itself.
     */
    public static ProductsSectionBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_recycler_with_section, null, false);
    }

    /**
     * The cast throws ClassCastException if the binding DataBindingUtil returns for this view is
     * not a ProductsSectionBinding.
     */
    public static ProductsSectionBinding bind(View view) {
        return (ProductsSectionBinding) DataBindingUtil.bind(view);
    }
}
