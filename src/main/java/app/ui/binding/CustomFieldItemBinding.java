/*
 * Declares the custom-field row's views for data binding and creates the row through
 * DataBindingUtil. Its mapper returns a concrete binding for section_item_custom_fields, which is
 * cast to this abstract type, and the constructor only stores the views it is handed.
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

/** The views of section_item_custom_fields as the custom-fields list reads them: the row, the name, the more link, the icon and the separator. */
public abstract class CustomFieldItemBinding extends ViewDataBinding {
    public final ConstraintLayout mainView;
    public final ElmerioTextView tvName;
    public final ElmerioTextView tvMore;
    public final ElmerioIcons ivCustomFields;
    public final View separator;

    protected CustomFieldItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout mainView, ElmerioTextView tvName, ElmerioTextView tvMore, ElmerioIcons ivCustomFields, View separator) {
        // The 0 means this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.mainView = mainView;
        this.tvName = tvName;
        this.tvMore = tvMore;
        this.ivCustomFields = ivCustomFields;
        this.separator = separator;
    }

    public static CustomFieldItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_item_custom_fields, root, attachToRoot);
    }

    public static CustomFieldItemBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the row's root has no layout params until it is added to a
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.section_item_custom_fields, null, false);
    }

    public static CustomFieldItemBinding bind(View view) {
        // For this cast to hold, the view must be the root of a section_item_custom_fields layout.
        return (CustomFieldItemBinding) DataBindingUtil.bind(view);
    }
}
