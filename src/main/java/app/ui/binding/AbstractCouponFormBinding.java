package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Holds the views of the coupon form. Every field is final and assigned once in the constructor,
 * with no null checks.
 */
public abstract class AbstractCouponFormBinding extends ViewDataBinding {

 public static final int NO_FLAGS;
 public final  ElmerioTextView titleText;
 public final  ElmerioIcons icon;
 public final  ElmerioEditText input;
 public final  ConstraintLayout container;

 static {
        // Zero flags, the same constant as in the sibling bindings.
        NO_FLAGS = 0;
 }

 public AbstractCouponFormBinding(DataBindingComponent bindings, View root_, ElmerioTextView titleText, ElmerioIcons icon, ElmerioEditText input, ConstraintLayout container) {
                              super(bindings, root_, 0);
        this.titleText = titleText;
        this.icon = icon;
        this.input = input;
        this.container = container;
}
}
