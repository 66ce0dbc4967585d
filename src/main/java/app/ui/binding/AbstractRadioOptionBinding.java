/*
 * Holds a radio option row's icon, container and RadioButton, and inflates
 * cell_product_option_radio into it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRadioOptionBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;
    public final ConstraintLayout container;
    public final ElmerioIcons icon;
    public final RadioButton radioButton;
    /**
     * The three views have different types, so a wrong argument order fails to compile. 0
     * observable fields are passed up, matching LOCAL_FIELD_COUNT.
     */
    public AbstractRadioOptionBinding(DataBindingComponent _bindingComponent, View _root,
        ElmerioIcons icon, ConstraintLayout container, RadioButton radioButton) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.container = container;
        this.radioButton = radioButton;
    }

    /** The radio option row of cell_product_option_radio. */
    public static AbstractRadioOptionBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent and unattached; the caller places the returned
        // root and reads the views from the fields.
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_option_radio, null, false);
    }
}
