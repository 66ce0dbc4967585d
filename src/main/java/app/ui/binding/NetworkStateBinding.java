/*
 * Holds the network-state views and tracks rebinding with one dirty-flag word guarded by the
 * binding's own monitor. invalidateAll sets the flag and requests a rebind, and hasPendingBindings
 * reports it. executeBindings clears the flag without touching any view, because the binding
 * declares no variables. The views come in through the constructor, and the static map pairs four
 * of their ids with slot numbers.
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
import com.google.android.material.imageview.ShapeableImageView;

/** The icon, title, message and retry button of view_network_state. */
public class NetworkStateBinding extends ViewDataBinding {
    /**
     * Pairs view ids with slots 1 to 4. The container has no entry, and nothing is stored for slot
     * 0.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.icon, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.tv_network_state_message, 3);
        viewsWithIds.put(R.id.retry_button, 4);
    }

    /**
     * Zero means up to date. The field defaults to zero, so a new binding reports nothing pending
     * until invalidateAll runs.
     */
    public long dirtyFlags;
    public final ElmerioButtonView retryButton;
    public final ShapeableImageView icon;
    public final LinearLayout container;
    public final ElmerioTextView tvNetworkStateMessage;
    public final ElmerioTextView title;

    /**
     * Receives views that have already been found and does no lookup of its own. Zero tells the
     * base that no observable fields exist.
     */
    public NetworkStateBinding(DataBindingComponent bindingComponent, View root, ElmerioButtonView retryButton, ShapeableImageView icon, LinearLayout container, ElmerioTextView tvNetworkStateMessage, ElmerioTextView title) {
        super(bindingComponent, root, 0);
        this.retryButton = retryButton;
        this.icon = icon;
        this.container = container;
        this.tvNetworkStateMessage = tvNetworkStateMessage;
        this.title = title;
    }

    public static NetworkStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to NetworkStateBinding in this method. If the binding
        // registered for the layout is of another class, ClassCastException is thrown here.
        return DataBindingUtil.inflate(inflater, R.layout.view_network_state, root, attachToRoot);
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock that hasPendingBindings and invalidateAll use. A
        // concurrent invalidation therefore lands either before this clear or after it.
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
        // No variables exist, so every id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
