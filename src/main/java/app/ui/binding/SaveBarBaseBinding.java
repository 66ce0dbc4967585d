/*
 * Holds a save button and its constraint layout container for a concrete binding subclass. It has
 * no inflate method, only bind for a root that is already inflated.
 */
package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioButtonView;

/** The views of the layout that SaveBarBinding binds, shared with the bindings built on it. */
public abstract class SaveBarBaseBinding extends ViewDataBinding {
    public final ElmerioButtonView saveButton;
    public final ConstraintLayout container;

    protected SaveBarBaseBinding(DataBindingComponent bindingComponent, View root, ElmerioButtonView saveButton, ConstraintLayout container) {
        // Zero means no observed local fields, so field changes never mark it dirty.
        super(bindingComponent, root, 0);
        this.saveButton = saveButton;
        this.container = container;
    }

    public static SaveBarBaseBinding bind(View view) {
        return (SaveBarBaseBinding) DataBindingUtil.bind(view);
    }
}
