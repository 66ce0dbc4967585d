/*
 * Exposes the root layout, image, title and text of the empty search result view, and binds no
 * data. The constructor hands in the views and they never change; setVariable rejects every id,
 * and a rebind only clears the dirty flag, so callers set the image and texts through the fields.
 * The static helpers inflate the layout with or without a parent, or bind a view that is already
 * inflated, all through DataBindingUtil.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The bound views of view_empty_search_state; the layout tags them binding_N by slot, so no view needs an id here. */
public class ViewEmptySearchStateBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Only 0 and 1 are written here: 1 by invalidateAll and 0 by executeBindings.
     */
    public long dirtyFlags;
    public final LinearLayoutCompat rootLayout;
    public final ShapeableImageView imageView;
    public final ElmerioTextView textView;
    public final ElmerioTextView titleView;

    public ViewEmptySearchStateBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat rootLayout, ShapeableImageView imageView, ElmerioTextView textView, ElmerioTextView titleView) {
        // Zero observable fields, so onFieldChange below is never the route to a rebind.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.titleView = titleView;
    }

    public static ViewEmptySearchStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params; attachToRoot decides whether the tree is also added to
        // it.
        return DataBindingUtil.inflate(inflater, R.layout.view_empty_search_state, root, attachToRoot);
    }

    public static ViewEmptySearchStateBinding inflate(LayoutInflater inflater) {
        // Returns a detached tree with no parent layout params.
        return DataBindingUtil.inflate(inflater, R.layout.view_empty_search_state, null, false);
    }

    public static ViewEmptySearchStateBinding bind(View view) {
        // The cast throws ClassCastException for a view inflated from another layout.
        return (ViewEmptySearchStateBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to push into the views; clearing the flag ends the pending state that
            // hasPendingBindings reports.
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
        // Called after the lock is released, so the rebind it schedules can take the same lock in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false marks every variable id as unknown to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
