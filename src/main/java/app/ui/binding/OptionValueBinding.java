/*
 * Abstract holder for the colour swatch row: a layout container, the swatch image and the title,
 * each set once by a subclass constructor, with no observable fields. Its only factory inflates
 * section_color_picker through DataBindingUtil without a parent, leaving the caller to attach the
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The colour-picker option row (section_color_picker): its colour swatch and title.
 * SectionColorPickerBinding builds it.
 */
public abstract class OptionValueBinding extends ViewDataBinding {
    public final ConstraintLayout colorLayout;
    public final ShapeableImageView colorImage;
    public final ElmerioTextView titleText;

    /**
     * Only a subclass can call this. Zero tells the base there is nothing observable to watch.
     */
    protected OptionValueBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout colorLayout, ShapeableImageView colorImage, ElmerioTextView titleText) {
        super(bindingComponent, root, 0);
        this.colorLayout = colorLayout;
        this.colorImage = colorImage;
        this.titleText = titleText;
    }

    public static OptionValueBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException if the binding registered for the layout does not
        // extend OptionValueBinding.
        return DataBindingUtil.inflate(inflater, R.layout.section_color_picker, null, false);
    }
}
