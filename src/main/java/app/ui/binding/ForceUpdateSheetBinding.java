/*
 * Holds the force-update sheet's update button and container as final fields that the subclass
 * constructor supplies. The inflate and bind methods go through DataBindingUtil for
 * sheet_fragment_force_update and type the result as this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioButtonView;

/** The force-update sheet (sheet_fragment_force_update): its update button and container; SheetFragmentForceUpdateBinding builds it. */
public abstract class ForceUpdateSheetBinding extends ViewDataBinding {
    public final ElmerioButtonView btnUpdate;
    public final ConstraintLayout containerView;

    protected ForceUpdateSheetBinding(DataBindingComponent bindingComponent, View root, ElmerioButtonView btnUpdate, ConstraintLayout containerView) {
        // Zero observed fields.
        super(bindingComponent, root, 0);
        this.btnUpdate = btnUpdate;
        this.containerView = containerView;
    }

    public static ForceUpdateSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_force_update, root, attachToRoot);
    }

    public static ForceUpdateSheetBinding bind(View view) {
        // The cast throws ClassCastException when the view is bound to another binding type.
        return (ForceUpdateSheetBinding) DataBindingUtil.bind(view);
    }
}
