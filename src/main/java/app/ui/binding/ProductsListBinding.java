/*
 * Binds the products list screen, which has no variables. The views come in through the
 * constructor, and the binding only tracks whether a rebind is pending. invalidateAll() stores bit
 * 0x1 and asks for a rebind. executeBindings() then only clears the flags and writes nothing to
 * the views.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.material.tabs.TabLayout;
import com.elmerio.views.ElmerioProductsErrorView;
import com.elmerio.views.ElmerioProductsShimmerView;
import com.elmerio.views.widgets.ElmerioTextView;

public final class ProductsListBinding extends BaseProductsListBinding {
    /**
     * Maps view ids to slots 1 through 9, and is shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at zero, so hasPendingBindings() reports false until invalidateAll() runs.
     */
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

    public ProductsListBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView productsList, RoundCornerProgressBar progressBar, View view, TabLayout tabLayout, ElmerioTextView firstTextView, ElmerioTextView secondTextView, ElmerioProductsErrorView errorView, ElmerioProductsShimmerView shimmerView) {
        // The views are passed through in parameter order. Nothing here flags a refresh at
        // construction.
        super(_bindingComponent, _root, productsList, progressBar, view, tabLayout, firstTextView, secondTextView, errorView, shimmerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are checked under the lock shared with invalidateAll() and executeBindings(), so writes from other
            // threads are visible.
            if (dirtyFlags == 0)
                return false;

        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the only bit used here, then calls requestRebind() after releasing the lock.
            dirtyFlags = 0x1L;

        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock is the whole pass. After it, hasPendingBindings() returns
            // false until the next invalidateAll().
            dirtyFlags = 0L;
        }
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning false reports every variable id as not handled here.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so a change never asks for a rebind.
    return false;
  }
}
