package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.views.widgets.ElmerioTextView;

/**
 * The views of the product addon row that productdetails.ProductAddonViewHolder holds; kind 18 of
 * app.callbacks.CampaignPathManager sets its total text.
 */
public abstract class ItemProductAddonBinding extends ViewDataBinding {
    public final ElmerioTextView totalText;

    protected ItemProductAddonBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView totalText) {
        super(bindingComponent, root, 0);
        this.totalText = totalText;
    }
}
