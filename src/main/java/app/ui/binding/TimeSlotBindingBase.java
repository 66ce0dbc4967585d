/*
 * Carries the container, time input and title views of view_time_input for every binding built on
 * it, filled in through the protected constructor. Inflate and bind delegate to DataBindingUtil,
 * and two getters give the title and container a second name.
 */
package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.timeInputView.TimeView;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of the layout that TimeSlotBinding binds, shared with the bindings built on it. */
public abstract class TimeSlotBindingBase extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TimeView timeView;
    public final ElmerioTextView titleView;

    protected TimeSlotBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLayout container, TimeView timeView, ElmerioTextView titleView) {
        // Zero observed fields, so no field change ever triggers a rebind through this binding.
        super(bindingComponent, root, 0);
        this.container = container;
        this.timeView = timeView;
        this.titleView = titleView;
    }

    public static TimeSlotBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_time_input, root, attachToRoot);
    }

    public static TimeSlotBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_time_input, null, false);
    }

    /**
     * The result is the concrete binding for the view's layout; the cast throws if that class does
     * not extend this one.
     */
    public static TimeSlotBindingBase bind(View view) {
        return (TimeSlotBindingBase) DataBindingUtil.bind(view);
    }

    /** TimeOptionView names these views so. */
    public ElmerioTextView getTvSectionTitle() {
        return titleView;
    }

    /**
     * Returns the same ConstraintLayout as container; the two names refer to one object.
     */
    public ConstraintLayout getBoxView() {
        return container;
    }
}
