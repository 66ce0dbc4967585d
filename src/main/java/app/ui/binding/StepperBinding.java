/*
 * Holds the nine views of the three-step stepper layout and exposes them again under a second set
 * of getter names; inflate and bind obtain the instance from DataBindingUtil. It binds no
 * variables and watches no fields, so its data-binding hooks keep a single dirty flag:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. Callers set text and icons on the fields
 * directly.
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
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of view_stepper; the layout tags them binding_N by slot, so no view needs an id here. */
public class StepperBinding extends ViewDataBinding {
    /**
     * Static, so every instance shares it; nothing in this class puts entries into it.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at 0, so a new binding reports no pending bindings until invalidateAll runs. Within
     * this class it is read and written only inside blocks synchronized on the binding.
     */
    public long dirtyFlags;
    public final View seventhView;
    public final ElmerioIcons firstStepIcon;
    public final ConstraintLayout rootLayout;
    public final View eighthView;
    public final ElmerioIcons secondStepIcon;
    public final ElmerioIcons thirdStepIcon;
    public final ElmerioTextView firstStepText;
    public final ElmerioTextView secondStepText;
    public final ElmerioTextView thirdStepText;

    /**
     * Public because this class is itself concrete, unlike the abstract bindings beside it. The
     * views arrive in the layout's slot order, and root goes on to the superclass.
     */
    public StepperBinding(DataBindingComponent bindingComponent, View root, View seventhView, ElmerioIcons firstStepIcon, ConstraintLayout rootLayout, View eighthView, ElmerioIcons secondStepIcon, ElmerioIcons thirdStepIcon, ElmerioTextView firstStepText, ElmerioTextView secondStepText, ElmerioTextView thirdStepText) {
        super(bindingComponent, root, 0);
        this.seventhView = seventhView;
        this.firstStepIcon = firstStepIcon;
        this.rootLayout = rootLayout;
        this.eighthView = eighthView;
        this.secondStepIcon = secondStepIcon;
        this.thirdStepIcon = thirdStepIcon;
        this.firstStepText = firstStepText;
        this.secondStepText = secondStepText;
        this.thirdStepText = thirdStepText;
    }

    // StepperView reads the steps under these names: each step's point and name, the lines between
    // them and the whole stepper.
    public ElmerioIcons getFirstPointView() { return firstStepIcon; }
    public ElmerioIcons getSecondPointView() { return secondStepIcon; }
    public ElmerioIcons getThirdPointView() { return thirdStepIcon; }
    public ElmerioTextView getTvFirstName() { return firstStepText; }
    public ElmerioTextView getTvSecondName() { return secondStepText; }
    public ElmerioTextView getTvThirdName() { return thirdStepText; }
    /**
     * The lines between steps are the seventh and eighth slot views, so renaming those fields
     * means changing these two getters as well.
     */
    public View getFirstLine() { return seventhView; }
    public View getSecondLine() { return eighthView; }
    /**
     * Returns the rootLayout field, which is a separate reference from getRoot(); the two are the
     * same object only if the layout's root is that ConstraintLayout.
     */
    public ConstraintLayout getMainView() { return rootLayout; }

    public static StepperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_stepper, root, attachToRoot);
    }

    public static StepperBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_stepper, null, false);
    }

    public static StepperBinding bind(View view) {
        return (StepperBinding) DataBindingUtil.bind(view);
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

    /**
     * The flag is set before requestRebind, so the scheduled pass, and any hasPendingBindings call
     * made meanwhile, sees work pending. The write is locked so it cannot interleave with
     * executeBindings clearing it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, reporting that this binding has no variable of that id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Never asks for a rebind, since no observable field is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
