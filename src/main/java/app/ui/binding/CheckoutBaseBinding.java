package app.ui.binding;

import com.elmerio.models.LanguageWords;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of the layout that CheckoutFormBinding binds, shared with the bindings built on it. */
public abstract class CheckoutBaseBinding extends ViewDataBinding {
    public LanguageWords words;
    public final View arg0;
    public final View arg1;

    protected CheckoutBaseBinding(DataBindingComponent bindingComponent, View root, View arg0, View arg1) {
        super(bindingComponent, root, 0);
        this.arg0 = arg0;
        this.arg1 = arg1;
    }
}
