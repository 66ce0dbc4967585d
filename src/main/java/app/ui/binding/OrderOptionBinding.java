/*
 * Holds the views of one order-option row: the price text and, when they are given, the product
 * name and option values. Inflation goes through DataBindingUtil, which returns the concrete
 * subclass registered for cell_order_options; this class declares no variables and no binding
 * logic of its own.
 */
package app.ui.binding;

import com.elmerio.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of an order option row (OrderOptionView): its price text, product name and option values. */
public abstract class OrderOptionBinding extends ViewDataBinding {
    public final ElmerioTextView priceText;

    /** The row's product name and its option values (cell_order_options). */
    public final ElmerioTextView tvProductName;
    public final ElmerioTextView tvOptionValues;

    public OrderOptionBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView priceText) {
        // Rows built with only a price text leave tvProductName and tvOptionValues null, so
        // readers must check them before use.
        this(bindingComponent, root, priceText, null, null);
    }

    public OrderOptionBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView priceText, ElmerioTextView tvProductName, ElmerioTextView tvOptionValues) {
        super(bindingComponent, root, 0);
        this.priceText = priceText;
        this.tvProductName = tvProductName;
        this.tvOptionValues = tvOptionValues;
    }

    public static OrderOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_order_options, root, attachToRoot);
    }
}
