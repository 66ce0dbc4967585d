/*
 * Gives typed access to the two views of view_recycler_with_indicator, a pager indicator and a
 * recycler list. Instances are created through DataBindingUtil, which picks the concrete subclass
 * for the layout, and the static methods return it as this abstract type.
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
import com.elmerio.views.pagerIndicator.PagerIndicator;

/** The views of view_recycler_with_indicator as the screens read them; RecyclerWithIndicatorBinding is the binding the mapper builds for it. */
public abstract class ProductsCarouselBinding extends ViewDataBinding {
    public final PagerIndicator pagerIndicator;
    public final RecyclerView recyclerView;

    protected ProductsCarouselBinding(DataBindingComponent bindingComponent, View root, PagerIndicator pagerIndicator, RecyclerView recyclerView) {
        // The 0 registers no observable local fields, so no data change triggers a rebind on its
        // own.
        super(bindingComponent, root, 0);
        this.pagerIndicator = pagerIndicator;
        this.recyclerView = recyclerView;
    }

    public static ProductsCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_recycler_with_indicator, root, attachToRoot);
    }

    /**
     * With no parent, the root element's layout params are not resolved and nothing is attached.
     */
    public static ProductsCarouselBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_recycler_with_indicator, null, false);
    }

    public static ProductsCarouselBinding bind(View view) {
        return (ProductsCarouselBinding) DataBindingUtil.bind(view);
    }
}
