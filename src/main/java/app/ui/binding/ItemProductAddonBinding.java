package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.views.widgets.ElmerioTextView;

/** The views of a product's addon row that productdetails.ProductAddonViewHolder holds; the price callback fills its total text. */
public abstract class ItemProductAddonBinding extends ViewDataBinding {
    public final ElmerioTextView totalText;

    protected ItemProductAddonBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView totalText) {
        super(bindingComponent, root, 0);
        this.totalText = totalText;
    }
}
