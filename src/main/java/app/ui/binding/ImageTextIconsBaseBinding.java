/*
 * Base binding for the selected-option row: an image, a title and two icon-and-text views, plus a
 * factory that inflates the row detached.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextIconsBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * firstIconText and secondIconText share a type, so their order at call sites alone decides
     * which view each field holds.
     */
    public ImageTextIconsBaseBinding(DataBindingComponent bindingComponent, View root
        , ShapeableImageView imageView
        , ElmerioTextWithIconView firstIconText
        , ElmerioTextView titleText
        , ElmerioTextWithIconView secondIconText
        ) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.firstIconText = firstIconText;
        this.titleText = titleText;
        this.secondIconText = secondIconText;
    }
    public final ShapeableImageView imageView;
    public final ElmerioTextWithIconView firstIconText;
    public final ElmerioTextView titleText;
    public final ElmerioTextWithIconView secondIconText;

    /** The selected-option row (cell_order_option_selected, bound by ImageIconsBinding). */
    public static ImageTextIconsBaseBinding inflate(LayoutInflater inflater) {
        // A null parent and false give a detached view without parent layout params; the result is
        // the binding generated for this layout, typed as the base.
        return DataBindingUtil.inflate(inflater, R.layout.cell_order_option_selected, null, false);
    }
}
