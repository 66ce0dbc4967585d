/*
 * Builds the fragment_blogs binding from a root view alone. The constructor finds six views by id,
 * passes them to FragmentBlogsBinding, tags the root and marks the binding dirty. invalidateAll
 * sets the flag and requests a rebind, executeBindings clears it without touching any view, and
 * the binding accepts no variable and observes no field.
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

/** The binding the mapper builds for fragment_blogs; its views are found by id. */
public class BlogsBinding extends FragmentBlogsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public BlogsBinding(View root) {
        // findViewById returns null for an id that is missing from the layout, and that null goes
        // to the superclass constructor unchanged; the DataBindingComponent passed is null.
        super((DataBindingComponent) null, root, root.findViewById(R.id.tabLayout), root.findViewById(R.id.swipeRefresh),
                root.findViewById(R.id.recyclerView), root.findViewById(R.id.emptyView), root.findViewById(R.id.progress),
                root.findViewById(R.id.content));
        // Tagging the root lets DataBindingUtil find this binding again from the view, so bind on
        // the root returns this object instead of building a new one.
        setRootTag(root);
        // This sets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    public static BlogsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_blogs, root, attachToRoot);
    }

    public static BlogsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_blogs, null, false);
    }

    public static BlogsBinding bind(View view) {
        return (BlogsBinding) DataBindingUtil.bind(view);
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
            // Any non-zero value counts as pending, including the starting value of -1.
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
