/*
 * Base binding for the order options action cell, holding its root layout and its icon-and-text
 * view, with a factory that inflates the cell layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextWithIconView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public IconTextBaseBinding(DataBindingComponent bindingComponent, View root
        , ConstraintLayout rootLayout
        , ElmerioTextWithIconView iconText
        ) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.iconText = iconText;
    }
    public final ConstraintLayout rootLayout;
    public final ElmerioTextWithIconView iconText;

    public static IconTextBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil attaches the view itself when attachToRoot is true, and returns the
        // binding generated for this layout typed as the base.
        return DataBindingUtil.inflate(inflater, R.layout.cell_action_order_options, root, attachToRoot);
    }
}
