/*
 * Exposes the root layout, icon, title and message of the empty state view, without binding any
 * data. The static block pairs each of the three child view ids with a slot number; the root
 * layout has no entry. Only the inflate that takes a parent is offered, and setVariable,
 * onFieldChange and executeBindings leave the views untouched, so callers write the icon and texts
 * directly.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The icon, title and message of view_empty_state. */
public class ViewEmptyStateBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 go to the child views by id; mainView is the only field without an entry.
        viewsWithIds.put(R.id.icon_view, 1);
        viewsWithIds.put(R.id.title_view, 2);
        viewsWithIds.put(R.id.tv_empty_state_message, 3);
    }

    public long dirtyFlags;
    public final LinearLayout mainView;
    public final ElmerioIcons iconView;
    public final ElmerioTextView tvEmptyStateMessage;
    public final ElmerioTextView titleView;

    public ViewEmptyStateBinding(DataBindingComponent bindingComponent, View root, LinearLayout mainView, ElmerioIcons iconView, ElmerioTextView tvEmptyStateMessage, ElmerioTextView titleView) {
        // No observable fields are tracked, so the base class registers no listeners.
        super(bindingComponent, root, 0);
        this.mainView = mainView;
        this.iconView = iconView;
        this.tvEmptyStateMessage = tvEmptyStateMessage;
        this.titleView = titleView;
    }

    public static ViewEmptyStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The only entry point here; there is no parentless inflate and no bind helper for this
        // layout.
        return DataBindingUtil.inflate(inflater, R.layout.view_empty_state, root, attachToRoot);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; the icon and texts are never written by the binding.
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
        // Schedules executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so this layout takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
