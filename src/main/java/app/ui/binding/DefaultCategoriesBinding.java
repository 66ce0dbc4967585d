/*
 * Finds the categories list and its pull-to-refresh layout by id under the given root, and tags
 * the root so the binding can be looked up from it. A flag word records only whether a rebind is
 * pending: invalidateAll sets it and asks for a rebind, executeBindings clears it, and the binding
 * writes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

/** The binding the mapper builds for fragment_default_categories: the categories list in its pull-to-refresh, found by id. */
public class DefaultCategoriesBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts non-zero, and the constructor's invalidateAll then sets it to 1, so bindings are
     * pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ElmerioSwipeToRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public DefaultCategoriesBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        // findViewById returns null when an id is absent from the layout, so either field can be
        // null.
        this.refreshLayout = root.findViewById(R.id.refreshLayout);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        // Tags the root with this binding so that DataBindingUtil can return it for this view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    public static DefaultCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_default_categories, root, attachToRoot);
    }

    public static DefaultCategoriesBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_default_categories, null, false);
    }

    public static DefaultCategoriesBinding bind(View view) {
        return (DefaultCategoriesBinding) DataBindingUtil.bind(view);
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
