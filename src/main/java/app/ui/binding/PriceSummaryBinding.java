package app.ui.binding;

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
    * The parameter order differs from the field order: the view and four prices come before the
    * two texts. The four PriceView arguments share a type, so a swap compiles but binds the wrong
    * view.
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
}
