package com.elmerio;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.huawei.hms.maps.MapView;
import com.elmerio.features.store.orders.sections.PriceView;
import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.views.CustomToolbarView;
import com.elmerio.views.FiltersView;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.RatingBreakdownView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.arrangeSort.ArrangeSortView;
import com.elmerio.views.offerComponents.OfferCornerLabelView;
import com.elmerio.views.offerComponents.OfferHeader;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.timeInputView.DateView;
import com.elmerio.views.timeInputView.TimeView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import app.ui.binding.BankOfferCardBinding;
import app.ui.binding.ButtonListBinding;
import app.ui.binding.CellFilterBrandBinding;
import app.ui.binding.DateTimeInputBinding;
import app.ui.binding.ExpandableRowBinding;
import app.ui.binding.FragmentProfileBinding;
import app.ui.binding.FragmentQrCodeBinding;
import app.ui.binding.FragmentRatingBinding;
import app.ui.binding.FragmentRegisterNewUserBinding;
import app.ui.binding.FragmentRegistrationWebViewBinding;
import app.ui.binding.FragmentSearchBinding;
import app.ui.binding.FragmentSelectPrizeBinding;
import app.ui.binding.FragmentSettingsBinding;
import app.ui.binding.FragmentSplashBinding;
import app.ui.binding.FragmentUpdateUserInfoBinding;
import app.ui.binding.FragmentWalletBindingImpl;
import app.ui.binding.FragmentWalletDetailsBinding;
import app.ui.binding.FragmentWishListBinding;
import app.ui.binding.OrderItemBinding;
import app.ui.binding.OrderPriceBinding;
import app.ui.binding.PinVerifyBinding;
import app.ui.binding.PriceRowBindingImpl;
import app.ui.binding.PriceSummaryItemBinding;
import app.ui.binding.PriceTextBinding;
import app.ui.binding.ProductDetailsBindingImpl;
import app.ui.binding.ProductHeaderBinding;
import app.ui.binding.RatingDetailsBinding;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.SearchListSectionBinding;
import app.ui.binding.SectionBankOfferBinding;
import app.ui.binding.SectionCartConditionalOffersBinding;
import app.ui.binding.SectionCartItemsLaverneBinding;
import app.ui.binding.SectionCartSummaryBinding;
import app.ui.binding.SectionColorPickerBinding;
import app.ui.binding.SectionCouponBinding;
import app.ui.binding.SectionCustomCategoriesFamousBrandsBinding;
import app.ui.binding.SectionCustomCategoriesFixedBannerBinding;
import app.ui.binding.SectionCustomCategoriesTextAndPictureBinding;
import app.ui.binding.SectionCustomGategoriesGridBinding;
import app.ui.binding.SectionDicountsTableBinding;
import app.ui.binding.SectionFooterBinding;
import app.ui.binding.SectionInfoProductOptionBinding;
import app.ui.binding.SectionItemCustomFieldsBinding;
import app.ui.binding.SectionItemInputFieldBinding;
import app.ui.binding.SectionLogoutBinding;
import app.ui.binding.SectionLoyaltyPointsAndPrizesBinding;
import app.ui.binding.SectionMainHeaderBinding;
import app.ui.binding.SectionMapBinding;
import app.ui.binding.SectionMaybeYouLikeProductsBinding;
import app.ui.binding.SectionOfferTextOnlyBinding;
import app.ui.binding.SectionProductCommentsBinding;
import app.ui.binding.SectionProductDescriptionDigitalDesignBinding;
import app.ui.binding.SplashBackgroundBinding;
import app.ui.binding.SplashLogoBinding;
import app.ui.binding.TitleBinding;
import app.callbacks.StringUtils;

import v2.DataBinderMapper;
import v2.ViewDataBinding;

/**
 * Maps each layout id from 151 to 200 to the binding class for that layout. Each case rebuilds the
 * binding from an inflated view whose tag names that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The ids run from 151 to 200 with no gaps, one per layout, in alphabetical order of layout
   * name. createBinding knows only these 50 values; any other id falls through the switch and gets
   * null.
   */
  private static final int LAYOUT_FRAGMENTPROFILE = 151;

  private static final int LAYOUT_FRAGMENTQRCODE = 152;

  private static final int LAYOUT_FRAGMENTRATING = 153;

  private static final int LAYOUT_FRAGMENTRATINGDETAILS = 154;

  private static final int LAYOUT_FRAGMENTREGISTERNEWUSER = 155;

  private static final int LAYOUT_FRAGMENTREGISTRATIONWEBVIEW = 156;

  private static final int LAYOUT_FRAGMENTSEARCH = 157;

  private static final int LAYOUT_FRAGMENTSELECTLANGUAGE = 158;

  private static final int LAYOUT_FRAGMENTSELECTPRIZE = 159;

  private static final int LAYOUT_FRAGMENTSETTINGS = 160;

  private static final int LAYOUT_FRAGMENTSPLASH = 161;

  private static final int LAYOUT_FRAGMENTUPDATEUSERINFO = 162;

  private static final int LAYOUT_FRAGMENTVERIFICATION = 163;

  private static final int LAYOUT_FRAGMENTWALLET = 164;

  private static final int LAYOUT_FRAGMENTWALLETDETAILS = 165;

  private static final int LAYOUT_FRAGMENTWISHLIST = 166;

  private static final int LAYOUT_SECTIONBANKOFFER = 167;

  private static final int LAYOUT_SECTIONBRANDS = 168;

  private static final int LAYOUT_SECTIONCARTCONDITIONALOFFERS = 169;

  private static final int LAYOUT_SECTIONCARTITEMSLAVERNE = 170;

  private static final int LAYOUT_SECTIONCARTLOYALTYPOINT = 171;

  private static final int LAYOUT_SECTIONCARTSUMMARY = 172;

  private static final int LAYOUT_SECTIONCARTSUMMARYLAVERNE = 173;

  private static final int LAYOUT_SECTIONCHANGELOYALTYPOINT = 174;

  private static final int LAYOUT_SECTIONCOLORPICKER = 175;

  private static final int LAYOUT_SECTIONCOUPON = 176;

  private static final int LAYOUT_SECTIONCUSTOMCATEGORIESFAMOUSBRANDS = 177;

  private static final int LAYOUT_SECTIONCUSTOMCATEGORIESFIXEDBANNER = 178;

  private static final int LAYOUT_SECTIONCUSTOMCATEGORIESTEXTANDPICTURE = 179;

  private static final int LAYOUT_SECTIONCUSTOMGATEGORIESGRID = 180;

  private static final int LAYOUT_SECTIONDATEANDTIME = 181;

  private static final int LAYOUT_SECTIONDICOUNTSTABLE = 182;

  private static final int LAYOUT_SECTIONFILTER = 183;

  private static final int LAYOUT_SECTIONFOOTER = 184;

  private static final int LAYOUT_SECTIONGIFTING = 185;

  private static final int LAYOUT_SECTIONINFOPRODUCTOPTION = 186;

  private static final int LAYOUT_SECTIONITEMCUSTOMFIELDS = 187;

  private static final int LAYOUT_SECTIONITEMINPUTFIELD = 188;

  private static final int LAYOUT_SECTIONLOGOUT = 189;

  private static final int LAYOUT_SECTIONLOYALTYPOINTSANDPRIZES = 190;

  private static final int LAYOUT_SECTIONLOYALTYTITLE = 191;

  private static final int LAYOUT_SECTIONMAINHEADER = 192;

  private static final int LAYOUT_SECTIONMAP = 193;

  private static final int LAYOUT_SECTIONMAYBEYOULIKEPRODUCTS = 194;

  private static final int LAYOUT_SECTIONOFFERTEXTONLY = 195;

  private static final int LAYOUT_SECTIONOFFERS = 196;

  private static final int LAYOUT_SECTIONOUTOFSTOCK = 197;

  private static final int LAYOUT_SECTIONPRODUCTCOMMENTS = 198;

  private static final int LAYOUT_SECTIONPRODUCTDESCRIPTIONDEFAULTDESIGN = 199;

  private static final int LAYOUT_SECTIONPRODUCTDESCRIPTIONDIGITALDESIGN = 200;

  // Builds the binding for a layout id in this range after checking the view's layout tag.
  public static ViewDataBinding createBinding(View view, int layoutId, Object tag) {
    // The id picks the layout, but the tag still has to match it. A view inflated from another
    // layout under the same id is rejected, not bound with the wrong class.
    switch (layoutId) {
      case  LAYOUT_FRAGMENTPROFILE: {
        // The string literal is the receiver of equals, so a null tag gives false and ends in the
        // exception below instead of a NullPointerException. The match is exact, including the
        // "_0" suffix.
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBinding(view);
        }
        // A missing or mismatched tag always ends in this exception. This case never returns null.
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_profile is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTQRCODE: {
        if ("layout/fragment_qr_code_0".equals(tag)) {
          return new FragmentQrCodeBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_qr_code is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTRATING: {
        if ("layout/fragment_rating_0".equals(tag)) {
          Object viewsWithIds = FragmentRatingBinding.sViewsWithIds;
          // The count of 4 must be at least one more than the highest slot read below (3). Slot 0
          // holds the root, and each cast fails with ClassCastException if the layout puts a
          // different view type in that slot.
          Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, FragmentRatingBinding.sViewsWithIds);
          NewEmptyStateView emptyStateView = (NewEmptyStateView) bindings[1];
          RecyclerView ratingsList = (RecyclerView) bindings[3];
          ElmerioSwipeToRefreshLayout refreshLayout = (ElmerioSwipeToRefreshLayout) bindings[2];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          // The constructor takes its views in its own argument order, not in slot order. Here
          // slot 3 comes second and slot 0 comes last.
          FragmentRatingBinding binding = new FragmentRatingBinding(null, view, emptyStateView, ratingsList, refreshLayout, rootLayout);
          // -1L has every bit of the long set, so every tracked field of the new binding starts
          // out marked as changed.
          binding.mDirtyFlags = -1L;
          // Only views that took part in mapping have their tag cleared here. The set of views
          // cleared differs from layout to layout and follows the layout.
          binding.emptyStateView.setTag(null);
          binding.rootLayout.setTag(null);
          // This comes after the tags are cleared. When slot 0 is the root view itself, clearing
          // its tag later would wipe what this call stored on it.
          binding.setRootTag(view);
          // This is the last step, once every field and child link is in place, so the first bind
          // sees a fully wired binding.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_rating is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTRATINGDETAILS: {
        if ("layout/fragment_rating_details_0".equals(tag)) {
          return new RatingDetailsBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_rating_details is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTREGISTERNEWUSER: {
        if ("layout/fragment_register_new_user_0".equals(tag)) {
          return new FragmentRegisterNewUserBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_register_new_user is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTREGISTRATIONWEBVIEW: {
        if ("layout/fragment_registration_web_view_0".equals(tag)) {
          // With one slot and no id table, slot 0 is the root, and it is cast to ElmerioWebView. The
          // layout's root must therefore be that type.
          ElmerioWebView webView = (ElmerioWebView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
          FragmentRegistrationWebViewBinding binding = new FragmentRegistrationWebViewBinding(null, view, webView);
          binding.mDirtyFlags = -1L;
          // webView is the root here, so its tag is cleared before setRootTag and not after.
          binding.webView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_registration_web_view is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          Object includes = FragmentSearchBinding.sIncludes;
          // Slots 0 to 18 are read below, so the count of 19 must stay one above the highest
          // index. This layout also passes an includes table, because two of its slots hold
          // included layouts.
          Object[] bindings = ViewDataBinding.mapBindings(view, 19, FragmentSearchBinding.sIncludes, FragmentSearchBinding.sViewsWithIds);
          ElmerioIcons searchIcon = (ElmerioIcons) bindings[12];
          ConstraintLayout searchBarLayout = (ConstraintLayout) bindings[11];
          // Slots 4 and 5 hold bindings of included layouts rather than plain views, so they are
          // cast to SearchListSectionBinding.
          SearchListSectionBinding firstListSection = (SearchListSectionBinding) bindings[5];
          SearchListSectionBinding secondListSection = (SearchListSectionBinding) bindings[4];
          FiltersView filtersView = (FiltersView) bindings[8];
          LottieAnimationView loadingAnimation = (LottieAnimationView) bindings[3];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          NestedScrollView scrollView = (NestedScrollView) bindings[9];
          ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
          RecyclerView suggestionsList = (RecyclerView) bindings[10];
          RecyclerView resultsList = (RecyclerView) bindings[16];
          RecyclerView historyList = (RecyclerView) bindings[14];
          ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];
          FrameLayout frameLayout = (FrameLayout) bindings[6];
          CardView cardView = (CardView) bindings[17];
          ArrangeSortView arrangeSortView = (ArrangeSortView) bindings[18];
          ElmerioSwipeToRefreshLayout refreshLayout = (ElmerioSwipeToRefreshLayout) bindings[15];
          ElmerioTextView titleText = (ElmerioTextView) bindings[13];
          CustomToolbarView toolbar = (CustomToolbarView) bindings[7];
          // Several mapped slots, such as 6 and 9, are read into locals but not passed. The
          // constructor gets only the views it names, in its own order.
          FragmentSearchBinding binding = new FragmentSearchBinding(null, view, searchIcon, searchBarLayout, firstListSection, secondListSection, filtersView, loadingAnimation, rootLayout, contentLayout, suggestionsList,
              resultsList, historyList, headerLayout, cardView, arrangeSortView, refreshLayout, titleText, toolbar);
          binding.mDirtyFlags = -1L;
          // Each included binding is pointed back at this binding. The null check lets an include
          // that is absent from the mapped array skip the link without failing.
          ViewDataBinding firstSection = binding.firstListSection;
          if (firstSection != null) {
            firstSection.mContainingBinding = binding;
          }
          ViewDataBinding secondSection = binding.secondListSection;
          if (secondSection != null) {
            secondSection.mContainingBinding = binding;
          }
          // The two list sections are bindings, not views, so they take no setTag call.
          binding.loadingAnimation.setTag(null);
          binding.rootLayout.setTag(null);
          binding.contentLayout.setTag(null);
          binding.headerLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_search is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSELECTLANGUAGE: {
        if ("layout/fragment_select_language_0".equals(tag)) {
          // The class built for fragment_select_language is not named after the layout. Whatever
          // this case returns is the binding callers receive for id 158.
          return new ButtonListBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_select_language is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSELECTPRIZE: {
        if ("layout/fragment_select_prize_0".equals(tag)) {
          // slot 0 is the root and is cast to RecyclerView. The prize list is therefore the
          // layout's root view.
          RecyclerView prizesList = (RecyclerView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
          FragmentSelectPrizeBinding binding = new FragmentSelectPrizeBinding(null, view, prizesList);
          binding.mDirtyFlags = -1L;
          binding.prizesList.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_select_prize is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          Object viewsWithIds = FragmentSettingsBinding.sViewsWithIds;
          // Three slots: the root at 0, the refresh layout at 1 and the list at 2.
          Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, FragmentSettingsBinding.sViewsWithIds);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          RecyclerView settingsList = (RecyclerView) bindings[2];
          ElmerioSwipeToRefreshLayout refreshLayout = (ElmerioSwipeToRefreshLayout) bindings[1];
          FragmentSettingsBinding binding = new FragmentSettingsBinding(null, view, rootLayout, settingsList, refreshLayout);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_settings is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          Object includes = FragmentSplashBinding.sIncludes;
          // Five slots with includes. The two included layouts sit at slots 1 and 2, ahead of the
          // plain views at 3 and 4.
          Object[] bindings = ViewDataBinding.mapBindings(view, 5, FragmentSplashBinding.sIncludes, FragmentSplashBinding.sViewsWithIds);
          SplashLogoBinding splashLogo = (SplashLogoBinding) bindings[2];
          SplashBackgroundBinding splashBackground = (SplashBackgroundBinding) bindings[1];
          AppCompatImageView imageView = (AppCompatImageView) bindings[3];
          LottieAnimationView animationView = (LottieAnimationView) bindings[4];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          FragmentSplashBinding binding = new FragmentSplashBinding(null, view, splashLogo, splashBackground, imageView, animationView, rootLayout);
          binding.mDirtyFlags = -1L;
          // Both included splash bindings are linked back to this binding. Each is null-checked on
          // its own, so one missing include does not stop the other from being linked.
          ViewDataBinding logo = binding.splashLogo;
          if (logo != null) {
            logo.mContainingBinding = binding;
          }
          ViewDataBinding background = binding.splashBackground;
          if (background != null) {
            background.mContainingBinding = binding;
          }
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_splash is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTUPDATEUSERINFO: {
        if ("layout/fragment_update_user_info_0".equals(tag)) {
          // This binding's whole setup happens in its own constructor, so no mapping or tag work
          // is done in this case.
          return new FragmentUpdateUserInfoBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_update_user_info is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTVERIFICATION: {
        if ("layout/fragment_verification_0".equals(tag)) {
          // fragment_verification is served by PinVerifyBinding. Callers must expect that class
          // for id 163.
          return new PinVerifyBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_verification is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(view);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_wallet is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTWALLETDETAILS: {
        if ("layout/fragment_wallet_details_0".equals(tag)) {
          return new FragmentWalletDetailsBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_wallet_details is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTWISHLIST: {
        if ("layout/fragment_wish_list_0".equals(tag)) {
          Object viewsWithIds = FragmentWishListBinding.sViewsWithIds;
          // The count of 5 covers slots 0 to 4. The empty state view is the last slot.
          Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, FragmentWishListBinding.sViewsWithIds);
          LottieAnimationView loadingAnimation = (LottieAnimationView) bindings[1];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          RecyclerView wishList = (RecyclerView) bindings[3];
          ElmerioSwipeToRefreshLayout refreshLayout = (ElmerioSwipeToRefreshLayout) bindings[2];
          NewEmptyStateView emptyStateView = (NewEmptyStateView) bindings[4];
          FragmentWishListBinding binding = new FragmentWishListBinding(null, view, loadingAnimation, rootLayout, wishList, refreshLayout, emptyStateView);
          binding.mDirtyFlags = -1L;
          binding.loadingAnimation.setTag(null);
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_wish_list is invalid. Received: "));
      }
      case  LAYOUT_SECTIONBANKOFFER: {
        if ("layout/section_bank_offer_0".equals(tag)) {
          Object includes = SectionBankOfferBinding.sIncludes;
          // Eight slots with includes. Only slot 2 is an included binding, and the rest are views.
          Object[] bindings = ViewDataBinding.mapBindings(view, 8, SectionBankOfferBinding.sIncludes, SectionBankOfferBinding.sViewsWithIds);
          BankOfferCardBinding offerCard = (BankOfferCardBinding) bindings[2];
          ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          RecyclerView offersList = (RecyclerView) bindings[7];
          OfferCornerLabelView cornerLabel = (OfferCornerLabelView) bindings[6];
          View lineView = (View) bindings[3];
          ElmerioTextView subtitleText = (ElmerioTextView) bindings[5];
          ElmerioTextView titleText = (ElmerioTextView) bindings[4];
          SectionBankOfferBinding binding = new SectionBankOfferBinding(null, view, offerCard, contentLayout, rootLayout, offersList, lineView, subtitleText, titleText);
          binding.mDirtyFlags = -1L;
          // Only the card include is linked back. The other slots are plain views with no
          // containing binding.
          ViewDataBinding card = binding.offerCard;
          if (card != null) {
            card.mContainingBinding = binding;
          }
          binding.contentLayout.setTag(null);
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_bank_offer is invalid. Received: "));
      }
      case  LAYOUT_SECTIONBRANDS: {
        if ("layout/section_brands_0".equals(tag)) {
          // section_brands uses the id table and class of OrderItemBinding. Changing that class's
          // table changes how this layout is mapped too.
          Object viewsWithIds = OrderItemBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, OrderItemBinding.sViewsWithIds);
          AppCompatImageView arrowImage = (AppCompatImageView) bindings[6];
          ShapeableImageView brandImage = (ShapeableImageView) bindings[3];
          ConstraintLayout brandLayout = (ConstraintLayout) bindings[2];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          View lineView = (View) bindings[1];
          ElmerioTextView subtitleText = (ElmerioTextView) bindings[5];
          ElmerioTextView titleText = (ElmerioTextView) bindings[4];
          // The arrow image in slot 6 is read but not passed. The constructor starts from the
          // brand image in slot 3.
          OrderItemBinding binding = new OrderItemBinding(null, view, brandImage, brandLayout, rootLayout, lineView, subtitleText, titleText);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_brands is invalid. Received: "));
      }
      case  LAYOUT_SECTIONCARTCONDITIONALOFFERS: {
        if ("layout/section_cart_conditional_offers_0".equals(tag)) {
          return new SectionCartConditionalOffersBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_cart_conditional_offers is invalid. Received: "));
      }
      case  LAYOUT_SECTIONCARTITEMSLAVERNE: {
        if ("layout/section_cart_items_laverne_0".equals(tag)) {
          Object viewsWithIds = SectionCartItemsLaverneBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, SectionCartItemsLaverneBinding.sViewsWithIds);
          View lineView = (View) bindings[1];
          RecyclerView itemsList = (RecyclerView) bindings[4];
          ElmerioTextView titleText = (ElmerioTextView) bindings[2];
          ElmerioTextView countText = (ElmerioTextView) bindings[3];
          // For this binding class the view arguments come first and null comes last, unlike most
          // cases here, which pass null first.
          SectionCartItemsLaverneBinding binding = new SectionCartItemsLaverneBinding(view, lineView, itemsList, titleText, countText, null);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_cart_items_laverne is invalid. Received: "));
      }
      case  LAYOUT_SECTIONCARTLOYALTYPOINT: {
        if ("layout/section_cart_loyalty_point_0".equals(tag)) {
          Object viewsWithIds = PriceRowBindingImpl.sViewsWithIds;
          // section_cart_loyalty_point is mapped with the id table of PriceRowBindingImpl and
          // built as that class.
          Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, PriceRowBindingImpl.sViewsWithIds);
          ShapeableImageView pointsImage = (ShapeableImageView) bindings[1];
          ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ElmerioTextWithIconView firstActionView = (ElmerioTextWithIconView) bindings[6];
          ElmerioTextWithIconView secondActionView = (ElmerioTextWithIconView) bindings[7];
          ElmerioTextView pointsText = (ElmerioTextView) bindings[4];
          ElmerioTextView valueText = (ElmerioTextView) bindings[5];
          ElmerioTextView titleText = (ElmerioTextView) bindings[3];
          // contentLayout in slot 2 is not passed, and the constructor's second view is the root
          // in slot 0.
          PriceRowBindingImpl binding = new PriceRowBindingImpl(null, view, pointsImage, rootLayout, firstActionView, secondActionView, pointsText, valueText, titleText);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_cart_loyalty_point is invalid. Received: "));
      }
      case  LAYOUT_SECTIONCARTSUMMARY: {
        if ("layout/section_cart_summary_0".equals(tag)) {
          Object viewsWithIds = SectionCartSummaryBinding.sViewsWithIds;
          // Six slots. The root here is a LinearLayout, so the cast at slot 0 must change along
          // with the layout's root type.
          Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, SectionCartSummaryBinding.sViewsWithIds);
          PriceView discountPrice = (PriceView) bindings[4];
          PriceView shippingPrice = (PriceView) bindings[3];
          PriceView subtotalPrice = (PriceView) bindings[2];
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          PriceView totalPrice = (PriceView) bindings[5];
          ElmerioTextView titleText = (ElmerioTextView) bindings[1];
          SectionCartSummaryBinding binding = new SectionCartSummaryBinding(null, view, discountPrice, shippingPrice, subtotalPrice, rootLayout, totalPrice, titleText);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_cart_summary is invalid. Received: "));
      }
      case  LAYOUT_SECTIONCARTSUMMARYLAVERNE: {
        if ("layout/section_cart_summary_laverne_0".equals(tag)) {
          Object viewsWithIds = OrderPriceBinding.sViewsWithIds;
          // Nine slots. The prices layout in slot 4 is read but not passed. The four PriceView
          // slots go in as discount, shipping, subtotal, total.
          Object[] bindings = ViewDataBinding.mapBindings(view, 9, null, OrderPriceBinding.sViewsWithIds);
          View lineView = (View) bindings[1];
          PriceView discountPrice = (PriceView) bindings[7];
          PriceView shippingPrice = (PriceView) bindings[6];
          PriceView subtotalPrice = (PriceView) bindings[5];
          LinearLayout pricesLayout = (LinearLayout) bindings[4];
          PriceView totalPrice = (PriceView) bindings[8];
          ElmerioTextView titleText = (ElmerioTextView) bindings[2];
          ElmerioTextView subtitleText = (ElmerioTextView) bindings[3];
          OrderPriceBinding binding = new OrderPriceBinding(null, view, lineView, discountPrice, shippingPrice, subtotalPrice, totalPrice, titleText, subtitleText);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_cart_summary_laverne is invalid. Received: "));
      }
      case  LAYOUT_SECTIONCHANGELOYALTYPOINT: {
        if ("layout/section_change_loyalty_point_0".equals(tag)) {
          Object viewsWithIds = ExpandableRowBinding.sViewsWithIds;
          // section_change_loyalty_point is built as ExpandableRowBinding from that class's id
          // table.
          Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ExpandableRowBinding.sViewsWithIds);
          ElmerioTextView labelText = (ElmerioTextView) bindings[2];
          ElmerioIcons icons = (ElmerioIcons) bindings[1];
          ElmerioTextView valueText = (ElmerioTextView) bindings[3];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          // The constructor gets the root, the icon and the label, with null last. The value text
          // in slot 3 is read only into a local.
          ExpandableRowBinding binding = new ExpandableRowBinding(view, rootLayout, icons, labelText, null);
          binding.mDirtyFlags = -1L;
          ((ElmerioTextView) binding.labelView).setTag(null);
          binding.iconView.setTag(null);
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_change_loyalty_point is invalid. Received: "));
      }
      case  LAYOUT_SECTIONCOLORPICKER: {
        if ("layout/section_color_picker_0".equals(tag)) {
          Object viewsWithIds = SectionColorPickerBinding.sViewsWithIds;
          // Five slots. The root at slot 0 is not stored on the binding, and its tag is cleared
          // from the array further down.
          Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, SectionColorPickerBinding.sViewsWithIds);
          ConstraintLayout colorLayout = (ConstraintLayout) bindings[1];
          ShapeableImageView colorImage = (ShapeableImageView) bindings[2];
          ElmerioTextView valueText = (ElmerioTextView) bindings[4];
          ElmerioTextView titleText = (ElmerioTextView) bindings[3];
          // This constructor takes the view first and null last.
          SectionColorPickerBinding binding = new SectionColorPickerBinding(view, colorLayout, colorImage, valueText, titleText, null);
          binding.mDirtyFlags = -1L;
          binding.colorLayout.setTag(null);
          binding.colorImage.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_color_picker is invalid. Received: "));
      }
      case  LAYOUT_SECTIONCOUPON: {
        if ("layout/section_coupon_0".equals(tag)) {
          Object viewsWithIds = SectionCouponBinding.sViewsWithIds;
          // Eight slots. The barrier in slot 5 is only read into a local. The constructor's views
          // start at the coupon input in slot 4.
          Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, SectionCouponBinding.sViewsWithIds);
          Barrier barrier = (Barrier) bindings[5];
          ElmerioEditText couponInput = (ElmerioEditText) bindings[4];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ConstraintLayout couponLayout = (ConstraintLayout) bindings[1];
          ElmerioTextView errorText = (ElmerioTextView) bindings[6];
          ElmerioTextWithIconView applyView = (ElmerioTextWithIconView) bindings[3];
          ElmerioTextView titleText = (ElmerioTextView) bindings[2];
          ElmerioTextWithIconView removeView = (ElmerioTextWithIconView) bindings[7];
          SectionCouponBinding binding = new SectionCouponBinding(null, view, couponInput, rootLayout, couponLayout, errorText, applyView, titleText, removeView);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.couponLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_coupon is invalid. Received: "));
      }
      case  LAYOUT_SECTIONCUSTOMCATEGORIESFAMOUSBRANDS: {
        if ("layout/section_custom_categories_famous_brands_0".equals(tag)) {
          Object viewsWithIds = SectionCustomCategoriesFamousBrandsBinding.sViewsWithIds;
          // Three slots: root, title and list. Only the root's tag is cleared.
          Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, SectionCustomCategoriesFamousBrandsBinding.sViewsWithIds);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          RecyclerView brandsList = (RecyclerView) bindings[2];
          ElmerioTextView titleText = (ElmerioTextView) bindings[1];
          SectionCustomCategoriesFamousBrandsBinding binding = new SectionCustomCategoriesFamousBrandsBinding(null, view, rootLayout, brandsList, titleText);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_custom_categories_famous_brands is invalid. Received: "));
      }
      case  LAYOUT_SECTIONCUSTOMCATEGORIESFIXEDBANNER: {
        if ("layout/section_custom_categories_fixed_banner_0".equals(tag)) {
          Object viewsWithIds = SectionCustomCategoriesFixedBannerBinding.sViewsWithIds;
          // Two slots: root and banner image. The smallest count in this file that uses an id
          // table.
          Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, SectionCustomCategoriesFixedBannerBinding.sViewsWithIds);
          ShapeableImageView bannerImage = (ShapeableImageView) bindings[1];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          SectionCustomCategoriesFixedBannerBinding binding = new SectionCustomCategoriesFixedBannerBinding(null, view, bannerImage, rootLayout);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_custom_categories_fixed_banner is invalid. Received: "));
      }
      case  LAYOUT_SECTIONCUSTOMCATEGORIESTEXTANDPICTURE: {
        if ("layout/section_custom_categories_text_and_picture_0".equals(tag)) {
          Object viewsWithIds = SectionCustomCategoriesTextAndPictureBinding.sViewsWithIds;
          // Five slots. The card, icons, picture and title all go to the constructor along with
          // the root.
          Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, SectionCustomCategoriesTextAndPictureBinding.sViewsWithIds);
          MaterialCardView cardView = (MaterialCardView) bindings[1];
          ElmerioIcons icons = (ElmerioIcons) bindings[4];
          ShapeableImageView pictureImage = (ShapeableImageView) bindings[2];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ElmerioTextView titleText = (ElmerioTextView) bindings[3];
          SectionCustomCategoriesTextAndPictureBinding binding = new SectionCustomCategoriesTextAndPictureBinding(null, view, cardView, icons, pictureImage, rootLayout, titleText);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_custom_categories_text_and_picture is invalid. Received: "));
      }
      case  LAYOUT_SECTIONCUSTOMGATEGORIESGRID: {
        // The layout name is spelled "gategories" in both the constant and the tag. The tag
        // literal must match that spelling exactly.
        if ("layout/section_custom_gategories_grid_0".equals(tag)) {
          Object viewsWithIds = SectionCustomGategoriesGridBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, SectionCustomGategoriesGridBinding.sViewsWithIds);
          ElmerioIcons icons = (ElmerioIcons) bindings[4];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          RecyclerView categoriesList = (RecyclerView) bindings[3];
          ElmerioTextView titleText = (ElmerioTextView) bindings[1];
          View lineView = (View) bindings[2];
          // This constructor takes the view first and null last. The line in slot 2 comes before
          // the root in its argument order.
          SectionCustomGategoriesGridBinding binding = new SectionCustomGategoriesGridBinding(view, lineView, rootLayout, categoriesList, icons, titleText, null);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_custom_gategories_grid is invalid. Received: "));
      }
      case  LAYOUT_SECTIONDATEANDTIME: {
        // section_date_and_time is built as DateTimeInputBinding from that class's id table.
        if ("layout/section_date_and_time_0".equals(tag)) {
          Object viewsWithIds = DateTimeInputBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, DateTimeInputBinding.sViewsWithIds);
          DateView dateView = (DateView) bindings[1];
          TimeView timeView = (TimeView) bindings[2];
          DateTimeInputBinding binding = new DateTimeInputBinding(null, view, dateView, timeView);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_date_and_time is invalid. Received: "));
      }
      case  LAYOUT_SECTIONDICOUNTSTABLE: {
        // The layout name is spelled "dicounts", and the tag must keep that spelling to match.
        if ("layout/section_dicounts_table_0".equals(tag)) {
          Object viewsWithIds = SectionDicountsTableBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, SectionDicountsTableBinding.sViewsWithIds);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          RecyclerView discountsList = (RecyclerView) bindings[2];
          OfferHeader offerHeader = (OfferHeader) bindings[1];
          SectionDicountsTableBinding binding = new SectionDicountsTableBinding(null, view, rootLayout, discountsList, offerHeader);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_dicounts_table is invalid. Received: "));
      }
      case  LAYOUT_SECTIONFILTER: {
        if ("layout/section_filter_0".equals(tag)) {
          // This constructor takes an int after the view. Its value is part of the call and is not
          // explained here.
          return new CellFilterBrandBinding(view, 2);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_filter is invalid. Received: "));
      }
      case  LAYOUT_SECTIONFOOTER: {
        if ("layout/section_footer_0".equals(tag)) {
          Object viewsWithIds = SectionFooterBinding.sViewsWithIds;
          // Ten slots. The barrier in slot 4 is only read into a local, and both layouts at 0 and
          // 1 have their tags cleared.
          Object[] bindings = ViewDataBinding.mapBindings(view, 10, null, SectionFooterBinding.sViewsWithIds);
          Barrier barrier = (Barrier) bindings[4];
          ImageView logoImage = (ImageView) bindings[2];
          ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          RecyclerView linksList = (RecyclerView) bindings[3];
          View lineView = (View) bindings[7];
          ElmerioTextView copyrightText = (ElmerioTextView) bindings[9];
          ElmerioTextView taxNumberText = (ElmerioTextView) bindings[8];
          ElmerioTextView descriptionText = (ElmerioTextView) bindings[6];
          ElmerioTextView titleText = (ElmerioTextView) bindings[5];
          SectionFooterBinding binding = new SectionFooterBinding(null, view, logoImage, contentLayout, rootLayout, linksList, lineView, copyrightText, taxNumberText, descriptionText, titleText);
          binding.mDirtyFlags = -1L;
          binding.contentLayout.setTag(null);
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_footer is invalid. Received: "));
      }
      case  LAYOUT_SECTIONGIFTING: {
        if ("layout/section_gifting_0".equals(tag)) {
          // section_gifting is built as PriceSummaryItemBinding from that class's id table.
          Object viewsWithIds = PriceSummaryItemBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, PriceSummaryItemBinding.sViewsWithIds);
          ElmerioIcons giftIcon = (ElmerioIcons) bindings[2];
          ConstraintLayout detailsLayout = (ConstraintLayout) bindings[5];
          ConstraintLayout giftLayout = (ConstraintLayout) bindings[1];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          View lineView = (View) bindings[4];
          ElmerioTextView actionText = (ElmerioTextView) bindings[7];
          ElmerioTextView detailsText = (ElmerioTextView) bindings[6];
          ElmerioTextView giftTitleText = (ElmerioTextView) bindings[3];
          PriceSummaryItemBinding binding = new PriceSummaryItemBinding(null, view, giftIcon, detailsLayout, giftLayout, rootLayout, lineView, actionText, detailsText, giftTitleText);
          binding.mDirtyFlags = -1L;
          // Four views have their tags cleared here: the icon, the gift layout, the root and the
          // gift title. The details views in slots 5 to 7 keep theirs.
          binding.giftIcon.setTag(null);
          binding.giftLayout.setTag(null);
          binding.rootLayout.setTag(null);
          binding.giftTitleText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_gifting is invalid. Received: "));
      }
      case  LAYOUT_SECTIONINFOPRODUCTOPTION: {
        if ("layout/section_info_product_option_0".equals(tag)) {
          Object viewsWithIds = SectionInfoProductOptionBinding.sViewsWithIds;
          // Four slots. The root at 0 is not passed to the constructor, so its tag is cleared from
          // the array.
          Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, SectionInfoProductOptionBinding.sViewsWithIds);
          ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
          QuantityItemView quantityView = (QuantityItemView) bindings[2];
          ElmerioTextView titleText = (ElmerioTextView) bindings[3];
          SectionInfoProductOptionBinding binding = new SectionInfoProductOptionBinding(null, view, contentLayout, quantityView, titleText);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_info_product_option is invalid. Received: "));
      }
      case  LAYOUT_SECTIONITEMCUSTOMFIELDS: {
        if ("layout/section_item_custom_fields_0".equals(tag)) {
          Object viewsWithIds = SectionItemCustomFieldsBinding.sViewsWithIds;
          // Six slots. The arrow image in slot 4 is only read into a local.
          Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, SectionItemCustomFieldsBinding.sViewsWithIds);
          AppCompatImageView arrowImage = (AppCompatImageView) bindings[4];
          ElmerioIcons icons = (ElmerioIcons) bindings[2];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          View lineView = (View) bindings[1];
          ElmerioTextView valueText = (ElmerioTextView) bindings[5];
          ElmerioTextView titleText = (ElmerioTextView) bindings[3];
          SectionItemCustomFieldsBinding binding = new SectionItemCustomFieldsBinding(null, view, icons, rootLayout, lineView, valueText, titleText);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_item_custom_fields is invalid. Received: "));
      }
      case  LAYOUT_SECTIONITEMINPUTFIELD: {
        if ("layout/section_item_input_field_0".equals(tag)) {
          Object viewsWithIds = SectionItemInputFieldBinding.sViewsWithIds;
          // Three slots. The root is a LinearLayout at slot 0 and is not kept on the binding.
          Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, SectionItemInputFieldBinding.sViewsWithIds);
          ElmerioEditText inputField = (ElmerioEditText) bindings[1];
          ElmerioTextView titleText = (ElmerioTextView) bindings[2];
          // This constructor takes the view first and null last.
          SectionItemInputFieldBinding binding = new SectionItemInputFieldBinding(view, inputField, titleText, null);
          binding.mDirtyFlags = -1L;
          binding.inputField.setTag(null);
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_item_input_field is invalid. Received: "));
      }
      case  LAYOUT_SECTIONLOGOUT: {
        if ("layout/section_logout_0".equals(tag)) {
          // This binding's own constructor does all of the setup for section_logout.
          return new SectionLogoutBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_logout is invalid. Received: "));
      }
      case  LAYOUT_SECTIONLOYALTYPOINTSANDPRIZES: {
        if ("layout/section_loyalty_points_and_prizes_0".equals(tag)) {
          Object viewsWithIds = SectionLoyaltyPointsAndPrizesBinding.sViewsWithIds;
          // Five slots. The barrier in slot 3 is only read into a local.
          Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, SectionLoyaltyPointsAndPrizesBinding.sViewsWithIds);
          Barrier barrier = (Barrier) bindings[3];
          RecyclerView prizesList = (RecyclerView) bindings[4];
          TabLayout tabLayout = (TabLayout) bindings[2];
          ElmerioTextView titleText = (ElmerioTextView) bindings[1];
          SectionLoyaltyPointsAndPrizesBinding binding = new SectionLoyaltyPointsAndPrizesBinding(null, view, prizesList, tabLayout, titleText);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          // The title's tag is cleared as well as the root's. The tab layout and the list keep
          // theirs.
          binding.titleText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_loyalty_points_and_prizes is invalid. Received: "));
      }
      case  LAYOUT_SECTIONLOYALTYTITLE: {
        if ("layout/section_loyalty_title_0".equals(tag)) {
          // Neither an includes table nor an id table is passed, so only the two slots 0 and 1 are
          // filled.
          Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, null);
          ElmerioTextView titleText = (ElmerioTextView) bindings[1];
          // section_loyalty_title is built as TitleBinding.
          TitleBinding binding = new TitleBinding(null, view, titleText);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.titleText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_loyalty_title is invalid. Received: "));
      }
      case  LAYOUT_SECTIONMAINHEADER: {
        if ("layout/section_main_header_0".equals(tag)) {
          Object viewsWithIds = SectionMainHeaderBinding.sViewsWithIds;
          // Eighteen slots, 0 to 17. Slot 9 (the badge layout) is read but not passed, so the
          // constructor receives 17 views.
          Object[] bindings = ViewDataBinding.mapBindings(view, 18, null, SectionMainHeaderBinding.sViewsWithIds);
          ElmerioTextView descriptionText = (ElmerioTextView) bindings[8];
          ElmerioIcons icons = (ElmerioIcons) bindings[7];
          AppCompatImageView coverImage = (AppCompatImageView) bindings[14];
          ShapeableImageView logoImage = (ShapeableImageView) bindings[2];
          AppCompatImageView badgeImage = (AppCompatImageView) bindings[10];
          ConstraintLayout badgeLayout = (ConstraintLayout) bindings[9];
          ConstraintLayout logoLayout = (ConstraintLayout) bindings[1];
          ConstraintLayout infoLayout = (ConstraintLayout) bindings[4];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ElmerioTextView badgeTitleText = (ElmerioTextView) bindings[11];
          ElmerioTextView badgeSubtitleText = (ElmerioTextView) bindings[12];
          ElmerioTextView nameText = (ElmerioTextView) bindings[5];
          ElmerioTextWithIconView ratingView = (ElmerioTextWithIconView) bindings[17];
          ElmerioTextView subtitleText = (ElmerioTextView) bindings[6];
          ElmerioTextView coverTitleText = (ElmerioTextView) bindings[15];
          ElmerioTextView coverSubtitleText = (ElmerioTextView) bindings[16];
          ElmerioTextWithIconView actionView = (ElmerioTextWithIconView) bindings[13];
          ConstraintLayout nameLayout = (ConstraintLayout) bindings[3];
          // The argument order follows the constructor, not the slots. For example, the
          // description in slot 8 comes first and the name layout in slot 3 comes last.
          SectionMainHeaderBinding binding = new SectionMainHeaderBinding(null, view, descriptionText, icons, coverImage, logoImage, badgeImage, logoLayout, infoLayout, rootLayout, badgeTitleText,
              badgeSubtitleText, nameText, ratingView, subtitleText, coverTitleText, coverSubtitleText, actionView, nameLayout);
          binding.mDirtyFlags = -1L;
          // The five views cleared here are the logo image and four of the layouts. The badge
          // layout in slot 9 is not among them.
          binding.logoImage.setTag(null);
          binding.logoLayout.setTag(null);
          binding.infoLayout.setTag(null);
          binding.rootLayout.setTag(null);
          binding.nameLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_main_header is invalid. Received: "));
      }
      case  LAYOUT_SECTIONMAP: {
        if ("layout/section_map_0".equals(tag)) {
          Object viewsWithIds = SectionMapBinding.sViewsWithIds;
          // Eight slots. The layout holds both a Huawei map view at slot 7 and a Google map view
          // at slot 6, and both go to the binding.
          Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, SectionMapBinding.sViewsWithIds);
          CardView mapCard = (CardView) bindings[5];
          MapView huaweiMapView = (MapView) bindings[7];
          // The simple name MapView is imported from the Huawei package, so the Google class must
          // stay fully qualified here.
          com.google.android.gms.maps.MapView googleMapView = (com.google.android.gms.maps.MapView) bindings[6];
          ElmerioTextWithIconView titleView = (ElmerioTextWithIconView) bindings[1];
          ElmerioTextView addressText = (ElmerioTextView) bindings[3];
          ElmerioTextView labelText = (ElmerioTextView) bindings[2];
          ElmerioTextWithIconView actionView = (ElmerioTextWithIconView) bindings[4];
          SectionMapBinding binding = new SectionMapBinding(null, view, mapCard, huaweiMapView, googleMapView, titleView, addressText, labelText, actionView);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.titleView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_map is invalid. Received: "));
      }
      case  LAYOUT_SECTIONMAYBEYOULIKEPRODUCTS: {
        if ("layout/section_maybe_you_like_products_0".equals(tag)) {
          Object viewsWithIds = SectionMaybeYouLikeProductsBinding.sViewsWithIds;
          // Six slots. The barrier in slot 3 is only read into a local. The progress bar comes
          // from the RoundCornerProgressBar library.
          Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, SectionMaybeYouLikeProductsBinding.sViewsWithIds);
          Barrier barrier = (Barrier) bindings[3];
          RecyclerView productsList = (RecyclerView) bindings[4];
          RoundCornerProgressBar progressBar = (RoundCornerProgressBar) bindings[5];
          View lineView = (View) bindings[1];
          ElmerioTextView titleText = (ElmerioTextView) bindings[2];
          SectionMaybeYouLikeProductsBinding binding = new SectionMaybeYouLikeProductsBinding(null, view, productsList, progressBar, lineView, titleText);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_maybe_you_like_products is invalid. Received: "));
      }
      case  LAYOUT_SECTIONOFFERTEXTONLY: {
        if ("layout/section_offer_text_only_0".equals(tag)) {
          Object viewsWithIds = SectionOfferTextOnlyBinding.sViewsWithIds;
          // Two slots: the root and the offer header.
          Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, SectionOfferTextOnlyBinding.sViewsWithIds);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          OfferHeader offerHeader = (OfferHeader) bindings[1];
          SectionOfferTextOnlyBinding binding = new SectionOfferTextOnlyBinding(null, view, rootLayout, offerHeader);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_offer_text_only is invalid. Received: "));
      }
      case  LAYOUT_SECTIONOFFERS: {
        if ("layout/section_offers_0".equals(tag)) {
          Object viewsWithIds = RecyclerListBinding.sViewsWithIds;
          // section_offers is built as RecyclerListBinding from that class's id table.
          Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, RecyclerListBinding.sViewsWithIds);
          RecyclerView offersList = (RecyclerView) bindings[2];
          View lineView = (View) bindings[1];
          RecyclerListBinding binding = new RecyclerListBinding(null, view, offersList, lineView);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_offers is invalid. Received: "));
      }
      case  LAYOUT_SECTIONOUTOFSTOCK: {
        if ("layout/section_out_of_stock_0".equals(tag)) {
          // No id table is passed, and two slots are filled. section_out_of_stock is built as
          // PriceTextBinding.
          Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, null);
          ElmerioTextWithIconView messageView = (ElmerioTextWithIconView) bindings[1];
          PriceTextBinding binding = new PriceTextBinding(null, view, messageView);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          // The message view's tag is cleared as well as the root's.
          binding.messageView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_out_of_stock is invalid. Received: "));
      }
      case  LAYOUT_SECTIONPRODUCTCOMMENTS: {
        if ("layout/section_product_comments_0".equals(tag)) {
          Object viewsWithIds = SectionProductCommentsBinding.sViewsWithIds;
          // Eight slots. The barrier in slot 5 is only read into a local. The list is at 6 and the
          // pager indicator at 7.
          Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, SectionProductCommentsBinding.sViewsWithIds);
          Barrier barrier = (Barrier) bindings[5];
          RatingBreakdownView ratingBreakdownView = (RatingBreakdownView) bindings[3];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          PagerIndicator pagerIndicator = (PagerIndicator) bindings[7];
          RecyclerView commentsList = (RecyclerView) bindings[6];
          ElmerioTextView showAllText = (ElmerioTextView) bindings[4];
          ElmerioTextView titleText = (ElmerioTextView) bindings[1];
          View lineView = (View) bindings[2];
          SectionProductCommentsBinding binding = new SectionProductCommentsBinding(null, view, ratingBreakdownView, rootLayout, pagerIndicator, commentsList, showAllText, titleText, lineView);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.titleText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_product_comments is invalid. Received: "));
      }
      case  LAYOUT_SECTIONPRODUCTDESCRIPTIONDEFAULTDESIGN: {
        if ("layout/section_product_description_default_design_0".equals(tag)) {
          Object viewsWithIds = ProductDetailsBindingImpl.sViewsWithIds;
          // The largest layout here: 35 slots, 0 to 34. Several mapped views, such as the brand
          // image at 8 and the share image at 24, are read but not passed.
          Object[] bindings = ViewDataBinding.mapBindings(view, 35, null, ProductDetailsBindingImpl.sViewsWithIds);
          ConstraintLayout ratingLayout = (ConstraintLayout) bindings[19];
          ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];
          AppCompatImageView brandImage = (AppCompatImageView) bindings[8];
          AppCompatImageView shareImage = (AppCompatImageView) bindings[24];
          AppCompatImageView infoImage = (AppCompatImageView) bindings[17];
          ElmerioIcons ratingIcon = (ElmerioIcons) bindings[21];
          ElmerioIcons brandIcon = (ElmerioIcons) bindings[6];
          ElmerioIcons infoIcon = (ElmerioIcons) bindings[15];
          ConstraintLayout relatedLayout = (ConstraintLayout) bindings[27];
          ConstraintLayout brandLayout = (ConstraintLayout) bindings[4];
          FrameLayout imagesFrame = (FrameLayout) bindings[11];
          RecyclerView relatedList = (RecyclerView) bindings[26];
          RecyclerView imagesList = (RecyclerView) bindings[3];
          RecyclerView tagsList = (RecyclerView) bindings[10];
          View ratingDivider = (View) bindings[20];
          View tagsDivider = (View) bindings[12];
          View relatedDivider = (View) bindings[28];
          View headerDivider = (View) bindings[2];
          View brandDivider = (View) bindings[5];
          View infoDivider = (View) bindings[14];
          View bottomDivider = (View) bindings[34];
          ConstraintLayout infoLayout = (ConstraintLayout) bindings[13];
          ElmerioTextView ratingText = (ElmerioTextView) bindings[22];
          ElmerioTextView ratingCountText = (ElmerioTextView) bindings[23];
          ElmerioTextView relatedTitleText = (ElmerioTextView) bindings[29];
          ElmerioTextView tagsTitleText = (ElmerioTextView) bindings[9];
          ElmerioTextView brandText = (ElmerioTextView) bindings[7];
          ElmerioTextWithIconView stockView = (ElmerioTextWithIconView) bindings[33];
          ElmerioTextView infoValueText = (ElmerioTextView) bindings[18];
          ElmerioTextView infoTitleText = (ElmerioTextView) bindings[16];
          ElmerioTextView shareText = (ElmerioTextView) bindings[25];
          View descriptionDivider = (View) bindings[32];
          ElmerioWebView descriptionWebView = (ElmerioWebView) bindings[31];
          ConstraintLayout descriptionLayout = (ConstraintLayout) bindings[30];
          // The 29 views are passed in constructor order, starting with the rating layout from
          // slot 19 and ending with the description layout from slot 30.
          ProductDetailsBindingImpl binding = new ProductDetailsBindingImpl(null, view, ratingLayout, headerLayout, relatedLayout, brandLayout, relatedList, imagesList, tagsList, ratingDivider,
              tagsDivider, relatedDivider, headerDivider, brandDivider, infoDivider, bottomDivider, infoLayout, ratingText, ratingCountText, relatedTitleText, tagsTitleText,
              brandText, stockView, infoValueText, infoTitleText, shareText, descriptionDivider, descriptionWebView, descriptionLayout);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_product_description_default_design is invalid. Received: "));
      }
      case  LAYOUT_SECTIONPRODUCTDESCRIPTIONDIGITALDESIGN: {
        if ("layout/section_product_description_digital_design_0".equals(tag)) {
          Object includes = SectionProductDescriptionDigitalDesignBinding.sIncludes;
          // Eighteen slots with includes. Only slot 1 is an included binding, the product header.
          Object[] bindings = ViewDataBinding.mapBindings(view, 18, SectionProductDescriptionDigitalDesignBinding.sIncludes, SectionProductDescriptionDigitalDesignBinding.sViewsWithIds);
          ConstraintLayout relatedLayout = (ConstraintLayout) bindings[15];
          AppCompatImageView brandImage = (AppCompatImageView) bindings[7];
          AppCompatImageView infoImage = (AppCompatImageView) bindings[13];
          ElmerioIcons brandIcon = (ElmerioIcons) bindings[5];
          ElmerioIcons infoIcon = (ElmerioIcons) bindings[11];
          ConstraintLayout infoLayout = (ConstraintLayout) bindings[9];
          ConstraintLayout brandLayout = (ConstraintLayout) bindings[3];
          // This slot holds the included header's binding, not a view, so it is cast to
          // ProductHeaderBinding.
          ProductHeaderBinding productHeader = (ProductHeaderBinding) bindings[1];
          OptionsView optionsView = (OptionsView) bindings[2];
          RecyclerView relatedList = (RecyclerView) bindings[17];
          View infoDivider = (View) bindings[10];
          View relatedDivider = (View) bindings[16];
          View brandDivider = (View) bindings[4];
          ElmerioTextView infoTitleText = (ElmerioTextView) bindings[12];
          ElmerioTextView brandText = (ElmerioTextView) bindings[6];
          ElmerioTextView infoValueText = (ElmerioTextView) bindings[8];
          ElmerioTextView relatedTitleText = (ElmerioTextView) bindings[14];
          SectionProductDescriptionDigitalDesignBinding binding = new SectionProductDescriptionDigitalDesignBinding(null, view, relatedLayout, infoLayout, brandLayout, productHeader, optionsView, relatedList, infoDivider, relatedDivider, brandDivider,
              infoTitleText, brandText, infoValueText, relatedTitleText);
          binding.mDirtyFlags = -1L;
          // Only the product header is linked back. The null check lets an absent include skip the
          // link.
          ViewDataBinding header = binding.productHeader;
          if (header != null) {
            header.mContainingBinding = binding;
          }
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for section_product_description_digital_design is invalid. Received: "));
      }
    }
    // Reached only for ids outside 151 to 200. A known id with a wrong tag throws instead of
    // reaching here.
    return null;
  }
}
