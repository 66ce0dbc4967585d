/*
 * Declares the two text views of the working-hours cell, filled in by a concrete subclass through
 * the protected constructor. Inflate and bind go through DataBindingUtil, which returns that
 * subclass typed as this class.
 */
package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of the layout that TwoTextBinding binds, shared with the bindings built on it. */
public abstract class TwoTextBaseBinding extends ViewDataBinding {
    public final ElmerioTextView cellWorkingHours1;
    public final ElmerioTextView cellWorkingHours2;

    protected TwoTextBaseBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView cellWorkingHours1, ElmerioTextView cellWorkingHours2) {
        // Zero observed fields, so text on either view is set by the caller and never through a
        // rebind.
        super(bindingComponent, root, 0);
        this.cellWorkingHours1 = cellWorkingHours1;
        this.cellWorkingHours2 = cellWorkingHours2;
    }

    public static TwoTextBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_working_hours, root, attachToRoot);
    }

    /**
     * Inflates detached with no parent; the caller must add the root to a container.
     */
    public static TwoTextBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_working_hours, null, false);
    }

    /**
     * Throws ClassCastException when the view comes from another data-bound layout.
     */
    public static TwoTextBaseBinding bind(View view) {
        return (TwoTextBaseBinding) DataBindingUtil.bind(view);
    }
}
