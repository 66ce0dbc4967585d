/*
 * Holds the grid placeholder of view_product_grid_shimmer: its root constraint layout, a list and
 * the ShimmerFrameLayout that animates over it. Besides the usual inflate and bind methods, it
 * offers getShimmer, which returns the same frame as the public field.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/** The views of view_product_grid_shimmer as the screens read them; ProductGridShimmerBinding is the binding the mapper builds for it. */
public abstract class SallaProductsGridShimmerBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    /**
     * The frame whose animation callers start and stop; getShimmer returns this same reference, so
     * both names always reach one object.
     */
    public final ShimmerFrameLayout shimmerFrameLayout;

    protected SallaProductsGridShimmerBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.shimmerFrameLayout = shimmerFrameLayout;
    }

    public static SallaProductsGridShimmerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated root is added to the given parent; when false,
        // the parent only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.view_product_grid_shimmer, root, attachToRoot);
    }

    public static SallaProductsGridShimmerBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_product_grid_shimmer, null, false);
    }

    public static SallaProductsGridShimmerBinding bind(View view) {
        // The explicit cast lets a null result through unchanged but throws for a binding of
        // another class.
        return (SallaProductsGridShimmerBinding) DataBindingUtil.bind(view);
    }

    /** The shimmer frame, as the screens that start and stop it name it. */
    public com.facebook.shimmer.ShimmerFrameLayout getShimmer() {
        return shimmerFrameLayout;
    }
}
