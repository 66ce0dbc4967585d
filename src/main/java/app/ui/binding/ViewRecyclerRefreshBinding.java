/*
 * Holds, for data binding, the views of a list screen with an icon, a title and an overlay. It
 * stores the views passed in and tracks no observable fields.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class ViewRecyclerRefreshBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final ElmerioIcons iconView;

    public final ConstraintLayout contentLayout;

    public final RecyclerView itemsList;

    public final ElmerioTextView titleView;

    public final View overlayView;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The root comes first and the binding component last, unlike the other bindings. The super
     * call still passes them in the order ViewDataBinding expects.
     */
    public ViewRecyclerRefreshBinding(View _root, View overlayView, ConstraintLayout contentLayout, RecyclerView itemsList, ElmerioIcons iconView, ElmerioTextView titleView, DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.itemsList = itemsList;
        this.titleView = titleView;
        // The fields are assigned in a different order from the parameters. Each field still takes
        // the argument of the same name.
        this.overlayView = overlayView;
    }
}
