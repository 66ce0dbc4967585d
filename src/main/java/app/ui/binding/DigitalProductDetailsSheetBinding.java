package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of the digital product details sheet that its web view reveal task shows: the expand container and the shadow above it. */
public abstract class DigitalProductDetailsSheetBinding extends ViewDataBinding {
    public final View expandContainer;
    public final View shadowView;

    protected DigitalProductDetailsSheetBinding(DataBindingComponent bindingComponent, View root, View expandContainer, View shadowView) {
        super(bindingComponent, root, 0);
        this.expandContainer = expandContainer;
        this.shadowView = shadowView;
    }
}
