/*
 * Holds five views of cell_side_category: an add-to-cart icon, an image, a ConstraintLayout, a
 * text and a plain view. It passes all five to MessageBannerBinding's constructor in the same
 * order and also keeps them under its own fields. The static factories inflate or bind the layout
 * through DataBindingUtil and cast the result to this type.
 */
package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of the layout that ItemImageBinding binds, shared with the bindings built on it. */
public abstract class ItemImageBindingBase extends MessageBannerBinding {
    public final ElmerioIcons addToCart;
    public final AppCompatImageView icon;
    public final ConstraintLayout icon2;
    public final ElmerioTextView item;
    public final View listItems;

    protected ItemImageBindingBase(DataBindingComponent bindingComponent, View root, ElmerioIcons addToCart, AppCompatImageView icon, ConstraintLayout icon2, ElmerioTextView item, View listItems) {
        // The fields below are assigned only after the base constructor returns, so base-class
        // code that runs during construction sees them unset.
        super(bindingComponent, root, addToCart, icon, icon2, item, listItems);
        this.addToCart = addToCart;
        this.icon = icon;
        this.icon2 = icon2;
        this.item = item;
        this.listItems = listItems;
    }

    public static ItemImageBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_side_category, root, attachToRoot);
    }

    public static ItemImageBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_side_category, null, false);
    }

    /**
     * The view's mapped binding must extend this class, or the cast throws.
     */
    public static ItemImageBindingBase bind(View view) {
        return (ItemImageBindingBase) DataBindingUtil.bind(view);
    }
}
