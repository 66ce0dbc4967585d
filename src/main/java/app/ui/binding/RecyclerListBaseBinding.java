/*
 * Base binding for a titled list section: a linear layout holding a recycler view and a title
 * text, all set once in the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerListBaseBinding(DataBindingComponent bindingComponent, View root
        , LinearLayoutCompat listLayout
        , RecyclerView recyclerView
        , ElmerioTextView titleText
        ) {
        // The 0 means no observable fields are tracked, so nothing here rebinds on its own.
        super(bindingComponent, root, 0);
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
    public final LinearLayoutCompat listLayout;
    public final RecyclerView recyclerView;
    public final ElmerioTextView titleText;
}
