/*
 * Holds the cart summary's four price rows, a divider container and a label. It exposes them
 * through inflate() and through getters named for each role. The getters only map roles onto
 * positional fields, so they must stay in step with the constructor's argument order.
 */
package app.ui.binding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

import com.elmerio.features.store.orders.sections.PriceView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class OrderTotalsBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final PriceView priceOne;
    public final PriceView priceTwo;
    public final PriceView priceThree;
    public final LinearLayout dividerView;
    public final PriceView priceFour;
    public final ElmerioTextView labelView;

    public OrderTotalsBinding(DataBindingComponent dataBindingComponent, View view, PriceView priceView, PriceView priceView2, PriceView priceView3, LinearLayout linearLayout, PriceView priceView4, ElmerioTextView elmerioTextView) {
        // The 0 passes no observable local fields to the base binding.
        super(dataBindingComponent, view, 0);
        // The four PriceView arguments go to priceOne through priceFour in order, and the getters
        // below depend on that. For example, the third argument becomes the items total.
        this.priceOne = priceView;
        this.priceTwo = priceView2;
        this.priceThree = priceView3;
        this.dividerView = linearLayout;
        this.priceFour = priceView4;
        this.labelView = elmerioTextView;
    }

    /** section_cart_summary, the layout this binding's views come from (the mapper builds SectionCartSummaryBinding on it). */
    public static OrderTotalsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.section_cart_summary, null, false);
    }

    /** The cart's summary row names these views so (CartAdapter reads them under these names). */
    public ElmerioTextView getTvSummaryTitle() {
        return labelView;
    }

    public PriceView getItemsTotalView() {
        // The items total is priceThree, while the options total is priceTwo and the discount is
        // priceOne. The getter order does not follow the field order, so check both before moving
        // a view.
        return priceThree;
    }

    public PriceView getOptionsTotalView() {
        return priceTwo;
    }

    public PriceView getDiscountView() {
        return priceOne;
    }

    public PriceView getFinalTotalView() {
        return priceFour;
    }
}
