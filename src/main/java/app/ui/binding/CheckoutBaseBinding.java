/*
 * Abstract holder for the name input and save button of the sheet_fragment_add_address_name
 * layout. Its inflate and bind helpers go through the data binding library and cast the result to
 * this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of sheet_fragment_add_address_name (the address name entry and its save button); CheckoutFormBinding builds it. */
public abstract class CheckoutBaseBinding extends ViewDataBinding {
    /**
     * Public, mutable and without a setter, so assigning it neither marks the binding dirty nor
     * requests a rebind.
     */
    public LanguageWords languageWords;
    public final ElmerioEditText nameInput;
    public final ElmerioTextView saveBtn;

    protected CheckoutBaseBinding(View root, ElmerioEditText nameInput, ElmerioTextView saveBtn, DataBindingComponent bindingComponent) {
        // Zero is the count of observed local fields.
        super(bindingComponent, root, 0);
        this.nameInput = nameInput;
        this.saveBtn = saveBtn;
    }

    public static CheckoutBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_add_address_name, root, attachToRoot);
    }

    public static CheckoutBaseBinding bind(View view) {
        // The cast fails at run time if the view's layout is bound to an unrelated class.
        return (CheckoutBaseBinding) DataBindingUtil.bind(view);
    }
}
