/*
 * Abstract data-binding holder for a three-step header: three icons with three names, a divider
 * and a container. inflate builds it from the stepper layout, and bind attaches it to an existing
 * view.
 */
package app.ui.binding;

import com.elmerio.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class HeaderBaseBinding extends ViewDataBinding {
    public static final int sDefaultBindingIndex = 0;
    public final View contentView;
    public final ElmerioIcons firstPointView;
    public final ConstraintLayout containerLayout;
    public final View dividerView;
    public final ElmerioIcons secondPointView;
    public final ElmerioIcons thirdPointView;
    public final ElmerioTextView tvFirstName;
    public final ElmerioTextView tvSecondName;
    public final ElmerioTextView tvThirdName;

    /**
     * The parameter names differ from the field names: leadingIcon, startIcon and endIcon become
     * the first, second and third point views, and titleView, subtitleView and footerView become
     * the first, second and third names.
     */
    public HeaderBaseBinding(DataBindingComponent bindingComponent, View root, View contentView,
                             ElmerioIcons leadingIcon, ConstraintLayout containerLayout, View dividerView,
                             ElmerioIcons startIcon, ElmerioIcons endIcon, ElmerioTextView titleView,
                             ElmerioTextView subtitleView, ElmerioTextView footerView) {
        super(bindingComponent, root, sDefaultBindingIndex);

        this.contentView = contentView;
        this.firstPointView = leadingIcon;
        this.containerLayout = containerLayout;
        this.dividerView = dividerView;
        this.secondPointView = startIcon;
        this.thirdPointView = endIcon;
        this.tvFirstName = titleView;
        this.tvSecondName = subtitleView;
        this.tvThirdName = footerView;
    }

    public static HeaderBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to HeaderBaseBinding, so a layout bound to another type
        // throws ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.view_gifting_stepper, root, attachToRoot);
    }

    public static HeaderBaseBinding bind(View view) {
        // The explicit cast throws ClassCastException in the same way for a view whose binding is
        // of another type.
        return (HeaderBaseBinding) DataBindingUtil.bind(view);
    }
}
