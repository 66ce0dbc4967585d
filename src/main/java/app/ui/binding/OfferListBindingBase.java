/*
 * Abstract binding base for the section_product_offers layout. It holds a card layout, two
 * recycler views and an offer header in final fields and exposes each one through a getter with a
 * second name.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.R;
import com.elmerio.views.offerComponents.OfferHeader;

public abstract class OfferListBindingBase extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  /**
   * This field is not the binding root. The constructor's rootView goes to ViewDataBinding, while
   * this field is a separate constraint layout that getCardContainer() returns.
   */
  public final ConstraintLayout root;

  public final RecyclerView mList;

  public final RecyclerView mOffersExpiredList;

  public final OfferHeader offersHeader;

  static {
    DEFAULT_VALUE = 0;
  }

  public OfferListBindingBase(DataBindingComponent bindingComponent, View rootView, ConstraintLayout root,
        RecyclerView mList, RecyclerView mOffersExpiredList, OfferHeader offersHeader) {
    super(bindingComponent, rootView, 0);
    this.root = root;
    this.mList = mList;
    this.mOffersExpiredList = mOffersExpiredList;
    this.offersHeader = offersHeader;
  }

  /* The offers adapter's names: the header, the product list, the discount table and the card. */
  public OfferHeader getOfferHeader() {
    return offersHeader;
  }

  public RecyclerView getRvProducts() {
    return mList;
  }

  /**
   * Returns the field named for expired offers under a discount-table name; both names refer to
   * the same view.
   */
  public RecyclerView getRvDiscountTable() {
    return mOffersExpiredList;
  }

  public ConstraintLayout getCardContainer() {
    return root;
  }

  /** A products offer row (section_product_offers). */
  public static OfferListBindingBase inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the row's root gets no parent layout
    // params. A layout bound to another binding type fails the cast here.
    return DataBindingUtil.inflate(inflater, R.layout.section_product_offers, null, false);
  }
}
