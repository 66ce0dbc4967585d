/*
 * Holds a cell_option_selected row: the option name, a ShapeableImageView swatch and the value
 * text. It binds no variables. The static factories inflate or bind the layout through
 * DataBindingUtil and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The views of cell_option_selected as the selected-options list reads them: the option name, its colour or image swatch and the value text. */
public abstract class ItemOptionBinding extends ViewDataBinding {
    public final ElmerioTextView optionName;
    public final ShapeableImageView colorImage;
    public final ElmerioTextView valueText;

    /**
     * The three views are stored as given; this class sets nothing on them and leaves their text
     * and image to its caller.
     */
    protected ItemOptionBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView optionName, ShapeableImageView colorImage, ElmerioTextView valueText) {
        super(bindingComponent, root, 0);
        this.optionName = optionName;
        this.colorImage = colorImage;
        this.valueText = valueText;
    }

    public static ItemOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_option_selected, root, attachToRoot);
    }

    /**
     * Inflates without a parent, leaving the row unattached.
     */
    public static ItemOptionBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_option_selected, null, false);
    }

    /**
     * Works only on a cell_option_selected root whose binding extends this class; otherwise the
     * cast throws.
     */
    public static ItemOptionBinding bind(View view) {
        return (ItemOptionBinding) DataBindingUtil.bind(view);
    }
}
