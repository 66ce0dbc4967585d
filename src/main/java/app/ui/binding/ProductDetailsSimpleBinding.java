/*
 * Inflates product_details_simple and hands each looked-up view to the ProductOptionsBinding3
 * constructor. Every data-binding hook is overridden as a no-op, so the binding never reports
 * pending work and never schedules a rebind of its own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import com.elmerio.R;

/**
 * The details section of the product page's simple design (product_details_simple), the views
 * OptionsViewHolder and the product page adapter read. Nothing is data-bound; the holder fills it.
 */
public class ProductDetailsSimpleBinding extends ProductOptionsBinding3 {

    /**
     * The views are passed by position, so this order must match ProductOptionsBinding3's
     * constructor, and a missing id puts null in its slot. The loyalty-prizes include is wrapped
     * by BasePriceSummaryBinding.bind before it is passed.
     */
    public ProductDetailsSimpleBinding(View root) {
        super((DataBindingComponent) null, root, root.findViewById(R.id.layoutOne), root.findViewById(R.id.layoutTwo),
                root.findViewById(R.id.layoutThree), BasePriceSummaryBinding.bind(root.findViewById(R.id.includeLoyaltyPrizes)),
                root.findViewById(R.id.optionsView), root.findViewById(R.id.recyclerView), root.findViewById(R.id.dividerOne),
                root.findViewById(R.id.dividerTwo), root.findViewById(R.id.dividerThree), root.findViewById(R.id.titleView),
                root.findViewById(R.id.subtitleView), root.findViewById(R.id.priceView), root.findViewById(R.id.footerTextView));
    }

    public static ProductDetailsSimpleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false still gives the root layout params from the parent.
        // The root is added by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.product_details_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProductDetailsSimpleBinding(root);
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
