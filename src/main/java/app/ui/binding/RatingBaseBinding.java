package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of the layout that RatingItemBinding binds, shared with the bindings built on it. */
public abstract class RatingBaseBinding extends ViewDataBinding {
    public final View arg0;
    public final View arg1;
    public final View arg2;
    public final View arg3;
    public final View arg4;

    protected RatingBaseBinding(DataBindingComponent bindingComponent, View root, View arg0, View arg1, View arg2, View arg3, View arg4) {
        super(bindingComponent, root, 0);
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }
}
