package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Nine final view fields, each stored as passed with no null check. There is no bindable variable
 * field.
 */
public abstract class HeaderBaseBinding extends ViewDataBinding {
    public static final int sDefaultBindingIndex = 0;
    public final View contentView;
    public final ElmerioIcons leadingIcon;
    public final ConstraintLayout containerLayout;
    public final View dividerView;
    public final ElmerioIcons startIcon;
    public final ElmerioIcons endIcon;
    public final ElmerioTextView titleView;
    public final ElmerioTextView subtitleView;
    public final ElmerioTextView footerView;

    public HeaderBaseBinding(DataBindingComponent bindingComponent, View root, View contentView,
                             ElmerioIcons leadingIcon, ConstraintLayout containerLayout, View dividerView,
                             ElmerioIcons startIcon, ElmerioIcons endIcon, ElmerioTextView titleView,
                             ElmerioTextView subtitleView, ElmerioTextView footerView) {
        // The second argument to super is always 0.
        super(bindingComponent, root, sDefaultBindingIndex);

        this.contentView = contentView;
        this.leadingIcon = leadingIcon;
        this.containerLayout = containerLayout;
        this.dividerView = dividerView;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }
}
