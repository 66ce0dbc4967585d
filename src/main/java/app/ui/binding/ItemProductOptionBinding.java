package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.views.widgets.ElmerioTextView;

/** The views of a product's option row that productdetails.ProductOptionViewHolder holds; the price callback fills its total text. */
public abstract class ItemProductOptionBinding extends ViewDataBinding {
    public final ElmerioTextView totalText;

    protected ItemProductOptionBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView totalText) {
        super(bindingComponent, root, 0);
        this.totalText = totalText;
    }
}
