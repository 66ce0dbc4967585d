/*
 * Exposes the two buttons and three text inputs of the debug layout to the code that inflates it;
 * the class binds no data. The constructor gives ViewDataBinding zero observable-field slots,
 * which matches onFieldChange never reporting a change, and setVariable rejects every id.
 * invalidateAll marks the binding dirty and schedules a rebind, and executeBindings only resets
 * the flag, so the views keep whatever the calling code puts in them.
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
import com.elmerio.views.widgets.ElmerioEditText;
import com.google.android.material.button.MaterialButton;

/** The bound views of view_debug; the layout tags them binding_N by slot, so no view needs an id here. */
public class ViewDebugBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final MaterialButton button1;
    public final MaterialButton button2;
    public final ElmerioEditText editText1;
    public final ElmerioEditText editText2;
    public final ElmerioEditText editText3;

    public ViewDebugBinding(DataBindingComponent bindingComponent, View root, MaterialButton button1, MaterialButton button2, ElmerioEditText editText1, ElmerioEditText editText2, ElmerioEditText editText3) {
        // The 0 is the number of observable fields the base class tracks; with none, it registers
        // no field listeners.
        super(bindingComponent, root, 0);
        this.button1 = button1;
        this.button2 = button2;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
    }

    public static ViewDebugBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the tree is added to root; in both cases root supplies the
        // layout params of the inflated root view.
        return DataBindingUtil.inflate(inflater, R.layout.view_debug, root, attachToRoot);
    }

    public static ViewDebugBinding inflate(LayoutInflater inflater) {
        // The parent is null and nothing is attached; the caller adds the returned root view where
        // it is needed.
        return DataBindingUtil.inflate(inflater, R.layout.view_debug, null, false);
    }

    public static ViewDebugBinding bind(View view) {
        // Reuses the binding already tied to an inflated view_debug tree, or creates one; the cast
        // fails for a view from another layout.
        return (ViewDebugBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets under the same lock that invalidateAll uses, so a concurrent invalidate is
            // either cleared here or seen afterwards as pending.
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
        // Schedules executeBindings, which sets the flag back to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so this binding holds no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
