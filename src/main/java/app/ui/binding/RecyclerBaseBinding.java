package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of the layout that RecyclerListBinding binds, shared with the bindings built on it. */
public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final View divider;

    protected RecyclerBaseBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, View divider) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.divider = divider;
    }
}
