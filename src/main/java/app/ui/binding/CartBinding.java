/*
 * Concrete binding for fragment_cart. It hands the cart screen's views to CartScreenBinding and
 * keeps its own reference to each one. Its only state is a dirty flag that says whether a rebind
 * is pending. It accepts no variables and observes no fields, so executeBindings only clears the
 * flag and sets no view values.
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
import com.elmerio.views.CartTotalView;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** The bound views of fragment_cart, as the mapper builds them; the cart screen reads them as a CartScreenBinding. */
public class CartBinding extends CartScreenBinding {
    /**
     * Static: one map is shared by every CartBinding instance.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Nonzero means pending. For example, a new binding holds -1 and hasPendingBindings returns
     * true; executeBindings sets 0 and it returns false; invalidateAll sets 1, returns true again
     * and requests a rebind.
     */
    public long dirtyFlags = -1L;
    public final NewEmptyStateView emptyState;
    public final CartTotalView groupSummaryContainer;
    public final ConstraintLayout layoutContent;
    public final ConstraintLayout mainContainer;
    public final ConstraintLayout pbContainer;
    public final CircularProgressIndicator pbLoading;
    public final RecyclerView recyclerView;
    public final ElmerioSwipeToRefreshLayout swipeLayout;
    public final ElmerioTextView title;
    public final ElmerioIcons updateCountry;
    public final View viewDivider;

    public CartBinding(DataBindingComponent bindingComponent, View root, NewEmptyStateView emptyState, CartTotalView groupSummaryContainer, ConstraintLayout layoutContent, ConstraintLayout mainContainer, ConstraintLayout pbContainer, CircularProgressIndicator pbLoading, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout swipeLayout, ElmerioTextView title, ElmerioIcons updateCountry, View viewDivider) {
        // The same view objects go to the parent in the same order, so the parent and this class
        // hold identical view references.
        super(bindingComponent, root, emptyState, groupSummaryContainer, layoutContent, mainContainer, pbContainer, pbLoading, recyclerView, swipeLayout, title, updateCountry, viewDivider);
        this.emptyState = emptyState;
        this.groupSummaryContainer = groupSummaryContainer;
        this.layoutContent = layoutContent;
        this.mainContainer = mainContainer;
        this.pbContainer = pbContainer;
        this.pbLoading = pbLoading;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.title = title;
        this.updateCountry = updateCountry;
        this.viewDivider = viewDivider;
    }

    public static CartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_cart, root, attachToRoot);
    }

    public static CartBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_cart, null, false);
    }

    public static CartBinding bind(View view) {
        return (CartBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The lock is needed because a long write is not atomic in Java and the flag can be
            // read from another thread.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock sees the latest value written by executeBindings or
            // invalidateAll.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Using 1 rather than -1 makes no difference to hasPendingBindings, which only tests
            // for zero.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, reporting that the variable was not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists to change, so no rebind follows from here.
        return false;
    }
}
