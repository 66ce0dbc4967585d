/*
 * Base binding for a card with a title, a price text, a CardView, a RecyclerView and a total text,
 * all stored in final fields by the constructor. inflate() builds the layout through
 * DataBindingUtil. Three getters return the title, the total text and the card under the names the
 * cart code uses.
 */
package app.ui.binding;
import com.elmerio.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class AbstractPriceCardBinding extends ViewDataBinding {

 public static final int NO_FLAGS;
 public final  ElmerioTextView titleText;
 public final  ElmerioAutoTextSizeView priceText;
 public final  CardView cardView;
 public final  RecyclerView itemsList;
 public final  ElmerioAutoTextSizeView totalText;

 static {
        NO_FLAGS = 0;
 }

 public AbstractPriceCardBinding(DataBindingComponent bindings, View root_, ElmerioTextView titleText, ElmerioAutoTextSizeView priceText, CardView cardView, RecyclerView itemsList, ElmerioAutoTextSizeView totalText) {
                              // priceText and totalText share the auto-size text type, so the
                              // subclass must pass them in this order. Swapping them compiles but
                              // mixes the two views up.
                              super(bindings, root_, 0);
        this.titleText = titleText;
        this.priceText = priceText;
        this.cardView = cardView;
        this.itemsList = itemsList;
        this.totalText = totalText;
}

 /** section_cart_conditional_offers, the cart's conditional-offer card (the mapper builds SectionCartConditionalOffersBinding on it). */
 public static AbstractPriceCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_cart_conditional_offers, root, attachToRoot);
 }

 /** The cart's offer row names these views so (CartAdapter reads them under these names). */
 public ElmerioTextView getTvOfferTitle() {
        return titleText;
 }

 public ElmerioAutoTextSizeView getTvOfferDescription() {
        // Returns totalText, not priceText, so the offer description goes into the view passed as
        // the last constructor argument.
        return totalText;
 }

 public CardView getFreeProductMessageContainer() {
        return cardView;
 }
}
