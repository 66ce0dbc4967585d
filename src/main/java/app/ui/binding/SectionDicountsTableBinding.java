/*
 * Holds the root ConstraintLayout, a RecyclerView and an OfferHeader from section_dicounts_table
 * as final fields, created through the inflate or bind factories. The binding has no variables and
 * watches no fields, so its binding pass only clears one dirty flag. invalidateAll raises that
 * flag and asks the base class for a rebind. hasPendingBindings reports the flag until
 * executeBindings clears it.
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
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.offerComponents.OfferHeader;

/** The bound views of section_dicounts_table; the layout tags them binding_N by slot, so no view needs an id here. */
public class SectionDicountsTableBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at the default 0, so a fresh binding reports nothing pending. In this class it is
     * only set to 1 by invalidateAll and back to 0 by executeBindings, always under the instance
     * lock.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final RecyclerView mDirtyFlags;
    public final OfferHeader offerHeader;

    public SectionDicountsTableBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView mDirtyFlags, OfferHeader offerHeader) {
        // The trailing 0 tells ViewDataBinding that this binding observes no local fields, so
        // onFieldChange is never handed one to act on.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.mDirtyFlags = mDirtyFlags;
        this.offerHeader = offerHeader;
    }

    public static SectionDicountsTableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_dicounts_table, root, attachToRoot);
    }

    public static SectionDicountsTableBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout_ attributes have no parent
        // to resolve against. The view comes back detached, and the caller must add it to a
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.section_dicounts_table, null, false);
    }

    public static SectionDicountsTableBinding bind(View view) {
        // Fails with ClassCastException if the view's binding belongs to a different layout.
        return (SectionDicountsTableBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        // A Java long write need not be atomic without a lock, so the flag is read and written
        // under the same monitor in all three methods. This keeps a flag set on one thread from
        // being seen half-written or missed on another.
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
        // Called after the lock is released. The base class then schedules a pass that ends in
        // executeBindings, which clears the flag again.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id, so every call reports the variable as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
