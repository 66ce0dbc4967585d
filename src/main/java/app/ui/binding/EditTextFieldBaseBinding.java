/*
 * Base binding for a text option's input field, holding the edit text and its title, with a
 * factory that inflates the field layout detached.
 */
package app.ui.binding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

public abstract class EditTextFieldBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public EditTextFieldBaseBinding(View root
        , ElmerioEditText editText
        , ElmerioTextView titleText
        , DataBindingComponent bindingComponent) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.editText = editText;
        this.titleText = titleText;
    }
    public final ElmerioEditText editText;
    public final ElmerioTextView titleText;

    /** A text option's field (section_item_input_field), built by SectionItemInputFieldBinding. */
    public static EditTextFieldBaseBinding inflate(LayoutInflater inflater) {
        // A null parent and false give a detached view with no parent layout params;
        // DataBindingUtil returns the binding generated for this layout, typed here as the base.
        return DataBindingUtil.inflate(inflater, R.layout.section_item_input_field, null, false);
    }
}
