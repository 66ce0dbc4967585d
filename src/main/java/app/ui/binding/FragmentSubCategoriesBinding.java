/*
 * Builds the sub-categories screen binding by hand. inflate inflates fragment_sub_categories and
 * attaches it if asked, and the constructor then looks up the pull-to-refresh layout and the
 * RecyclerView by id. Nothing is bound into the views; the dirty flag is the only state, and
 * executeBindings merely clears it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

/**
 * A category's sub-categories (fragment_sub_categories): the list in its pull-to-refresh. The
 * layout binds no values, so this binding finds its views by id rather than through the mapper.
 */
public class FragmentSubCategoriesBinding extends ViewDataBinding {
    public final ElmerioSwipeToRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;

    /**
     * Starts at -1, so hasPendingBindings is true until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentSubCategoriesBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        // findViewById returns null when the id is absent from the inflated tree, so either field
        // can be null.
        this.swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static FragmentSubCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout params generated by
        // that parent. Attaching then happens by hand, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_sub_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentSubCategoriesBinding(root);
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
