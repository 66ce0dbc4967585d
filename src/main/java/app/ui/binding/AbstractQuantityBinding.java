/*
 * Holds a row's root layout, QuantityItemView and total text, and inflates
 * section_info_product_option into it without a parent.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.QuantityItemView;
import com.elmerio.views.widgets.ElmerioTextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

public abstract class AbstractQuantityBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;
    public final QuantityItemView quantityView;
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView totalView;
    /**
     * Stores the three views as given, and ViewDataBinding gets 0 observable fields, the same as
     * LOCAL_FIELD_COUNT.
     */
    public AbstractQuantityBinding(DataBindingComponent _bindingComponent, View _root,
        ConstraintLayout rootLayout, QuantityItemView quantityView, ElmerioTextView totalView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.quantityView = quantityView;
        this.totalView = totalView;
    }

    /** The options list's product row, built by SectionInfoProductOptionBinding. */
    public static AbstractQuantityBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, the root gets no parent's layout params, so the
        // caller must add it to a container.
        return DataBindingUtil.inflate(inflater, R.layout.section_info_product_option, null, false);
    }
}
