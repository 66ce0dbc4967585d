package app.ui.binding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextFieldBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Unlike the sibling bases, the binding component comes last here, and callers must pass it in
     * this position.
     */
    public EditTextFieldBaseBinding(View root
        , ElmerioEditText editText
        , ElmerioTextView titleText
        , DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.editText = editText;
        this.titleText = titleText;
    }
    public final ElmerioEditText editText;
    public final ElmerioTextView titleText;
}
