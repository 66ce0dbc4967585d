/*
 * Abstract binding base for the section_cart_summary_laverne layout that holds a plain view, two
 * texts and four PriceViews. Getters give these views a second set of names that does not follow
 * the field names: getDiscountView returns subtotalPrice, getOptionsTotalView returns taxPrice and
 * getItemsTotalView returns shippingPrice.
 */
package app.ui.binding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.elmerio.features.store.orders.sections.PriceView;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;

public abstract class PriceSummaryBinding extends ViewDataBinding {
   public static final int numBindings;
   public final View view;
   public final ElmerioTextView titleView;
   public final ElmerioTextView noteView;
   public final PriceView subtotalPrice;
   public final PriceView taxPrice;
   public final PriceView shippingPrice;
   public final PriceView totalPrice;

   /**
    * The four PriceViews share a type and come before the two texts here, unlike the field order.
    * Swapping two prices compiles but shows each amount in the other's view.
    */
   public PriceSummaryBinding(DataBindingComponent bindingComponent, View root, View view, PriceView subtotalPrice, PriceView taxPrice, PriceView shippingPrice, PriceView totalPrice, ElmerioTextView titleView, ElmerioTextView noteView) {
      super(bindingComponent, root, 0);
      this.view = view;
      this.subtotalPrice = subtotalPrice;
      this.taxPrice = taxPrice;
      this.shippingPrice = shippingPrice;
      this.totalPrice = totalPrice;
      this.titleView = titleView;
      this.noteView = noteView;
   }

   static {
      numBindings = 0;
   }

    /** section_cart_summary_laverne, the layout the mapper builds OrderPriceBinding on. */
    public static PriceSummaryBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, nothing is attached and no parent layout parameters apply.
        // The plain view field has no getter.
        return DataBindingUtil.inflate(inflater, R.layout.section_cart_summary_laverne, null, false);
    }

    /**
     * The cart's laverne summary row names these views so (CartAdapter reads them under these
     * names); the mapper hands the prices in as discount, shipping, subtotal, total.
     */
    public ElmerioTextView getTvSummaryTitle() {
        return titleView;
    }

    public ElmerioTextView getTvItemsCount() {
        return noteView;
    }

    public PriceView getItemsTotalView() {
        return shippingPrice;
    }

    public PriceView getOptionsTotalView() {
        return taxPrice;
    }

    public PriceView getDiscountView() {
        return subtotalPrice;
    }

    public PriceView getTotalView() {
        return totalPrice;
    }
}
