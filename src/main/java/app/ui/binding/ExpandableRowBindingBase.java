/*
 * Holds an expandable row's layout, arrow icon and title as final fields that a subclass
 * constructor supplies. Unlike the other bindings here, this constructor takes the root view first
 * and the binding component last. The inflate and bind methods resolve
 * section_change_loyalty_point through DataBindingUtil and type the result as this class.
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
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of section_change_loyalty_point (an expandable row: its layout, arrow and title) that ExpandableRowBinding binds. */
public abstract class ExpandableRowBindingBase extends ViewDataBinding {
    public final ConstraintLayout main;
    public final ElmerioIcons imgArrow;
    public final ElmerioTextView title;

    protected ExpandableRowBindingBase(View root, ConstraintLayout main, ElmerioIcons imgArrow, ElmerioTextView title, DataBindingComponent bindingComponent) {
        // Zero observed fields.
        super(bindingComponent, root, 0);
        this.main = main;
        this.imgArrow = imgArrow;
        this.title = title;
    }

    public static ExpandableRowBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_change_loyalty_point, root, attachToRoot);
    }

    public static ExpandableRowBindingBase bind(View view) {
        // The cast throws ClassCastException when the view is bound to another binding type.
        return (ExpandableRowBindingBase) DataBindingUtil.bind(view);
    }
}
