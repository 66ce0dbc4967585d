/*
 * Abstract binding for a loyalty prize details layout with a title, an image, two containers, a
 * list, five dividers, two terms cells, tabs, labels and a spacer. The getters expose some of
 * these views under screen-specific names, several of them aliases for the same field. The static
 * inflate and bind methods go through DataBindingUtil with fragment_loyalty_prize_details.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.elmerio.features.store.loyaltyProgram.cells.PrizeTermsCell;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class PrizeDetailsBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX = 0;
   public final View divider1;
   public final View divider2;
   public final View divider3;
   public final View divider4;
   public final View divider5;
   public final PrizeTermsCell firstTerms;
   public final ElmerioTextWithIconView iconText;
   public final ShapeableImageView imageView;
   public final ElmerioTextView labelFive;
   public final ElmerioTextView labelFour;
   public final ElmerioTextView labelOne;
   public final ElmerioTextView labelThree;
   public final ElmerioTextView labelTwo;
   public final RecyclerView recyclerView;
   public final PrizeTermsCell secondTerms;
   public final View spacer;
   public final TabLayout tabLayout;
   public final ConstraintLayout topContainer;
   public final ElmerioTextView titleView;
   public final ConstraintLayout bottomContainer;
   /**
    * Not set by the constructor, so it stays null until a caller assigns it.
    */
   public LanguageWords words;

   public PrizeDetailsBinding(DataBindingComponent bindingComponent, View view, ElmerioTextView titleView, ShapeableImageView imageView, ConstraintLayout topContainer, ConstraintLayout bottomContainer, RecyclerView recyclerView, View divider1, View divider2, View divider3, View divider4, View divider5, PrizeTermsCell firstTerms, PrizeTermsCell secondTerms, TabLayout tabLayout, ElmerioTextView labelOne, ElmerioTextView labelTwo, ElmerioTextWithIconView iconText, ElmerioTextView labelThree, ElmerioTextView labelFour, ElmerioTextView labelFive, View spacer) {
      super(bindingComponent, view, 0);
      this.titleView = titleView;
      this.imageView = imageView;
      this.topContainer = topContainer;
      this.bottomContainer = bottomContainer;
      this.recyclerView = recyclerView;
      this.divider1 = divider1;
      this.divider2 = divider2;
      this.divider3 = divider3;
      this.divider4 = divider4;
      this.divider5 = divider5;
      this.firstTerms = firstTerms;
      this.secondTerms = secondTerms;
      this.tabLayout = tabLayout;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.iconText = iconText;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
      this.labelFive = labelFive;
      this.spacer = spacer;
   }

   /** The prize details screen's names for its views (fragment_loyalty_prize_details). */
   public RecyclerView getRvPrizeDetails() {
      // Returns recyclerView, the same object getRvProducts() returns, so an adapter set through
      // either getter is the one both see.
      return recyclerView;
   }

   public TabLayout getTlPrizes() {
      return tabLayout;
   }

   /** The same list, as the products/brands tabs swap its adapter. */
   public RecyclerView getRvProducts() {
      return recyclerView;
   }

   public PrizeTermsCell getTermsMinOrderAmount() {
      // The names cross over: getTermsMinOrderAmount() returns secondTerms and
      // getTermsMaxCouponAmount() returns firstTerms. Do not read first as meaning minimum.
      return secondTerms;
   }

   public PrizeTermsCell getTermsMaxCouponAmount() {
      return firstTerms;
   }

   public ConstraintLayout getLayoutTermsConditions() {
      return bottomContainer;
   }

   public View getSeparatorDetailsBottom() {
      // divider3 backs getSeparatorDetailsBottom() and divider5 backs getSeparatorTlPrizes().
      // divider1, divider2 and divider4 have no getter and are reached through their fields.
      return divider3;
   }

   public View getSeparatorTlPrizes() {
      return divider5;
   }

   public static PrizeDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // With attachToRoot true, the view is added to root, and DataBindingUtil still returns the
      // binding for the inflated layout, not for root.
      return DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_prize_details, root, attachToRoot);
   }

   public static PrizeDetailsBinding bind(View view) {
      // DataBindingUtil.bind first returns any binding already attached to the view, so calling it
      // twice on one root gives the same object.
      return (PrizeDetailsBinding) DataBindingUtil.bind(view);
   }
}
