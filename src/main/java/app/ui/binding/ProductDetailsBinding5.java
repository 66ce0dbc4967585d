/*
 * Holds the views of the section_product_description_new_design layout for data binding and binds
 * no data itself. The constructor first stores 46 views in the order they are passed. It then
 * copies 23 of those references into a second set of final fields, so one view answers to two
 * names. Finally it fills 18 more fields by looking their ids up under root. inflate returns
 * whichever concrete subclass DataBindingUtil builds for the layout, and that subclass holds the
 * binding steps.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.RatingBreakdownView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.SendCommentCell;
import com.elmerio.views.SendCommentLaverneCell;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;

public abstract class ProductDetailsBinding5 extends ViewDataBinding {
   /**
    * Stays 0, matching the 0 passed to ViewDataBinding as the count of observed fields.
    */
   public static final int numBindings;
   public final ConstraintLayout layoutTop;
   public final ConstraintLayout layoutMiddle;
   public final ConstraintLayout layoutBottom;
   public final ConstraintLayout layoutFooter;
   public final TabLayout tabLayout;
   public final ImageView imageView;
   public final ImageView imageViewSecondary;
   public final AppCompatImageView imageViewBadge;
   public final RatingBreakdownView ratingBreakdown;
   public final ConstraintLayout layoutRating;
   public final OptionsView optionsView;
   public final PagerIndicator pagerIndicator;
   public final ConstraintLayout layoutQuantity;
   public final QuantityItemView quantityView;
   public final RecyclerView recyclerView1;
   public final RecyclerView recyclerView2;
   public final RecyclerView recyclerView3;
   public final RecyclerView recyclerView4;
   public final SendCommentLaverneCell commentLaverne;
   public final SendCommentCell commentCell;
   public final View divider1;
   public final View divider2;
   public final View divider3;
   public final View divider4;
   public final View divider5;
   public final View divider6;
   public final View divider7;
   public final View divider8;
   public final View divider9;
   public final View divider10;
   public final ElmerioTextView textTitle;
   public final ConstraintLayout layoutDetails;
   public final ConstraintLayout layoutSummary;
   public final ElmerioTextView textPrice;
   public final ElmerioTextView textOldPrice;
   public final ElmerioTextView textDiscount;
   public final ElmerioTextView textStock;
   public final ElmerioTextView textSku;
   public final LinearLayoutCompat layoutTags;
   public final ElmerioTextView textBrand;
   public final LinearLayoutCompat layoutOptions;
   public final ElmerioTextView textRating;
   public final ElmerioTextView textReviews;
   public final ElmerioTextView textDescription;
   public final ElmerioWebView webDescription;
   public final ConstraintLayout layoutFooterExtra;
   // The holder's names for the same views (ProductDetailsViewHolder, the tab listener and the
   // description reveal task read them), by their place in section_product_description_new_design.
   public final ConstraintLayout optionsContainer;
   /**
    * Each field in this group is final and is assigned from one of the constructor arguments. It
    * therefore refers to the same object as its positional twin for the binding's whole life;
    * rvCustomFields is recyclerView3, for example.
    */
   public final RecyclerView rvCustomFields;
   public final ConstraintLayout availabilityContainer;
   public final View separatorAvailability;
   public final ElmerioTextView tvEditOptions;
   public final AppCompatImageView ivArrow;
   public final ConstraintLayout quanitiyContainer;
   public final RecyclerView rvSelectedOption;
   public final View separator;
   public final ConstraintLayout sizeContainer;
   public final View separatorSizeGuide;
   public final ConstraintLayout installmentsContainer;
   public final View separatorInstallments;
   public final RecyclerView rvInstallments;
   public final View separatorDetails;
   public final TabLayout layoutTabs;
   public final View separatorTabsBottom;
   public final ConstraintLayout containerDetails;
   public final ElmerioWebView webViewDescription;
   public final View shadowView;
   public final LinearLayoutCompat expandContainer;
   public final ConstraintLayout commentsContainer;
   public final View separatorBottom;
   // Views of the new design's description block by the names the product page adapter reads.
   public final LinearLayout tabsContainer;
   /**
    * This field and those below it come from findViewById, not from the constructor's arguments,
    * so each is null if root holds no view with that id.
    */
   public final View seperateTabIdicator;
   public final View seperateTabIdicatorDefault;
   public final LinearLayout webViewContainer;
   public final ElmerioTextView tvShowMoreWebText;
   public final ImageView ivShowMoreWebText;
   public final ElmerioTextView tvOptionsTitle;
   public final ElmerioTextView tvQuickEdit;
   public final ElmerioTextView tvSizeGuides;
   public final ElmerioTextView tvShowSizeGuides;
   public final ElmerioTextView tvQuantityTitle;
   public final ElmerioTextView tvSelectBranch;
   public final ElmerioTextView tvBranchName;
   public final ElmerioTextView tvBranchAvailability;
   public final RecyclerView rvComments;
   public final LinearLayout showAllCommentsContainer;
   public final ElmerioTextView tvShowAllComments;
   public final ImageView ivShowAllComments;

   /**
    * The 46 view arguments are positional, and many neighbours share a type. Four
    * ConstraintLayouts open the list, two ImageViews follow, four RecyclerViews and ten Views run
    * together, and ElmerioTextViews come in several runs. Swapping two of the same type still
    * compiles but binds the wrong view, so callers must follow this order exactly.
    */
   public ProductDetailsBinding5(DataBindingComponent bindingComponent, View root, ConstraintLayout layoutTop, ConstraintLayout layoutMiddle, ConstraintLayout layoutBottom, ConstraintLayout layoutFooter, TabLayout tabLayout, ImageView imageView, ImageView imageViewSecondary, AppCompatImageView imageViewBadge, RatingBreakdownView ratingBreakdown, ConstraintLayout layoutRating, OptionsView optionsView, PagerIndicator pagerIndicator, ConstraintLayout layoutQuantity, QuantityItemView quantityView, RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, SendCommentLaverneCell commentLaverne, SendCommentCell commentCell, View divider1, View divider2, View divider3, View divider4, View divider5, View divider6, View divider7, View divider8, View divider9, View divider10, ElmerioTextView textTitle, ConstraintLayout layoutDetails, ConstraintLayout layoutSummary, ElmerioTextView textPrice, ElmerioTextView textOldPrice, ElmerioTextView textDiscount, ElmerioTextView textStock, ElmerioTextView textSku, LinearLayoutCompat layoutTags, ElmerioTextView textBrand, LinearLayoutCompat layoutOptions, ElmerioTextView textRating, ElmerioTextView textReviews, ElmerioTextView textDescription, ElmerioWebView webDescription, ConstraintLayout layoutFooterExtra) {
      // The 0 tells ViewDataBinding to register no observable fields.
      super(bindingComponent, root, 0);
      this.layoutTop = layoutTop;
      this.layoutMiddle = layoutMiddle;
      this.layoutBottom = layoutBottom;
      this.layoutFooter = layoutFooter;
      this.tabLayout = tabLayout;
      this.imageView = imageView;
      this.imageViewSecondary = imageViewSecondary;
      this.imageViewBadge = imageViewBadge;
      this.ratingBreakdown = ratingBreakdown;
      this.layoutRating = layoutRating;
      this.optionsView = optionsView;
      this.pagerIndicator = pagerIndicator;
      this.layoutQuantity = layoutQuantity;
      this.quantityView = quantityView;
      this.recyclerView1 = recyclerView1;
      this.recyclerView2 = recyclerView2;
      this.recyclerView3 = recyclerView3;
      this.recyclerView4 = recyclerView4;
      this.commentLaverne = commentLaverne;
      this.commentCell = commentCell;
      this.divider1 = divider1;
      this.divider2 = divider2;
      this.divider3 = divider3;
      this.divider4 = divider4;
      this.divider5 = divider5;
      this.divider6 = divider6;
      this.divider7 = divider7;
      this.divider8 = divider8;
      this.divider9 = divider9;
      this.divider10 = divider10;
      this.textTitle = textTitle;
      this.layoutDetails = layoutDetails;
      this.layoutSummary = layoutSummary;
      this.textPrice = textPrice;
      this.textOldPrice = textOldPrice;
      this.textDiscount = textDiscount;
      this.textStock = textStock;
      this.textSku = textSku;
      this.layoutTags = layoutTags;
      this.textBrand = textBrand;
      this.layoutOptions = layoutOptions;
      this.textRating = textRating;
      this.textReviews = textReviews;
      this.textDescription = textDescription;
      this.webDescription = webDescription;
      this.layoutFooterExtra = layoutFooterExtra;
      // The aliases copy parameters rather than reading fields, so their order among themselves
      // does not matter. optionsContainer gets layoutFooter, the fourth ConstraintLayout argument.
      this.optionsContainer = layoutFooter;
      this.rvCustomFields = recyclerView3;
      // Seven of the nine ConstraintLayout arguments get second names: layoutTop, layoutMiddle,
      // layoutBottom, layoutFooter, layoutRating, layoutQuantity and layoutDetails. layoutSummary
      // and layoutFooterExtra get none, so a swap among these arguments also moves the matching
      // alias.
      this.availabilityContainer = layoutRating;
      // divider1, 2, 3, 4, 6, 7, 9 and 10 become separatorAvailability, separatorInstallments,
      // separator, separatorDetails, separatorSizeGuide, separatorBottom, separatorTabsBottom and
      // shadowView. divider5 and divider8 have no second name.
      this.separatorAvailability = divider1;
      // textStock, the fifth ElmerioTextView argument, is the only text view given a second name.
      this.tvEditOptions = textStock;
      // ivArrow is the AppCompatImageView argument, not either of the two ImageViews before it.
      this.ivArrow = imageViewBadge;
      this.quanitiyContainer = layoutQuantity;
      // recyclerView2, 3 and 4 become rvInstallments, rvCustomFields and rvSelectedOption.
      // recyclerView1 has no alias, and rvComments below is a separate id lookup.
      this.rvSelectedOption = recyclerView4;
      this.separator = divider3;
      this.sizeContainer = layoutDetails;
      this.separatorSizeGuide = divider6;
      this.installmentsContainer = layoutTop;
      this.separatorInstallments = divider2;
      this.rvInstallments = recyclerView2;
      this.separatorDetails = divider4;
      // layoutTabs is the TabLayout argument; tabsContainer below is a LinearLayout found by id
      // instead.
      this.layoutTabs = tabLayout;
      this.separatorTabsBottom = divider9;
      this.containerDetails = layoutBottom;
      // webViewDescription and webDescription name the same ElmerioWebView, while webViewContainer
      // below is looked up on its own.
      this.webViewDescription = webDescription;
      this.shadowView = divider10;
      // expandContainer is layoutOptions, the second LinearLayoutCompat argument; layoutTags, the
      // first, has no alias.
      this.expandContainer = layoutOptions;
      this.commentsContainer = layoutMiddle;
      this.separatorBottom = divider7;
      // Each lookup walks root's view tree once, at construction only, so a view added later is
      // not picked up. If a view of another type sits under the same id, the implicit cast to the
      // field type fails with a ClassCastException.
      this.tabsContainer = root.findViewById(com.elmerio.R.id.tabsContainer);
      this.seperateTabIdicator = root.findViewById(com.elmerio.R.id.seperateTabIdicator);
      this.seperateTabIdicatorDefault = root.findViewById(com.elmerio.R.id.seperateTabIdicatorDefault);
      this.webViewContainer = root.findViewById(com.elmerio.R.id.webViewContainer);
      this.tvShowMoreWebText = root.findViewById(com.elmerio.R.id.tvShowMoreWebText);
      this.ivShowMoreWebText = root.findViewById(com.elmerio.R.id.ivShowMoreWebText);
      this.tvOptionsTitle = root.findViewById(com.elmerio.R.id.tvOptionsTitle);
      this.tvQuickEdit = root.findViewById(com.elmerio.R.id.tvQuickEdit);
      this.tvSizeGuides = root.findViewById(com.elmerio.R.id.tvSizeGuides);
      this.tvShowSizeGuides = root.findViewById(com.elmerio.R.id.tvShowSizeGuides);
      this.tvQuantityTitle = root.findViewById(com.elmerio.R.id.tvQuantityTitle);
      this.tvSelectBranch = root.findViewById(com.elmerio.R.id.tvSelectBranch);
      this.tvBranchName = root.findViewById(com.elmerio.R.id.tvBranchName);
      this.tvBranchAvailability = root.findViewById(com.elmerio.R.id.tvBranchAvailability);
      // The comment list and its show-all controls are found by id, alongside the commentLaverne
      // and commentCell arguments, which get no alias.
      this.rvComments = root.findViewById(com.elmerio.R.id.rvComments);
      this.showAllCommentsContainer = root.findViewById(com.elmerio.R.id.showAllCommentsContainer);
      this.tvShowAllComments = root.findViewById(com.elmerio.R.id.tvShowAllComments);
      this.ivShowAllComments = root.findViewById(com.elmerio.R.id.ivShowAllComments);
   }

   static {
      numBindings = 0;
   }

   public static ProductDetailsBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // With attachToRoot false, the new view is not added to root, and root only gives layout
      // parameters. The assignment fails if the layout maps to another binding class.
      return DataBindingUtil.inflate(inflater, com.elmerio.R.layout.section_product_description_new_design, root, attachToRoot);
   }
}
