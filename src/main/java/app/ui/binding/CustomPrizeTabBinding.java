/*
 * Wraps the prize tab's root layout and its text-with-icon view and keeps a flag that records only
 * whether a rebind is pending. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it without touching any view. No variables or observable fields are
 * accepted.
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
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The bound views of custom_prize_tab; the layout tags them binding_N by slot, so no view needs an id here. */
public class CustomPrizeTabBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Defaults to 0, so hasPendingBindings reports false after construction until invalidateAll
     * sets the flag to 1.
     */
    public long dirtyFlags;
    public final ConstraintLayout root;
    public final ElmerioTextWithIconView text;

    public CustomPrizeTabBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootView, ElmerioTextWithIconView text) {
        super(bindingComponent, root, 0);
        // Inside this constructor the name root refers to the View parameter, so the field root is
        // set from rootView, the ConstraintLayout passed in.
        this.root = rootView;
        this.text = text;
    }

    public static CustomPrizeTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.custom_prize_tab, root, attachToRoot);
    }

    public static CustomPrizeTabBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.custom_prize_tab, null, false);
    }

    public static CustomPrizeTabBinding bind(View view) {
        return (CustomPrizeTabBinding) DataBindingUtil.bind(view);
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
        // Schedules a pending-bindings pass, which runs executeBindings and resets the flag to 0.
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
