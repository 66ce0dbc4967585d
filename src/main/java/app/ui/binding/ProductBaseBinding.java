/*
 * Carries the shared views of the fully detailed product cell: action and corner icons, the label,
 * and the info and root layouts. A subclass constructor sets them once. Both inflate overloads and
 * bind hand the work to DataBindingUtil, which chooses the concrete binding for
 * cell_product_fully_detailed and returns it as this base type.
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
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The views of the layout that ProductDetailsBinding3 binds, shared with the bindings built on it. */
public abstract class ProductBaseBinding extends ViewDataBinding {
    public final ElmerioIcons actionIcon;
    public final ElmerioTextWithIconView labelView;
    public final ConstraintLayout infoLayout;
    public final ConstraintLayout rootLayout;
    public final ElmerioIcons cornerIcon;

    protected ProductBaseBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons actionIcon, ElmerioTextWithIconView labelView, ConstraintLayout infoLayout, ConstraintLayout rootLayout, ElmerioIcons cornerIcon) {
        // Zero observable fields, so the base class tracks no data changes.
        super(bindingComponent, root, 0);
        this.actionIcon = actionIcon;
        this.labelView = labelView;
        this.infoLayout = infoLayout;
        this.rootLayout = rootLayout;
        this.cornerIcon = cornerIcon;
    }

    public static ProductBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The binding registered for cell_product_fully_detailed must extend this class for the
        // implicit cast of the generic result to succeed.
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_fully_detailed, root, attachToRoot);
    }

    public static ProductBaseBinding inflate(LayoutInflater inflater) {
        // With a null parent, no container's layout params are applied to the root, and the caller
        // adds the root itself.
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_fully_detailed, null, false);
    }

    public static ProductBaseBinding bind(View view) {
        // The view must be the root of cell_product_fully_detailed for the cast to hold.
        return (ProductBaseBinding) DataBindingUtil.bind(view);
    }
}
