/*
 * Exposes the image, title, message, action button and custom action of the newer empty state
 * view, and binds no data. The static block pairs five child view ids with slots 1 to 5, and the
 * constructor receives the same views in a different order. A rebind only clears the dirty flag
 * and setVariable rejects every id, so the calling code fills the texts and wires the actions
 * itself. Only the inflate that takes a parent is offered.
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
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

/** The icon, title, message and actions of view_empty_state_new. */
public class ViewEmptyStateNewBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The slot order here, icon first and custom action last, differs from the constructor's
        // parameter order, so arguments follow the parameter list, not these numbers.
        viewsWithIds.put(R.id.icon, 1);
        viewsWithIds.put(R.id.empty_state_title, 2);
        viewsWithIds.put(R.id.tv_empty_state_message, 3);
        viewsWithIds.put(R.id.btn_action, 4);
        viewsWithIds.put(R.id.tv_custom_action, 5);
    }

    public long dirtyFlags;
    public final ElmerioButtonView btnAction;
    public final ShapeableImageView icon;
    public final LinearLayout mainView;
    public final ElmerioTextWithIconView tvCustomAction;
    public final ElmerioTextView tvEmptyStateMessage;
    public final ElmerioTextView emptyStateTitle;

    public ViewEmptyStateNewBinding(DataBindingComponent bindingComponent, View root, ElmerioButtonView btnAction, ShapeableImageView icon, LinearLayout mainView, ElmerioTextWithIconView tvCustomAction, ElmerioTextView tvEmptyStateMessage, ElmerioTextView emptyStateTitle) {
        // Zero observable fields; onFieldChange below never has a tracked field to react to.
        super(bindingComponent, root, 0);
        this.btnAction = btnAction;
        this.icon = icon;
        this.mainView = mainView;
        this.tvCustomAction = tvCustomAction;
        this.tvEmptyStateMessage = tvEmptyStateMessage;
        this.emptyStateTitle = emptyStateTitle;
    }

    public static ViewEmptyStateNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The only factory here; this class declares no parentless inflate and no bind.
        return DataBindingUtil.inflate(inflater, R.layout.view_empty_state_new, root, attachToRoot);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state without touching the title, message or actions.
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
        // requestRebind runs outside the lock, after the flag is set to 1.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false for every id, so no variable is ever stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can request a rebind.
        return false;
    }
}
