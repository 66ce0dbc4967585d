/*
 * Turns the details-section base into a concrete binding by giving each data-binding hook an empty
 * body. The instance only holds the views the base class finds by id. inflate builds
 * product_details_default with the LayoutInflater directly rather than through DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import com.elmerio.R;

/**
 * Inflates product_details_default, the default design's details section. Nothing is data-bound;
 * ProductOptionsViewHolder and the product page adapter fill the views.
 */
public class ProductDetailsDefaultBinding extends ProductDetailsBinding4 {

    public ProductDetailsDefaultBinding(View root) {
        // No binding component is passed, because no binding adapters ever run for this class.
        super((DataBindingComponent) null, root);
    }

    public static ProductDetailsDefaultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the section root is returned. When attachToParent is true
        // the root is added as the parent's last child, and parent must then be non-null.
        View root = inflater.inflate(R.layout.product_details_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProductDetailsDefaultBinding(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because nothing is ever marked dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
