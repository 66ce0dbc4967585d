/*
 * Binds fragment_host_restaurant directly on ViewDataBinding, keeping only the root
 * ConstraintLayout. The constructor stores that view and neither tags the root nor requests a
 * pass. Since dirtyFlags starts at -1, hasPendingBindings reports true until executeBindings
 * clears it, and invalidateAll sets it to 1 and requests a rebind. No variables are bound, so
 * setVariable and onFieldChange always return false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/** The bound views of fragment_host_restaurant, as the mapper builds them. */
public class HostRestaurantBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;
    /**
     * Passed in separately from root; nothing in this class checks that the two are the same view.
     */
    public final ConstraintLayout rootLayout;

    public HostRestaurantBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    public static HostRestaurantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_host_restaurant, root, attachToRoot);
    }

    public static HostRestaurantBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_host_restaurant, null, false);
    }

    public static HostRestaurantBinding bind(View view) {
        // Returns the binding that DataBindingUtil finds or builds for the view, cast to this
        // class.
        return (HostRestaurantBinding) DataBindingUtil.bind(view);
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
