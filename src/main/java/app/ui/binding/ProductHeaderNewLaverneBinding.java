/*
 * Inflates product_header_new_laverne, looks up its twenty views by id and passes them to the
 * ItemProductDetailsBinding constructor. Each data-binding hook is a no-op: executeBindings does
 * nothing, hasPendingBindings and setVariable return false, and invalidateAll schedules nothing,
 * so the binding never rebinds on its own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import com.elmerio.R;

/**
 * Inflates product_header_new_laverne, the product page's header in the new design with the
 * Laverne theme. Nothing is data-bound; productdetails.ProductDetailsViewHolder and the product
 * page adapter fill the views.
 */
public class ProductHeaderNewLaverneBinding extends ItemProductDetailsBinding {

    public ProductHeaderNewLaverneBinding(View root) {
        // The arguments are positional, so this order must match ItemProductDetailsBinding's
        // constructor, and a missing id passes null for that view. No DataBindingComponent is
        // supplied.
        super((DataBindingComponent) null, root,
                root.findViewById(R.id.cardBackground),
                root.findViewById(R.id.productName),
                root.findViewById(R.id.promotionSubtitle),
                root.findViewById(R.id.productPrice),
                root.findViewById(R.id.previousPrice),
                root.findViewById(R.id.discountPercentage),
                root.findViewById(R.id.taxIncluded),
                root.findViewById(R.id.ratingContainer),
                root.findViewById(R.id.ratingStarIcon),
                root.findViewById(R.id.ratingValue),
                root.findViewById(R.id.ratingCount),
                root.findViewById(R.id.quantityView),
                root.findViewById(R.id.soldQuantity),
                root.findViewById(R.id.remainingQuantity),
                root.findViewById(R.id.tagsRecycler),
                root.findViewById(R.id.viewMoreTags),
                root.findViewById(R.id.readMoreText),
                root.findViewById(R.id.viewMoreIcon),
                root.findViewById(R.id.arrowFirst),
                root.findViewById(R.id.weightAndSizeTable));
    }

    public static ProductHeaderNewLaverneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, with attach false. The root is added by
        // hand so the binding wraps the inflated root, not the parent that an attaching inflate
        // would return. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.product_header_new_laverne, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProductHeaderNewLaverneBinding(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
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
