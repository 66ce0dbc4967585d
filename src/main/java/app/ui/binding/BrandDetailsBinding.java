/*
 * Concrete binding for fragment_brand_details. It hands all seven views to
 * BrandDetailsFragmentBinding under that class's names and keeps the loading animation and content
 * under its own names too. Its dirty flag only records whether a rebind is pending, since it binds
 * no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.R;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.arrangeSort.ArrangeSortView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

/** The binding the mapper builds for fragment_brand_details; the loading animation and the content also go by the mapper's names. */
public class BrandDetailsBinding extends BrandDetailsFragmentBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 so a fresh binding reports pending work until the first executeBindings sets it
     * to 0.
     */
    public long dirtyFlags = -1L;
    public final LottieAnimationView animationLoading;
    public final CoordinatorLayout content;

    public BrandDetailsBinding(DataBindingComponent bindingComponent, View root, LottieAnimationView animationLoading, CoordinatorLayout content, NewEmptyStateView emptyState, RecyclerView productsRecycler, CardView ratingLayout, ArrangeSortView sort, ElmerioSwipeToRefreshLayout swipeLayout) {
        // Mapped by position: animationLoading to loadingView, content to contentView, emptyState
        // to emptyView, productsRecycler to rvItems, ratingLayout to sortCard, sort to arrangeView
        // and swipeLayout to swRefresh. Only the first two are stored here as well; the rest are
        // reached through the parent's fields.
        super(bindingComponent, root, animationLoading, content, emptyState, productsRecycler, ratingLayout, sort, swipeLayout);
        this.animationLoading = animationLoading;
        this.content = content;
    }

    public static BrandDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_brand_details, root, attachToRoot);
    }

    public static BrandDetailsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_brand_details, null, false);
    }

    public static BrandDetailsBinding bind(View view) {
        return (BrandDetailsBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        // Clears the flag without setting any view value, since the binding has no variables to
        // apply.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Asks for executeBindings to run again; until it does, the flag of 1 keeps
        // hasPendingBindings true.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The parent's languageWords is a plain field rather than a variable, so setting it never
        // passes through here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
