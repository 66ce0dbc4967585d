package app.ui.binding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
    /**
     * Parameter order differs from field order. The second icon becomes trailingIcon, the text
     * view comes third, and the DataBindingComponent comes last rather than first.
     */
    public IconLabelBinding(View view, ElmerioIcons elmerioIcons, ElmerioIcons elmerioIcons2, ElmerioTextView elmerioTextView, DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, 0);
        this.leadingIcon = elmerioIcons;
        this.labelText = elmerioTextView;
        this.trailingIcon = elmerioIcons2;
    }
    public final ElmerioIcons leadingIcon;
    public final ElmerioTextView labelText;
    public final ElmerioIcons trailingIcon;

    public static final int LAYOUT_ID;
    static {
        LAYOUT_ID = 0;
    }
}
