/*
 * Holds a filter name row's arrow icon, name text and divider. It has no layout lookup of its own:
 * inflating goes through CellFilterNameBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** A filter's name row in the filters list (cell_filter_name): expand arrow, name and divider. CellFilterNameBinding builds it. */
public abstract class ItemFilterNameBinding extends ViewDataBinding {
    public final ElmerioIcons arrowIcon;
    public final ElmerioTextView nameText;
    public final View divider;

    /**
     * Passes zero local fields, so this row observes nothing and binds no variables.
     */
    protected ItemFilterNameBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons arrowIcon, ElmerioTextView nameText, View divider) {
        super(bindingComponent, root, 0);
        this.arrowIcon = arrowIcon;
        this.nameText = nameText;
        this.divider = divider;
    }

    public static ItemFilterNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Only this three-argument form is offered here, with no bind(View) counterpart.
        return CellFilterNameBinding.inflate(inflater, root, attachToRoot);
    }
}
