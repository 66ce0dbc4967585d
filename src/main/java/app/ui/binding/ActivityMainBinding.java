/*
 * Binds activity_main's single container and keeps a one-bit dirty state: invalidateAll sets it
 * and asks for a rebind, executeBindings clears it, and hasPendingBindings reports it. All three
 * lock on the binding, so a rebind on one thread and a query on another never touch the flag at
 * the same time.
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

/** The bound views of activity_main; the layout tags them binding_N by slot, so no view needs an id here. */
public class ActivityMainBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at zero, so a fresh binding reports no pending bindings until invalidateAll is first
     * called.
     */
    public long dirtyFlags;
    public final ConstraintLayout container;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
    }

    public static ActivityMainBinding bind(View view) {
        return (ActivityMainBinding) DataBindingUtil.bind(view);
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

    /**
     * No variable is handled here, so every id gets false and the caller sees it as unknown to
     * this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * The constructor passes zero observed fields, so no field change ever leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
