/*
 * Binds the icon widget and text view of cell_login_or_add_address. It extends ViewDataBinding
 * directly and watches no observable fields. The factories inflate the layout, or bind an already
 * inflated root, through DataBindingUtil. A long dirty flag records whether a rebind is pending:
 * invalidateAll sets it and requests the rebind, executeBindings clears it, and hasPendingBindings
 * reads it, always under the lock on this.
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
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of cell_login_or_add_address; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellLoginOrAddAddressBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final ElmerioIcons icons;
    public final ElmerioTextView view1;

    public CellLoginOrAddAddressBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons icons, ElmerioTextView view1) {
        // The final argument, 0, tells the library this binding keeps no observable-field
        // listeners.
        super(bindingComponent, root, 0);
        this.icons = icons;
        this.view1 = view1;
    }

    public static CellLoginOrAddAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding type the caller expects, so no cast is
        // needed here, unlike in bind.
        return DataBindingUtil.inflate(inflater, R.layout.cell_login_or_add_address, root, attachToRoot);
    }

    public static CellLoginOrAddAddressBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_login_or_add_address, null, false);
    }

    public static CellLoginOrAddAddressBinding bind(View view) {
        return (CellLoginOrAddAddressBinding) DataBindingUtil.bind(view);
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
            // The check is made under the lock, so a value written by invalidateAll on another
            // thread is seen here.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The library schedules the rebind, and executeBindings runs later to clear the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is known to this layout, so every call reports it as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
