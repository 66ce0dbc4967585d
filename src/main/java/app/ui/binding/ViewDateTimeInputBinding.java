/*
 * Holds the three views of the date and time input layout and fills the data-binding contract
 * without binding any values. setVariable and onFieldChange refuse everything, and a rebind only
 * clears the dirty flag. The views go both to the base binding and to fields of this class, so the
 * same objects can be reached under either set of names. Instances come from the static inflate
 * and bind helpers, which rely on DataBindingUtil resolving the layout to this class.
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
import com.elmerio.features.store.productOptions.sections.DateTimeInputContainer;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * The bound views of view_date_time_input; the layout tags them binding_N by slot, so no view needs an id here.
 * DateTimeOptionView reads them through the base binding's names.
 */
public class ViewDateTimeInputBinding extends DateTimeInputBaseBinding {
    /**
     * Stays empty, and nothing in this class reads it.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Nonzero means a rebind is pending; this class writes only 0, in executeBindings, and 1, in
     * invalidateAll.
     */
    public long dirtyFlags;
    public final DateTimeInputContainer inputContainer;
    public final ConstraintLayout constraintLayout;
    public final ElmerioTextView titleView;

    public ViewDateTimeInputBinding(DataBindingComponent bindingComponent, View root, DateTimeInputContainer inputContainer, ConstraintLayout constraintLayout, ElmerioTextView titleView) {
        // Passing the views up lets the base binding expose them under its own names; the
        // assignments below point at the same objects, not copies.
        super(bindingComponent, root, inputContainer, constraintLayout, titleView);
        this.inputContainer = inputContainer;
        this.constraintLayout = constraintLayout;
        this.titleView = titleView;
    }

    public static ViewDateTimeInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_date_time_input, root, attachToRoot);
    }

    public static ViewDateTimeInputBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned tree is detached and its root
        // gets no layout params from a parent, so the caller must add it to a parent itself.
        return DataBindingUtil.inflate(inflater, R.layout.view_date_time_input, null, false);
    }

    public static ViewDateTimeInputBinding bind(View view) {
        // The cast throws ClassCastException if the view's layout resolves to another binding
        // class.
        return (ViewDateTimeInputBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        // The lock keeps this reset from interleaving with invalidateAll on another thread; there
        // is nothing else to apply, since no values are bound.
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
        // requestRebind runs after the flag is set and outside the lock, so the scheduled
        // executeBindings finds the binding pending.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports that no variable has this id, so nothing is ever stored through
        // this path.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
