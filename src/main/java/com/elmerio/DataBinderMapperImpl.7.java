package com.elmerio;

import app.callbacks.StringUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.like.LikeButton;
import com.elmerio.features.ralbeZaFragment.views.AppAdsView;
import com.elmerio.features.ralbeZaFragment.views.CategoriesAndSearchView;
import com.elmerio.features.ralbeZaFragment.views.CategoriesHomePageView;
import com.elmerio.features.store.productOptions.sections.DateTimeInputContainer;
import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.features.store.search.views.CustomSearchView;
import com.elmerio.features.store.search.views.NewCustomSearchView;
import com.elmerio.views.CartTotalViewHorizontal;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.timeInputView.DateView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioCheckBox;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import app.ui.binding.FragmentWalletGiftCardBindingImpl;
import app.ui.binding.GiftInformationIncludeBinding;
import app.ui.binding.QuickOrderBindingImpl;
import app.ui.binding.SheetOrderTrackingWebViewBinding;
import app.ui.binding.SheetPaymentBinding;
import app.ui.binding.SheetPaymentDisableBinding;
import app.ui.binding.SheetProductDetailsDigitalCardsBinding;
import app.ui.binding.SheetProductDetailsOffersBinding;
import app.ui.binding.SheetProductGroupBinding;
import app.ui.binding.SheetProductOptionsBinding;
import app.ui.binding.SheetReportCommentBinding;
import app.ui.binding.SheetSelectGenderBinding;
import app.ui.binding.SheetSelectGiftMessagesBinding;
import app.ui.binding.SheetSelectLanguageBinding;
import app.ui.binding.SheetSelectOptionBinding;
import app.ui.binding.SheetSelectReceiverCityBinding;
import app.ui.binding.SheetSettingsCurrencyBinding;
import app.ui.binding.SheetSettingsLanguageBinding;
import app.ui.binding.SheetSettingsOptionsBinding;
import app.ui.binding.SheetSignupSuccessBinding;
import app.ui.binding.SheetSizeGuideBinding;
import app.ui.binding.SheetSortingBinding;
import app.ui.binding.SheetSpecialOfferBinding;
import app.ui.binding.SheetSpecialPriceBinding;
import app.ui.binding.SheetSpecialPriceSuccessBinding;
import app.ui.binding.SheetUploadImageBinding;
import app.ui.binding.SheetWriteNoteBinding;
import app.ui.binding.ToolbarProductDetailsBinding;
import app.ui.binding.ViewAppPreviewBinding;
import app.ui.binding.ViewBlogsBinding;
import app.ui.binding.ViewBrandInfoBinding;
import app.ui.binding.ViewCartTotalBinding;
import app.ui.binding.ViewCartTotalHorizontalBinding;
import app.ui.binding.ViewCategoriesAndSearchBinding;
import app.ui.binding.ViewCategoriesHomePageBinding;
import app.ui.binding.ViewCategoryTabBinding;
import app.ui.binding.ViewCustomBackgroundBottomTabsBinding;
import app.ui.binding.ViewCustomSearchBinding;
import app.ui.binding.ViewCustomSearchNewBinding;
import app.ui.binding.ViewCustomToastBinding;
import app.ui.binding.ViewCustomToolbarBinding;
import app.ui.binding.ViewDateInputBinding;
import app.ui.binding.ViewDateTimeInputBinding;
import app.ui.binding.ViewDebugBinding;
import app.ui.binding.ViewDeliveryTypeBinding;
import app.ui.binding.ViewEmptySearchStateBinding;
import app.ui.binding.ViewEmptyStateBinding;
import app.ui.binding.ViewEmptyStateNewBinding;
import app.ui.binding.ViewEmptyStateWithImageBinding;
import app.ui.binding.ViewFiltersBinding;
import app.ui.binding.ViewGiftInformationBinding;

import java.util.ArrayList;
import java.util.List;

import v2.a_2;
import v2.e_2;

/**
 * The only layout handling here is a switch over layout ids 251 to 300 in the static method. The
 * two overrides below return a one-item list and a null-or-throw tag check.
 */
public class DataBinderMapperImpl extends a_2 {

  /**
   * The initial capacity of 324 only sizes the array up front. Ids that are never put read back as
   * 0 in b().
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(324);

  // Creates the binding for the internal layout ids 251 to 300 after checking the root view's tag.
  public static e_2 createBinding(View view, int layoutId, Object tag) {
    // Every numbered case checks the tag before reading any views, so a failed check leaves no
    // partly built binding.
    switch (layoutId) {
      case 251: {
        // The literal is the receiver, so a null tag fails the check instead of throwing
        // NullPointerException. Any mismatch throws before a single view is cast, so a wrong root
        // view never reaches the casts below. The expected tag ends in "_0", and the whole string
        // must match exactly.
        if (!"layout/sheet_fragment_order_tracking_web_view_0".equals(tag)) {
          // The tag is passed to concat first and the fixed text second, and the tag may be null
          // here.
          String message = StringUtils.concat(tag, "The tag for sheet_fragment_order_tracking_web_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This layout asks s for one entry and passes no includes or id table, so index 0 is the
        // root and the only view.
        ElmerioWebView webView = (ElmerioWebView) e_2.s(view, 1, null, null)[0];
        SheetOrderTrackingWebViewBinding binding = new SheetOrderTrackingWebViewBinding(null, view, webView);
        // -1L sets all 64 bits, so every dirty flag is marked before v(view) and q() run. Each
        // case below does the same.
        binding.dirtyFlags = -1L;
        // Tags are cleared only after the tag check above has used the root's tag. Only the views
        // listed in each case are cleared.
        binding.webView.setTag(null);
        // In every case v(view) comes after the fields and tags are set, and q() comes last, right
        // before the binding is returned.
        binding.v(view);
        binding.q();
        return binding;
      }
      case 252: {
        if (!"layout/sheet_fragment_payment_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for sheet_fragment_payment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SheetPaymentBinding.viewsWithIds;
        // The count passed to s must be at least the highest index read plus one. Here that is 3,
        // for indices 0 to 2.
        Object[] views = e_2.s(view, 3, null, SheetPaymentBinding.viewsWithIds);
        AppAdsView appAdsView = (AppAdsView) views[1];
        // Array index order is not constructor order. The root sits at index 0 even though it is
        // the second view argument, so each cast must keep its own index.
        ElmerioSwipeToRefreshLayout refreshLayout = (ElmerioSwipeToRefreshLayout) views[0];
        ElmerioWebView webView = (ElmerioWebView) views[2];
        SheetPaymentBinding binding = new SheetPaymentBinding(null, view, appAdsView, refreshLayout, webView);
        binding.dirtyFlags = -1L;
        binding.refreshLayout.setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 253: {
        if (!"layout/sheet_fragment_payment_disable_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for sheet_fragment_payment_disable is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SheetPaymentDisableBinding.viewsWithIds;
        Object[] views = e_2.s(view, 4, null, SheetPaymentDisableBinding.viewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        ElmerioIcons icon1 = (ElmerioIcons) views[3];
        ElmerioIcons icon2 = (ElmerioIcons) views[2];
        ElmerioTextView textView = (ElmerioTextView) views[1];
        SheetPaymentDisableBinding binding = new SheetPaymentDisableBinding(view, rootLayout, icon1, textView, null);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 254:
        if (!"layout/sheet_fragment_product_details_digital_cards_0".equals(tag)) {
          String message = StringUtils.concat(tag,
              "The tag for sheet_fragment_product_details_digital_cards is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // For this layout only the tag is checked here. The binding is given the root view alone,
        // with no array from s.
        return new SheetProductDetailsDigitalCardsBinding(view);
      case 255: {
        if (!"layout/sheet_fragment_product_details_offers_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for sheet_fragment_product_details_offers is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SheetProductDetailsOffersBinding.viewsWithIds;
        // 15 entries cover indices 0 to 14. The casts read them out of order, so the index on each
        // line is what ties a view to its type.
        Object[] views = e_2.s(view, 15, null, SheetProductDetailsOffersBinding.viewsWithIds);
        ElmerioTextWithIconView textWithIconView1 = (ElmerioTextWithIconView) views[14];
        ElmerioTextWithIconView textWithIconView2 = (ElmerioTextWithIconView) views[1];
        ConstraintLayout constraintLayout1 = (ConstraintLayout) views[5];
        LinearLayout linearLayout = (LinearLayout) views[9];
        ElmerioIcons icon = (ElmerioIcons) views[3];
        ShapeableImageView imageView = (ShapeableImageView) views[6];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) views[7];
        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        RecyclerView recyclerView = (RecyclerView) views[13];
        View separator = (View) views[4];
        ElmerioTextView textView1 = (ElmerioTextView) views[8];
        ElmerioTextView textView2 = (ElmerioTextView) views[12];
        ElmerioTextView textView3 = (ElmerioTextView) views[11];
        ElmerioTextView textView4 = (ElmerioTextView) views[10];
        ElmerioTextView textView5 = (ElmerioTextView) views[2];
        // The arguments follow the constructor's parameter order, not the array order above.
        // Swapping two of the same type would compile and bind the wrong view.
        SheetProductDetailsOffersBinding binding = new SheetProductDetailsOffersBinding(null, view, textWithIconView1,
            textWithIconView2, constraintLayout1, icon, imageView, rootLayout, recyclerView, separator, textView1,
            textView2, textView3, textView4, textView5);
        binding.dirtyFlags = -1L;
        // Two views have their tags cleared in this layout, the one at index 1 and the root.
        binding.textWithIconView2.setTag(null);
        binding.rootLayout.setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 256:
        if (!"layout/sheet_fragment_product_group_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for sheet_fragment_product_group is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Same as the other tag-only cases: after the check, the binding gets just the root view.
        return new SheetProductGroupBinding(view);
      case 257: {
        if (!"layout/sheet_fragment_product_options_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for sheet_fragment_product_options is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SheetProductOptionsBinding.viewsWithIds;
        Object[] views = e_2.s(view, 8, null, SheetProductOptionsBinding.viewsWithIds);
        CartTotalViewHorizontal cartTotalView = (CartTotalViewHorizontal) views[7];
        ElmerioIcons icon = (ElmerioIcons) views[4];
        OptionsView optionsView = (OptionsView) views[5];
        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        Toolbar toolbar = (Toolbar) views[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) views[2];
        ElmerioTextView titleView = (ElmerioTextView) views[1];
        View separator = (View) views[6];
        SheetProductOptionsBinding binding = new SheetProductOptionsBinding(null, view, cartTotalView, icon,
            optionsView, rootLayout, titleView, separator);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.titleView.setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 258: {
        if (!"layout/sheet_fragment_quick_order_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for sheet_fragment_quick_order is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = QuickOrderBindingImpl.viewsWithIds;
        // 12 entries, indices 0 to 11, and the root is at 0.
        Object[] views = e_2.s(view, 12, null, QuickOrderBindingImpl.viewsWithIds);
        PhoneNumberView phoneNumberView = (PhoneNumberView) views[8];
        ElmerioButtonView buttonView = (ElmerioButtonView) views[11];
        ElmerioCheckBox checkBox = (ElmerioCheckBox) views[10];
        EmailView emailView = (EmailView) views[2];
        ElmerioEditText editText = (ElmerioEditText) views[1];
        ElmerioIcons icon = (ElmerioIcons) views[4];
        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        View separator = (View) views[5];
        ElmerioTextView textView1 = (ElmerioTextView) views[9];
        ElmerioTextView textView2 = (ElmerioTextView) views[7];
        ElmerioTextView textView3 = (ElmerioTextView) views[3];
        ElmerioTextView textView4 = (ElmerioTextView) views[6];
        QuickOrderBindingImpl binding = new QuickOrderBindingImpl(null, view, phoneNumberView, buttonView, checkBox,
            emailView, editText, icon, rootLayout, separator, textView1, textView2, textView3, textView4);
        // The email view, the edit text and the root are cleared, and every other view keeps its
        // tag.
        binding.dirtyFlags = -1L;
        binding.emailView.setTag(null);
        binding.editText.setTag(null);
        binding.rootLayout.setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 259:
        if (!"layout/sheet_fragment_report_comment_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for sheet_fragment_report_comment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new SheetReportCommentBinding(view);
      case 260:
        if (!"layout/sheet_fragment_select_gender_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for sheet_fragment_select_gender is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new SheetSelectGenderBinding(view);
      case 261:
        if (!"layout/sheet_fragment_select_gift_messages_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for sheet_fragment_select_gift_messages is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new SheetSelectGiftMessagesBinding(view);
      case 262:
        if (!"layout/sheet_fragment_select_language_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for sheet_fragment_select_language is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new SheetSelectLanguageBinding(view);
      case 263:
        if (!"layout/sheet_fragment_select_option_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for sheet_fragment_select_option is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new SheetSelectOptionBinding(view);
      case 264:
        if (!"layout/sheet_fragment_select_receiver_city_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for sheet_fragment_select_receiver_city is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new SheetSelectReceiverCityBinding(view);
      case 265:
        if (!"layout/sheet_fragment_settings_currency_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for sheet_fragment_settings_currency is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new SheetSettingsCurrencyBinding(view);
      case 266: {
        if (!"layout/sheet_fragment_settings_language_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for sheet_fragment_settings_language is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SheetSettingsLanguageBinding.viewsWithIds;
        Object[] views = e_2.s(view, 4, null, SheetSettingsLanguageBinding.viewsWithIds);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) views[1];
        RecyclerView recyclerView = (RecyclerView) views[3];
        ElmerioTextView textView = (ElmerioTextView) views[2];
        SheetSettingsLanguageBinding binding = new SheetSettingsLanguageBinding(null, view, linearLayoutCompat,
            recyclerView, textView);
        binding.dirtyFlags = -1L;
        binding.linearLayoutCompat.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 267: {
        if (!"layout/sheet_fragment_settings_options_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for sheet_fragment_settings_options is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SheetSettingsOptionsBinding.viewsWithIds;
        Object[] views = e_2.s(view, 5, null, SheetSettingsOptionsBinding.viewsWithIds);
        ElmerioIcons icon = (ElmerioIcons) views[3];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) views[1];
        RecyclerView recyclerView = (RecyclerView) views[4];
        ElmerioTextView textView = (ElmerioTextView) views[2];
        SheetSettingsOptionsBinding binding = new SheetSettingsOptionsBinding(null, view, icon, linearLayoutCompat,
            recyclerView, textView);
        binding.dirtyFlags = -1L;
        binding.linearLayoutCompat.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 268: {
        if (!"layout/sheet_fragment_signup_success_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for sheet_fragment_signup_success is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SheetSignupSuccessBinding.viewsWithIds;
        Object[] views = e_2.s(view, 5, null, SheetSignupSuccessBinding.viewsWithIds);
        ElmerioButtonView buttonView = (ElmerioButtonView) views[3];
        AppCompatImageView imageView = (AppCompatImageView) views[4];
        ElmerioTextView textView = (ElmerioTextView) views[2];
        ElmerioTextView titleView = (ElmerioTextView) views[1];
        SheetSignupSuccessBinding binding = new SheetSignupSuccessBinding(null, view, buttonView, textView, titleView);
        binding.dirtyFlags = -1L;
        binding.buttonView.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        binding.textView.setTag(null);
        binding.titleView.setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 269: {
        if (!"layout/sheet_fragment_size_guide_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for sheet_fragment_size_guide is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SheetSizeGuideBinding.viewsWithIds;
        Object[] views = e_2.s(view, 7, null, SheetSizeGuideBinding.viewsWithIds);
        ElmerioIcons icon = (ElmerioIcons) views[3];
        View separator = (View) views[4];
        TabLayout tabLayout = (TabLayout) views[5];
        LinearLayout rootLayout = (LinearLayout) views[0];
        ConstraintLayout constraintLayout = (ConstraintLayout) views[2];
        ElmerioTextView titleView = (ElmerioTextView) views[1];
        ViewPager2 viewPager = (ViewPager2) views[6];
        SheetSizeGuideBinding binding = new SheetSizeGuideBinding(null, view, icon, separator, tabLayout, rootLayout,
            titleView, viewPager);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.titleView.setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 270: {
        if (!"layout/sheet_fragment_sorting_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for sheet_fragment_sorting is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SheetSortingBinding.viewsWithIds;
        Object[] views = e_2.s(view, 5, null, SheetSortingBinding.viewsWithIds);
        ImageView imageView = (ImageView) views[2];
        RadioGroup radioGroup = (RadioGroup) views[4];
        View separator = (View) views[3];
        ElmerioTextView titleView = (ElmerioTextView) views[1];
        SheetSortingBinding binding = new SheetSortingBinding(null, view, imageView, radioGroup, separator, titleView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 271: {
        if (!"layout/sheet_fragment_special_offer_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for sheet_fragment_special_offer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SheetSpecialOfferBinding.viewsWithIds;
        Object[] views = e_2.s(view, 5, null, SheetSpecialOfferBinding.viewsWithIds);
        ElmerioIcons icon = (ElmerioIcons) views[2];
        RecyclerView recyclerView = (RecyclerView) views[4];
        View separator = (View) views[3];
        ElmerioTextView titleView = (ElmerioTextView) views[1];
        SheetSpecialOfferBinding binding = new SheetSpecialOfferBinding(view, separator, recyclerView, icon, titleView,
            null);
        binding.dirtyFlags = -1L;
        ((FrameLayout) views[0]).setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 272: {
        if (!"layout/sheet_fragment_special_price_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for sheet_fragment_special_price is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SheetSpecialPriceBinding.viewsWithIds;
        Object[] views = e_2.s(view, 6, null, SheetSpecialPriceBinding.viewsWithIds);
        ElmerioButtonView buttonView = (ElmerioButtonView) views[4];
        ElmerioTextView textView = (ElmerioTextView) views[3];
        ShapeableImageView imageView = (ShapeableImageView) views[5];
        ElmerioTextView subtitleView = (ElmerioTextView) views[2];
        ElmerioTextView titleView = (ElmerioTextView) views[1];
        SheetSpecialPriceBinding binding = new SheetSpecialPriceBinding(null, view, buttonView, textView, imageView,
            subtitleView, titleView);
        binding.dirtyFlags = -1L;
        binding.buttonView.setTag(null);
        binding.textView.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        binding.subtitleView.setTag(null);
        binding.titleView.setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 273: {
        if (!"layout/sheet_fragment_special_price_success_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for sheet_fragment_special_price_success is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SheetSpecialPriceSuccessBinding.viewsWithIds;
        Object[] views = e_2.s(view, 6, null, SheetSpecialPriceSuccessBinding.viewsWithIds);
        ElmerioTextView textView = (ElmerioTextView) views[2];
        ElmerioButtonView buttonView = (ElmerioButtonView) views[3];
        AppCompatImageView imageView = (AppCompatImageView) views[4];
        ElmerioTextView titleView = (ElmerioTextView) views[1];
        ElmerioTextView bottomTextView = (ElmerioTextView) views[5];
        SheetSpecialPriceSuccessBinding binding = new SheetSpecialPriceSuccessBinding(view, buttonView, textView,
            titleView, bottomTextView, null);
        binding.dirtyFlags = -1L;
        binding.buttonView.setTag(null);
        binding.textView.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        binding.titleView.setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 274: {
        if (!"layout/sheet_fragment_upload_image_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for sheet_fragment_upload_image is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SheetUploadImageBinding.viewsWithIds;
        Object[] views = e_2.s(view, 6, null, SheetUploadImageBinding.viewsWithIds);
        ElmerioButtonView buttonView = (ElmerioButtonView) views[2];
        ElmerioIcons icon = (ElmerioIcons) views[3];
        RecyclerView recyclerView = (RecyclerView) views[5];
        View separator = (View) views[4];
        ElmerioTextView titleView = (ElmerioTextView) views[1];
        SheetUploadImageBinding binding = new SheetUploadImageBinding(null, view, buttonView, icon, recyclerView,
            separator, titleView);
        binding.dirtyFlags = -1L;
        binding.buttonView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.titleView.setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 275: {
        if (!"layout/sheet_fragment_wallet_gift_card_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for sheet_fragment_wallet_gift_card is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentWalletGiftCardBindingImpl.viewsWithIds;
        Object[] views = e_2.s(view, 10, null, FragmentWalletGiftCardBindingImpl.viewsWithIds);
        ElmerioButtonView buttonView = (ElmerioButtonView) views[3];
        ElmerioTextView textView1 = (ElmerioTextView) views[4];
        ElmerioEditText editText1 = (ElmerioEditText) views[1];
        ElmerioEditText editText2 = (ElmerioEditText) views[2];
        ElmerioIcons icon = (ElmerioIcons) views[6];
        View separator = (View) views[7];
        ElmerioTextView textView2 = (ElmerioTextView) views[8];
        ElmerioTextView textView3 = (ElmerioTextView) views[9];
        ElmerioTextView textView4 = (ElmerioTextView) views[5];
        FragmentWalletGiftCardBindingImpl binding = new FragmentWalletGiftCardBindingImpl(null, view, buttonView,
            textView1, editText1, editText2, icon, separator, textView2, textView3, textView4);
        binding.dirtyFlags = -1L;
        binding.buttonView.setTag(null);
        binding.textView1.setTag(null);
        binding.editText1.setTag(null);
        binding.editText2.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 276: {
        if (!"layout/sheet_fragment_write_note_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for sheet_fragment_write_note is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SheetWriteNoteBinding.viewsWithIds;
        Object[] views = e_2.s(view, 6, null, SheetWriteNoteBinding.viewsWithIds);
        ElmerioTextView textView = (ElmerioTextView) views[3];
        ElmerioEditText editText = (ElmerioEditText) views[2];
        ElmerioIcons icon = (ElmerioIcons) views[4];
        View separator = (View) views[5];
        ElmerioTextView titleView = (ElmerioTextView) views[1];
        SheetWriteNoteBinding binding = new SheetWriteNoteBinding(null, view, textView, editText, icon, separator,
            titleView);
        binding.dirtyFlags = -1L;
        binding.textView.setTag(null);
        binding.editText.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.titleView.setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 277: {
        if (!"layout/toolbar_product_details_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for toolbar_product_details is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ToolbarProductDetailsBinding.viewsWithIds;
        // 16 entries, indices 0 to 15, and index 2 holds the included layout.
        Object[] views = e_2.s(view, 16, null, ToolbarProductDetailsBinding.viewsWithIds);
        AppAdsView appAdsView = (AppAdsView) views[9];
        AppBarLayout appBarLayout = (AppBarLayout) views[0];
        LikeButton likeButton1 = (LikeButton) views[6];
        LikeButton likeButton2 = (LikeButton) views[14];
        ElmerioIcons icon1 = (ElmerioIcons) views[15];
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) views[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) views[11];
        ElmerioIcons icon2 = (ElmerioIcons) views[12];
        PagerIndicator pagerIndicator = (PagerIndicator) views[5];
        RecyclerView recyclerView1 = (RecyclerView) views[8];
        RecyclerView recyclerView2 = (RecyclerView) views[4];
        Toolbar toolbar = (Toolbar) views[10];
        ConstraintLayout contentLayout = (ConstraintLayout) views[1];
        ElmerioTextWithIconView textWithIconView = (ElmerioTextWithIconView) views[7];
        ElmerioTextView textView = (ElmerioTextView) views[13];
        // Entry 2 may be null. In that case the include binding handed to the constructor is null
        // too, and bind is never called.
        Object includedView = views[2];
        viewbinding.ToolbarProductDetailsIncludeBinding includeBinding;
        // bind is called on the raw view only after the null check.
        if (includedView != null) {
          includeBinding = viewbinding.ToolbarProductDetailsIncludeBinding.bind((View) includedView);
        } else {
          includeBinding = null;
        }
        ToolbarProductDetailsBinding binding = new ToolbarProductDetailsBinding(null, view, appAdsView, appBarLayout,
            likeButton1, likeButton2, icon1, constraintLayout, icon2, pagerIndicator, recyclerView1, recyclerView2,
            toolbar, contentLayout, textWithIconView, textView, includeBinding);
        binding.dirtyFlags = -1L;
        binding.appBarLayout.setTag(null);
        binding.contentLayout.setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 278: {
        if (!"layout/view_app_preview_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for view_app_preview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewAppPreviewBinding.viewsWithIds;
        Object[] views = e_2.s(view, 5, null, ViewAppPreviewBinding.viewsWithIds);
        ElmerioTextView textView = (ElmerioTextView) views[4];
        Guideline guideline = (Guideline) views[3];
        AppCompatImageView imageView1 = (AppCompatImageView) views[1];
        AppCompatImageView imageView2 = (AppCompatImageView) views[2];
        // Only the text view is passed to the constructor. The root tag is cleared through the
        // array below.
        ViewAppPreviewBinding binding = new ViewAppPreviewBinding(null, view, textView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 279: {
        if (!"layout/view_blogs_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for view_blogs is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewBlogsBinding.viewsWithIds;
        Object[] views = e_2.s(view, 2, null, ViewBlogsBinding.viewsWithIds);
        ElmerioTextView textView = (ElmerioTextView) views[1];
        // The numbers passed here are used as they stand, and their meaning is not stated in this
        // method.
        ViewBlogsBinding binding = new ViewBlogsBinding(view, 0, null);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 280: {
        if (!"layout/view_brand_info_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for view_brand_info is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewBrandInfoBinding.viewsWithIds;
        Object[] views = e_2.s(view, 4, null, ViewBrandInfoBinding.viewsWithIds);
        ImageView imageView1 = (ImageView) views[1];
        ImageView imageView2 = (ImageView) views[2];
        ElmerioTextView textView = (ElmerioTextView) views[3];
        ViewBrandInfoBinding binding = new ViewBrandInfoBinding(null, view, imageView1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 281:
        if (!"layout/view_cart_total_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for view_cart_total is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ViewCartTotalBinding(view);
      case 282: {
        if (!"layout/view_cart_total_horizontal_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for view_cart_total_horizontal is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewCartTotalHorizontalBinding.viewsWithIds;
        Object[] views = e_2.s(view, 8, null, ViewCartTotalHorizontalBinding.viewsWithIds);
        ElmerioButtonView buttonView = (ElmerioButtonView) views[5];
        ElmerioTextWithIconView textWithIconView1 = (ElmerioTextWithIconView) views[1];
        Guideline guideline = (Guideline) views[6];
        ElmerioTextWithIconView textWithIconView2 = (ElmerioTextWithIconView) views[4];
        ElmerioTextView textView1 = (ElmerioTextView) views[7];
        ElmerioTextView textView2 = (ElmerioTextView) views[3];
        ElmerioTextWithIconView textWithIconView3 = (ElmerioTextWithIconView) views[2];
        ViewCartTotalHorizontalBinding binding = new ViewCartTotalHorizontalBinding(null, view, buttonView,
            textWithIconView1, textWithIconView2, textView1, textView2, textWithIconView3);
        binding.dirtyFlags = -1L;
        binding.textWithIconView1.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.textView2.setTag(null);
        binding.textWithIconView3.setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 283: {
        if (!"layout/view_categories_and_search_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for view_categories_and_search is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewCategoriesAndSearchBinding.viewsWithIds;
        Object[] views = e_2.s(view, 5, null, ViewCategoriesAndSearchBinding.viewsWithIds);
        CategoriesHomePageView categoriesView = (CategoriesHomePageView) views[1];
        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        View separator = (View) views[4];
        CustomSearchView customSearchView = (CustomSearchView) views[2];
        NewCustomSearchView newCustomSearchView = (NewCustomSearchView) views[3];
        ViewCategoriesAndSearchBinding binding = new ViewCategoriesAndSearchBinding(null, view, categoriesView,
            rootLayout, separator, customSearchView, newCustomSearchView);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 284: {
        if (!"layout/view_categories_home_page_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for view_categories_home_page is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewCategoriesHomePageBinding.viewsWithIds;
        Object[] views = e_2.s(view, 2, null, ViewCategoriesHomePageBinding.viewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        TabLayout tabLayout = (TabLayout) views[1];
        ViewCategoriesHomePageBinding binding = new ViewCategoriesHomePageBinding(null, view, rootLayout, tabLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 285: {
        if (!"layout/view_category_tab_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for view_category_tab is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] views = e_2.s(view, 1, null, null);
        // A single-entry layout: s gets a count of 1 and no id table, as in the first case.
        ViewCategoryTabBinding binding = new ViewCategoryTabBinding(null, view, 0, 3);
        binding.dirtyFlags = -1L;
        ((ElmerioTextWithIconView) views[0]).setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 286: {
        if (!"layout/view_custom_background_bottom_tabs_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for view_custom_background_bottom_tabs is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewCustomBackgroundBottomTabsBinding.viewsWithIds;
        // 11 entries. The five background views and their frames sit in pairs at indices 1 to 10,
        // each background one index after its frame.
        Object[] views = e_2.s(view, 11, null, ViewCustomBackgroundBottomTabsBinding.viewsWithIds);
        View backgroundView1 = (View) views[2];
        FrameLayout frameLayout1 = (FrameLayout) views[1];
        View backgroundView2 = (View) views[4];
        FrameLayout frameLayout2 = (FrameLayout) views[3];
        View backgroundView3 = (View) views[6];
        FrameLayout frameLayout3 = (FrameLayout) views[5];
        View backgroundView4 = (View) views[8];
        FrameLayout frameLayout4 = (FrameLayout) views[7];
        View backgroundView5 = (View) views[10];
        FrameLayout frameLayout5 = (FrameLayout) views[9];
        LinearLayoutCompat rootLayout = (LinearLayoutCompat) views[0];
        ViewCustomBackgroundBottomTabsBinding binding = new ViewCustomBackgroundBottomTabsBinding(null, view,
            backgroundView1, frameLayout1, backgroundView2, frameLayout2, backgroundView3, frameLayout3,
            backgroundView4, frameLayout4, backgroundView5, frameLayout5, rootLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 287: {
        if (!"layout/view_custom_search_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for view_custom_search is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewCustomSearchBinding.viewsWithIds;
        Object[] views = e_2.s(view, 7, null, ViewCustomSearchBinding.viewsWithIds);
        ElmerioIcons icon1 = (ElmerioIcons) views[3];
        ElmerioIcons icon2 = (ElmerioIcons) views[6];
        ElmerioEditText editText = (ElmerioEditText) views[2];
        FrameLayout frameLayout = (FrameLayout) views[5];
        ProgressBar progressBar = (ProgressBar) views[4];
        ConstraintLayout searchLayout = (ConstraintLayout) views[1];
        ViewCustomSearchBinding binding = new ViewCustomSearchBinding(null, view, icon1, icon2, editText, frameLayout,
            progressBar, searchLayout);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 288: {
        if (!"layout/view_custom_search_new_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for view_custom_search_new is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewCustomSearchNewBinding.viewsWithIds;
        Object[] views = e_2.s(view, 8, null, ViewCustomSearchNewBinding.viewsWithIds);
        ElmerioIcons icon1 = (ElmerioIcons) views[4];
        ElmerioIcons icon2 = (ElmerioIcons) views[5];
        ElmerioEditText editText = (ElmerioEditText) views[3];
        FrameLayout frameLayout = (FrameLayout) views[7];
        ElmerioIcons icon3 = (ElmerioIcons) views[2];
        ProgressBar progressBar = (ProgressBar) views[6];
        ConstraintLayout searchLayout = (ConstraintLayout) views[1];
        ViewCustomSearchNewBinding binding = new ViewCustomSearchNewBinding(null, view, icon1, icon2, editText,
            frameLayout, icon3, searchLayout);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 289: {
        if (!"layout/view_custom_toast_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for view_custom_toast is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewCustomToastBinding.viewsWithIds;
        Object[] views = e_2.s(view, 6, null, ViewCustomToastBinding.viewsWithIds);
        CardView cardView = (CardView) views[1];
        ImageView imageView = (ImageView) views[4];
        AppCompatImageView iconView = (AppCompatImageView) views[3];
        ProgressBar progressBar = (ProgressBar) views[5];
        ElmerioTextView textView = (ElmerioTextView) views[2];
        ViewCustomToastBinding binding = new ViewCustomToastBinding(null, view, imageView, iconView, progressBar,
            textView);
        binding.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 290: {
        if (!"layout/view_custom_toolbar_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for view_custom_toolbar is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewCustomToolbarBinding.viewsWithIds;
        // 17 entries, indices 0 to 16. The stub sits at the last index.
        Object[] views = e_2.s(view, 17, null, ViewCustomToolbarBinding.viewsWithIds);
        FrameLayout frameLayout = (FrameLayout) views[15];
        AppCompatImageView imageView1 = (AppCompatImageView) views[14];
        ElmerioIcons icon1 = (ElmerioIcons) views[11];
        ElmerioIcons icon2 = (ElmerioIcons) views[9];
        ElmerioIcons icon3 = (ElmerioIcons) views[8];
        ElmerioIcons icon4 = (ElmerioIcons) views[10];
        CategoriesAndSearchView categoriesAndSearchView = (CategoriesAndSearchView) views[12];
        AppCompatImageView imageView2 = (AppCompatImageView) views[7];
        Toolbar toolbar = (Toolbar) views[3];
        Barrier barrier = (Barrier) views[5];
        ConstraintLayout constraintLayout = (ConstraintLayout) views[2];
        ElmerioIcons icon5 = (ElmerioIcons) views[4];
        ElmerioTextView titleView = (ElmerioTextView) views[1];
        ElmerioTextView textView = (ElmerioTextView) views[6];
        CustomSearchView customSearchView = (CustomSearchView) views[13];
        ViewStub viewStub = (ViewStub) views[16];
        // The ViewStub at index 16 is wrapped and passed on instead of a view, and the stub itself
        // is not stored by this method.
        A5.i_2 stubProxy = new A5.i_2(viewStub);
        ViewCustomToolbarBinding binding = new ViewCustomToolbarBinding(null, view, imageView1, icon1, icon2, icon3,
            icon4, categoriesAndSearchView, imageView2, toolbar, barrier, constraintLayout, icon5, titleView,
            textView, customSearchView, stubProxy);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.titleView.setTag(null);
        // The proxy is built before the binding exists, so its back reference can only be set
        // here. This happens before v(view) and q() run on the binding.
        binding.stubProxy.h = binding;
        binding.v(view);
        binding.q();
        return binding;
      }
      case 291: {
        if (!"layout/view_date_input_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for view_date_input is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewDateInputBinding.viewsWithIds;
        Object[] views = e_2.s(view, 5, null, ViewDateInputBinding.viewsWithIds);
        DateView dateView = (DateView) views[4];
        ElmerioIcons icon = (ElmerioIcons) views[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) views[2];
        ElmerioTextView titleView = (ElmerioTextView) views[1];
        ViewDateInputBinding binding = new ViewDateInputBinding(null, view, dateView, constraintLayout, titleView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 292: {
        if (!"layout/view_date_time_input_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for view_date_time_input is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewDateTimeInputBinding.viewsWithIds;
        Object[] views = e_2.s(view, 5, null, ViewDateTimeInputBinding.viewsWithIds);
        DateTimeInputContainer inputContainer = (DateTimeInputContainer) views[4];
        ElmerioIcons icon = (ElmerioIcons) views[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) views[2];
        ElmerioTextView titleView = (ElmerioTextView) views[1];
        ViewDateTimeInputBinding binding = new ViewDateTimeInputBinding(null, view, inputContainer, constraintLayout,
            titleView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 293: {
        if (!"layout/view_debug_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for view_debug is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewDebugBinding.viewsWithIds;
        Object[] views = e_2.s(view, 6, null, ViewDebugBinding.viewsWithIds);
        MaterialButton button1 = (MaterialButton) views[5];
        MaterialButton button2 = (MaterialButton) views[4];
        ElmerioEditText editText1 = (ElmerioEditText) views[1];
        ElmerioEditText editText2 = (ElmerioEditText) views[3];
        ElmerioEditText editText3 = (ElmerioEditText) views[2];
        ViewDebugBinding binding = new ViewDebugBinding(null, view, button1, button2, editText1, editText2, editText3);
        binding.dirtyFlags = -1L;
        binding.editText1.setTag(null);
        binding.editText2.setTag(null);
        binding.editText3.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 294: {
        if (!"layout/view_delivery_type_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for view_delivery_type is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewDeliveryTypeBinding.viewsWithIds;
        Object[] views = e_2.s(view, 4, null, ViewDeliveryTypeBinding.viewsWithIds);
        ElmerioIcons icon1 = (ElmerioIcons) views[3];
        ElmerioIcons icon2 = (ElmerioIcons) views[1];
        ElmerioTextView textView = (ElmerioTextView) views[2];
        ViewDeliveryTypeBinding binding = new ViewDeliveryTypeBinding(view, icon1, icon2, textView, null);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 295: {
        if (!"layout/view_empty_search_state_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for view_empty_search_state is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewEmptySearchStateBinding.viewsWithIds;
        Object[] views = e_2.s(view, 4, null, ViewEmptySearchStateBinding.viewsWithIds);
        LinearLayoutCompat rootLayout = (LinearLayoutCompat) views[0];
        ShapeableImageView imageView = (ShapeableImageView) views[1];
        ElmerioTextView textView = (ElmerioTextView) views[3];
        ElmerioTextView titleView = (ElmerioTextView) views[2];
        ViewEmptySearchStateBinding binding = new ViewEmptySearchStateBinding(null, view, rootLayout, imageView,
            textView, titleView);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 296: {
        if (!"layout/view_empty_state_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for view_empty_state is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewEmptyStateBinding.viewsWithIds;
        Object[] views = e_2.s(view, 4, null, ViewEmptyStateBinding.viewsWithIds);
        LinearLayout rootLayout = (LinearLayout) views[0];
        ElmerioIcons icon = (ElmerioIcons) views[1];
        ElmerioTextView textView = (ElmerioTextView) views[3];
        ElmerioTextView titleView = (ElmerioTextView) views[2];
        ViewEmptyStateBinding binding = new ViewEmptyStateBinding(null, view, rootLayout, icon, textView, titleView);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 297: {
        if (!"layout/view_empty_state_new_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for view_empty_state_new is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewEmptyStateNewBinding.viewsWithIds;
        Object[] views = e_2.s(view, 6, null, ViewEmptyStateNewBinding.viewsWithIds);
        ElmerioButtonView buttonView = (ElmerioButtonView) views[4];
        ShapeableImageView imageView = (ShapeableImageView) views[1];
        LinearLayout rootLayout = (LinearLayout) views[0];
        ElmerioTextWithIconView textWithIconView = (ElmerioTextWithIconView) views[5];
        ElmerioTextView textView = (ElmerioTextView) views[3];
        ElmerioTextView titleView = (ElmerioTextView) views[2];
        ViewEmptyStateNewBinding binding = new ViewEmptyStateNewBinding(null, view, buttonView, imageView, rootLayout,
            textWithIconView, textView, titleView);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 298: {
        if (!"layout/view_empty_state_with_image_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for view_empty_state_with_image is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewEmptyStateWithImageBinding.viewsWithIds;
        Object[] views = e_2.s(view, 3, null, ViewEmptyStateWithImageBinding.viewsWithIds);
        AppCompatImageView imageView = (AppCompatImageView) views[1];
        LinearLayout rootLayout = (LinearLayout) views[0];
        ElmerioTextView textView = (ElmerioTextView) views[2];
        ViewEmptyStateWithImageBinding binding = new ViewEmptyStateWithImageBinding(null, view, rootLayout);
        binding.dirtyFlags = -1L;
        ((LinearLayout) binding.rootLayout).setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 299: {
        if (!"layout/view_filters_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for view_filters is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewFiltersBinding.viewsWithIds;
        Object[] views = e_2.s(view, 7, null, ViewFiltersBinding.viewsWithIds);
        ElmerioTextView textView = (ElmerioTextView) views[4];
        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        View separator1 = (View) views[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) views[3];
        RecyclerView recyclerView = (RecyclerView) views[6];
        // The text-with-icon view at index 1 is one of the two views whose tag is cleared below,
        // together with the root.
        ElmerioTextWithIconView textWithIconView = (ElmerioTextWithIconView) views[1];
        View separator2 = (View) views[5];
        ViewFiltersBinding binding = new ViewFiltersBinding(null, view, textView, rootLayout, separator1, recyclerView,
            textWithIconView, separator2);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.textWithIconView.setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      case 300: {
        if (!"layout/view_gift_information_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for view_gift_information is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ViewGiftInformationBinding.includes;
        // This is the only case that passes an includes table to s, and it asks for 13 entries,
        // indices 0 to 12.
        Object[] views = e_2.s(view, 13, ViewGiftInformationBinding.includes, ViewGiftInformationBinding.viewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        ConstraintLayout constraintLayout = (ConstraintLayout) views[3];
        ElmerioEditText editText = (ElmerioEditText) views[5];
        // Entry 6 is cast to a binding type rather than a View, so the includes table is what
        // places a binding object at that index.
        GiftInformationIncludeBinding includeBinding = (GiftInformationIncludeBinding) views[6];
        QuantityItemView quantityItemView = (QuantityItemView) views[7];
        RecyclerView recyclerView = (RecyclerView) views[9];
        ElmerioIcons icon = (ElmerioIcons) views[10];
        ElmerioTextView textView1 = (ElmerioTextView) views[11];
        ElmerioTextView textView2 = (ElmerioTextView) views[12];
        ElmerioTextView textView3 = (ElmerioTextView) views[4];
        ElmerioTextView textView4 = (ElmerioTextView) views[1];
        ElmerioTextView textView5 = (ElmerioTextView) views[8];
        ElmerioTextView textView6 = (ElmerioTextView) views[2];
        ViewGiftInformationBinding binding = new ViewGiftInformationBinding(null, view, rootLayout, constraintLayout,
            editText, includeBinding, quantityItemView, recyclerView, textView1, textView2, textView3, textView4,
            textView5, textView6);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.constraintLayout.setTag(null);
        binding.editText.setTag(null);
        // The include binding may be null. Its n field is pointed at the outer binding only when
        // it is present.
        e_2 included = binding.includeBinding;
        if (included != null) {
          included.n = binding;
        }
        binding.textView3.setTag(null);
        binding.textView4.setTag(null);
        // The tags of text views 3, 4 and 6 are cleared, and text views 1, 2 and 5 keep theirs.
        binding.textView6.setTag(null);
        binding.v(view);
        binding.q();
        return binding;
      }
      // Any layout id outside 251 to 300 falls through to here and returns null instead of
      // throwing.
      default:
        return null;
    }
  }

  /**
   * Returns a new list on each call, holding exactly one mapper from the data binding base
   * adapters library.
   */
  @Override
  public final List a() {
    // A capacity of 1 matches the single mapper added below.
    ArrayList list = new ArrayList<>(1);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return list;
  }

  /**
   * Throws only when the first view of a mapped layout has no tag. In every other case, including
   * an empty array or an unmapped id, it returns null and builds nothing.
   */
  @Override
  public final e_2 b(int layoutId, View[] views) {
    // The checks short-circuit left to right, so views[0] is read only when the array is
    // non-empty. SparseIntArray.get returns 0 for an id that was never put, so unmapped ids never
    // reach the tag test.
    if (views.length != 0 && layoutIdMap.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Reached after all three checks pass or any of them fails, so a caller always gets null back
    // from this method.
    return null;
  }
}
