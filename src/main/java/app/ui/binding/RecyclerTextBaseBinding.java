package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a list and its title for subclasses, both set once. The 0 passed up reserves no tracked
 * fields.
 */
public abstract class RecyclerTextBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerTextBaseBinding(DataBindingComponent bindingComponent, View root
        , RecyclerView recyclerView
        , ElmerioTextView titleText
        ) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
    public final RecyclerView recyclerView;
    public final ElmerioTextView titleText;
}
