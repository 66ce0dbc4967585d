/*
 * Abstract holder for five views, each assigned once in the constructor: a start text-with-icon
 * view, end and trailing icons, and container and footer layouts. It has no inflate or bind
 * helpers and no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The views of the layout that RatingItemBinding binds, shared with the bindings built on it. */
public abstract class RatingBaseBinding extends ViewDataBinding {
    public final ElmerioIcons endIcon;
    public final ElmerioTextWithIconView startIcon;
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout footerLayout;
    public final ElmerioIcons trailingIcon;

    protected RatingBaseBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons endIcon, ElmerioTextWithIconView startIcon, ConstraintLayout containerLayout, ConstraintLayout footerLayout, ElmerioIcons trailingIcon) {
        // Passing 0 tells the base binding there are no observable fields to track.
        super(bindingComponent, root, 0);
        this.endIcon = endIcon;
        this.startIcon = startIcon;
        this.containerLayout = containerLayout;
        this.footerLayout = footerLayout;
        this.trailingIcon = trailingIcon;
    }
}
