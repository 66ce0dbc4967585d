/*
 * Binds view_options, whose one declared view is a RecyclerView, and tracks rebinding with a dirty
 * flag. The flag starts at -1, so a new binding reports pending work at once. invalidateAll sets
 * the flag to 1 and requests a rebind, and executeBindings resets it to 0 under the same lock.
 * Nothing is bound, because setVariable accepts no ids and onFieldChange reports no changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;

/** The bound views of view_options, as the mapper builds them. */
public class OptionsBinding extends ViewDataBinding {
    /**
     * Created with no entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView comes in already found. Zero tells the base there are no observable fields.
     */
    public OptionsBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    public static OptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_options, root, attachToRoot);
    }

    public static OptionsBinding inflate(LayoutInflater inflater) {
        // No parent is given, so parent layout params are not applied and the root stays detached.
        return DataBindingUtil.inflate(inflater, R.layout.view_options, null, false);
    }

    public static OptionsBinding bind(View view) {
        // Returns the binding already attached to the view if there is one. The cast throws
        // ClassCastException if that binding is of another class.
        return (OptionsBinding) DataBindingUtil.bind(view);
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
