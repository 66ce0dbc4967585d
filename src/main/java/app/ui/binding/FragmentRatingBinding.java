/*
 * Binds the ratings screen. The constructor passes the empty state view, the list and the refresh
 * layout up to EmptyStateBinding and keeps its own final copies of them. It also keeps the root
 * layout, which the parent never receives. There are no variables or observed fields, so a rebind
 * only clears mDirtyFlags.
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
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

/** The bound views of fragment_rating, as the mapper builds them. */
public class FragmentRatingBinding extends EmptyStateBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Field initializers run after the parent constructor, so this is -1 once construction ends
     * whatever the parent did, and hasPendingBindings stays true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final NewEmptyStateView emptyStateView;
    public final RecyclerView ratingsList;
    public final ElmerioSwipeToRefreshLayout refreshLayout;
    public final ConstraintLayout rootLayout;

    /**
     * Public and given its views directly, so the caller rather than a mapped array decides which
     * views are used; rootLayout is the one view not passed to the parent.
     */
    public FragmentRatingBinding(DataBindingComponent bindingComponent, View root, NewEmptyStateView emptyStateView, RecyclerView ratingsList, ElmerioSwipeToRefreshLayout refreshLayout, ConstraintLayout rootLayout) {
        super(bindingComponent, root, emptyStateView, ratingsList, refreshLayout);
        this.emptyStateView = emptyStateView;
        this.ratingsList = ratingsList;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
    }

    public static FragmentRatingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_rating, root, attachToRoot);
    }

    public static FragmentRatingBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_rating, null, false);
    }

    public static FragmentRatingBinding bind(View view) {
        return (FragmentRatingBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
