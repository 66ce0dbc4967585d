/*
 * Finds the three views of an empty-state block by id and tags the root so the binding can be
 * looked up from that view later. It accepts no variables and watches no fields, so a rebind only
 * clears its dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.elmerio.views.widgets.ElmerioTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/** An included empty-state section of the search screen: icon, title and subtitle, found by id. */
public class SearchListSectionBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ImageView icon;
    public final ElmerioTextView tvEmptyStateTitle;
    public final ElmerioTextView subtitle;

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1; executeBindings clears it to
     * 0, and hasPendingBindings reports whether it is nonzero.
     */
    public long mDirtyFlags = -1L;

    public SearchListSectionBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        // findViewById returns null when root has no view with that id, so these fields are null
        // for a layout that lacks them.
        this.icon = root.findViewById(R.id.icon);
        this.tvEmptyStateTitle = root.findViewById(R.id.tvEmptyStateTitle);
        this.subtitle = root.findViewById(R.id.subtitle);
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it schedules sees a complete binding.
        invalidateAll();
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
