/*
 * Holds the four views of cell_radio_country, a shaped image, an icon, a container and a radio
 * button, and returns each one again through a getter under a second name. The getters return the
 * same objects as the public fields, so both names act on one view. Creating and looking up the
 * binding both go through DataBindingUtil.
 */
package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioIcons;
import com.google.android.material.imageview.ShapeableImageView;

/** The views of the layout that RadioIconItemBinding binds, shared with the bindings built on it. */
public abstract class BaseRadioIconBinding extends ViewDataBinding {
    public final ShapeableImageView icon;
    public final ElmerioIcons iconView;
    public final ConstraintLayout container;
    public final RadioButton radioButton;

    protected BaseRadioIconBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView icon, ElmerioIcons iconView, ConstraintLayout container, RadioButton radioButton) {
        // Passing zero local fields means no observable field is watched, so no rebind is
        // scheduled from here.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.iconView = iconView;
        this.container = container;
        this.radioButton = radioButton;
    }

    /* The flag option adapter's names for the same views. */
    public ShapeableImageView getIvFlag() {
        return icon;
    }

    public ElmerioIcons getIvOutOfStock() {
        return iconView;
    }

    public ConstraintLayout getViewBackground() {
        return container;
    }

    public RadioButton getRbName() {
        return radioButton;
    }

    public static BaseRadioIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; a non-null root also
        // supplies the layout params.
        return DataBindingUtil.inflate(inflater, R.layout.cell_radio_country, root, attachToRoot);
    }

    public static BaseRadioIconBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_radio_country, null, false);
    }

    /**
     * The cast throws ClassCastException if the view's binding is not a BaseRadioIconBinding.
     */
    public static BaseRadioIconBinding bind(View view) {
        return (BaseRadioIconBinding) DataBindingUtil.bind(view);
    }
}
