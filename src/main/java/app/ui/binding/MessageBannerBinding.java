package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that holds a close icon, a logo image, the root layout, the message text and a
 * separator. It declares no variables.
 */
public abstract class MessageBannerBinding extends ViewDataBinding {
    public MessageBannerBinding(DataBindingComponent dataBindingComponent, View view, ElmerioIcons elmerioIcons, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, ElmerioTextView elmerioTextView, View view2) {
        super(dataBindingComponent, view, 0);
        this.closeIcon = elmerioIcons;
        this.logoImage = appCompatImageView;
        this.rootLayout = constraintLayout;
        this.messageText = elmerioTextView;
        // separator is the plain View argument, last in the list, after the message text.
        this.separator = view2;
    }

    public final ElmerioIcons closeIcon;
    public final AppCompatImageView logoImage;
    public final ConstraintLayout rootLayout;

    public final ElmerioTextView messageText;
    public final View separator;

    public static final int LAYOUT_ID;
    static {
        LAYOUT_ID = 0;
    }
}
