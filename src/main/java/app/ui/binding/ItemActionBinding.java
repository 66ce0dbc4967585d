/*
 * Holds a cell_action_order_options row. The container and the titled icon go to
 * IconTextBaseBinding's constructor and are also kept here under this class's own field names. The
 * three static factories inflate or bind that layout through DataBindingUtil and cast the result
 * to this type.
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
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The views of cell_action_order_options as the order actions list reads them: the row and its titled icon. */
public abstract class ItemActionBinding extends IconTextBaseBinding {
    public final ConstraintLayout container;
    public final ElmerioTextWithIconView actionView;

    /**
     * These fields are set only after the base constructor returns, so code that runs during base
     * construction cannot see them yet.
     */
    protected ItemActionBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, ElmerioTextWithIconView actionView) {
        super(bindingComponent, root, container, actionView);
        this.container = container;
        this.actionView = actionView;
    }

    public static ItemActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_action_order_options, root, attachToRoot);
    }

    public static ItemActionBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_action_order_options, null, false);
    }

    /**
     * The view must be the root of a cell_action_order_options layout whose mapped binding extends
     * this class, or the cast fails.
     */
    public static ItemActionBinding bind(View view) {
        return (ItemActionBinding) DataBindingUtil.bind(view);
    }
}
