package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.material.tabs.TabLayout;
import com.elmerio.views.ElmerioProductsErrorView;
import com.elmerio.views.ElmerioProductsShimmerView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * There are no binding expressions here; dirtyFlags only records that a refresh is pending.
 */
public final class ProductsListBinding extends BaseProductsListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    // View ids and their positions in the bindings array
    static {
        sViewsWithIds.put(2131430055, 1);
        sViewsWithIds.put(2131430087, 2);
        sViewsWithIds.put(2131427694, 3);
        sViewsWithIds.put(2131429674, 4);
        sViewsWithIds.put(2131429672, 5);
        sViewsWithIds.put(2131429433, 6);
        sViewsWithIds.put(2131429491, 7);
        sViewsWithIds.put(2131430228, 8);
        sViewsWithIds.put(2131430237, 9);
    }

    public ProductsListBinding(v2.b_2 _bindingComponent, View _root, RecyclerView productsList, RoundCornerProgressBar progressBar, View view, TabLayout tabLayout, ElmerioTextView firstTextView, ElmerioTextView secondTextView, ElmerioProductsErrorView errorView, ElmerioProductsShimmerView shimmerView) {
        super(_bindingComponent, _root, productsList, progressBar, view, tabLayout, firstTextView, secondTextView, errorView, shimmerView);
    }

    @Override
    public final boolean o() {
        synchronized (this) {
            // The flags are checked under the lock shared with q() and k(), so writes from other
            // threads are visible.
            if (dirtyFlags == 0)
                return false;

        }
        return true;
    }

    @Override
    public final void q() {
        synchronized (this) {
            // Sets the only bit used here, then calls t() after releasing the lock.
            dirtyFlags = 0x1L;

        }
        t();
    }

    @Override
    public final void k() {
        synchronized (this) {
            // There is nothing to apply, so a refresh just clears the flags.
            dirtyFlags = 0L;
        }
    }

}
