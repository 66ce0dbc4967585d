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

/** The bound views of fragment_rating; the layout tags them binding_N by slot, so no view needs an id here. */
public class FragmentRatingBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final NewEmptyStateView emptyStateView;
    public final RecyclerView mDirtyFlags;
    public final ElmerioSwipeToRefreshLayout refreshLayout;
    public final ConstraintLayout rootLayout;

    public FragmentRatingBinding(DataBindingComponent bindingComponent, View root, NewEmptyStateView emptyStateView, RecyclerView mDirtyFlags, ElmerioSwipeToRefreshLayout refreshLayout, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.emptyStateView = emptyStateView;
        this.mDirtyFlags = mDirtyFlags;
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
