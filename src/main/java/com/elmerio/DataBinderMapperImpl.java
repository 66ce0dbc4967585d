package com.elmerio;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.controller.NotificationPayloadHelper;
import app.resources.LayoutIdMap;
import app.ui.binding.AbstractImageCardBinding;
import app.ui.binding.ActivityMainBinding;
import app.ui.binding.AllCommentsBinding;
import app.ui.binding.AppPreviewQrCodeBinding;
import app.ui.binding.ArrangeTabBinding;
import app.ui.binding.AutoTextSizeBinding;
import app.ui.binding.BankOfferCardBinding;
import app.ui.binding.BannerBindingImpl;
import app.ui.binding.BaseCartSummaryBinding;
import app.ui.binding.BlogArticleBinding;
import app.ui.binding.BlogsBinding;
import app.ui.binding.BranchesBinding;
import app.ui.binding.BrandDetailsBinding;
import app.ui.binding.ButtonFormBinding;
import app.ui.binding.ButtonListBinding;
import app.ui.binding.CartBinding;
import app.ui.binding.CartBinding2;
import app.ui.binding.CartSummaryBinding;
import app.ui.binding.CellActionOrderOptionsBinding;
import app.ui.binding.CellAddressBinding;
import app.ui.binding.CellAttachmentBinding;
import app.ui.binding.CellBankOfferBinding;
import app.ui.binding.CellBlogHorizontalBinding;
import app.ui.binding.CellBrandBinding;
import app.ui.binding.CellCartBinding;
import app.ui.binding.CellCartTextBinding;
import app.ui.binding.CellCategoryBinding;
import app.ui.binding.CellColorBinding;
import app.ui.binding.CellCommentBinding;
import app.ui.binding.CellConditionalOfferFreeProductBinding;
import app.ui.binding.CellConditionalOfferPercentageBinding;
import app.ui.binding.CellConditionalOfferProgressBinding;
import app.ui.binding.CellConditionalOfferStartBinding;
import app.ui.binding.CellFilterBinding;
import app.ui.binding.CellFilterBrandBinding;
import app.ui.binding.CellFilterCategoryBinding;
import app.ui.binding.CellFilterNameBinding;
import app.ui.binding.CellFilterPriceBinding;
import app.ui.binding.CellFilterRatingBinding;
import app.ui.binding.CellGiftImageBinding;
import app.ui.binding.CellGridBinding;
import app.ui.binding.CellInstallmentBinding;
import app.ui.binding.CellInstallmentVerticalBinding;
import app.ui.binding.CellItemImageBinding;
import app.ui.binding.CellLoginOrAddAddressBinding;
import app.ui.binding.CellLoyaltyPointBinding;
import app.ui.binding.CellLoyaltyPointInfoBinding;
import app.ui.binding.CellLoyaltyPointInfoSectionBinding;
import app.ui.binding.CellNotificationShimmerBinding;
import app.ui.binding.CellOneOptionImageBinding;
import app.ui.binding.CellOptionSelectedBinding;
import app.ui.binding.CellOrderDetailsBinding;
import app.ui.binding.CellOrderImageBinding;
import app.ui.binding.CellOrderOptionsBinding;
import app.ui.binding.CellOrderRatingBinding;
import app.ui.binding.CellPrizeBrandBinding;
import app.ui.binding.CellProductAsListBinding;
import app.ui.binding.CellProductBinding;
import app.ui.binding.CellProductFitAsListBinding;
import app.ui.binding.CellProductFullyDetailedAsListBinding;
import app.ui.binding.CellProductFullyDetailedShimmerBinding;
import app.ui.binding.CellProductOldShimmerBinding;
import app.ui.binding.CellProductOptionBinding;
import app.ui.binding.CellProductOptionRadioBinding;
import app.ui.binding.CellProductOptionsRadioBinding;
import app.ui.binding.CellProductOrderBinding;
import app.ui.binding.CellProductRatedBinding;
import app.ui.binding.CellProductRatingBinding;
import app.ui.binding.CellProductShimmerBinding;
import app.ui.binding.CellRadioDigitalBinding;
import app.ui.binding.CellRateUsBinding;
import app.ui.binding.CellRestuarantProductBinding;
import app.ui.binding.CellScopeItemBinding;
import app.ui.binding.CellSearchProductBinding;
import app.ui.binding.CellSelectLanguageBinding;
import app.ui.binding.CellSelectedDateBinding;
import app.ui.binding.CellSelectedOrderOptionBinding;
import app.ui.binding.CellSettingsCurrencyBinding;
import app.ui.binding.CellSettingsOptionsBinding;
import app.ui.binding.CellSliderImageBinding;
import app.ui.binding.CellSocialMediaBinding;
import app.ui.binding.CellSpecificLoyaltyPointInfoBinding;
import app.ui.binding.CellSquarePhotosBinding;
import app.ui.binding.CellStoreFeatureTitleBinding;
import app.ui.binding.CellStoreRatingBinding;
import app.ui.binding.CellTagBinding;
import app.ui.binding.CellTestimonialNoQuotationsBinding;
import app.ui.binding.CellWalletTransactionBinding;
import app.ui.binding.CheckoutFormBindingBase;
import app.ui.binding.ColorPickerBindingImpl;
import app.ui.binding.CommentItemBinding;
import app.ui.binding.CouponInputBinding;
import app.ui.binding.CustomDesignCategoriesBinding;
import app.ui.binding.CustomPrizeTabBinding;
import app.ui.binding.DateTimeInputBinding;
import app.ui.binding.DefaultCategoriesBinding;
import app.ui.binding.EditProfileBinding;
import app.ui.binding.EditReviewPartOneBinding;
import app.ui.binding.EditReviewPartTwoBinding;
import app.ui.binding.EmptyListBinding2;
import app.ui.binding.EmptySearchBindingImpl;
import app.ui.binding.ExchangePointsSheetBindingImpl;
import app.ui.binding.ExpandableRowBinding;
import app.ui.binding.Fragment3dImageBinding;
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
import app.ui.binding.FragmentWalletGiftCardBindingImpl;
import app.ui.binding.FragmentWishListBinding;
import app.ui.binding.FrameBinding;
import app.ui.binding.GiftInformationIncludeBinding;
import app.ui.binding.GiftingStepBinding;
import app.ui.binding.HomePageBinding2;
import app.ui.binding.HostBranchesBinding;
import app.ui.binding.HostLoginLaverneBinding;
import app.ui.binding.HostMenuBinding;
import app.ui.binding.HostRestaurantBinding;
import app.ui.binding.IconFragmentBinding;
import app.ui.binding.IconGridBinding;
import app.ui.binding.IconPairBinding;
import app.ui.binding.IconRowBindingImpl;
import app.ui.binding.IconTextBinding2;
import app.ui.binding.ImageBinding;
import app.ui.binding.ImageCardBinding;
import app.ui.binding.ImageCardBindingImpl;
import app.ui.binding.ImageGalleryBinding;
import app.ui.binding.ImageIconsBinding;
import app.ui.binding.ImageItemBinding2;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.ImageTextBinding2Impl;
import app.ui.binding.ImageTextBinding3;
import app.ui.binding.IntroBinding;
import app.ui.binding.IntroLaverneBinding;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.ItemImageBinding;
import app.ui.binding.ItemProductDetailsBinding2;
import app.ui.binding.ItemSummaryBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.ListSectionWithIconBinding;
import app.ui.binding.LoginBinding;
import app.ui.binding.LoginLaverneBinding2;
import app.ui.binding.LoyaltyPrizeBinding;
import app.ui.binding.LoyaltyPrizeDetailsBinding;
import app.ui.binding.LoyaltyProgramBinding2;
import app.ui.binding.MainTabsBinding;
import app.ui.binding.MapBinding;
import app.ui.binding.MediaPlayerBinding;
import app.ui.binding.MenuBinding;
import app.ui.binding.NetworkStateBinding;
import app.ui.binding.NotificationsBinding;
import app.ui.binding.NotifyMeButtonBinding;
import app.ui.binding.NotifyMeSheetBindingImpl;
import app.ui.binding.OptionsBinding;
import app.ui.binding.OrderDetailsBinding;
import app.ui.binding.OrderInvoiceWebViewBinding;
import app.ui.binding.OrderItemBinding;
import app.ui.binding.OrderItemBinding2;
import app.ui.binding.OrderPriceBinding;
import app.ui.binding.OrderRatingBinding2;
import app.ui.binding.PageInfoBinding;
import app.ui.binding.PhoneNumberBinding;
import app.ui.binding.PinVerifyBinding;
import app.ui.binding.PriceRowBindingImpl;
import app.ui.binding.PriceSummaryItemBinding;
import app.ui.binding.PriceTextBinding;
import app.ui.binding.ProductCardBinding;
import app.ui.binding.ProductContentBinding;
import app.ui.binding.ProductDetailsBinding;
import app.ui.binding.ProductDetailsBinding2;
import app.ui.binding.ProductDetailsBinding3;
import app.ui.binding.ProductDetailsBinding6;
import app.ui.binding.ProductDetailsBinding7;
import app.ui.binding.ProductDetailsBindingImpl;
import app.ui.binding.ProductGridShimmerBinding;
import app.ui.binding.ProductHeaderBinding;
import app.ui.binding.ProductInfoBinding;
import app.ui.binding.ProductLoadFailureBinding;
import app.ui.binding.ProductOptionsBinding2;
import app.ui.binding.ProductShimmerBinding;
import app.ui.binding.ProductTagsSheetBinding;
import app.ui.binding.ProductsCategoryBinding;
import app.ui.binding.ProductsListBinding;
import app.ui.binding.ProductsListRestaurantBinding;
import app.ui.binding.ProfileHeaderBinding;
import app.ui.binding.QuantityItemBinding2;
import app.ui.binding.QuickOrderBindingImpl;
import app.ui.binding.RadioIconItemBinding;
import app.ui.binding.RatingDetailsBinding;
import app.ui.binding.RatingItemBinding;
import app.ui.binding.ReceiverInformationBinding;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.RecyclerTextListBinding;
import app.ui.binding.RecyclerWithIndicatorBinding;
import app.ui.binding.RecyclerWithSectionBinding;
import app.ui.binding.RegisterFormBinding;
import app.ui.binding.ReviewsBindingImpl;
import app.ui.binding.SectionReviewSupportLinksBinding;
import app.ui.binding.SearchListSectionBinding;
import app.ui.binding.SearchResultsBinding;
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
import app.ui.binding.SectionIconBinding;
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
import app.ui.binding.SectionProductGroupBinding;
import app.ui.binding.SectionProductInfoBinding;
import app.ui.binding.SectionProductInfoDigitalCardsBinding;
import app.ui.binding.SectionProductInfoDigitalCardsLaverneBinding;
import app.ui.binding.SectionProductInfoLaverneBinding;
import app.ui.binding.SectionProductOffersBinding;
import app.ui.binding.SectionProductOptionsBinding;
import app.ui.binding.SectionQuickOrderBinding;
import app.ui.binding.SectionRadioGroupWithTitleBinding;
import app.ui.binding.SectionRatingBreakdownBinding;
import app.ui.binding.SectionSendAsGiftBinding;
import app.ui.binding.SectionSettingsLoyaltyPointsBinding;
import app.ui.binding.SectionSpecialCounterBinding;
import app.ui.binding.SectionSpecialCounterLargeBinding;
import app.ui.binding.SectionTagOffersBinding;
import app.ui.binding.SectionUploadFileBinding;
import app.ui.binding.SectionUserLoginGridBinding;
import app.ui.binding.CheckoutFormBinding;
import app.ui.binding.SheetFragmentAddCouponBinding;
import app.ui.binding.SheetFragmentAlertDeleteSearchHistoryBinding;
import app.ui.binding.SheetFragmentBranchDetailsBinding;
import app.ui.binding.SheetFragmentCancelOrderBinding;
import app.ui.binding.SheetFragmentCartOrderOptionsBinding;
import app.ui.binding.SheetFragmentCustomFieldsBinding;
import app.ui.binding.SheetFragmentCustomViewFromWebviewBinding;
import app.ui.binding.SheetFragmentDeleteAccountBinding;
import app.ui.binding.SheetFragmentDeleteCartProductBinding;
import app.ui.binding.SheetFragmentDeleteReviewBinding;
import app.ui.binding.SheetFragmentEditReviewBinding;
import app.ui.binding.SheetFragmentFiltersBinding;
import app.ui.binding.SheetFragmentForceUpdateBinding;
import app.ui.binding.SheetFragmentForceUpdateMobileBinding;
import app.ui.binding.SheetFragmentGiftCardRedeemSuccessBinding;
import app.ui.binding.SheetFragmentHelpButtonsBinding;
import app.ui.binding.SheetFragmentHowToEarnPointsBinding;
import app.ui.binding.SheetFragmentImagesZoomBinding;
import app.ui.binding.SheetFragmentInstallmentsBinding;
import app.ui.binding.SheetFragmentLogoutConfirmationBinding;
import app.ui.binding.SheetFragmentLoyaltyProgramBinding;
import app.ui.binding.SheetFragmentOrderOptionsBinding;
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
import app.ui.binding.FilterSheetBinding;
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
import app.ui.binding.OrderStatusBinding;
import app.ui.binding.SheetUploadImageBinding;
import app.ui.binding.SheetWriteNoteBinding;
import app.ui.binding.SortingBinding;
import app.ui.binding.SpecialOfferHeaderBinding;
import app.ui.binding.SplashFailureBinding;
import app.ui.binding.StepperBinding;
import app.ui.binding.StoreCategoryBinding;
import app.ui.binding.TabListBindingImpl;
import app.ui.binding.TestimonialsBinding;
import app.ui.binding.TextSectionBinding;
import app.ui.binding.TimeSlotBinding;
import app.ui.binding.TitleBinding;
import app.ui.binding.TitleBindingImpl;
import app.ui.binding.ToolbarProductDetailsBinding;
import app.ui.binding.TwoTextBinding;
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
import app.ui.binding.ViewPairBinding;
import app.ui.binding.WebViewBinding2;
import app.ui.binding.WebViewFragmentBinding;
import app.ui.binding.WeightAndSizeTableBinding;
import app.util3.DispatchingWrapper;
import com.airbnb.lottie.LottieAnimationView;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar;
import com.chaos.view.PinView;
import com.elmerio.features.menuTheme.branches.views.DeliveryTypeView;
import com.elmerio.features.ralbeZaFragment.views.AppAdsView;
import com.elmerio.features.ralbeZaFragment.views.CategoriesAndSearchView;
import com.elmerio.features.ralbeZaFragment.views.CategoriesHomePageView;
import com.elmerio.features.store.loyaltyProgram.cells.PrizeTermsCell;
import com.elmerio.features.store.orders.sections.PriceView;
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.GiftingStepper;
import com.elmerio.features.store.productDetails.views.WeightAndSizeTableView;
import com.elmerio.features.store.productOptions.sections.DateTimeInputContainer;
import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.features.store.search.views.CustomSearchView;
import com.elmerio.features.store.search.views.NewCustomSearchView;
import com.elmerio.features.store.settings.sections.LoginView;
import com.elmerio.views.CartTotalView;
import com.elmerio.views.CartTotalViewHorizontal;
import com.elmerio.views.CustomToolbarView;
import com.elmerio.views.ElmerioProductsErrorView;
import com.elmerio.views.ElmerioProductsGridShimmerView;
import com.elmerio.views.ElmerioProductsShimmerView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.EmailView;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.FiltersView;
import com.elmerio.views.NetworkStateView;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.RatingBreakdownView;
import com.elmerio.views.StarRadioButton;
import com.elmerio.views.TagView;
import com.elmerio.views.arrangeSort.ArrangeSortView;
import com.elmerio.views.offerComponents.OfferCornerLabelView;
import com.elmerio.views.offerComponents.OfferDiscountCornerLabelView;
import com.elmerio.views.offerComponents.OfferHeader;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.tapView.TabView;
import com.elmerio.views.timeInputView.DateView;
import com.elmerio.views.timeInputView.TimeView;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioCheckBox;
import com.elmerio.views.widgets.ElmerioCounterEditText;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioRadioButton;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.huawei.hms.maps.MapView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.like.LikeButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps a layout id to its data binding: the table from layout id to layout index, the builders of
 * layouts 1 to 300 in blocks of 50, the dispatcher that also builds layouts 301 to 324 inline, and
 * the lookup of a layout id by its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Initial capacity 324 equals the number of entries added below, so the backing arrays never
     * grow while the class initializes. Raise it if entries are added. It is only a starting size,
     * so a low value costs re-allocation, not correctness.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(324);

    static {
        // SparseIntArray.get(key) returns 0 for a key it does not hold. Because the indices start
        // at 1, a result of 0 always means the layout id is absent and is never a real index. For
        // example, get(2131623968) gives 1, while get(2131623969) gives 0 because that id is
        // skipped here.
        layoutIdMap.put(2131623968, 1);
        // Keys go in strictly ascending order, so each put lands at the end of the sorted key
        // array and needs no shifting. Out-of-order puts still work but move elements on every
        // insert.
        layoutIdMap.put(2131623973, 2);
        // A repeated key would replace the earlier value rather than add a row. That would leave
        // one index unreachable and the table holding fewer than 324 entries.
        layoutIdMap.put(2131623993, 3);
        layoutIdMap.put(2131623994, 4);
        layoutIdMap.put(2131623995, 5);
        layoutIdMap.put(2131623996, 6);
        layoutIdMap.put(2131623998, 7);
        layoutIdMap.put(2131623999, 8);
        layoutIdMap.put(2131624000, 9);
        layoutIdMap.put(2131624002, 10);
        layoutIdMap.put(2131624003, 11);
        layoutIdMap.put(2131624004, 12);
        layoutIdMap.put(2131624005, 13);
        layoutIdMap.put(2131624006, 14);
        layoutIdMap.put(2131624008, 15);
        layoutIdMap.put(2131624009, 16);
        layoutIdMap.put(2131624010, 17);
        layoutIdMap.put(2131624011, 18);
        layoutIdMap.put(2131624012, 19);
        layoutIdMap.put(2131624013, 20);
        layoutIdMap.put(2131624014, 21);
        layoutIdMap.put(2131624015, 22);
        layoutIdMap.put(2131624017, 23);
        layoutIdMap.put(2131624019, 24);
        layoutIdMap.put(2131624020, 25);
        layoutIdMap.put(2131624021, 26);
        layoutIdMap.put(2131624022, 27);
        layoutIdMap.put(2131624023, 28);
        layoutIdMap.put(2131624024, 29);
        layoutIdMap.put(2131624025, 30);
        layoutIdMap.put(2131624026, 31);
        layoutIdMap.put(2131624027, 32);
        layoutIdMap.put(2131624028, 33);
        layoutIdMap.put(2131624030, 34);
        layoutIdMap.put(2131624031, 35);
        layoutIdMap.put(2131624032, 36);
        layoutIdMap.put(2131624033, 37);
        layoutIdMap.put(2131624034, 38);
        layoutIdMap.put(2131624035, 39);
        layoutIdMap.put(2131624036, 40);
        layoutIdMap.put(2131624037, 41);
        layoutIdMap.put(2131624038, 42);
        layoutIdMap.put(2131624039, 43);
        layoutIdMap.put(2131624040, 44);
        layoutIdMap.put(2131624041, 45);
        layoutIdMap.put(2131624043, 46);
        layoutIdMap.put(2131624044, 47);
        layoutIdMap.put(2131624045, 48);
        layoutIdMap.put(2131624046, 49);
        layoutIdMap.put(2131624047, 50);
        layoutIdMap.put(2131624048, 51);
        layoutIdMap.put(2131624049, 52);
        layoutIdMap.put(2131624050, 53);
        layoutIdMap.put(2131624051, 54);
        layoutIdMap.put(2131624052, 55);
        layoutIdMap.put(2131624055, 56);
        layoutIdMap.put(2131624056, 57);
        layoutIdMap.put(2131624057, 58);
        layoutIdMap.put(2131624058, 59);
        layoutIdMap.put(2131624059, 60);
        layoutIdMap.put(2131624060, 61);
        layoutIdMap.put(2131624061, 62);
        layoutIdMap.put(2131624062, 63);
        layoutIdMap.put(2131624063, 64);
        layoutIdMap.put(2131624064, 65);
        layoutIdMap.put(2131624065, 66);
        layoutIdMap.put(2131624066, 67);
        layoutIdMap.put(2131624067, 68);
        layoutIdMap.put(2131624068, 69);
        layoutIdMap.put(2131624069, 70);
        layoutIdMap.put(2131624070, 71);
        layoutIdMap.put(2131624071, 72);
        layoutIdMap.put(2131624072, 73);
        layoutIdMap.put(2131624073, 74);
        layoutIdMap.put(2131624074, 75);
        layoutIdMap.put(2131624075, 76);
        layoutIdMap.put(2131624077, 77);
        layoutIdMap.put(2131624078, 78);
        layoutIdMap.put(2131624079, 79);
        layoutIdMap.put(2131624081, 80);
        layoutIdMap.put(2131624082, 81);
        layoutIdMap.put(2131624083, 82);
        layoutIdMap.put(2131624084, 83);
        layoutIdMap.put(2131624085, 84);
        layoutIdMap.put(2131624086, 85);
        layoutIdMap.put(2131624087, 86);
        layoutIdMap.put(2131624088, 87);
        layoutIdMap.put(2131624089, 88);
        layoutIdMap.put(2131624090, 89);
        layoutIdMap.put(2131624091, 90);
        layoutIdMap.put(2131624092, 91);
        layoutIdMap.put(2131624093, 92);
        layoutIdMap.put(2131624094, 93);
        layoutIdMap.put(2131624095, 94);
        layoutIdMap.put(2131624096, 95);
        layoutIdMap.put(2131624097, 96);
        layoutIdMap.put(2131624098, 97);
        layoutIdMap.put(2131624099, 98);
        layoutIdMap.put(2131624102, 99);
        layoutIdMap.put(2131624103, 100);
        layoutIdMap.put(2131624104, 101);
        layoutIdMap.put(2131624105, 102);
        layoutIdMap.put(2131624107, 103);
        layoutIdMap.put(2131624109, 104);
        layoutIdMap.put(2131624110, 105);
        layoutIdMap.put(2131624111, 106);
        layoutIdMap.put(2131624115, 107);
        // Another key gap (2131624115 to 2131624147) with no break in the indices. Skipped ids are
        // simply unmapped.
        layoutIdMap.put(2131624147, 108);
        layoutIdMap.put(2131624148, 109);
        layoutIdMap.put(2131624149, 110);
        layoutIdMap.put(2131624150, 111);
        layoutIdMap.put(2131624151, 112);
        layoutIdMap.put(2131624152, 113);
        layoutIdMap.put(2131624153, 114);
        layoutIdMap.put(2131624154, 115);
        layoutIdMap.put(2131624157, 116);
        layoutIdMap.put(2131624158, 117);
        layoutIdMap.put(2131624159, 118);
        layoutIdMap.put(2131624160, 119);
        layoutIdMap.put(2131624161, 120);
        layoutIdMap.put(2131624162, 121);
        layoutIdMap.put(2131624163, 122);
        layoutIdMap.put(2131624165, 123);
        layoutIdMap.put(2131624166, 124);
        layoutIdMap.put(2131624167, 125);
        layoutIdMap.put(2131624168, 126);
        layoutIdMap.put(2131624169, 127);
        layoutIdMap.put(2131624170, 128);
        layoutIdMap.put(2131624171, 129);
        layoutIdMap.put(2131624172, 130);
        layoutIdMap.put(2131624173, 131);
        layoutIdMap.put(2131624174, 132);
        layoutIdMap.put(2131624175, 133);
        layoutIdMap.put(2131624176, 134);
        layoutIdMap.put(2131624177, 135);
        layoutIdMap.put(2131624178, 136);
        layoutIdMap.put(2131624179, 137);
        layoutIdMap.put(2131624180, 138);
        layoutIdMap.put(2131624181, 139);
        layoutIdMap.put(2131624182, 140);
        layoutIdMap.put(2131624183, 141);
        layoutIdMap.put(2131624184, 142);
        layoutIdMap.put(2131624185, 143);
        layoutIdMap.put(2131624186, 144);
        layoutIdMap.put(2131624187, 145);
        layoutIdMap.put(2131624188, 146);
        layoutIdMap.put(2131624189, 147);
        layoutIdMap.put(2131624190, 148);
        layoutIdMap.put(2131624191, 149);
        layoutIdMap.put(2131624192, 150);
        layoutIdMap.put(2131624193, 151);
        layoutIdMap.put(2131624194, 152);
        layoutIdMap.put(2131624195, 153);
        layoutIdMap.put(2131624196, 154);
        layoutIdMap.put(2131624197, 155);
        layoutIdMap.put(2131624198, 156);
        layoutIdMap.put(2131624199, 157);
        layoutIdMap.put(2131624200, 158);
        layoutIdMap.put(2131624201, 159);
        layoutIdMap.put(2131624202, 160);
        layoutIdMap.put(2131624204, 161);
        layoutIdMap.put(2131624205, 162);
        layoutIdMap.put(2131624206, 163);
        layoutIdMap.put(2131624207, 164);
        layoutIdMap.put(2131624208, 165);
        layoutIdMap.put(2131624209, 166);
        // The keys jump here from 2131624209 to 2131624485, but the indices continue from 166 to
        // 167. Index is position in this list, not an offset from any id, so ids in that gap
        // return 0 from get().
        layoutIdMap.put(2131624485, 167);
        layoutIdMap.put(2131624486, 168);
        layoutIdMap.put(2131624487, 169);
        layoutIdMap.put(2131624488, 170);
        layoutIdMap.put(2131624489, 171);
        layoutIdMap.put(2131624490, 172);
        layoutIdMap.put(2131624491, 173);
        layoutIdMap.put(2131624492, 174);
        layoutIdMap.put(2131624493, 175);
        layoutIdMap.put(2131624494, 176);
        layoutIdMap.put(2131624495, 177);
        layoutIdMap.put(2131624496, 178);
        layoutIdMap.put(2131624497, 179);
        layoutIdMap.put(2131624498, 180);
        layoutIdMap.put(2131624499, 181);
        layoutIdMap.put(2131624500, 182);
        layoutIdMap.put(2131624501, 183);
        layoutIdMap.put(2131624502, 184);
        layoutIdMap.put(2131624503, 185);
        layoutIdMap.put(2131624504, 186);
        layoutIdMap.put(2131624506, 187);
        layoutIdMap.put(2131624507, 188);
        layoutIdMap.put(2131624508, 189);
        layoutIdMap.put(2131624509, 190);
        layoutIdMap.put(2131624510, 191);
        layoutIdMap.put(2131624511, 192);
        layoutIdMap.put(2131624512, 193);
        layoutIdMap.put(2131624513, 194);
        layoutIdMap.put(2131624514, 195);
        layoutIdMap.put(2131624515, 196);
        layoutIdMap.put(2131624516, 197);
        layoutIdMap.put(2131624520, 198);
        layoutIdMap.put(2131624521, 199);
        layoutIdMap.put(2131624522, 200);
        layoutIdMap.put(2131624523, 201);
        layoutIdMap.put(2131624524, 202);
        layoutIdMap.put(2131624525, 203);
        layoutIdMap.put(2131624526, 204);
        layoutIdMap.put(2131624527, 205);
        layoutIdMap.put(2131624528, 206);
        layoutIdMap.put(2131624529, 207);
        layoutIdMap.put(2131624530, 208);
        layoutIdMap.put(2131624531, 209);
        layoutIdMap.put(2131624532, 210);
        layoutIdMap.put(2131624533, 211);
        layoutIdMap.put(2131624534, 212);
        layoutIdMap.put(2131624535, 213);
        layoutIdMap.put(2131624536, 214);
        layoutIdMap.put(2131624537, 215);
        layoutIdMap.put(2131624538, 216);
        layoutIdMap.put(2131624539, 217);
        layoutIdMap.put(2131624540, 218);
        layoutIdMap.put(2131624541, 219);
        layoutIdMap.put(2131624542, 220);
        // The keys skip 2131624543 to 2131624547 while the indices stay contiguous. The same
        // pattern recurs wherever an id is missing.
        layoutIdMap.put(2131624548, 221);
        layoutIdMap.put(2131624549, 222);
        layoutIdMap.put(2131624550, 223);
        layoutIdMap.put(2131624551, 224);
        layoutIdMap.put(2131624552, 225);
        layoutIdMap.put(2131624553, 226);
        layoutIdMap.put(2131624554, 227);
        layoutIdMap.put(2131624555, 228);
        layoutIdMap.put(2131624556, 229);
        layoutIdMap.put(2131624557, 230);
        layoutIdMap.put(2131624558, 231);
        layoutIdMap.put(2131624559, 232);
        layoutIdMap.put(2131624560, 233);
        layoutIdMap.put(2131624561, 234);
        layoutIdMap.put(2131624562, 235);
        layoutIdMap.put(2131624564, 236);
        layoutIdMap.put(2131624565, 237);
        layoutIdMap.put(2131624566, 238);
        layoutIdMap.put(2131624567, 239);
        layoutIdMap.put(2131624568, 240);
        layoutIdMap.put(2131624569, 241);
        layoutIdMap.put(2131624570, 242);
        layoutIdMap.put(2131624571, 243);
        layoutIdMap.put(2131624573, 244);
        layoutIdMap.put(2131624574, 245);
        layoutIdMap.put(2131624575, 246);
        layoutIdMap.put(2131624576, 247);
        layoutIdMap.put(2131624577, 248);
        layoutIdMap.put(2131624579, 249);
        layoutIdMap.put(2131624581, 250);
        layoutIdMap.put(2131624582, 251);
        layoutIdMap.put(2131624583, 252);
        layoutIdMap.put(2131624584, 253);
        layoutIdMap.put(2131624585, 254);
        layoutIdMap.put(2131624586, 255);
        layoutIdMap.put(2131624587, 256);
        layoutIdMap.put(2131624588, 257);
        layoutIdMap.put(2131624589, 258);
        layoutIdMap.put(2131624590, 259);
        layoutIdMap.put(2131624591, 260);
        layoutIdMap.put(2131624592, 261);
        layoutIdMap.put(2131624593, 262);
        layoutIdMap.put(2131624594, 263);
        layoutIdMap.put(2131624595, 264);
        layoutIdMap.put(2131624596, 265);
        layoutIdMap.put(2131624597, 266);
        layoutIdMap.put(2131624598, 267);
        layoutIdMap.put(2131624599, 268);
        layoutIdMap.put(2131624600, 269);
        layoutIdMap.put(2131624601, 270);
        layoutIdMap.put(2131624602, 271);
        layoutIdMap.put(2131624603, 272);
        layoutIdMap.put(2131624604, 273);
        layoutIdMap.put(2131624605, 274);
        layoutIdMap.put(2131624606, 275);
        layoutIdMap.put(2131624607, 276);
        // The keys 2131624608 to 2131624611 and 2131624613 to 2131624615 are not in the table.
        // Lookups for them yield 0.
        layoutIdMap.put(2131624612, 277);
        layoutIdMap.put(2131624616, 278);
        layoutIdMap.put(2131624619, 279);
        layoutIdMap.put(2131624620, 280);
        layoutIdMap.put(2131624621, 281);
        layoutIdMap.put(2131624622, 282);
        layoutIdMap.put(2131624623, 283);
        layoutIdMap.put(2131624624, 284);
        layoutIdMap.put(2131624625, 285);
        layoutIdMap.put(2131624626, 286);
        layoutIdMap.put(2131624627, 287);
        layoutIdMap.put(2131624628, 288);
        layoutIdMap.put(2131624629, 289);
        layoutIdMap.put(2131624630, 290);
        layoutIdMap.put(2131624631, 291);
        layoutIdMap.put(2131624632, 292);
        layoutIdMap.put(2131624633, 293);
        layoutIdMap.put(2131624634, 294);
        layoutIdMap.put(2131624636, 295);
        layoutIdMap.put(2131624637, 296);
        layoutIdMap.put(2131624638, 297);
        layoutIdMap.put(2131624639, 298);
        layoutIdMap.put(2131624640, 299);
        layoutIdMap.put(2131624641, 300);
        layoutIdMap.put(2131624642, 301);
        layoutIdMap.put(2131624646, 302);
        layoutIdMap.put(2131624647, 303);
        layoutIdMap.put(2131624648, 304);
        layoutIdMap.put(2131624649, 305);
        layoutIdMap.put(2131624650, 306);
        layoutIdMap.put(2131624651, 307);
        layoutIdMap.put(2131624652, 308);
        layoutIdMap.put(2131624653, 309);
        layoutIdMap.put(2131624655, 310);
        layoutIdMap.put(2131624656, 311);
        layoutIdMap.put(2131624657, 312);
        layoutIdMap.put(2131624658, 313);
        layoutIdMap.put(2131624659, 314);
        layoutIdMap.put(2131624660, 315);
        layoutIdMap.put(2131624661, 316);
        layoutIdMap.put(2131624663, 317);
        layoutIdMap.put(2131624665, 318);
        layoutIdMap.put(2131624666, 319);
        layoutIdMap.put(2131624667, 320);
        layoutIdMap.put(2131624669, 321);
        layoutIdMap.put(2131624671, 322);
        layoutIdMap.put(2131624672, 323);
        // This is the last entry. The values run 1 to 324 without gaps, one per key, ordered the
        // same way as the keys. Putting a new id between existing ones while keeping that pairing
        // means renumbering every later index. Appending a larger id takes 325 and also needs the
        // capacity above raised.
        layoutIdMap.put(2131624673, 324);
        // The edit review sheet's two included parts.
        layoutIdMap.put(R.layout.edit_review_part_one, 325);
        layoutIdMap.put(R.layout.edit_review_part_two, 326);
        // The loyalty prize's brand cell.
        layoutIdMap.put(R.layout.image_text, 327);
    }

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

  // Creates the binding for layouts 1 to 50 after checking the root view's tag.
  public static ViewDataBinding createLayoutBinding(View view, int layoutIndex, Object tag) {
    // Only indices 1 to 50 have a branch. Any other value, including 0 and negatives, reaches the
    // default and yields null rather than an exception.
    switch (layoutIndex) {
      case 1: {
        // The literal is the receiver of equals, so a null tag compares unequal and ends in
        // IllegalArgumentException, not NullPointerException. Only the "_0" form of each layout
        // tag is accepted. A tag for another variant of the same layout is rejected just like a
        // tag from an unrelated layout.
        if (!"layout/activity_main_0".equals(tag)) {
          // The message is built from the received tag and the expected layout name, so a mismatch
          // shows which layout was actually inflated. Every branch below follows this same
          // check-then-throw pattern with its own literal.
          String message = "The tag for activity_main is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityMainBinding.viewsWithIds;
        // Each branch passes a count and then reads slots 0 up to one less than that count. Here
        // the count is 2 and slots 0 and 1 are read. Reading a new slot means raising the count
        // with it.
        Object[] boundViews = BindingViews.map(view, 2, null, ActivityMainBinding.viewsWithIds);
        // Every cast from the slot array throws ClassCastException if the view in that slot is not
        // of the cast type. Changing a view's type in a layout means changing its cast here too.
        ConstraintLayout layout = (ConstraintLayout) boundViews[0];
        FragmentContainerView view1 = (FragmentContainerView) boundViews[1];
        ActivityMainBinding binding = new ActivityMainBinding(null, view, layout);
        // -1L has all 64 bits set, so every change flag starts out dirty before the first rebind.
        // The same assignment is made in every branch that builds its binding here.
        binding.dirtyFlags = -1L;
        // Only the views named here get their tag cleared. The FragmentContainerView in slot 1 is
        // left as found.
        binding.container.setTag(null);
        // Attaches the binding to the root view, which is how an existing binding is later
        // retrieved from its view.
        view.setTag(2131428060, binding);
        // Called last in every branch, after the constructor, the tag clears and the root
        // attachment, so the rebind it requests works on a fully set-up binding.
        binding.invalidateAll();
        return binding;
      }
      case 2:
        if (!"layout/arrange_sort_view_0".equals(tag)) {
          String message = "The tag for arrange_sort_view is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // The single-argument constructor receives the root view as is. No slot lookup, dirty-flag
        // set or tag clearing happens in this method for this layout. The same holds for every
        // branch that returns new X(view).
        return new ArrangeTabBinding(view);
      case 3:
        if (!"layout/cell_action_order_options_0".equals(tag)) {
          String message = "The tag for cell_action_order_options is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellActionOrderOptionsBinding(view);
      case 4:
        if (!"layout/cell_address_0".equals(tag)) {
          String message = "The tag for cell_address is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellAddressBinding(view);
      case 5:
        if (!"layout/cell_attachment_0".equals(tag)) {
          String message = "The tag for cell_attachment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellAttachmentBinding(view);
      case 6: {
        if (!"layout/cell_bank_offer_0".equals(tag)) {
          String message = "The tag for cell_bank_offer is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellBankOfferBinding.viewsWithIds;
        // Count 5, so slots 0 to 4 are read.
        Object[] boundViews = BindingViews.map(view, 5, null, CellBankOfferBinding.viewsWithIds);
        ImageView view1 = (ImageView) boundViews[2];
        ConstraintLayout layout = (ConstraintLayout) boundViews[1];
        ConstraintLayout layout1 = (ConstraintLayout) boundViews[0];
        RecyclerView view2 = (RecyclerView) boundViews[3];
        OfferDiscountCornerLabelView view3 = (OfferDiscountCornerLabelView) boundViews[4];
        // Arguments follow the constructor's parameter order, not slot order. Here the slots go 2,
        // 1, 0, 3, 4, so reordering the local reads does not change what the constructor gets.
        CellBankOfferBinding binding = new CellBankOfferBinding(null, view, view1, layout, layout1, view2, view3);
        binding.dirtyFlags = -1L;
        // The content layout and root layout are cleared. The image in slot 2, the list in slot 3
        // and the corner label in slot 4 keep their tags.
        binding.contentLayout.setTag(null);
        binding.rootLayout.setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 7: {
        if (!"layout/cell_blog_0".equals(tag)) {
          String message = "The tag for cell_blog is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ProfileHeaderBinding.sViewsWithIds;
        // The cell_blog layout produces a ProfileHeaderBinding. Code that checks the binding's
        // class must expect that class for this layout.
        Object[] boundViews = BindingViews.map(view, 8, null, ProfileHeaderBinding.sViewsWithIds);
        View view1 = (View) boundViews[2];
        ShapeableImageView view2 = (ShapeableImageView) boundViews[1];
        ConstraintLayout layout = (ConstraintLayout) boundViews[0];
        ElmerioTextView view3 = (ElmerioTextView) boundViews[5];
        ElmerioTextWithIconView view4 = (ElmerioTextWithIconView) boundViews[3];
        ElmerioTextWithIconView view5 = (ElmerioTextWithIconView) boundViews[7];
        ElmerioTextWithIconView view6 = (ElmerioTextWithIconView) boundViews[6];
        ElmerioTextView view7 = (ElmerioTextView) boundViews[4];
        // Slots reach the constructor in the order 2, 1, 0, 5, 3, 7, 6, 4.
        ProfileHeaderBinding binding = new ProfileHeaderBinding(null, view, view1, view2, layout, view3, view4, view5, view6, view7);
        binding.dirtyFlags = -1L;
        view.setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 8: {
        if (!"layout/cell_blog_horizontal_0".equals(tag)) {
          String message = "The tag for cell_blog_horizontal is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellBlogHorizontalBinding.viewsWithIds;
        // Same count as cell_blog, but its own binding class and a different slot-to-argument
        // mapping.
        Object[] boundViews = BindingViews.map(view, 8, null, CellBlogHorizontalBinding.viewsWithIds);
        ShapeableImageView view1 = (ShapeableImageView) boundViews[1];
        ConstraintLayout layout = (ConstraintLayout) boundViews[0];
        ElmerioTextView view2 = (ElmerioTextView) boundViews[5];
        ElmerioTextWithIconView view3 = (ElmerioTextWithIconView) boundViews[2];
        ElmerioTextWithIconView view4 = (ElmerioTextWithIconView) boundViews[7];
        ElmerioTextWithIconView view5 = (ElmerioTextWithIconView) boundViews[6];
        ElmerioTextView view6 = (ElmerioTextView) boundViews[4];
        ElmerioTextView view7 = (ElmerioTextView) boundViews[3];
        // Slots reach the constructor in the order 1, 0, 5, 2, 7, 6, 4, 3.
        CellBlogHorizontalBinding binding = new CellBlogHorizontalBinding(null, view, view1, layout, view2, view3, view4, view5, view6, view7);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 9:
        if (!"layout/cell_brand_0".equals(tag)) {
          String message = "The tag for cell_brand is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellBrandBinding(view);
      case 10: {
        if (!"layout/cell_cart_0".equals(tag)) {
          String message = "The tag for cell_cart is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellCartBinding.viewsWithIds;
        // Count 26, so the highest slot read is 25.
        Object[] boundViews = BindingViews.map(view, 26, null, CellCartBinding.viewsWithIds);
        Barrier barrier = (Barrier) boundViews[13];
        ElmerioIcons icons = (ElmerioIcons) boundViews[6];
        ConstraintLayout layout = (ConstraintLayout) boundViews[8];
        ConstraintLayout layout1 = (ConstraintLayout) boundViews[1];
        LinearLayout layout2 = (LinearLayout) boundViews[15];
        Guideline guideline = (Guideline) boundViews[23];
        ShapeableImageView view1 = (ShapeableImageView) boundViews[2];
        View view2 = (View) boundViews[18];
        ConstraintLayout layout3 = (ConstraintLayout) boundViews[0];
        ConstraintLayout layout4 = (ConstraintLayout) boundViews[22];
        ConstraintLayout layout5 = (ConstraintLayout) boundViews[19];
        QuantityItemView view3 = (QuantityItemView) boundViews[20];
        RecyclerView view4 = (RecyclerView) boundViews[14];
        TagView view5 = (TagView) boundViews[3];
        ElmerioTextView view6 = (ElmerioTextView) boundViews[4];
        ElmerioTextWithIconView view7 = (ElmerioTextWithIconView) boundViews[5];
        ElmerioTextView view8 = (ElmerioTextView) boundViews[10];
        ElmerioTextView view9 = (ElmerioTextView) boundViews[9];
        ElmerioTextView view10 = (ElmerioTextView) boundViews[17];
        ElmerioTextView view11 = (ElmerioTextView) boundViews[7];
        ElmerioTextView view12 = (ElmerioTextView) boundViews[16];
        ElmerioTextWithIconView view13 = (ElmerioTextWithIconView) boundViews[11];
        ElmerioTextView view14 = (ElmerioTextView) boundViews[21];
        ElmerioAutoTextSizeView view15 = (ElmerioAutoTextSizeView) boundViews[25];
        ElmerioTextView view16 = (ElmerioTextView) boundViews[12];
        ElmerioAutoTextSizeView view17 = (ElmerioAutoTextSizeView) boundViews[24];
        // Slots reach the constructor in the order 6, 1, 2, 18, 0, 3, 4, 5.
        CellCartBinding binding = new CellCartBinding(null, view, icons, layout1, view1, view2, layout3, view5, view6, view7);
        binding.dirtyFlags = -1L;
        binding.icon.setTag(null);
        binding.contentLayout.setTag(null);
        binding.image.setTag(null);
        binding.rootLayout.setTag(null);
        binding.tagView.setTag(null);
        binding.nameText.setTag(null);
        binding.textWithIcon.setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 11: {
        if (!"layout/cell_cart_color_0".equals(tag)) {
          String message = "The tag for cell_cart_color is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // The cell_cart_color layout produces an ImageTextBinding3.
        Object viewsWithIds = ImageTextBinding3.sViewsWithIds;
        Object[] boundViews = BindingViews.map(view, 4, null, ImageTextBinding3.sViewsWithIds);
        ShapeableImageView view1 = (ShapeableImageView) boundViews[2];
        ElmerioTextView view2 = (ElmerioTextView) boundViews[3];
        View view3 = (View) boundViews[1];
        // Slots reach the constructor in the order 2, 3, 1. Slot 0 is passed to nothing and is
        // only used for its tag.
        ImageTextBinding3 binding = new ImageTextBinding3(null, view, view1, view2, view3);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 12: {
        if (!"layout/cell_cart_product_0".equals(tag)) {
          String message = "The tag for cell_cart_product is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // The cell_cart_product layout produces a ProductContentBinding.
        Object viewsWithIds = ProductContentBinding.viewIndexMap;
        // Count 32, so the highest slot read is 31.
        Object[] boundViews = BindingViews.map(view, 32, null, ProductContentBinding.viewIndexMap);
        Barrier barrier = (Barrier) boundViews[23];
        ElmerioIcons icons = (ElmerioIcons) boundViews[6];
        ElmerioIcons icons1 = (ElmerioIcons) boundViews[5];
        ConstraintLayout layout = (ConstraintLayout) boundViews[14];
        ElmerioIcons icons2 = (ElmerioIcons) boundViews[22];
        ElmerioIcons icons3 = (ElmerioIcons) boundViews[9];
        ShapeableImageView view1 = (ShapeableImageView) boundViews[1];
        ConstraintLayout layout1 = (ConstraintLayout) boundViews[25];
        ConstraintLayout layout2 = (ConstraintLayout) boundViews[18];
        ConstraintLayout layout3 = (ConstraintLayout) boundViews[10];
        ConstraintLayout layout4 = (ConstraintLayout) boundViews[11];
        ConstraintLayout layout5 = (ConstraintLayout) boundViews[4];
        ConstraintLayout layout6 = (ConstraintLayout) boundViews[29];
        ConstraintLayout layout7 = (ConstraintLayout) boundViews[7];
        ConstraintLayout layout8 = (ConstraintLayout) boundViews[0];
        QuantityItemView view2 = (QuantityItemView) boundViews[27];
        RecyclerView view3 = (RecyclerView) boundViews[20];
        TagView view4 = (TagView) boundViews[2];
        ElmerioTextWithIconView view5 = (ElmerioTextWithIconView) boundViews[19];
        ElmerioTextView view6 = (ElmerioTextView) boundViews[17];
        ElmerioTextView view7 = (ElmerioTextView) boundViews[16];
        ElmerioTextView view8 = (ElmerioTextView) boundViews[15];
        ElmerioTextWithIconView view9 = (ElmerioTextWithIconView) boundViews[3];
        ElmerioTextView view10 = (ElmerioTextView) boundViews[12];
        ElmerioTextView view11 = (ElmerioTextView) boundViews[21];
        ElmerioTextWithIconView view12 = (ElmerioTextWithIconView) boundViews[8];
        ElmerioTextView view13 = (ElmerioTextView) boundViews[26];
        ElmerioTextWithIconView view14 = (ElmerioTextWithIconView) boundViews[31];
        ElmerioTextView view15 = (ElmerioTextView) boundViews[13];
        ElmerioTextWithIconView view16 = (ElmerioTextWithIconView) boundViews[30];
        View view17 = (View) boundViews[28];
        View view18 = (View) boundViews[24];
        // The argument list starts with slots 6, 5, 9, 1, 18, 11, 4, 29, 7, 0. The constructor's
        // parameter order must be kept exactly, because several neighbouring arguments share a
        // type and a swap would still compile.
        ProductContentBinding binding = new ProductContentBinding(null, view, icons, icons1, icons3, view1, layout2, layout4, layout5, layout6,
            layout7, layout8, view2, view3, view4, view5, view6, view7, view8, view9, view10, view11,
            view12, view13, view14, view15, view16, view17, view18);
        binding.dirtyFlags = -1L;
        // Seven views are cleared, including both icons and the header layout.
        icons.setTag(null);
        icons1.setTag(null);
        view1.setTag(null);
        layout2.setTag(null);
        view.setTag(null);
        binding.colorLayout.setTag(null);
        icons3.setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 13: {
        if (!"layout/cell_cart_text_0".equals(tag)) {
          String message = "The tag for cell_cart_text is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellCartTextBinding.viewsWithIds;
        Object[] boundViews = BindingViews.map(view, 3, null, CellCartTextBinding.viewsWithIds);
        ElmerioTextView view1 = (ElmerioTextView) boundViews[2];
        ElmerioTextView view2 = (ElmerioTextView) boundViews[1];
        CellCartTextBinding binding = new CellCartTextBinding(null, view, view1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 14: {
        if (!"layout/cell_category_0".equals(tag)) {
          String message = "The tag for cell_category is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellCategoryBinding.viewsWithIds;
        Object[] boundViews = BindingViews.map(view, 5, null, CellCategoryBinding.viewsWithIds);
        View view1 = (View) boundViews[3];
        ElmerioIcons icons = (ElmerioIcons) boundViews[2];
        RecyclerView view2 = (RecyclerView) boundViews[4];
        ElmerioTextView view3 = (ElmerioTextView) boundViews[1];
        // This constructor takes the root view first and null last, unlike most branches here.
        // Slots reach it in the order 3, 4, 2, 1.
        CellCategoryBinding binding = new CellCategoryBinding(view, view1, view2, icons, view3, null);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 15: {
        if (!"layout/cell_color_0".equals(tag)) {
          String message = "The tag for cell_color is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellColorBinding.viewsWithIds;
        Object[] boundViews = BindingViews.map(view, 6, null, CellColorBinding.viewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) boundViews[4];
        ElmerioIcons icons = (ElmerioIcons) boundViews[1];
        AppCompatImageView view2 = (AppCompatImageView) boundViews[2];
        ImageView view3 = (ImageView) boundViews[3];
        ConstraintLayout layout = (ConstraintLayout) boundViews[0];
        ElmerioTextView view4 = (ElmerioTextView) boundViews[5];
        // Slots reach the constructor in the order 4, 1, 2, 3, 0, 5.
        CellColorBinding binding = new CellColorBinding(null, view, view1, icons, view2, view3, layout, view4);
        binding.dirtyFlags = -1L;
        binding.ivOutOfStock.setTag(null);
        binding.tile.setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 16: {
        if (!"layout/cell_comment_0".equals(tag)) {
          String message = "The tag for cell_comment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellCommentBinding.viewsWithIds;
        // Count 19, so slots 0 to 18 are read.
        Object[] boundViews = BindingViews.map(view, 19, null, CellCommentBinding.viewsWithIds);
        ShapeableImageView view1 = (ShapeableImageView) boundViews[1];
        ElmerioIcons icons = (ElmerioIcons) boundViews[13];
        ConstraintLayout layout = (ConstraintLayout) boundViews[7];
        ConstraintLayout layout1 = (ConstraintLayout) boundViews[0];
        ConstraintLayout layout2 = (ConstraintLayout) boundViews[10];
        SimpleRatingBar bar = (SimpleRatingBar) boundViews[9];
        ShapeableImageView view2 = (ShapeableImageView) boundViews[17];
        ConstraintLayout layout3 = (ConstraintLayout) boundViews[16];
        AppCompatImageView view3 = (AppCompatImageView) boundViews[15];
        ConstraintLayout layout4 = (ConstraintLayout) boundViews[8];
        RecyclerView view4 = (RecyclerView) boundViews[12];
        ElmerioTextWithIconView view5 = (ElmerioTextWithIconView) boundViews[11];
        ElmerioTextView view6 = (ElmerioTextView) boundViews[4];
        ElmerioTextView view7 = (ElmerioTextView) boundViews[3];
        ElmerioTextWithIconView view8 = (ElmerioTextWithIconView) boundViews[14];
        ElmerioTextView view9 = (ElmerioTextView) boundViews[2];
        ElmerioTextView view10 = (ElmerioTextView) boundViews[18];
        ElmerioTextView view11 = (ElmerioTextView) boundViews[6];
        ElmerioTextView view12 = (ElmerioTextView) boundViews[5];
        // Slots reach the constructor in the order 1, 13, 0, 9, 16, 15, 12, 11, 4, 3, 14, 2, 18,
        // 6, 5.
        CellCommentBinding binding = new CellCommentBinding(null, view, view1, icons, layout1, bar, layout3, view3, view4, view5, view6, view7,
            view8, view9, view10, view11, view12);
        binding.dirtyFlags = -1L;
        // The avatar, root and five text views are cleared. The other slots keep their tags.
        binding.avatar.setTag(null);
        binding.rootLayout.setTag(null);
        binding.contentText.setTag(null);
        binding.dateText.setTag(null);
        binding.nameText.setTag(null);
        binding.replyText.setTag(null);
        binding.replyNameText.setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 17: {
        if (!"layout/cell_comment_laverne_0".equals(tag)) {
          String message = "The tag for cell_comment_laverne is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // The cell_comment_laverne layout produces a CommentItemBinding, not the
        // CellCommentBinding used for cell_comment.
        Object viewsWithIds = CommentItemBinding.sViewsWithIds;
        // Count 20, one more than cell_comment, so slots 0 to 19 are read.
        Object[] boundViews = BindingViews.map(view, 20, null, CommentItemBinding.sViewsWithIds);
        ElmerioIcons icons = (ElmerioIcons) boundViews[14];
        ConstraintLayout layout = (ConstraintLayout) boundViews[6];
        ElmerioIcons icons1 = (ElmerioIcons) boundViews[9];
        ConstraintLayout layout1 = (ConstraintLayout) boundViews[0];
        ConstraintLayout layout2 = (ConstraintLayout) boundViews[11];
        LinearLayout layout3 = (LinearLayout) boundViews[8];
        ShapeableImageView view1 = (ShapeableImageView) boundViews[18];
        ConstraintLayout layout4 = (ConstraintLayout) boundViews[17];
        AppCompatImageView view2 = (AppCompatImageView) boundViews[16];
        ConstraintLayout layout5 = (ConstraintLayout) boundViews[7];
        RecyclerView view3 = (RecyclerView) boundViews[13];
        ElmerioTextWithIconView view4 = (ElmerioTextWithIconView) boundViews[12];
        ElmerioTextView view5 = (ElmerioTextView) boundViews[3];
        ElmerioTextView view6 = (ElmerioTextView) boundViews[2];
        ElmerioTextWithIconView view7 = (ElmerioTextWithIconView) boundViews[15];
        ElmerioTextView view8 = (ElmerioTextView) boundViews[1];
        ElmerioTextView view9 = (ElmerioTextView) boundViews[10];
        ElmerioTextView view10 = (ElmerioTextView) boundViews[19];
        ElmerioTextView view11 = (ElmerioTextView) boundViews[5];
        ElmerioTextView view12 = (ElmerioTextView) boundViews[4];
        // Slots reach the constructor in the order 14, 9, 0, 8, 17, 16, 13, 12, 3, 2, 15, 1, 10,
        // 19, 5, 4.
        CommentItemBinding binding = new CommentItemBinding(null, view, icons, icons1, layout1, layout3, layout4, view2, view3, view4, view5, view6,
            view7, view8, view9, view10, view11, view12);
        binding.dirtyFlags = -1L;
        view.setTag(null);
        view4.setTag(null);
        view5.setTag(null);
        view6.setTag(null);
        view7.setTag(null);
        view8.setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 18: {
        if (!"layout/cell_conditional_offer_fixed_amount_0".equals(tag)) {
          String message = "The tag for cell_conditional_offer_fixed_amount is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // The cell_conditional_offer_fixed_amount layout produces an AutoTextSizeBinding.
        Object viewsWithIds = AutoTextSizeBinding.sViewsWithIds;
        Object[] boundViews = BindingViews.map(view, 4, null, AutoTextSizeBinding.sViewsWithIds);
        LinearLayout layout = (LinearLayout) boundViews[1];
        ElmerioAutoTextSizeView view1 = (ElmerioAutoTextSizeView) boundViews[2];
        ElmerioAutoTextSizeView view2 = (ElmerioAutoTextSizeView) boundViews[3];
        // Slots reach the constructor in the order 1, 2, 3.
        AutoTextSizeBinding binding = new AutoTextSizeBinding(null, view, layout, view1, view2);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 19: {
        if (!"layout/cell_conditional_offer_free_product_0".equals(tag)) {
          String message = "The tag for cell_conditional_offer_free_product is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellConditionalOfferFreeProductBinding.viewsWithIds;
        Object[] boundViews = BindingViews.map(view, 3, null, CellConditionalOfferFreeProductBinding.viewsWithIds);
        ShapeableImageView view1 = (ShapeableImageView) boundViews[1];
        ElmerioAutoTextSizeView view2 = (ElmerioAutoTextSizeView) boundViews[2];
        CellConditionalOfferFreeProductBinding binding = new CellConditionalOfferFreeProductBinding(null, view, view1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 20: {
        if (!"layout/cell_conditional_offer_percentage_0".equals(tag)) {
          String message = "The tag for cell_conditional_offer_percentage is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellConditionalOfferPercentageBinding.viewsWithIds;
        Object[] boundViews = BindingViews.map(view, 4, null, CellConditionalOfferPercentageBinding.viewsWithIds);
        LinearLayout layout = (LinearLayout) boundViews[1];
        ElmerioAutoTextSizeView view1 = (ElmerioAutoTextSizeView) boundViews[2];
        ElmerioAutoTextSizeView view2 = (ElmerioAutoTextSizeView) boundViews[3];
        // Same slot shape as the fixed-amount offer, but this layout has its own binding class.
        // The two are not interchangeable.
        CellConditionalOfferPercentageBinding binding = new CellConditionalOfferPercentageBinding(null, view, layout, view1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 21: {
        if (!"layout/cell_conditional_offer_progress_0".equals(tag)) {
          String message = "The tag for cell_conditional_offer_progress is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellConditionalOfferProgressBinding.viewsWithIds;
        Object[] boundViews = BindingViews.map(view, 4, null, CellConditionalOfferProgressBinding.viewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) boundViews[1];
        RoundCornerProgressBar bar = (RoundCornerProgressBar) boundViews[2];
        ElmerioTextView view1 = (ElmerioTextView) boundViews[3];
        // Slots reach the constructor in the order 1, 2, 3.
        CellConditionalOfferProgressBinding binding = new CellConditionalOfferProgressBinding(null, view, layout, bar, view1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 22: {
        if (!"layout/cell_conditional_offer_start_0".equals(tag)) {
          String message = "The tag for cell_conditional_offer_start is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellConditionalOfferStartBinding.viewsWithIds;
        Object[] boundViews = BindingViews.map(view, 3, null, CellConditionalOfferStartBinding.viewsWithIds);
        View view1 = (View) boundViews[1];
        ElmerioTextView view2 = (ElmerioTextView) boundViews[2];
        // Three slots are read, and only slot 1 goes to the constructor besides the root.
        CellConditionalOfferStartBinding binding = new CellConditionalOfferStartBinding(null, view, view1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 23: {
        if (!"layout/cell_currency_0".equals(tag)) {
          String message = "The tag for cell_currency is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // The cell_currency layout produces an IconGridBinding.
        Object viewsWithIds = IconGridBinding.sViewsWithIds;
        Object[] boundViews = BindingViews.map(view, 7, null, IconGridBinding.sViewsWithIds);
        ElmerioIcons icons = (ElmerioIcons) boundViews[6];
        ShapeableImageView view1 = (ShapeableImageView) boundViews[4];
        ElmerioIcons icons1 = (ElmerioIcons) boundViews[1];
        ConstraintLayout layout = (ConstraintLayout) boundViews[3];
        ElmerioTextView view2 = (ElmerioTextView) boundViews[2];
        ElmerioTextView view3 = (ElmerioTextView) boundViews[5];
        // Slots reach the constructor in the order 6, 4, 1, 3, 2, 5.
        IconGridBinding binding = new IconGridBinding(null, view, icons, view1, icons1, layout, view2, view3);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 24: {
        if (!"layout/cell_famous_brand_0".equals(tag)) {
          String message = "The tag for cell_famous_brand is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // null is passed in the last position, where other branches pass a viewsWithIds array.
        // Both slots read here are passed on.
        Object[] boundViews = BindingViews.map(view, 2, null, null);
        ShapeableImageView view1 = (ShapeableImageView) boundViews[1];
        ConstraintLayout layout = (ConstraintLayout) boundViews[0];
        // The cell_famous_brand layout produces an ImageBinding. Slots reach it in the order 1, 0.
        ImageBinding binding = new ImageBinding(null, view, view1, layout);
        binding.mDirtyFlags = -1L;
        view1.setTag(null);
        view.setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 25: {
        if (!"layout/cell_filter_0".equals(tag)) {
          String message = "The tag for cell_filter is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // The only slot read is slot 0, and it is cast to ElmerioTextWithIconView. For this layout
        // the outer view itself is the text-with-icon view, not a layout container.
        ElmerioTextWithIconView view1 = (ElmerioTextWithIconView) BindingViews.map(view, 1, null, null)[0];
        CellFilterBinding binding = new CellFilterBinding(null, view, view1);
        binding.dirtyFlags = -1L;
        view1.setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 26:
        if (!"layout/cell_filter_brand_0".equals(tag)) {
          String message = "The tag for cell_filter_brand is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // cell_filter_brand and cell_filter_other (index 29) both yield CellFilterBrandBinding,
        // through different constructors. A class check on the binding cannot tell these two
        // layouts apart.
        return new CellFilterBrandBinding(view, 0);
      case 27: {
        if (!"layout/cell_filter_category_0".equals(tag)) {
          String message = "The tag for cell_filter_category is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellFilterCategoryBinding.viewsWithIds;
        Object[] boundViews = BindingViews.map(view, 2, null, CellFilterCategoryBinding.viewsWithIds);
        // Count 2. The radio group in slot 1 is the only view passed besides the root.
        RadioGroup group = (RadioGroup) boundViews[1];
        CellFilterCategoryBinding binding = new CellFilterCategoryBinding(null, view, group);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 28: {
        if (!"layout/cell_filter_name_0".equals(tag)) {
          String message = "The tag for cell_filter_name is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellFilterNameBinding.viewsWithIds;
        Object[] boundViews = BindingViews.map(view, 4, null, CellFilterNameBinding.viewsWithIds);
        ElmerioIcons icons = (ElmerioIcons) boundViews[1];
        ElmerioTextView view1 = (ElmerioTextView) boundViews[2];
        View view2 = (View) boundViews[3];
        // Slots reach the constructor in the order 1, 2, 3.
        CellFilterNameBinding binding = new CellFilterNameBinding(null, view, icons, view1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 29: {
        if (!"layout/cell_filter_other_0".equals(tag)) {
          String message = "The tag for cell_filter_other is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object[] boundViews = BindingViews.map(view, 1, null, null);
        // The second form of the CellFilterBrandBinding constructor. No slot goes to it, and only
        // slot 0 is read, for its tag.
        CellFilterBrandBinding binding = new CellFilterBrandBinding(view, 1);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 30: {
        if (!"layout/cell_filter_price_0".equals(tag)) {
          String message = "The tag for cell_filter_price is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellFilterPriceBinding.viewsWithIds;
        Object[] boundViews = BindingViews.map(view, 7, null, CellFilterPriceBinding.viewsWithIds);
        ElmerioEditText text = (ElmerioEditText) boundViews[1];
        ElmerioEditText text1 = (ElmerioEditText) boundViews[2];
        ConstraintLayout layout = (ConstraintLayout) boundViews[5];
        RadioGroup group = (RadioGroup) boundViews[3];
        ElmerioTextView view1 = (ElmerioTextView) boundViews[4];
        ElmerioTextView view2 = (ElmerioTextView) boundViews[6];
        // Slots 1, 2 and 3 go to the constructor, in that order.
        CellFilterPriceBinding binding = new CellFilterPriceBinding(null, view, text, text1, group);
        binding.dirtyFlags = -1L;
        // Both price fields and the root are cleared. The radio group in slot 3 keeps its tag.
        binding.minPriceText.setTag(null);
        binding.maxPriceText.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 31: {
        if (!"layout/cell_filter_rating_0".equals(tag)) {
          String message = "The tag for cell_filter_rating is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellFilterRatingBinding.viewsWithIds;
        Object[] boundViews = BindingViews.map(view, 7, null, CellFilterRatingBinding.viewsWithIds);
        RadioGroup group = (RadioGroup) boundViews[1];
        StarRadioButton button = (StarRadioButton) boundViews[6];
        StarRadioButton button1 = (StarRadioButton) boundViews[5];
        StarRadioButton button2 = (StarRadioButton) boundViews[4];
        StarRadioButton button3 = (StarRadioButton) boundViews[3];
        StarRadioButton button4 = (StarRadioButton) boundViews[2];
        // The star buttons reach the constructor in reverse slot order: 6, 5, 4, 3, 2.
        CellFilterRatingBinding binding = new CellFilterRatingBinding(null, view, button, button1, button2, button3, button4);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 32: {
        if (!"layout/cell_gift_image_0".equals(tag)) {
          String message = "The tag for cell_gift_image is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellGiftImageBinding.viewsWithIds;
        Object[] boundViews = BindingViews.map(view, 4, null, CellGiftImageBinding.viewsWithIds);
        ShapeableImageView view1 = (ShapeableImageView) boundViews[1];
        AppCompatImageView view2 = (AppCompatImageView) boundViews[3];
        ImageView view3 = (ImageView) boundViews[2];
        ConstraintLayout layout = (ConstraintLayout) boundViews[0];
        // Slots reach the constructor in the order 1, 3, 2, 0.
        CellGiftImageBinding binding = new CellGiftImageBinding(null, view, view1, view2, view3, layout);
        binding.dirtyFlags = -1L;
        binding.image.setTag(null);
        binding.rootLayout.setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 33: {
        if (!"layout/cell_grid_0".equals(tag)) {
          String message = "The tag for cell_grid is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellGridBinding.viewsWithIds;
        Object[] boundViews = BindingViews.map(view, 4, null, CellGridBinding.viewsWithIds);
        MaterialCardView view1 = (MaterialCardView) boundViews[1];
        AppCompatImageView view2 = (AppCompatImageView) boundViews[2];
        ConstraintLayout layout = (ConstraintLayout) boundViews[0];
        ElmerioTextView view3 = (ElmerioTextView) boundViews[3];
        // Slots reach the constructor in the order 1, 2, 0, 3.
        CellGridBinding binding = new CellGridBinding(null, view, view1, view2, layout, view3);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 34: {
        if (!"layout/cell_image_preview_slider_0".equals(tag)) {
          String message = "The tag for cell_image_preview_slider is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // The cell_image_preview_slider layout produces a MediaPlayerBinding.
        Object viewsWithIds = MediaPlayerBinding.sViewIds;
        Object[] boundViews = BindingViews.map(view, 4, null, MediaPlayerBinding.sViewIds);
        PhotoView view1 = (PhotoView) boundViews[1];
        ImageView view2 = (ImageView) boundViews[3];
        YouTubePlayerView view3 = (YouTubePlayerView) boundViews[2];
        // Slots reach the constructor in the order 1, 3, 2.
        MediaPlayerBinding binding = new MediaPlayerBinding(null, view, view1, view2, view3);
        binding.mDirtyFlags = -1L;
        // Only the photo view and the root are cleared. The YouTubePlayerView in slot 2 and the
        // image in slot 3 keep their tags.
        binding.photoView.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 35: {
        if (!"layout/cell_image_preview_thumbnail_0".equals(tag)) {
          String message = "The tag for cell_image_preview_thumbnail is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // The cell_image_preview_thumbnail layout produces an ImageGalleryBinding.
        Object viewsWithIds = ImageGalleryBinding.sViewsWithIds;
        Object[] boundViews = BindingViews.map(view, 4, null, ImageGalleryBinding.sViewsWithIds);
        ImageView view1 = (ImageView) boundViews[2];
        ShapeableImageView view2 = (ShapeableImageView) boundViews[1];
        ImageView view3 = (ImageView) boundViews[3];
        // This constructor takes the root first and null last. Slots reach it in the order 2, 3,
        // 1.
        ImageGalleryBinding binding = new ImageGalleryBinding(view, view1, view3, view2, null);
        binding.dirtyFlags = -1L;
        view1.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 36: {
        if (!"layout/cell_installment_0".equals(tag)) {
          String message = "The tag for cell_installment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellInstallmentBinding.viewsWithIds;
        Object[] boundViews = BindingViews.map(view, 4, null, CellInstallmentBinding.viewsWithIds);
        Guideline guideline = (Guideline) boundViews[3];
        AppCompatImageView view1 = (AppCompatImageView) boundViews[2];
        ElmerioTextView view2 = (ElmerioTextView) boundViews[1];
        // Slots reach the constructor in the order 2, 1.
        CellInstallmentBinding binding = new CellInstallmentBinding(null, view, view1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 37: {
        if (!"layout/cell_installment_vertical_0".equals(tag)) {
          String message = "The tag for cell_installment_vertical is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellInstallmentVerticalBinding.viewsWithIds;
        Object[] boundViews = BindingViews.map(view, 3, null, CellInstallmentVerticalBinding.viewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) boundViews[1];
        ElmerioTextView view2 = (ElmerioTextView) boundViews[2];
        // Slots reach the constructor in the order 1, 2.
        CellInstallmentVerticalBinding binding = new CellInstallmentVerticalBinding(null, view, view1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 38: {
        if (!"layout/cell_item_image_0".equals(tag)) {
          String message = "The tag for cell_item_image is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellItemImageBinding.viewsWithIds;
        Object[] boundViews = BindingViews.map(view, 3, null, CellItemImageBinding.viewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) boundViews[1];
        ElmerioTextView view2 = (ElmerioTextView) boundViews[2];
        // Slots reach the constructor in the order 1, 2.
        CellItemImageBinding binding = new CellItemImageBinding(null, view, view1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 39: {
        if (!"layout/cell_language_0".equals(tag)) {
          String message = "The tag for cell_language is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // The cell_language layout produces an IconPairBinding.
        Object viewsWithIds = IconPairBinding.sViewsWithIds;
        Object[] boundViews = BindingViews.map(view, 5, null, IconPairBinding.sViewsWithIds);
        ElmerioIcons icons = (ElmerioIcons) boundViews[4];
        ElmerioIcons icons1 = (ElmerioIcons) boundViews[1];
        ElmerioTextView view1 = (ElmerioTextView) boundViews[2];
        ElmerioTextView view2 = (ElmerioTextView) boundViews[3];
        // Slots reach the constructor in the order 4, 1, 2, 3.
        IconPairBinding binding = new IconPairBinding(null, view, icons, icons1, view1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 40: {
        if (!"layout/cell_login_item_0".equals(tag)) {
          String message = "The tag for cell_login_item is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // The cell_login_item layout produces an IconTextBinding2.
        Object viewsWithIds = IconTextBinding2.viewIndexMap;
        Object[] boundViews = BindingViews.map(view, 4, null, IconTextBinding2.viewIndexMap);
        ElmerioIcons icons = (ElmerioIcons) boundViews[3];
        ElmerioTextView view1 = (ElmerioTextView) boundViews[2];
        ElmerioIcons icons1 = (ElmerioIcons) boundViews[1];
        // This constructor takes the root first and null last. Slots reach it in the order 3, 1,
        // 2.
        IconTextBinding2 binding = new IconTextBinding2(view, icons, icons1, view1, null);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 41: {
        if (!"layout/cell_login_or_add_address_0".equals(tag)) {
          String message = "The tag for cell_login_or_add_address is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellLoginOrAddAddressBinding.viewsWithIds;
        Object[] boundViews = BindingViews.map(view, 3, null, CellLoginOrAddAddressBinding.viewsWithIds);
        ElmerioIcons icons = (ElmerioIcons) boundViews[1];
        ElmerioTextView view1 = (ElmerioTextView) boundViews[2];
        // Slots reach the constructor in the order 1, 2.
        CellLoginOrAddAddressBinding binding = new CellLoginOrAddAddressBinding(null, view, icons, view1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 42:
        if (!"layout/cell_loyalty_point_0".equals(tag)) {
          String message = "The tag for cell_loyalty_point is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellLoyaltyPointBinding(view);
      case 43: {
        if (!"layout/cell_loyalty_point_info_0".equals(tag)) {
          String message = "The tag for cell_loyalty_point_info is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellLoyaltyPointInfoBinding.viewsWithIds;
        Object[] boundViews = BindingViews.map(view, 7, null, CellLoyaltyPointInfoBinding.viewsWithIds);
        Barrier barrier = (Barrier) boundViews[4];
        ElmerioIcons icons = (ElmerioIcons) boundViews[1];
        View view1 = (View) boundViews[6];
        ElmerioTextView view2 = (ElmerioTextView) boundViews[5];
        ElmerioTextWithIconView view3 = (ElmerioTextWithIconView) boundViews[2];
        ElmerioTextView view4 = (ElmerioTextView) boundViews[3];
        // Slots reach the constructor in the order 1, 6, 5, 2, 3.
        CellLoyaltyPointInfoBinding binding = new CellLoyaltyPointInfoBinding(null, view, icons, view1, view2, view3, view4);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 44: {
        if (!"layout/cell_loyalty_point_info_section_0".equals(tag)) {
          String message = "The tag for cell_loyalty_point_info_section is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellLoyaltyPointInfoSectionBinding.viewsWithIds;
        Object[] boundViews = BindingViews.map(view, 5, null, CellLoyaltyPointInfoSectionBinding.viewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) boundViews[1];
        ConstraintLayout layout1 = (ConstraintLayout) boundViews[0];
        RecyclerView view1 = (RecyclerView) boundViews[4];
        ElmerioTextView view2 = (ElmerioTextView) boundViews[3];
        ElmerioTextView view3 = (ElmerioTextView) boundViews[2];
        // Slots reach the constructor in the order 1, 0, 4, 3, 2.
        CellLoyaltyPointInfoSectionBinding binding = new CellLoyaltyPointInfoSectionBinding(null, view, layout, layout1, view1, view2, view3);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 45:
        if (!"layout/cell_loyalty_prize_0".equals(tag)) {
          String message = "The tag for cell_loyalty_prize is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // The cell_loyalty_prize layout produces a LoyaltyPrizeBinding.
        return new LoyaltyPrizeBinding(view);
      case 46:
        if (!"layout/cell_notification_0".equals(tag)) {
          String message = "The tag for cell_notification is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // The cell_notification layout produces an ItemSummaryBinding.
        return new ItemSummaryBinding(view);
      case 47:
        if (!"layout/cell_notification_shimmer_0".equals(tag)) {
          String message = "The tag for cell_notification_shimmer is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellNotificationShimmerBinding(view);
      case 48: {
        if (!"layout/cell_one_option_image_0".equals(tag)) {
          String message = "The tag for cell_one_option_image is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellOneOptionImageBinding.viewsWithIds;
        Object[] boundViews = BindingViews.map(view, 8, null, CellOneOptionImageBinding.viewsWithIds);
        ImageView view1 = (ImageView) boundViews[5];
        ImageView view2 = (ImageView) boundViews[6];
        View view3 = (View) boundViews[2];
        ShapeableImageView view4 = (ShapeableImageView) boundViews[3];
        ElmerioIcons icons = (ElmerioIcons) boundViews[1];
        ImageView view5 = (ImageView) boundViews[7];
        ElmerioTextView view6 = (ElmerioTextView) boundViews[4];
        // Slots reach the constructor in the order 5, 6, 2, 3, 1, 7, 4.
        CellOneOptionImageBinding binding = new CellOneOptionImageBinding(null, view, view1, view2, view3, view4, icons, view5, view6);
        binding.dirtyFlags = -1L;
        binding.ivOutOfStock.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 49: {
        if (!"layout/cell_option_selected_0".equals(tag)) {
          String message = "The tag for cell_option_selected is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellOptionSelectedBinding.viewsWithIds;
        Object[] boundViews = BindingViews.map(view, 5, null, CellOptionSelectedBinding.viewsWithIds);
        ShapeableImageView view1 = (ShapeableImageView) boundViews[1];
        ElmerioTextView view2 = (ElmerioTextView) boundViews[3];
        ElmerioTextView view3 = (ElmerioTextView) boundViews[4];
        Guideline guideline = (Guideline) boundViews[2];
        // Slots reach the constructor in the order 1, 3, 4.
        CellOptionSelectedBinding binding = new CellOptionSelectedBinding(null, view, view1, view2, view3);
        binding.dirtyFlags = -1L;
        binding.image.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 50: {
        if (!"layout/cell_order_0".equals(tag)) {
          String message = "The tag for cell_order is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // The cell_order layout produces a ProductInfoBinding.
        Object viewsWithIds = ProductInfoBinding.viewIdToIndex;
        Object[] boundViews = BindingViews.map(view, 9, null, ProductInfoBinding.viewIdToIndex);
        ConstraintLayout layout = (ConstraintLayout) boundViews[2];
        ConstraintLayout layout1 = (ConstraintLayout) boundViews[1];
        RecyclerView view1 = (RecyclerView) boundViews[8];
        ElmerioTextView view2 = (ElmerioTextView) boundViews[4];
        ElmerioTextView view3 = (ElmerioTextView) boundViews[5];
        ElmerioTextView view4 = (ElmerioTextView) boundViews[6];
        ElmerioTextView view5 = (ElmerioTextView) boundViews[7];
        ElmerioTextWithIconView view6 = (ElmerioTextWithIconView) boundViews[3];
        // Slots reach the constructor in the order 1, 8, 4, 5, 6, 7, 3.
        ProductInfoBinding binding = new ProductInfoBinding(null, view, layout1, view1, view2, view3, view4, view5, view6);
        binding.dirtyFlags = -1L;
        ((FrameLayout) boundViews[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      // An unknown index returns null instead of throwing, so callers must check the result before
      // use.
      default:
        return null;
    }
  }

    // Builds the binding for layout ids 51 to 100 after checking the root view's tag.
    public static ViewDataBinding createLayoutBinding2(View view, int layoutId, Object tag) {
        // Each id is tied to one layout name. The id and the expected tag string must change
        // together, since a mismatch throws for every cell built from that layout.
        switch (layoutId) {
            case 51: {
                // The constant is on the left of equals, so a null tag falls through to the throw
                // instead of raising a NullPointerException. The tag names both the resource
                // folder and the layout, so an id paired with another layout's tag is rejected.
                if ("layout/cell_order_details_0".equals(tag)) {
                    // These bindings are built from the root view alone. Any child lookup happens
                    // inside their constructors, so no slot array is read here.
                    return new CellOrderDetailsBinding(view);
                }
                // The message echoes the received tag through string concatenation, so a null tag
                // shows up as the text null.
                throw new IllegalArgumentException("The tag for cell_order_details is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/cell_order_image_0".equals(tag)) {
                    return new CellOrderImageBinding(view);
                }
                throw new IllegalArgumentException("The tag for cell_order_image is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/cell_order_option_selected_0".equals(tag)) {
                    return new ImageIconsBinding(view);
                }
                throw new IllegalArgumentException("The tag for cell_order_option_selected is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/cell_order_options_0".equals(tag)) {
                    // The count 4 covers slots 0 to 3, and every index read below is under it. A
                    // view given a higher slot in the layout needs a larger count here.
                    Object[] bindings = BindingViews.map(view, 4, null, CellOrderOptionsBinding.viewsWithIds);
                    // Each cast must match the view type at that slot. If a view's type changes in
                    // the layout but not here, creating this cell throws ClassCastException.
                    ElmerioTextView textView2 = (ElmerioTextView) bindings[2];
                    ElmerioTextView textView1 = (ElmerioTextView) bindings[1];
                    ElmerioTextView textView3 = (ElmerioTextView) bindings[3];
                    CellOrderOptionsBinding binding = new CellOrderOptionsBinding(null, view, textView2, textView1, textView3);
                    // -1L has all 64 bits set, so every flag bit is raised before v and q run
                    // below.
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // v and q always run last, after dirtyFlags is set and the tags are cleared.
                    // Every case that assembles its own binding keeps this order.
                    view.setTag(2131428060, binding);
                    // The binding is returned only after q, so callers never receive one that
                    // skipped these steps.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_order_options is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/cell_order_rating_0".equals(tag)) {
                    return new CellOrderRatingBinding(view);
                }
                throw new IllegalArgumentException("The tag for cell_order_rating is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/cell_prize_brand_0".equals(tag)) {
                    Object[] bindings = BindingViews.map(view, 3, null, CellPrizeBrandBinding.viewsWithIds);
                    ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
                    ElmerioTextView textView2 = (ElmerioTextView) bindings[2];
                    CellPrizeBrandBinding binding = new CellPrizeBrandBinding(null, view, imageView1, textView2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_prize_brand is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/cell_product_0".equals(tag)) {
                    return new CellProductBinding(view);
                }
                throw new IllegalArgumentException("The tag for cell_product is invalid. Received: " + tag);
            }
            case 58: {
                if ("layout/cell_product_as_list_0".equals(tag)) {
                    return new CellProductAsListBinding(view);
                }
                throw new IllegalArgumentException("The tag for cell_product_as_list is invalid. Received: " + tag);
            }
            case 59: {
                if ("layout/cell_product_fit_as_list_0".equals(tag)) {
                    return new CellProductFitAsListBinding(view);
                }
                throw new IllegalArgumentException("The tag for cell_product_fit_as_list is invalid. Received: " + tag);
            }
            case 60: {
                // One layout id can arrive with any of three tags, one per resource folder
                // (layout-normal, layout and layout-small), and each tag builds a different
                // binding class. A new size qualifier for this layout needs its own branch here,
                // or its tag reaches the throw below.
                if ("layout-normal/cell_product_fully_detailed_0".equals(tag)) {
                    return new ItemProductDetailsBinding2(view);
                }
                if ("layout/cell_product_fully_detailed_0".equals(tag)) {
                    return new RatingItemBinding(view);
                }
                // The three branches test distinct exact strings, so their order does not change
                // which binding is built.
                if ("layout-small/cell_product_fully_detailed_0".equals(tag)) {
                    return new ProductDetailsBinding3(view);
                }
                throw new IllegalArgumentException("The tag for cell_product_fully_detailed is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/cell_product_fully_detailed_as_list_0".equals(tag)) {
                    return new CellProductFullyDetailedAsListBinding(view);
                }
                throw new IllegalArgumentException("The tag for cell_product_fully_detailed_as_list is invalid. Received: " + tag);
            }
            case 62: {
                if ("layout/cell_product_fully_detailed_shimmer_0".equals(tag)) {
                    // The count 13 covers slots 0 to 12, and each of the thirteen slots is read
                    // once below.
                    Object[] bindings = BindingViews.map(view, 13, null, CellProductFullyDetailedShimmerBinding.viewsWithIds);
                    View view10 = (View) bindings[10];
                    View view11 = (View) bindings[11];
                    View view9 = (View) bindings[9];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    View view3 = (View) bindings[3];
                    View view1 = (View) bindings[1];
                    View view6 = (View) bindings[6];
                    View view7 = (View) bindings[7];
                    View view8 = (View) bindings[8];
                    View view4 = (View) bindings[4];
                    View view5 = (View) bindings[5];
                    Guideline guideline12 = (Guideline) bindings[12];
                    // Arguments follow the constructor's parameter order, not slot order: slot 10
                    // comes first and slot 0 fifth. Most of these share the type View, so putting
                    // them in slot order would still compile but would land each view in the wrong
                    // field.
                    CellProductFullyDetailedShimmerBinding binding = new CellProductFullyDetailedShimmerBinding(null, view,
                            view10, view11, view9, layout2, layout0, view3, view1, view6, view7, view8, view4, view5,
                            guideline12);
                    // As in every case here, the flags are set before any tag is cleared, and v
                    // and q wait until both are done.
                    binding.dirtyFlags = -1L;
                    binding.shimmerView1.setTag(null);
                    binding.shimmerView2.setTag(null);
                    binding.shimmerView3.setTag(null);
                    binding.contentLayout.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.shimmerView4.setTag(null);
                    binding.shimmerView5.setTag(null);
                    binding.shimmerView6.setTag(null);
                    binding.shimmerView7.setTag(null);
                    binding.shimmerView8.setTag(null);
                    binding.shimmerView9.setTag(null);
                    binding.shimmerView10.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_product_fully_detailed_shimmer is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/cell_product_group_0".equals(tag)) {
                    Object[] bindings = BindingViews.map(view, 5, null, ImageCardBindingImpl.viewIdIndexes);
                    ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    ElmerioTextView textView3 = (ElmerioTextView) bindings[3];
                    ElmerioTextView textView4 = (ElmerioTextView) bindings[4];
                    Guideline guideline2 = (Guideline) bindings[2];
                    // This constructor takes the root view first and null last, the reverse of
                    // most constructors here, which take null first and the view second.
                    ImageCardBindingImpl binding = new ImageCardBindingImpl(view, layout0, imageView1, textView3, textView4, null);
                    binding.dirtyFlags = -1L;
                    view.setTag(null);
                    imageView1.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_product_group is invalid. Received: " + tag);
            }
            case 64: {
                if ("layout/cell_product_laverne_as_list_0".equals(tag)) {
                    // The count 13 covers slots 0 to 12, and slot 3 is read only for the included
                    // layout below.
                    Object[] bindings = BindingViews.map(view, 13, null, IconRowBindingImpl.viewIdIndexes);
                    ElmerioTextWithIconView textWithIcon1 = (ElmerioTextWithIconView) bindings[1];
                    LikeButton likeButton12 = (LikeButton) bindings[12];
                    LinearLayout linearLayout8 = (LinearLayout) bindings[8];
                    ShapeableImageView imageView4 = (ShapeableImageView) bindings[4];
                    ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    ElmerioTextView textView7 = (ElmerioTextView) bindings[7];
                    ElmerioIcons icons2 = (ElmerioIcons) bindings[2];
                    ElmerioTextView textView11 = (ElmerioTextView) bindings[11];
                    ElmerioTextView textView10 = (ElmerioTextView) bindings[10];
                    ElmerioTextView textView5 = (ElmerioTextView) bindings[5];
                    ElmerioTextView textView9 = (ElmerioTextView) bindings[9];
                    // Binds the included layout when it is present.
                    Object included3 = bindings[3];
                    if (included3 != null) {
                        DispatchingWrapper.bind((View) included3);
                    }
                    // The binding is built only after the included layout is bound, so that step
                    // has already run when the constructor gets the root.
                    IconRowBindingImpl binding = new IconRowBindingImpl(null, view, textWithIcon1, layout0, icons2);
                    binding.dirtyFlags = -1L;
                    textWithIcon1.setTag(null);
                    view.setTag(null);
                    layout0.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_product_laverne_as_list is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/cell_product_laverne_as_list_shimmer_0".equals(tag)) {
                    Object[] bindings = BindingViews.map(view, 7, null, ProductCardBinding.sViewsWithIds);
                    ElmerioTextView textView5 = (ElmerioTextView) bindings[5];
                    View view4 = (View) bindings[4];
                    View view3 = (View) bindings[3];
                    ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
                    ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    ElmerioTextView textView2 = (ElmerioTextView) bindings[2];
                    ProductCardBinding binding = new ProductCardBinding(null, view, textView5, view4, view3, imageView1, layout0, textView2);
                    binding.dirtyFlags = -1L;
                    binding.titleView.setTag(null);
                    textView5.setTag(null);
                    view4.setTag(null);
                    binding.imageView.setTag(null);
                    view.setTag(null);
                    binding.subtitleView.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_product_laverne_as_list_shimmer is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/cell_product_laverne_shimmer_0".equals(tag)) {
                    // No id table is passed here, unlike the other cases, yet all five slots 0 to
                    // 4 are still read below.
                    Object[] bindings = BindingViews.map(view, 5, null, null);
                    View view4 = (View) bindings[4];
                    View view3 = (View) bindings[3];
                    View view1 = (View) bindings[1];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    View view2 = (View) bindings[2];
                    OrderItemBinding2 binding = new OrderItemBinding2(null, view, view4, view3, view1, layout0, view2);
                    binding.dirtyFlags = -1L;
                    view4.setTag(null);
                    view3.setTag(null);
                    view1.setTag(null);
                    view.setTag(null);
                    layout0.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_product_laverne_shimmer is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/cell_product_old_0".equals(tag)) {
                    // The count 19 covers slots 0 to 18, and slot 1 is read only for the included
                    // layout below.
                    Object[] bindings = BindingViews.map(view, 19, null, ListItemBinding.viewIdMap);
                    ConstraintLayout layout14 = (ConstraintLayout) bindings[14];
                    ElmerioIcons icons17 = (ElmerioIcons) bindings[17];
                    ElmerioTextWithIconView textWithIcon16 = (ElmerioTextWithIconView) bindings[16];
                    ConstraintLayout layout15 = (ConstraintLayout) bindings[15];
                    FlexboxLayout flexbox10 = (FlexboxLayout) bindings[10];
                    ShapeableImageView imageView3 = (ShapeableImageView) bindings[3];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    ElmerioTextWithIconView textWithIcon5 = (ElmerioTextWithIconView) bindings[5];
                    ElmerioTextView textView8 = (ElmerioTextView) bindings[8];
                    ElmerioTextView textView9 = (ElmerioTextView) bindings[9];
                    ElmerioTextView textView6 = (ElmerioTextView) bindings[6];
                    ElmerioIcons icons18 = (ElmerioIcons) bindings[18];
                    ElmerioTextView textView13 = (ElmerioTextView) bindings[13];
                    ElmerioTextView textView12 = (ElmerioTextView) bindings[12];
                    ElmerioTextView textView4 = (ElmerioTextView) bindings[4];
                    ElmerioTextView textView11 = (ElmerioTextView) bindings[11];
                    ElmerioTextView textView7 = (ElmerioTextView) bindings[7];
                    Guideline guideline2 = (Guideline) bindings[2];
                    // Binds the included layout when it is present.
                    Object included1 = bindings[1];
                    if (included1 != null) {
                        NotificationPayloadHelper.bind((View) included1);
                    }
                    // Only the root layout from slot 0 is passed in. The other slots are cast
                    // above, so a type change in the layout still fails here.
                    ListItemBinding binding = new ListItemBinding(null, view, layout0);
                    binding.dirtyFlags = -1L;
                    view.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_product_old is invalid. Received: " + tag);
            }
            case 68: {
                if ("layout/cell_product_old_shimmer_0".equals(tag)) {
                    // The count 9 covers slots 0 to 8. The Guideline in slot 8 is passed to the
                    // constructor but its tag is not cleared below.
                    Object[] bindings = BindingViews.map(view, 9, null, CellProductOldShimmerBinding.viewsWithIds);
                    View view7 = (View) bindings[7];
                    View view6 = (View) bindings[6];
                    View view1 = (View) bindings[1];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    View view4 = (View) bindings[4];
                    View view5 = (View) bindings[5];
                    View view2 = (View) bindings[2];
                    View view3 = (View) bindings[3];
                    Guideline guideline8 = (Guideline) bindings[8];
                    CellProductOldShimmerBinding binding = new CellProductOldShimmerBinding(null, view, view7, view6, view1,
                            layout0, view4, view5, view2, view3, guideline8);
                    binding.dirtyFlags = -1L;
                    binding.shimmerView1.setTag(null);
                    binding.shimmerView2.setTag(null);
                    binding.shimmerView3.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.shimmerView4.setTag(null);
                    binding.shimmerView5.setTag(null);
                    binding.shimmerView6.setTag(null);
                    binding.shimmerView7.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_product_old_shimmer is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/cell_product_option_0".equals(tag)) {
                    // Slot 0, the root, is not passed to this constructor; it is reached only
                    // through the array when its tag is cleared below.
                    Object[] bindings = BindingViews.map(view, 8, null, CellProductOptionBinding.viewsWithIds);
                    ElmerioEditText editText5 = (ElmerioEditText) bindings[5];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    AppCompatCheckBox checkBox2 = (AppCompatCheckBox) bindings[2];
                    CircularProgressIndicator progress6 = (CircularProgressIndicator) bindings[6];
                    ElmerioTextView textView4 = (ElmerioTextView) bindings[4];
                    ElmerioTextView textView3 = (ElmerioTextView) bindings[3];
                    ElmerioTextView textView7 = (ElmerioTextView) bindings[7];
                    CellProductOptionBinding binding = new CellProductOptionBinding(null, view, editText5, layout1, checkBox2,
                            progress6, textView3, textView7);
                    binding.dirtyFlags = -1L;
                    binding.optionLayout.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_product_option is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/cell_product_option_radio_0".equals(tag)) {
                    return new CellProductOptionRadioBinding(view);
                }
                throw new IllegalArgumentException("The tag for cell_product_option_radio is invalid. Received: " + tag);
            }
            case 71: {
                if ("layout/cell_product_options_radio_0".equals(tag)) {
                    // The count 8 covers slots 0 to 7. Only the two layouts in slots 1 and 2 reach
                    // the constructor, but every slot is cast above.
                    Object[] bindings = BindingViews.map(view, 8, null, CellProductOptionsRadioBinding.viewsWithIds);
                    AppCompatCheckBox checkBox4 = (AppCompatCheckBox) bindings[4];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
                    ElmerioTextView textView6 = (ElmerioTextView) bindings[6];
                    ElmerioTextView textView3 = (ElmerioTextView) bindings[3];
                    ElmerioTextView textView5 = (ElmerioTextView) bindings[5];
                    ElmerioTextView textView7 = (ElmerioTextView) bindings[7];
                    CellProductOptionsRadioBinding binding = new CellProductOptionsRadioBinding(null, view, layout1, layout2);
                    binding.dirtyFlags = -1L;
                    binding.headerLayout.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.optionsLayout.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_product_options_radio is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/cell_product_order_0".equals(tag)) {
                    // The count 14 covers slots 0 to 13. Slots 4 and 3 are cast but not passed to
                    // the constructor, so their types must still match the layout.
                    Object[] bindings = BindingViews.map(view, 14, null, CellProductOrderBinding.viewsWithIds);
                    ConstraintLayout layout4 = (ConstraintLayout) bindings[4];
                    ShapeableImageView imageView2 = (ShapeableImageView) bindings[2];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                    RecyclerView recycler10 = (RecyclerView) bindings[10];
                    RecyclerView recycler9 = (RecyclerView) bindings[9];
                    RecyclerView recycler7 = (RecyclerView) bindings[7];
                    RecyclerView recycler8 = (RecyclerView) bindings[8];
                    ElmerioTextView textView13 = (ElmerioTextView) bindings[13];
                    ElmerioTextView textView5 = (ElmerioTextView) bindings[5];
                    ElmerioTextView textView6 = (ElmerioTextView) bindings[6];
                    ElmerioTextView textView11 = (ElmerioTextView) bindings[11];
                    ElmerioTextView textView12 = (ElmerioTextView) bindings[12];
                    // The four RecyclerViews go in as slots 10, 9, 7 and 8, in that order. They
                    // share one type, so a swap would compile and bind the wrong lists.
                    CellProductOrderBinding binding = new CellProductOrderBinding(null, view, imageView2, layout1, recycler10,
                            recycler9, recycler7, recycler8, textView13, textView5, textView6, textView11, textView12);
                    binding.dirtyFlags = -1L;
                    binding.productImage.setTag(null);
                    binding.productLayout.setTag(null);
                    ((FrameLayout) bindings[0]).setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_product_order is invalid. Received: " + tag);
            }
            case 73: {
                if ("layout/cell_product_rated_0".equals(tag)) {
                    return new CellProductRatedBinding(view);
                }
                throw new IllegalArgumentException("The tag for cell_product_rated is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/cell_product_rated_image_0".equals(tag)) {
                    // The count 2 covers the root in slot 0 and the image in slot 1.
                    Object[] bindings = BindingViews.map(view, 2, null, ImageItemBinding2.sViewsWithIds);
                    ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
                    ImageItemBinding2 binding = new ImageItemBinding2(null, view, imageView1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_product_rated_image is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/cell_product_rating_0".equals(tag)) {
                    // Only this case passes an includes table, and slot 6 then holds an included
                    // binding rather than a view, so it is cast to AbstractImageCardBinding. Every
                    // other case here passes null for that argument.
                    Object[] bindings = BindingViews.map(view, 17, CellProductRatingBinding.includes, CellProductRatingBinding.viewsWithIds);
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    ElmerioEditText editText4 = (ElmerioEditText) bindings[4];
                    ElmerioIcons icons7 = (ElmerioIcons) bindings[7];
                    ShapeableImageView imageView3 = (ShapeableImageView) bindings[3];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
                    ConstraintLayout layout8 = (ConstraintLayout) bindings[8];
                    AbstractImageCardBinding imagesBinding6 = (AbstractImageCardBinding) bindings[6];
                    ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
                    RecyclerView recycler15 = (RecyclerView) bindings[15];
                    View view9 = (View) bindings[9];
                    SimpleRatingBar ratingBar11 = (SimpleRatingBar) bindings[11];
                    ElmerioTextView textView14 = (ElmerioTextView) bindings[14];
                    ElmerioTextView textView1 = (ElmerioTextView) bindings[1];
                    ElmerioTextView textView12 = (ElmerioTextView) bindings[12];
                    ElmerioTextView textView16 = (ElmerioTextView) bindings[16];
                    ElmerioTextView textView13 = (ElmerioTextView) bindings[13];
                    Guideline guideline10 = (Guideline) bindings[10];
                    // The argument order is fixed by the constructor, not by slot, and the five
                    // text views share a type, so swaps among them would compile unnoticed.
                    CellProductRatingBinding binding = new CellProductRatingBinding(null, view, layout0, editText4, icons7,
                            imageView3, layout2, layout8, imagesBinding6, layout5, recycler15, view9, ratingBar11,
                            textView14, textView1, textView12, textView16, textView13);
                    binding.dirtyFlags = -1L;
                    layout0.setTag(null);
                    editText4.setTag(null);
                    imageView3.setTag(null);
                    layout2.setTag(null);
                    layout8.setTag(null);
                    icons7.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_product_rating is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/cell_product_shimmer_0".equals(tag)) {
                    Object[] bindings = BindingViews.map(view, 9, null, CellProductShimmerBinding.viewsWithIds);
                    View view7 = (View) bindings[7];
                    View view6 = (View) bindings[6];
                    View view1 = (View) bindings[1];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    View view4 = (View) bindings[4];
                    View view5 = (View) bindings[5];
                    View view2 = (View) bindings[2];
                    View view3 = (View) bindings[3];
                    Guideline guideline8 = (Guideline) bindings[8];
                    // This case follows the same slot layout as the cell_product_old_shimmer case:
                    // count 9, root in slot 0, Guideline in slot 8.
                    CellProductShimmerBinding binding = new CellProductShimmerBinding(null, view, view7, view6, view1,
                            layout0, view4, view5, view2, view3, guideline8);
                    binding.dirtyFlags = -1L;
                    binding.shimmerView1.setTag(null);
                    binding.shimmerView2.setTag(null);
                    binding.shimmerView3.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.shimmerView4.setTag(null);
                    binding.shimmerView5.setTag(null);
                    binding.shimmerView6.setTag(null);
                    binding.shimmerView7.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_product_shimmer is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/cell_radio_country_0".equals(tag)) {
                    // The count 5 covers slots 0 to 4. Slot 0 is the root and is not passed to the
                    // constructor.
                    Object[] bindings = BindingViews.map(view, 5, null, RadioIconItemBinding.viewIdToIndex);
                    ShapeableImageView imageView3 = (ShapeableImageView) bindings[3];
                    ElmerioIcons icons1 = (ElmerioIcons) bindings[1];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
                    RadioButton radioButton4 = (RadioButton) bindings[4];
                    RadioIconItemBinding binding = new RadioIconItemBinding(null, view, imageView3, icons1, layout2, radioButton4);
                    binding.dirtyFlags = -1L;
                    icons1.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_radio_country is invalid. Received: " + tag);
            }
            case 78: {
                if ("layout/cell_radio_digital_0".equals(tag)) {
                    // The count 3 covers the root in slot 0, the icon in slot 1 and the radio
                    // button in slot 2.
                    Object[] bindings = BindingViews.map(view, 3, null, CellRadioDigitalBinding.viewsWithIds);
                    ElmerioIcons icons1 = (ElmerioIcons) bindings[1];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    RadioButton radioButton2 = (RadioButton) bindings[2];
                    CellRadioDigitalBinding binding = new CellRadioDigitalBinding(null, view, icons1, layout0, radioButton2);
                    binding.dirtyFlags = -1L;
                    binding.icon.setTag(null);
                    binding.rootLayout.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_radio_digital is invalid. Received: " + tag);
            }
            case 79: {
                if ("layout/cell_rate_us_0".equals(tag)) {
                    Object[] bindings = BindingViews.map(view, 5, null, CellRateUsBinding.viewsWithIds);
                    ElmerioIcons icons4 = (ElmerioIcons) bindings[4];
                    ElmerioTextView textView2 = (ElmerioTextView) bindings[2];
                    ElmerioTextWithIconView textWithIcon3 = (ElmerioTextWithIconView) bindings[3];
                    ElmerioIcons icons1 = (ElmerioIcons) bindings[1];
                    CellRateUsBinding binding = new CellRateUsBinding(view, 0, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_rate_us is invalid. Received: " + tag);
            }
            case 80: {
                if ("layout/cell_restuarant_product_0".equals(tag)) {
                    // The count 12 covers slots 0 to 11. The root in slot 0 is reached only
                    // through the array.
                    Object[] bindings = BindingViews.map(view, 12, null, CellRestuarantProductBinding.viewsWithIds);
                    ShapeableImageView imageView3 = (ShapeableImageView) bindings[3];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    LinearLayout linearLayout7 = (LinearLayout) bindings[7];
                    ElmerioTextView textView10 = (ElmerioTextView) bindings[10];
                    ElmerioTextWithIconView textWithIcon11 = (ElmerioTextWithIconView) bindings[11];
                    ElmerioTextView textView5 = (ElmerioTextView) bindings[5];
                    ElmerioTextView textView8 = (ElmerioTextView) bindings[8];
                    ElmerioTextView textView9 = (ElmerioTextView) bindings[9];
                    ElmerioTextView textView4 = (ElmerioTextView) bindings[4];
                    ElmerioTextView textView6 = (ElmerioTextView) bindings[6];
                    Guideline guideline2 = (Guideline) bindings[2];
                    CellRestuarantProductBinding binding = new CellRestuarantProductBinding(null, view, imageView3, layout1,
                            textView10, textWithIcon11, textView5, textView8, textView9, textView4, textView6);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_restuarant_product is invalid. Received: " + tag);
            }
            case 81: {
                if ("layout/cell_scope_item_0".equals(tag)) {
                    // The count 5 covers slots 0 to 4. The radio button in slot 4 is a
                    // ElmerioRadioButton, not the platform RadioButton used in other cases.
                    Object[] bindings = BindingViews.map(view, 5, null, CellScopeItemBinding.viewsWithIds);
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    ElmerioRadioButton radioButton4 = (ElmerioRadioButton) bindings[4];
                    ElmerioTextView textView2 = (ElmerioTextView) bindings[2];
                    ElmerioTextView textView3 = (ElmerioTextView) bindings[3];
                    CellScopeItemBinding binding = new CellScopeItemBinding(null, view, layout1, radioButton4, textView2, textView3);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_scope_item is invalid. Received: " + tag);
            }
            case 82: {
                if ("layout/cell_search_history_0".equals(tag)) {
                    return new TextSectionBinding(view);
                }
                throw new IllegalArgumentException("The tag for cell_search_history is invalid. Received: " + tag);
            }
            case 83: {
                if ("layout/cell_search_product_0".equals(tag)) {
                    // The text views are passed as slots 4, 3 and 2, in that order, to match the
                    // constructor's parameters.
                    Object[] bindings = BindingViews.map(view, 5, null, CellSearchProductBinding.viewsWithIds);
                    ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
                    ElmerioTextView textView4 = (ElmerioTextView) bindings[4];
                    ElmerioTextView textView3 = (ElmerioTextView) bindings[3];
                    ElmerioTextView textView2 = (ElmerioTextView) bindings[2];
                    CellSearchProductBinding binding = new CellSearchProductBinding(null, view, imageView1, textView4, textView3, textView2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_search_product is invalid. Received: " + tag);
            }
            case 84: {
                if ("layout/cell_select_language_0".equals(tag)) {
                    // Slot 4 is cast to the platform TextView, not ElmerioTextView, so the cast must
                    // follow that type.
                    Object[] bindings = BindingViews.map(view, 5, null, CellSelectLanguageBinding.viewsWithIds);
                    ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
                    TextView textView4 = (TextView) bindings[4];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    ElmerioTextView textView3 = (ElmerioTextView) bindings[3];
                    ElmerioTextView textView2 = (ElmerioTextView) bindings[2];
                    CellSelectLanguageBinding binding = new CellSelectLanguageBinding(null, view, imageView1, textView4, layout0,
                            textView3, textView2);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_select_language is invalid. Received: " + tag);
            }
            case 85: {
                if ("layout/cell_selected_date_0".equals(tag)) {
                    // The count 6 covers slots 0 to 5. Slot 1 is cast but not passed, so a type
                    // change there still throws.
                    Object[] bindings = BindingViews.map(view, 6, null, CellSelectedDateBinding.viewsWithIds);
                    ElmerioIcons icons1 = (ElmerioIcons) bindings[1];
                    ElmerioIcons icons4 = (ElmerioIcons) bindings[4];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    View view3 = (View) bindings[3];
                    ElmerioTextView textView2 = (ElmerioTextView) bindings[2];
                    ElmerioTextView textView5 = (ElmerioTextView) bindings[5];
                    CellSelectedDateBinding binding = new CellSelectedDateBinding(null, view, icons4, layout0, view3, textView2, textView5);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_selected_date is invalid. Received: " + tag);
            }
            case 86: {
                if ("layout/cell_selected_order_option_0".equals(tag)) {
                    // The count 3 covers the root in slot 0 and the two text views in slots 1 and
                    // 2.
                    Object[] bindings = BindingViews.map(view, 3, null, CellSelectedOrderOptionBinding.viewsWithIds);
                    ElmerioTextView textView1 = (ElmerioTextView) bindings[1];
                    ElmerioTextView textView2 = (ElmerioTextView) bindings[2];
                    CellSelectedOrderOptionBinding binding = new CellSelectedOrderOptionBinding(null, view, textView1, textView2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_selected_order_option is invalid. Received: " + tag);
            }
            case 87: {
                if ("layout/cell_send_comment_0".equals(tag)) {
                    // The count 6 covers slots 0 to 5, and the root in slot 0 is cleared through
                    // the array below.
                    Object[] bindings = BindingViews.map(view, 6, null, EditProfileBinding.sViewIds);
                    ShapeableImageView imageView4 = (ShapeableImageView) bindings[4];
                    ElmerioTextView textView5 = (ElmerioTextView) bindings[5];
                    ElmerioIcons icons2 = (ElmerioIcons) bindings[2];
                    ElmerioEditText editText3 = (ElmerioEditText) bindings[3];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    EditProfileBinding binding = new EditProfileBinding(null, view, imageView4, textView5, icons2, editText3, layout1);
                    binding.mDirtyFlags = -1L;
                    icons2.setTag(null);
                    editText3.setTag(null);
                    layout1.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_send_comment is invalid. Received: " + tag);
            }
            case 88: {
                if ("layout/cell_send_comment_laverne_0".equals(tag)) {
                    // The count 5 covers slots 0 to 4. The layout in slot 3 is cast but not passed
                    // to the constructor.
                    Object[] bindings = BindingViews.map(view, 5, null, CouponInputBinding.sViewsWithIds);
                    ElmerioTextView textView4 = (ElmerioTextView) bindings[4];
                    ElmerioIcons icons1 = (ElmerioIcons) bindings[1];
                    ElmerioEditText editText2 = (ElmerioEditText) bindings[2];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    CouponInputBinding binding = new CouponInputBinding(null, view, textView4, icons1, editText2, layout0);
                    binding.dirtyFlags = -1L;
                    icons1.setTag(null);
                    editText2.setTag(null);
                    view.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_send_comment_laverne is invalid. Received: " + tag);
            }
            case 89: {
                if ("layout/cell_settings_currency_0".equals(tag)) {
                    // Slot 1 is a platform ImageView; only the text view in slot 2 reaches the
                    // constructor.
                    Object[] bindings = BindingViews.map(view, 3, null, CellSettingsCurrencyBinding.viewsWithIds);
                    ImageView imageView1 = (ImageView) bindings[1];
                    ElmerioTextView textView2 = (ElmerioTextView) bindings[2];
                    CellSettingsCurrencyBinding binding = new CellSettingsCurrencyBinding(null, view, textView2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_settings_currency is invalid. Received: " + tag);
            }
            case 90: {
                if ("layout/cell_settings_language_0".equals(tag)) {
                    // The count 2 covers the root in slot 0 and the text view in slot 1.
                    Object[] bindings = BindingViews.map(view, 2, null, TitleBindingImpl.viewIdIndexes);
                    ElmerioTextView textView1 = (ElmerioTextView) bindings[1];
                    TitleBindingImpl binding = new TitleBindingImpl(null, view, textView1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_settings_language is invalid. Received: " + tag);
            }
            case 91: {
                if ("layout/cell_settings_options_0".equals(tag)) {
                    return new CellSettingsOptionsBinding(view);
                }
                throw new IllegalArgumentException("The tag for cell_settings_options is invalid. Received: " + tag);
            }
            case 92: {
                if ("layout/cell_show_more_0".equals(tag)) {
                    // The root in slot 0 is a LinearLayoutCompat, and it is the only view passed
                    // to the constructor.
                    Object[] bindings = BindingViews.map(view, 3, null, ViewPairBinding.sViewsWithIds);
                    ImageView imageView2 = (ImageView) bindings[2];
                    LinearLayoutCompat linearLayout0 = (LinearLayoutCompat) bindings[0];
                    ElmerioTextView textView1 = (ElmerioTextView) bindings[1];
                    ViewPairBinding binding = new ViewPairBinding(null, view, linearLayout0);
                    binding.dirtyFlags = -1L;
                    linearLayout0.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_show_more is invalid. Received: " + tag);
            }
            case 93: {
                if ("layout/cell_side_category_0".equals(tag)) {
                    // Slot 2 is a constraint Barrier and slot 3 an AppCompatImageView. Both casts
                    // must match those exact types.
                    Object[] bindings = BindingViews.map(view, 7, null, ItemImageBinding.viewIndexMap);
                    Barrier barrier2 = (Barrier) bindings[2];
                    ElmerioIcons icons4 = (ElmerioIcons) bindings[4];
                    AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    ElmerioTextView textView5 = (ElmerioTextView) bindings[5];
                    View view6 = (View) bindings[6];
                    ItemImageBinding binding = new ItemImageBinding(null, view, icons4, imageView3, layout1, textView5, view6);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_side_category is invalid. Received: " + tag);
            }
            case 94: {
                if ("layout/cell_slider_image_0".equals(tag)) {
                    // The count 4 covers slots 0 to 3. The two platform ImageViews in slots 2 and
                    // 3 go in before the ShapeableImageView in slot 1.
                    Object[] bindings = BindingViews.map(view, 4, null, CellSliderImageBinding.viewsWithIds);
                    ImageView imageView2 = (ImageView) bindings[2];
                    ImageView imageView3 = (ImageView) bindings[3];
                    ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
                    // As in the cell_product_group case, the root view comes first and null last
                    // in this constructor's arguments.
                    CellSliderImageBinding binding = new CellSliderImageBinding(view, imageView2, imageView3, imageView1, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_slider_image is invalid. Received: " + tag);
            }
            case 95: {
                if ("layout/cell_social_media_0".equals(tag)) {
                    // The count 2 covers the root in slot 0 and the icon in slot 1.
                    Object[] bindings = BindingViews.map(view, 2, null, CellSocialMediaBinding.viewsWithIds);
                    ElmerioIcons icons1 = (ElmerioIcons) bindings[1];
                    CellSocialMediaBinding binding = new CellSocialMediaBinding(null, view, icons1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_social_media is invalid. Received: " + tag);
            }
            case 96: {
                if ("layout/cell_specific_loyalty_point_info_0".equals(tag)) {
                    return new CellSpecificLoyaltyPointInfoBinding(view);
                }
                throw new IllegalArgumentException("The tag for cell_specific_loyalty_point_info is invalid. Received: " + tag);
            }
            case 97: {
                if ("layout/cell_square_photos_0".equals(tag)) {
                    // The count 7 covers slots 0 to 6. The Guidelines in slots 5 and 6 are cast
                    // but not passed to the constructor.
                    Object[] bindings = BindingViews.map(view, 7, null, CellSquarePhotosBinding.viewsWithIds);
                    FrameLayout frame3 = (FrameLayout) bindings[3];
                    Guideline guideline5 = (Guideline) bindings[5];
                    Guideline guideline6 = (Guideline) bindings[6];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    ShapeableImageView imageView2 = (ShapeableImageView) bindings[2];
                    ElmerioTextView textView4 = (ElmerioTextView) bindings[4];
                    CellSquarePhotosBinding binding = new CellSquarePhotosBinding(null, view, frame3, layout0, layout1, imageView2, textView4);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_square_photos is invalid. Received: " + tag);
            }
            case 98: {
                if ("layout/cell_square_photos_circle_0".equals(tag)) {
                    // The count 5 covers slots 0 to 4. The Guidelines in slots 3 and 4 are cast
                    // but not passed to the constructor.
                    Object[] bindings = BindingViews.map(view, 5, null, ImageTextBinding.sViewsWithIds);
                    Guideline guideline3 = (Guideline) bindings[3];
                    Guideline guideline4 = (Guideline) bindings[4];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
                    ElmerioTextView textView2 = (ElmerioTextView) bindings[2];
                    ImageTextBinding binding = new ImageTextBinding(null, view, layout0, imageView1, textView2);
                    binding.dirtyFlags = -1L;
                    view.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_square_photos_circle is invalid. Received: " + tag);
            }
            case 99: {
                if ("layout/cell_store_feature_title_0".equals(tag)) {
                    // The count 4 covers slots 0 to 3, and only the root in slot 0 is passed to
                    // the constructor.
                    Object[] bindings = BindingViews.map(view, 4, null, CellStoreFeatureTitleBinding.viewsWithIds);
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    ElmerioTextView textView3 = (ElmerioTextView) bindings[3];
                    ElmerioIcons icons1 = (ElmerioIcons) bindings[1];
                    ElmerioTextView textView2 = (ElmerioTextView) bindings[2];
                    CellStoreFeatureTitleBinding binding = new CellStoreFeatureTitleBinding(null, view, layout0);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_store_feature_title is invalid. Received: " + tag);
            }
            case 100: {
                if ("layout/cell_store_rated_0".equals(tag)) {
                    // The count 11 covers slots 0 to 10. The three ElmerioTextWithIconView slots go
                    // in as 10, 9 and 8, so their order is fixed by the constructor, not by slot.
                    Object[] bindings = BindingViews.map(view, 11, null, OrderRatingBinding2.viewsWithIds);
                    ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
                    ConstraintLayout layout7 = (ConstraintLayout) bindings[7];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    SimpleRatingBar ratingBar3 = (SimpleRatingBar) bindings[3];
                    ElmerioTextWithIconView textWithIcon10 = (ElmerioTextWithIconView) bindings[10];
                    ElmerioTextView textView5 = (ElmerioTextView) bindings[5];
                    ElmerioTextWithIconView textWithIcon9 = (ElmerioTextWithIconView) bindings[9];
                    ElmerioTextWithIconView textWithIcon8 = (ElmerioTextWithIconView) bindings[8];
                    ElmerioTextView textView6 = (ElmerioTextView) bindings[6];
                    ElmerioTextView textView2 = (ElmerioTextView) bindings[2];
                    View view4 = (View) bindings[4];
                    OrderRatingBinding2 binding = new OrderRatingBinding2(null, view, imageView1, layout7, layout0, ratingBar3,
                            textWithIcon10, textView5, textWithIcon9, textWithIcon8, textView6, textView2, view4);
                    binding.mDirtyFlags = -1L;
                    binding.storeImage.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.ratingBar.setTag(null);
                    binding.ratingText.setTag(null);
                    binding.storeName.setTag(null);
                    binding.divider.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_store_rated is invalid. Received: " + tag);
            }
        }
        // Ids outside 51 to 100 reach here and get null rather than an exception, so callers must
        // check for null. Every case above either returns or throws, so no id in range falls
        // through to this line.
        return null;
    }

    /**
     * Creates the binding for the layouts numbered 101 to 150, after checking that the root view's tag
     * names the expected layout. Returns null for any other layout id.
     */
    public static ViewDataBinding createLayoutBinding3(View view, int layoutId, Object param) {
        // Every id from 101 to 150 has a case that either returns a binding or throws. Only ids
        // outside that block reach the null return at the end.
        switch (layoutId) {
            case 101:
                 {
                    // The literal is on the left, so a null param compares false and leads to the
                    // IllegalArgumentException below rather than a NullPointerException. The check
                    // runs before any lookup or cast, so a view built from another layout fails
                    // here instead of with a ClassCastException further down.
                    if (!"layout/cell_store_rating_0".equals(param)) {
                        
                        // Thrown for any param that is not exactly the expected string, including
                        // null and the tag of a different layout.
                        throw new IllegalArgumentException("The tag for cell_store_rating is invalid. Received: " + param);
                    }
                    // The count 7 matches array indices 0 to 6, the highest index read below.
                    // Change the count and the indices together.
                    Object[] mapBindings = BindingViews.map(view, 7, null, CellStoreRatingBinding.viewsWithIds);
                    // Each index must hold a view of the cast type. If a layout change moves or
                    // retypes a view, the cast at that index throws ClassCastException.
                    ConstraintLayout root = (ConstraintLayout) mapBindings[0];
                    ElmerioEditText description = (ElmerioEditText) mapBindings[4];
                    ShapeableImageView imageView = (ShapeableImageView) mapBindings[1];
                    SimpleRatingBar ratingBar = (SimpleRatingBar) mapBindings[3];
                    ElmerioTextView subTitle = (ElmerioTextView) mapBindings[5];
                    ElmerioTextView title = (ElmerioTextView) mapBindings[6];
                    ElmerioTextView uploadImage = (ElmerioTextView) mapBindings[2];
                    CellStoreRatingBinding cellStoreRatingBinding = new CellStoreRatingBinding(null, view, root, description, imageView, ratingBar, subTitle, title, uploadImage);
                    // -1L has all 64 bits set, so no flag bit starts out clear before
                    // invalidateAll runs.
                    cellStoreRatingBinding.dirtyFlags = -1L;
                    // Only root, description, imageView, ratingBar and uploadImage have their tags
                    // cleared. subTitle and title keep theirs.
                    cellStoreRatingBinding.root.setTag(null);
                    cellStoreRatingBinding.description.setTag(null);
                    cellStoreRatingBinding.imageView.setTag(null);
                    cellStoreRatingBinding.ratingBar.setTag(null);
                    cellStoreRatingBinding.uploadImage.setTag(null);
                    // As in every case here, this comes after all setTag(null) calls and before
                    // invalidateAll.
                    view.setTag(2131428060, cellStoreRatingBinding);
                    // invalidateAll runs last, once every field, flag and the root tag are in
                    // place.
                    cellStoreRatingBinding.invalidateAll();
                    return cellStoreRatingBinding;
                }
                case 102:
                 {
                    if (!"layout/cell_tag_0".equals(param)) {
                        
                        throw new IllegalArgumentException("The tag for cell_tag is invalid. Received: " + param);
                    }
                    // The count 3 matches indices 0 to 2: root, icon and title.
                    Object[] mapBindings = BindingViews.map(view, 3, null, CellTagBinding.viewsWithIds);
                    LinearLayoutCompat root = (LinearLayoutCompat) mapBindings[0];
                    ElmerioIcons icon = (ElmerioIcons) mapBindings[1];
                    ElmerioTextView title = (ElmerioTextView) mapBindings[2];
                    CellTagBinding cellTagBinding = new CellTagBinding(null, view, root, icon, title);
                    cellTagBinding.dirtyFlags = -1L;
                    // Root is the only view cleared in this layout.
                    cellTagBinding.root.setTag(null);
                    view.setTag(2131428060, cellTagBinding);
                    cellTagBinding.invalidateAll();
                    return cellTagBinding;
                }
                case 103:
                if (!"layout/cell_testimonial_no_quotations_0".equals(param)) {
                    
                    throw new IllegalArgumentException("The tag for cell_testimonial_no_quotations is invalid. Received: " + param);
                }
                // This binding is built from the root view alone, after the same tag check. This
                // method does no lookup, flag setup or tag clearing for it.
                return new CellTestimonialNoQuotationsBinding(view);
                case 104:
                 {
                    if (!"layout/cell_upload_image_0".equals(param)) {
                        
                        throw new IllegalArgumentException("The tag for cell_upload_image is invalid. Received: " + param);
                    }
                    // The count 6 matches indices 0 to 5.
                    Object[] mapBindings = BindingViews.map(view, 6, null, ImageCardBinding.viewIdToIndex);
                    ShapeableImageView image = (ShapeableImageView) mapBindings[1];
                    ElmerioIcons delete = (ElmerioIcons) mapBindings[5];
                    ConstraintLayout rlImage = (ConstraintLayout) mapBindings[3];
                    ConstraintLayout root = (ConstraintLayout) mapBindings[0];
                    ElmerioTextView text = (ElmerioTextView) mapBindings[4];
                    // uploadImage here is a ElmerioTextWithIconView, whereas in cell_store_rating it
                    // is a ElmerioTextView. Each layout's cast must follow its own view type.
                    ElmerioTextWithIconView uploadImage = (ElmerioTextWithIconView) mapBindings[2];
                    ImageCardBinding imageCardBinding = new ImageCardBinding(null, view, image, delete, rlImage, root, text, uploadImage);
                    imageCardBinding.dirtyFlags = -1L;
                    // Only image and root are cleared. delete, rlImage, text and uploadImage keep
                    // their tags.
                    image.setTag(null);
                    view.setTag(null);
                    view.setTag(2131428060, imageCardBinding);
                    imageCardBinding.invalidateAll();
                    return imageCardBinding;
                }
                case 105:
                if (!"layout/cell_wallet_transaction_0".equals(param)) {
                    
                    throw new IllegalArgumentException("The tag for cell_wallet_transaction is invalid. Received: " + param);
                }
                // Built from the root view alone, like the other single-argument cases.
                return new CellWalletTransactionBinding(view);
                case 106:
                if (!"layout/cell_working_hours_0".equals(param)) {
                    
                    throw new IllegalArgumentException("The tag for cell_working_hours is invalid. Received: " + param);
                }
                // The binding class for cell_working_hours is TwoTextBinding. The tag check above
                // still uses the cell_working_hours name.
                return new TwoTextBinding(view);
                case 107:
                 {
                    if (!"layout/custom_prize_tab_0".equals(param)) {
                        
                        throw new IllegalArgumentException("The tag for custom_prize_tab is invalid. Received: " + param);
                    }
                    // The count 2 covers root at index 0 and text at index 1.
                    Object[] mapBindings = BindingViews.map(view, 2, null, CustomPrizeTabBinding.viewsWithIds);
                    ConstraintLayout root = (ConstraintLayout) mapBindings[0];
                    ElmerioTextWithIconView text = (ElmerioTextWithIconView) mapBindings[1];
                    CustomPrizeTabBinding customPrizeTabBinding = new CustomPrizeTabBinding(null, view, root, text);
                    customPrizeTabBinding.dirtyFlags = -1L;
                    customPrizeTabBinding.root.setTag(null);
                    view.setTag(2131428060, customPrizeTabBinding);
                    customPrizeTabBinding.invalidateAll();
                    return customPrizeTabBinding;
                }
                case 108:
                 {
                    if (!"layout/fragment_3d_image_0".equals(param)) {
                        
                        throw new IllegalArgumentException("The tag for fragment_3d_image is invalid. Received: " + param);
                    }
                    // The count 5 matches indices 0 to 4.
                    Object[] mapBindings = BindingViews.map(view, 5, null, Fragment3dImageBinding.viewsWithIds);
                    ImageView close = (ImageView) mapBindings[3];
                    // Index 4 is cast only to View, so any View subclass at that index passes the
                    // cast.
                    View image = (View) mapBindings[4];
                    // The view at index 0 is held in the field named layout. That field is the one
                    // whose tag is cleared below.
                    ConstraintLayout layout = (ConstraintLayout) mapBindings[0];
                    ElmerioTextView noImage = (ElmerioTextView) mapBindings[2];
                    ElmerioWebView viewer = (ElmerioWebView) mapBindings[1];
                    Fragment3dImageBinding fragment3dImageBinding = new Fragment3dImageBinding(null, view, close, image, layout, viewer);
                    fragment3dImageBinding.dirtyFlags = -1L;
                    fragment3dImageBinding.layout.setTag(null);
                    view.setTag(2131428060, fragment3dImageBinding);
                    fragment3dImageBinding.invalidateAll();
                    return fragment3dImageBinding;
                }
                case 109:
                 {
                    if (!"layout/fragment_add_new_address_0".equals(param)) {
                        
                        throw new IllegalArgumentException("The tag for fragment_add_new_address is invalid. Received: " + param);
                    }
                    // The count 7 matches indices 0 to 6.
                    Object[] mapBindings = BindingViews.map(view, 7, null, ButtonFormBinding.sViewsWithIds);
                    ElmerioButtonView button = (ElmerioButtonView) mapBindings[6];
                    LinearLayout currentLocation = (LinearLayout) mapBindings[3];
                    // The simple name MapView here is the imported com.huawei.hms.maps class.
                    // Index 2 must hold that type.
                    MapView locationView = (MapView) mapBindings[2];
                    ElmerioEditText name = (ElmerioEditText) mapBindings[4];
                    RecyclerView recyclerView = (RecyclerView) mapBindings[5];
                    ConstraintLayout root = (ConstraintLayout) mapBindings[0];
                    // Written fully qualified because the simple name MapView already refers to
                    // the Huawei class. Index 1 must hold the Google Play services map view.
                    com.google.android.gms.maps.MapView viewer = (com.google.android.gms.maps.MapView) mapBindings[1];
                    ButtonFormBinding buttonFormBinding = new ButtonFormBinding(null, view, button, currentLocation, locationView, name, recyclerView, root, viewer);
                    buttonFormBinding.mDirtyFlags = -1L;
                    view.setTag(null);
                    view.setTag(2131428060, buttonFormBinding);
                    buttonFormBinding.invalidateAll();
                    return buttonFormBinding;
                }
                case 110:
                 {
                    if (!"layout/fragment_all_comments_0".equals(param)) {
                        
                        throw new IllegalArgumentException("The tag for fragment_all_comments is invalid. Received: " + param);
                    }
                    // The count 6 matches indices 0 to 5.
                    Object[] mapBindings = BindingViews.map(view, 6, null, AllCommentsBinding.viewsWithIds);
                    // In this layout the animation view sits at index 1. In fragment_orders it
                    // sits at index 2, so indices are not shared between layouts.
                    LottieAnimationView animationLoading = (LottieAnimationView) mapBindings[1];
                    RecyclerView commentsRecycler = (RecyclerView) mapBindings[3];
                    CardView ratingLayout = (CardView) mapBindings[4];
                    ArrangeSortView sort = (ArrangeSortView) mapBindings[5];
                    ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) mapBindings[2];
                    ConstraintLayout root = (ConstraintLayout) mapBindings[0];
                    AllCommentsBinding allCommentsBinding = new AllCommentsBinding(null, view, animationLoading, commentsRecycler, ratingLayout, sort, swipeLayout, root);
                    allCommentsBinding.dirtyFlags = -1L;
                    // Only animationLoading and root are cleared.
                    allCommentsBinding.animationLoading.setTag(null);
                    allCommentsBinding.rootLayout.setTag(null);
                    view.setTag(2131428060, allCommentsBinding);
                    allCommentsBinding.invalidateAll();
                    return allCommentsBinding;
                }
                case 111:
                 {
                    if (!"layout/fragment_app_preview_qr_code_0".equals(param)) {
                        
                        throw new IllegalArgumentException("The tag for fragment_app_preview_qr_code is invalid. Received: " + param);
                    }
                    // The count 10 matches indices 0 to 9.
                    Object[] mapBindings = BindingViews.map(view, 10, null, AppPreviewQrCodeBinding.viewsWithIds);
                    ElmerioTextView botNav = (ElmerioTextView) mapBindings[9];
                    ConstraintLayout confirmGroup = (ConstraintLayout) mapBindings[1];
                    Guideline endGuide = (Guideline) mapBindings[5];
                    Guideline guideLine = (Guideline) mapBindings[6];
                    FrameLayout loadingContainer = (FrameLayout) mapBindings[4];
                    AppCompatImageView openFlash = (AppCompatImageView) mapBindings[7];
                    // The field named root holds index 2, not index 0. Index 0 here is the swipe
                    // layout.
                    ConstraintLayout root = (ConstraintLayout) mapBindings[2];
                    PreviewView scannerView = (PreviewView) mapBindings[3];
                    ElmerioTextView topNav = (ElmerioTextView) mapBindings[8];
                    ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) mapBindings[0];
                    AppPreviewQrCodeBinding appPreviewQrCodeBinding = new AppPreviewQrCodeBinding(null, view, botNav, confirmGroup, loadingContainer, root, scannerView, swipeLayout);
                    appPreviewQrCodeBinding.dirtyFlags = -1L;
                    // confirmGroup and swipeLayout are the only views whose tags are cleared.
                    appPreviewQrCodeBinding.confirmGroup.setTag(null);
                    appPreviewQrCodeBinding.swipeLayout.setTag(null);
                    view.setTag(2131428060, appPreviewQrCodeBinding);
                    appPreviewQrCodeBinding.invalidateAll();
                    return appPreviewQrCodeBinding;
                }
                case 112:
                 {
                    if (!"layout/fragment_blog_article_0".equals(param)) {
                        
                        throw new IllegalArgumentException("The tag for fragment_blog_article is invalid. Received: " + param);
                    }
                    // The count 15 matches indices 0 to 14.
                    Object[] mapBindings = BindingViews.map(view, 15, null, BlogArticleBinding.viewsWithIds);
                    LinearLayout commentContainer = (LinearLayout) mapBindings[14];
                    ShapeableImageView image = (ShapeableImageView) mapBindings[4];
                    ConstraintLayout layoutContent = (ConstraintLayout) mapBindings[3];
                    NestedScrollView nsvContent = (NestedScrollView) mapBindings[2];
                    NetworkStateView stateLayout = (NetworkStateView) mapBindings[1];
                    RecyclerView tagsRecycler = (RecyclerView) mapBindings[13];
                    RecyclerView relatedBlogsRecycler = (RecyclerView) mapBindings[11];
                    // Index 0 in this layout is the swipe layout rather than a ConstraintLayout.
                    ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) mapBindings[0];
                    ElmerioTextWithIconView authorName = (ElmerioTextWithIconView) mapBindings[6];
                    ElmerioTextWithIconView authorPhoto = (ElmerioTextWithIconView) mapBindings[7];
                    ElmerioTextWithIconView commentInput = (ElmerioTextWithIconView) mapBindings[9];
                    ElmerioTextWithIconView tagsIcon = (ElmerioTextWithIconView) mapBindings[8];
                    ElmerioAutoTextSizeView detailsText = (ElmerioAutoTextSizeView) mapBindings[12];
                    ElmerioTextView blogName = (ElmerioTextView) mapBindings[5];
                    ElmerioWebView descriptionWebView = (ElmerioWebView) mapBindings[10];
                    // Arguments follow the constructor's parameter order, not array index order.
                    // The four ElmerioTextWithIconView values share a type, so swapping two of them
                    // still compiles.
                    BlogArticleBinding blogArticleBinding = new BlogArticleBinding(null, view, commentContainer, image, layoutContent, nsvContent, stateLayout, tagsRecycler, relatedBlogsRecycler, swipeLayout, authorName, authorPhoto, commentInput, tagsIcon, detailsText, blogName, descriptionWebView);
                    blogArticleBinding.dirtyFlags = -1L;
                    // Only stateLayout and swipeLayout are cleared.
                    blogArticleBinding.stateLayout.setTag(null);
                    blogArticleBinding.swipeLayout.setTag(null);
                    view.setTag(2131428060, blogArticleBinding);
                    blogArticleBinding.invalidateAll();
                    return blogArticleBinding;
                }
                case 113:
                if (!"layout/fragment_blogs_0".equals(param)) {
                    
                    throw new IllegalArgumentException("The tag for fragment_blogs is invalid. Received: " + param);
                }
                // Built from the root view alone.
                return new BlogsBinding(view);
                case 114:
                if (!"layout/fragment_blogs_by_tag_0".equals(param)) {
                    
                    throw new IllegalArgumentException("The tag for fragment_blogs_by_tag is invalid. Received: " + param);
                }
                // The binding class for fragment_blogs_by_tag is EmptyListBinding2. The tag check
                // above uses the fragment_blogs_by_tag name.
                return new EmptyListBinding2(view);
                case 115:
                 {
                    if (!"layout/fragment_branches_0".equals(param)) {
                        
                        throw new IllegalArgumentException("The tag for fragment_branches is invalid. Received: " + param);
                    }
                    // The count 13 matches indices 0 to 12.
                    Object[] mapBindings = BindingViews.map(view, 13, null, BranchesBinding.viewsWithIds);
                    ElmerioButtonView confirm = (ElmerioButtonView) mapBindings[2];
                    LinearLayout deliveryOptions = (LinearLayout) mapBindings[7];
                    // deliveryType and pickupType share the DeliveryTypeView type. Their indices,
                    // 8 and 9, must not be swapped, because a swap compiles and runs without
                    // error.
                    DeliveryTypeView deliveryType = (DeliveryTypeView) mapBindings[8];
                    DeliveryTypeView pickupType = (DeliveryTypeView) mapBindings[9];
                    Guideline guideline = (Guideline) mapBindings[10];
                    LinearLayout list1Title = (LinearLayout) mapBindings[6];
                    // The root at index 0 is a MotionLayout in this layout, not a
                    // ConstraintLayout.
                    MotionLayout root = (MotionLayout) mapBindings[0];
                    FrameLayout state = (FrameLayout) mapBindings[12];
                    PagerIndicator pageIndicator = (PagerIndicator) mapBindings[5];
                    ProgressBar loading = (ProgressBar) mapBindings[3];
                    RecyclerView rvBranches = (RecyclerView) mapBindings[11];
                    RecyclerView rvSearchResult = (RecyclerView) mapBindings[4];
                    ElmerioTextView title = (ElmerioTextView) mapBindings[1];
                    BranchesBinding branchesBinding = new BranchesBinding(null, view, confirm, deliveryType, pickupType, root, state, pageIndicator, loading, rvBranches, rvSearchResult, title);
                    branchesBinding.dirtyFlags = -1L;
                    // confirm, root and title are cleared. The other views keep their tags.
                    branchesBinding.confirm.setTag(null);
                    branchesBinding.rootLayout.setTag(null);
                    branchesBinding.title.setTag(null);
                    view.setTag(2131428060, branchesBinding);
                    branchesBinding.invalidateAll();
                    return branchesBinding;
                }
                case 116:
                 {
                    if (!"layout/fragment_brand_details_0".equals(param)) {
                        
                        throw new IllegalArgumentException("The tag for fragment_brand_details is invalid. Received: " + param);
                    }
                    // The count 7 matches indices 0 to 6.
                    Object[] mapBindings = BindingViews.map(view, 7, null, BrandDetailsBinding.viewsWithIds);
                    LottieAnimationView animationLoading = (LottieAnimationView) mapBindings[1];
                    // Index 0 is a CoordinatorLayout, held in the field named content.
                    CoordinatorLayout content = (CoordinatorLayout) mapBindings[0];
                    NewEmptyStateView emptyState = (NewEmptyStateView) mapBindings[4];
                    RecyclerView productsRecycler = (RecyclerView) mapBindings[3];
                    CardView ratingLayout = (CardView) mapBindings[5];
                    ArrangeSortView sort = (ArrangeSortView) mapBindings[6];
                    ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) mapBindings[2];
                    BrandDetailsBinding brandDetailsBinding = new BrandDetailsBinding(null, view, animationLoading, content, emptyState, productsRecycler, ratingLayout, sort, swipeLayout);
                    brandDetailsBinding.dirtyFlags = -1L;
                    // Only animationLoading and content are cleared.
                    brandDetailsBinding.animationLoading.setTag(null);
                    brandDetailsBinding.content.setTag(null);
                    view.setTag(2131428060, brandDetailsBinding);
                    brandDetailsBinding.invalidateAll();
                    return brandDetailsBinding;
                }
                case 117:
                 {
                    if (!"layout/fragment_brands_0".equals(param)) {
                        
                        throw new IllegalArgumentException("The tag for fragment_brands is invalid. Received: " + param);
                    }
                    // The count 8 matches indices 0 to 7.
                    Object[] mapBindings = BindingViews.map(view, 8, null, EmptySearchBindingImpl.viewIdIndexes);
                    // This layout uses EmptyStateView, while fragment_cart and
                    // fragment_brand_details use NewEmptyStateView. The cast must follow each
                    // layout's own class.
                    EmptyStateView emptyState = (EmptyStateView) mapBindings[3];
                    ConstraintLayout emptyStateContainer = (ConstraintLayout) mapBindings[4];
                    ElmerioEditText etSearch = (ElmerioEditText) mapBindings[1];
                    LottieAnimationView loadingAnimation = (LottieAnimationView) mapBindings[2];
                    ConstraintLayout root = (ConstraintLayout) mapBindings[0];
                    RecyclerView rvBrands = (RecyclerView) mapBindings[7];
                    ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) mapBindings[6];
                    TabView tabBrands = (TabView) mapBindings[5];
                    EmptySearchBindingImpl emptySearchBindingImpl = new EmptySearchBindingImpl(null, view, emptyState, etSearch, loadingAnimation, root, rvBrands, swipeLayout, tabBrands);
                    emptySearchBindingImpl.dirtyFlags = -1L;
                    // emptyState, etSearch, loadingAnimation and root are cleared. rvBrands,
                    // swipeLayout and tabBrands keep their tags.
                    emptyState.setTag(null);
                    etSearch.setTag(null);
                    loadingAnimation.setTag(null);
                    view.setTag(null);
                    view.setTag(2131428060, emptySearchBindingImpl);
                    emptySearchBindingImpl.invalidateAll();
                    return emptySearchBindingImpl;
                }
                case 118:
                 {
                    if (!"layout/fragment_cart_0".equals(param)) {
                        
                        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + param);
                    }
                    // The count 11 matches indices 0 to 10.
                    Object[] mapBindings = BindingViews.map(view, 11, null, CartBinding.viewsWithIds);
                    NewEmptyStateView emptyState = (NewEmptyStateView) mapBindings[1];
                    CartTotalView groupSummaryContainer = (CartTotalView) mapBindings[9];
                    ConstraintLayout layoutContent = (ConstraintLayout) mapBindings[4];
                    ConstraintLayout mainContainer = (ConstraintLayout) mapBindings[0];
                    ConstraintLayout pbContainer = (ConstraintLayout) mapBindings[3];
                    CircularProgressIndicator pbLoading = (CircularProgressIndicator) mapBindings[6];
                    RecyclerView recyclerView = (RecyclerView) mapBindings[8];
                    ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) mapBindings[2];
                    ElmerioTextView title = (ElmerioTextView) mapBindings[7];
                    ElmerioIcons updateCountry = (ElmerioIcons) mapBindings[5];
                    // Index 10 is cast only to View, so any View subclass there passes.
                    View viewDivider = (View) mapBindings[10];
                    CartBinding cartBinding = new CartBinding(null, view, emptyState, groupSummaryContainer, layoutContent, mainContainer, pbContainer, pbLoading, recyclerView, swipeLayout, title, updateCountry, viewDivider);
                    cartBinding.dirtyFlags = -1L;
                    // Only emptyState and mainContainer are cleared.
                    cartBinding.emptyState.setTag(null);
                    cartBinding.mainContainer.setTag(null);
                    view.setTag(2131428060, cartBinding);
                    cartBinding.invalidateAll();
                    return cartBinding;
                }
                case 119:
                 {
                    if (!"layout/fragment_categories_0".equals(param)) {
                        
                        throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + param);
                    }
                    // The count 1 with null for both of the last two arguments: only the root at
                    // index 0 is read.
                    Object[] mapBindings = BindingViews.map(view, 1, null, null);
                    // Index 0 must be a FrameLayout for this layout.
                    FrameLayout root = (FrameLayout) mapBindings[0];
                    FrameBinding frameBinding = new FrameBinding(null, view, root);
                    frameBinding.dirtyFlags = -1L;
                    view.setTag(null);
                    view.setTag(2131428060, frameBinding);
                    frameBinding.invalidateAll();
                    return frameBinding;
                }
                case 120:
                if (!"layout/fragment_create_account_laverne_0".equals(param)) {
                    
                    throw new IllegalArgumentException("The tag for fragment_create_account_laverne is invalid. Received: " + param);
                }
                // The binding class for fragment_create_account_laverne is RegisterFormBinding.
                // The tag check above uses the layout name.
                return new RegisterFormBinding(view);
                case 121:
                 {
                    if (!"layout/fragment_custom_design_categories_0".equals(param)) {
                        
                        throw new IllegalArgumentException("The tag for fragment_custom_design_categories is invalid. Received: " + param);
                    }
                    // The count 10 matches indices 0 to 9.
                    Object[] mapBindings = BindingViews.map(view, 10, null, CustomDesignCategoriesBinding.viewsWithIds);
                    ConstraintLayout categoryButtons = (ConstraintLayout) mapBindings[5];
                    NewEmptyStateView emptyState = (NewEmptyStateView) mapBindings[2];
                    // A Guideline at index 8 is passed to the binding as horizontalView.
                    Guideline horizontalView = (Guideline) mapBindings[8];
                    ConstraintLayout layoutContent = (ConstraintLayout) mapBindings[0];
                    RecyclerView rvMain = (RecyclerView) mapBindings[9];
                    RecyclerView rvSidebar = (RecyclerView) mapBindings[1];
                    ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) mapBindings[4];
                    TabLayout tabLayout = (TabLayout) mapBindings[6];
                    View divider = (View) mapBindings[7];
                    CustomToolbarView toolbar = (CustomToolbarView) mapBindings[3];
                    CustomDesignCategoriesBinding customDesignCategoriesBinding = new CustomDesignCategoriesBinding(null, view, emptyState, horizontalView, layoutContent, rvMain, rvSidebar, swipeLayout, tabLayout, divider, toolbar);
                    customDesignCategoriesBinding.dirtyFlags = -1L;
                    // emptyState, layoutContent and rvSidebar are cleared. rvSidebar is the only
                    // RecyclerView cleared in this layout.
                    customDesignCategoriesBinding.emptyState.setTag(null);
                    customDesignCategoriesBinding.layoutContent.setTag(null);
                    customDesignCategoriesBinding.rvSidebar.setTag(null);
                    view.setTag(2131428060, customDesignCategoriesBinding);
                    customDesignCategoriesBinding.invalidateAll();
                    return customDesignCategoriesBinding;
                }
                case 122:
                if (!"layout/fragment_default_categories_0".equals(param)) {
                    
                    throw new IllegalArgumentException("The tag for fragment_default_categories is invalid. Received: " + param);
                }
                // Built from the root view alone.
                return new DefaultCategoriesBinding(view);
                case 123:
                 {
                    if (!"layout/fragment_home_page_0".equals(param)) {
                        
                        throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + param);
                    }
                    // The count 6 matches indices 0 to 5.
                    Object[] mapBindings = BindingViews.map(view, 6, null, HomePageBinding2.viewsWithIds);
                    FrameLayout appThemeContainer = (FrameLayout) mapBindings[4];
                    ConstraintLayout mainContainer = (ConstraintLayout) mapBindings[0];
                    FrameLayout menuModuleContainer = (FrameLayout) mapBindings[5];
                    RecyclerView menuRecycler = (RecyclerView) mapBindings[3];
                    ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) mapBindings[2];
                    CustomToolbarView toolbar = (CustomToolbarView) mapBindings[1];
                    HomePageBinding2 homePageBinding2 = new HomePageBinding2(null, view, appThemeContainer, mainContainer, menuModuleContainer, menuRecycler, swipeLayout, toolbar);
                    homePageBinding2.dirtyFlags = -1L;
                    // mainContainer at index 0 is the only view cleared.
                    homePageBinding2.mainContainer.setTag(null);
                    view.setTag(2131428060, homePageBinding2);
                    homePageBinding2.invalidateAll();
                    return homePageBinding2;
                }
                case 124:
                if (!"layout/fragment_host_branches_0".equals(param)) {
                    
                    throw new IllegalArgumentException("The tag for fragment_host_branches is invalid. Received: " + param);
                }
                // Built from the root view alone, like the other host fragment layouts that
                // follow.
                return new HostBranchesBinding(view);
                case 125:
                if (!"layout/fragment_host_edit_profile_0".equals(param)) {
                    
                    throw new IllegalArgumentException("The tag for fragment_host_edit_profile is invalid. Received: " + param);
                }
                // The binding class for fragment_host_edit_profile is IconFragmentBinding.
                return new IconFragmentBinding(view);
                case 126:
                if (!"layout/fragment_host_login_0".equals(param)) {
                    
                    throw new IllegalArgumentException("The tag for fragment_host_login is invalid. Received: " + param);
                }
                // The binding class for fragment_host_login is SectionIconBinding.
                return new SectionIconBinding(view);
                case 127:
                if (!"layout/fragment_host_login_laverne_0".equals(param)) {
                    
                    throw new IllegalArgumentException("The tag for fragment_host_login_laverne is invalid. Received: " + param);
                }
                return new HostLoginLaverneBinding(view);
                case 128:
                if (!"layout/fragment_host_menu_0".equals(param)) {
                    
                    throw new IllegalArgumentException("The tag for fragment_host_menu is invalid. Received: " + param);
                }
                return new HostMenuBinding(view);
                case 129:
                 {
                    if (!"layout/fragment_host_restaurant_0".equals(param)) {
                        
                        throw new IllegalArgumentException("The tag for fragment_host_restaurant is invalid. Received: " + param);
                    }
                    // The count 2 covers the root at index 0 and a FragmentContainerView at index
                    // 1.
                    Object[] mapBindings = BindingViews.map(view, 2, null, HostRestaurantBinding.viewsWithIds);
                    ConstraintLayout root = (ConstraintLayout) mapBindings[0];
                    FragmentContainerView topTabs = (FragmentContainerView) mapBindings[1];
                    HostRestaurantBinding hostRestaurantBinding = new HostRestaurantBinding(null, view, root);
                    hostRestaurantBinding.dirtyFlags = -1L;
                    hostRestaurantBinding.rootLayout.setTag(null);
                    view.setTag(2131428060, hostRestaurantBinding);
                    hostRestaurantBinding.invalidateAll();
                    return hostRestaurantBinding;
                }
                case 130:
                if (!"layout/fragment_host_store_0".equals(param)) {
                    
                    throw new IllegalArgumentException("The tag for fragment_host_store is invalid. Received: " + param);
                }
                // The binding class for fragment_host_store is MainTabsBinding.
                return new MainTabsBinding(view);
                case 131:
                if (!"layout/fragment_intro_0".equals(param)) {
                    
                    throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + param);
                }
                return new IntroBinding(view);
                case 132:
                if (!"layout/fragment_intro_laverne_0".equals(param)) {
                    
                    throw new IllegalArgumentException("The tag for fragment_intro_laverne is invalid. Received: " + param);
                }
                return new IntroLaverneBinding(view);
                case 133:
                if (!"layout/fragment_laverne_categories_0".equals(param)) {
                    
                    throw new IllegalArgumentException("The tag for fragment_laverne_categories is invalid. Received: " + param);
                }
                // The binding class for fragment_laverne_categories is StoreCategoryBinding.
                return new StoreCategoryBinding(view);
                case 134:
                if (!"layout/fragment_login_0".equals(param)) {
                    
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + param);
                }
                return new LoginBinding(view);
                case 135:
                if (!"layout/fragment_login_laverne_0".equals(param)) {
                    
                    throw new IllegalArgumentException("The tag for fragment_login_laverne is invalid. Received: " + param);
                }
                return new LoginLaverneBinding2(view);
                case 136:
                 {
                    if (!"layout/fragment_login_social_0".equals(param)) {
                        
                        throw new IllegalArgumentException("The tag for fragment_login_social is invalid. Received: " + param);
                    }
                    // The count 1 with null for both of the last two arguments: the root at index
                    // 0 is itself the web view, so index 0 must be a ElmerioWebView.
                    Object[] mapBindings = BindingViews.map(view, 1, null, null);
                    ElmerioWebView root = (ElmerioWebView) mapBindings[0];
                    WebViewBinding2 webViewBinding2 = new WebViewBinding2(null, view, root);
                    webViewBinding2.mDirtyFlags = -1L;
                    view.setTag(null);
                    view.setTag(2131428060, webViewBinding2);
                    webViewBinding2.invalidateAll();
                    return webViewBinding2;
                }
                case 137:
                 {
                    if (!"layout/fragment_loyalty_prize_details_0".equals(param)) {
                        
                        throw new IllegalArgumentException("The tag for fragment_loyalty_prize_details is invalid. Received: " + param);
                    }
                    // The count 26 matches indices 0 to 25.
                    Object[] mapBindings = BindingViews.map(view, 26, null, LoyaltyPrizeDetailsBinding.viewsWithIds);
                    // Index 25 is the highest index read. It is the reason the count is 26 and not
                    // a smaller number.
                    ElmerioTextView btnBuy = (ElmerioTextView) mapBindings[25];
                    ConstraintLayout clMain = (ConstraintLayout) mapBindings[24];
                    ConstraintLayout clPrice = (ConstraintLayout) mapBindings[8];
                    ShapeableImageView imgPrize = (ShapeableImageView) mapBindings[1];
                    ConstraintLayout prizeContainer = (ConstraintLayout) mapBindings[7];
                    ConstraintLayout priceContainer = (ConstraintLayout) mapBindings[9];
                    ConstraintLayout detailsContainer = (ConstraintLayout) mapBindings[17];
                    ConstraintLayout price = (ConstraintLayout) mapBindings[4];
                    ConstraintLayout enough = (ConstraintLayout) mapBindings[13];
                    RecyclerView rcvDetails = (RecyclerView) mapBindings[22];
                    View divCenter = (View) mapBindings[10];
                    View divCouponDetails = (View) mapBindings[18];
                    View divBottom = (View) mapBindings[19];
                    View divDetails = (View) mapBindings[14];
                    View divEnough = (View) mapBindings[21];
                    PrizeTermsCell terms = (PrizeTermsCell) mapBindings[16];
                    PrizeTermsCell couponDetails = (PrizeTermsCell) mapBindings[15];
                    TabLayout tabLayout = (TabLayout) mapBindings[20];
                    ElmerioTextView txtTitle = (ElmerioTextView) mapBindings[6];
                    ElmerioTextView txtTypeTitle = (ElmerioTextView) mapBindings[5];
                    // txtPrice at index 2 is a ElmerioTextWithIconView, unlike the other txt fields,
                    // which are ElmerioTextView.
                    ElmerioTextWithIconView txtPrice = (ElmerioTextWithIconView) mapBindings[2];
                    ElmerioTextView txtDetailTitle = (ElmerioTextView) mapBindings[12];
                    ElmerioTextView txtEnough = (ElmerioTextView) mapBindings[11];
                    ElmerioTextView showDetails = (ElmerioTextView) mapBindings[3];
                    View footerView = (View) mapBindings[23];
                    // Arguments follow the constructor's parameter order, not index order. The
                    // five View dividers share a type, so a swap among them compiles and binds the
                    // wrong divider.
                    LoyaltyPrizeDetailsBinding loyaltyPrizeDetailsBinding = new LoyaltyPrizeDetailsBinding(null, view, btnBuy, imgPrize, price, enough, rcvDetails, divCenter, divCouponDetails, divBottom, divDetails, divEnough, terms, couponDetails, tabLayout, txtTitle, txtTypeTitle, txtPrice, txtDetailTitle, txtEnough, showDetails, footerView);
                    loyaltyPrizeDetailsBinding.dirtyFlags = -1L;
                    // imgPrize, price, index 0, txtTitle, txtTypeTitle, txtPrice and showDetails
                    // are cleared.
                    loyaltyPrizeDetailsBinding.imgPrize.setTag(null);
                    loyaltyPrizeDetailsBinding.price.setTag(null);
                    ((ConstraintLayout) mapBindings[0]).setTag(null);
                    // Index 0 has no local variable or field, so its tag is cleared straight
                    // through the array just above. Because of that cast, index 0 must be a
                    // ConstraintLayout.
                    loyaltyPrizeDetailsBinding.txtTitle.setTag(null);
                    loyaltyPrizeDetailsBinding.txtTypeTitle.setTag(null);
                    loyaltyPrizeDetailsBinding.txtPrice.setTag(null);
                    loyaltyPrizeDetailsBinding.showDetails.setTag(null);
                    view.setTag(2131428060, loyaltyPrizeDetailsBinding);
                    loyaltyPrizeDetailsBinding.invalidateAll();
                    return loyaltyPrizeDetailsBinding;
                }
                case 138:
                 {
                    if (!"layout/fragment_loyalty_program_0".equals(param)) {
                        
                        throw new IllegalArgumentException("The tag for fragment_loyalty_program is invalid. Received: " + param);
                    }
                    // The count 17 matches indices 0 to 16.
                    Object[] mapBindings = BindingViews.map(view, 17, null, LoyaltyProgramBinding2.viewsWithIds);
                    // The two Barrier entries at indices 10 and 14 are read but not passed to the
                    // constructor.
                    Barrier barBalance = (Barrier) mapBindings[10];
                    Barrier barHistory = (Barrier) mapBindings[14];
                    ShapeableImageView imgInfo = (ShapeableImageView) mapBindings[4];
                    ShapeableImageView imgMyPoint = (ShapeableImageView) mapBindings[9];
                    LoginView loginView = (LoginView) mapBindings[6];
                    ConstraintLayout loyaltyBalance = (ConstraintLayout) mapBindings[5];
                    ConstraintLayout pointsHistory = (ConstraintLayout) mapBindings[7];
                    RecyclerView recentPrize = (RecyclerView) mapBindings[15];
                    RecyclerView rcvState = (RecyclerView) mapBindings[16];
                    // Index 0 in this layout is the swipe layout.
                    ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) mapBindings[0];
                    TabLayout tabBalance = (TabLayout) mapBindings[11];
                    TabLayout tabHistory = (TabLayout) mapBindings[12];
                    ElmerioTextView txtAllPrize = (ElmerioTextView) mapBindings[2];
                    ElmerioTextView txtAllPoint = (ElmerioTextView) mapBindings[3];
                    ElmerioTextView txtMyPoint = (ElmerioTextView) mapBindings[8];
                    ElmerioTextView txtBalanceTitle = (ElmerioTextView) mapBindings[1];
                    ElmerioTextView txtHistoryTitle = (ElmerioTextView) mapBindings[13];
                    LoyaltyProgramBinding2 loyaltyProgramBinding2 = new LoyaltyProgramBinding2(null, view, imgInfo, imgMyPoint, loginView, loyaltyBalance, pointsHistory, recentPrize, rcvState, swipeLayout, tabBalance, tabHistory, txtAllPrize, txtAllPoint, txtMyPoint, txtBalanceTitle, txtHistoryTitle);
                    loyaltyProgramBinding2.dirtyFlags = -1L;
                    // imgInfo, swipeLayout, txtAllPrize, txtAllPoint and txtBalanceTitle are
                    // cleared.
                    loyaltyProgramBinding2.imgInfo.setTag(null);
                    loyaltyProgramBinding2.swipeLayout.setTag(null);
                    loyaltyProgramBinding2.txtAllPrize.setTag(null);
                    loyaltyProgramBinding2.txtAllPoint.setTag(null);
                    loyaltyProgramBinding2.txtBalanceTitle.setTag(null);
                    view.setTag(2131428060, loyaltyProgramBinding2);
                    loyaltyProgramBinding2.invalidateAll();
                    return loyaltyProgramBinding2;
                }
                case 139:
                 {
                    if (!"layout/fragment_map_0".equals(param)) {
                        
                        throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + param);
                    }
                    // The count 16 matches indices 0 to 15.
                    Object[] mapBindings = BindingViews.map(view, 16, null, MapBinding.viewsWithIds);
                    Barrier bottomBarrier = (Barrier) mapBindings[8];
                    Barrier bottomBarrierSearch = (Barrier) mapBindings[11];
                    FrameLayout buttonsLayout = (FrameLayout) mapBindings[12];
                    LinearLayout currentLocation = (LinearLayout) mapBindings[1];
                    // gmap at index 10 is the imported Huawei MapView.
                    MapView gmap = (MapView) mapBindings[10];
                    ElmerioEditText input = (ElmerioEditText) mapBindings[13];
                    RecyclerView recyclerView = (RecyclerView) mapBindings[14];
                    ElmerioIcons searchIcon = (ElmerioIcons) mapBindings[7];
                    ElmerioIcons searchTitle = (ElmerioIcons) mapBindings[4];
                    // Written fully qualified because the simple name MapView already refers to
                    // the Huawei class. Index 9 must hold the Google Play services map view.
                    com.google.android.gms.maps.MapView map = (com.google.android.gms.maps.MapView) mapBindings[9];
                    Toolbar toolbarMap = (Toolbar) mapBindings[3];
                    // The field named root holds index 2. Index 0 is a separate ConstraintLayout
                    // whose tag is cleared through the array below.
                    ConstraintLayout root = (ConstraintLayout) mapBindings[2];
                    ElmerioButtonView confirmLocation = (ElmerioButtonView) mapBindings[15];
                    ElmerioTextView enterLocation = (ElmerioTextView) mapBindings[6];
                    ElmerioTextView getLocation = (ElmerioTextView) mapBindings[5];
                    MapBinding mapBinding = new MapBinding(null, view, buttonsLayout, currentLocation, gmap, input, searchIcon, searchTitle, map, root, confirmLocation, enterLocation, getLocation);
                    mapBinding.dirtyFlags = -1L;
                    // Only currentLocation and the index 0 view are cleared.
                    mapBinding.currentLocation.setTag(null);
                    ((ConstraintLayout) mapBindings[0]).setTag(null);
                    view.setTag(2131428060, mapBinding);
                    mapBinding.invalidateAll();
                    return mapBinding;
                }
                case 140:
                 {
                    if (!"layout/fragment_menu_0".equals(param)) {
                        
                        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + param);
                    }
                    // This is the only case here that passes an includes array. Index 4 then holds
                    // a binding for an included layout rather than a View.
                    Object[] mapBindings = BindingViews.map(view, 11, MenuBinding.includes, MenuBinding.viewsWithIds);
                    ConstraintLayout appBarLayout = (ConstraintLayout) mapBindings[1];
                    ElmerioIcons cartMenu = (ElmerioIcons) mapBindings[10];
                    ImageView ivStoreLogo = (ImageView) mapBindings[7];
                    ConstraintLayout menuContainer = (ConstraintLayout) mapBindings[5];
                    MotionLayout motionLayout = (MotionLayout) mapBindings[3];
                    TabLayout tabLayout = (TabLayout) mapBindings[8];
                    ElmerioTextWithIconView txtEstBranch = (ElmerioTextWithIconView) mapBindings[6];
                    ElmerioTextWithIconView txtResName = (ElmerioTextWithIconView) mapBindings[2];
                    ViewPager2 viewPager = (ViewPager2) mapBindings[9];
                    // The entry is cast to a binding type, not a View. A null entry passes the
                    // cast, and the check below allows for that.
                    BaseCartSummaryBinding viewCartSummary = (BaseCartSummaryBinding) mapBindings[4];
                    MenuBinding menuBinding = new MenuBinding(null, view, appBarLayout, cartMenu, motionLayout, tabLayout, txtEstBranch, txtResName, viewPager, viewCartSummary);
                    menuBinding.dirtyFlags = -1L;
                    menuBinding.appBarLayout.setTag(null);
                    ((ConstraintLayout) mapBindings[0]).setTag(null);
                    menuBinding.motionLayout.setTag(null);
                    menuBinding.txtResName.setTag(null);
                    view.setTag(2131428060, menuBinding);
                    menuBinding.invalidateAll();
                    return menuBinding;
                }
                case 141:
                 {
                    if (!"layout/fragment_menu_search_0".equals(param)) {
                        
                        throw new IllegalArgumentException("The tag for fragment_menu_search is invalid. Received: " + param);
                    }
                    // The count 7 matches indices 0 to 6.
                    Object[] mapBindings = BindingViews.map(view, 7, null, SearchResultsBinding.sViewIds);
                    ElmerioIcons backIcon = (ElmerioIcons) mapBindings[2];
                    EmptyStateView emptyState = (EmptyStateView) mapBindings[3];
                    ElmerioEditText input = (ElmerioEditText) mapBindings[1];
                    ConstraintLayout loadingLayout = (ConstraintLayout) mapBindings[4];
                    RecyclerView recyclerView = (RecyclerView) mapBindings[6];
                    ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) mapBindings[5];
                    SearchResultsBinding searchResultsBinding = new SearchResultsBinding(null, view, backIcon, emptyState, input, recyclerView, swipeLayout);
                    searchResultsBinding.mDirtyFlags = -1L;
                    // backIcon, emptyState, input and the index 0 view are cleared.
                    backIcon.setTag(null);
                    emptyState.setTag(null);
                    input.setTag(null);
                    ((ConstraintLayout) mapBindings[0]).setTag(null);
                    view.setTag(2131428060, searchResultsBinding);
                    searchResultsBinding.invalidateAll();
                    return searchResultsBinding;
                }
                case 142:
                if (!"layout/fragment_notifications_0".equals(param)) {
                    
                    throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + param);
                }
                // Built from the root view alone.
                return new NotificationsBinding(view);
                case 143:
                 {
                    if (!"layout/fragment_order_details_0".equals(param)) {
                        
                        throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + param);
                    }
                    // The count 58 matches indices 0 to 57. Index 0 has no local variable and is
                    // cleared through the array below.
                    Object[] mapBindings = BindingViews.map(view, 58, null, OrderDetailsBinding.viewsWithIds);
                    ElmerioTextWithIconView btnDownload = (ElmerioTextWithIconView) mapBindings[17];
                    ElmerioTextWithIconView btnShow = (ElmerioTextWithIconView) mapBindings[16];
                    // Index 57 is the highest index read. It is the reason the count is 58.
                    ConstraintLayout clPayedMoney = (ConstraintLayout) mapBindings[57];
                    // Eight entries here share the PriceView type, at indices 38 to 46 (index 45
                    // included). Swapping two of them compiles and runs, but binds the wrong
                    // amount view.
                    PriceView descriptionItemDiscount = (PriceView) mapBindings[38];
                    PriceView descriptionTotal = (PriceView) mapBindings[41];
                    ElmerioIcons icon = (ElmerioIcons) mapBindings[20];
                    ShapeableImageView imgAuthor = (ShapeableImageView) mapBindings[50];
                    ShapeableImageView imgAuthor2 = (ShapeableImageView) mapBindings[10];
                    ConstraintLayout invoiceContainer = (ConstraintLayout) mapBindings[9];
                    ConstraintLayout itemsContainer = (ConstraintLayout) mapBindings[1];
                    ConstraintLayout locationsContainer = (ConstraintLayout) mapBindings[18];
                    ConstraintLayout plcMessageAddress = (ConstraintLayout) mapBindings[6];
                    PriceView priceGift = (PriceView) mapBindings[45];
                    ConstraintLayout priceOrderSummary = (ConstraintLayout) mapBindings[12];
                    ConstraintLayout qrCodeContainer = (ConstraintLayout) mapBindings[15];
                    LinearLayout questionButtons = (LinearLayout) mapBindings[7];
                    ConstraintLayout sectionCardContainer = (ConstraintLayout) mapBindings[5];
                    ConstraintLayout storeInformationContainer = (ConstraintLayout) mapBindings[2];
                    RecyclerView rcvMessageGift = (RecyclerView) mapBindings[34];
                    RecyclerView rcvOrderItem = (RecyclerView) mapBindings[36];
                    RecyclerView rcvOrderMetaData = (RecyclerView) mapBindings[33];
                    ConstraintLayout reorderContainer = (ConstraintLayout) mapBindings[8];
                    ConstraintLayout reorderContent = (ConstraintLayout) mapBindings[14];
                    PriceView textGiftAmount = (PriceView) mapBindings[40];
                    PriceView textItemTotal = (PriceView) mapBindings[44];
                    PriceView textOrderShiping = (PriceView) mapBindings[43];
                    PriceView textOrderTotal = (PriceView) mapBindings[46];
                    ElmerioTextWithIconView txtAddressDescription = (ElmerioTextWithIconView) mapBindings[31];
                    ElmerioTextView txtAuthorMessage = (ElmerioTextView) mapBindings[56];
                    ElmerioTextView txtAuthorName = (ElmerioTextView) mapBindings[47];
                    ElmerioTextView txtBank = (ElmerioTextView) mapBindings[52];
                    ElmerioTextView txtBrandName = (ElmerioTextView) mapBindings[37];
                    ElmerioTextView txtDeliveryService = (ElmerioTextView) mapBindings[29];
                    ElmerioTextView txtDivider = (ElmerioTextView) mapBindings[53];
                    ElmerioTextView txtGift = (ElmerioTextView) mapBindings[27];
                    ElmerioTextView txtItemTitle = (ElmerioTextView) mapBindings[23];
                    ElmerioTextView txtLocationDescription = (ElmerioTextView) mapBindings[24];
                    ElmerioTextView txtLocationTitle = (ElmerioTextView) mapBindings[19];
                    ElmerioTextView txtMessageTitle = (ElmerioTextView) mapBindings[21];
                    ElmerioTextWithIconView txtNumberPayment = (ElmerioTextWithIconView) mapBindings[22];
                    ElmerioTextView txtOrderDate = (ElmerioTextView) mapBindings[35];
                    ElmerioTextView txtOrderRef = (ElmerioTextView) mapBindings[25];
                    ElmerioTextWithIconView txtOrderStaticTitle = (ElmerioTextWithIconView) mapBindings[26];
                    ElmerioTextView txtOrderTotal = (ElmerioTextView) mapBindings[13];
                    ElmerioTextView txtPayedMonet = (ElmerioTextView) mapBindings[55];
                    ElmerioTextView txtPaymentType = (ElmerioTextView) mapBindings[54];
                    ElmerioTextView txtPhoneNumber = (ElmerioTextView) mapBindings[3];
                    ElmerioTextView txtPhoneTitle = (ElmerioTextView) mapBindings[4];
                    ElmerioTextView txtQuestion = (ElmerioTextView) mapBindings[32];
                    ElmerioTextView txtReorder = (ElmerioTextView) mapBindings[49];
                    ElmerioTextView txtReorderMessage = (ElmerioTextView) mapBindings[48];
                    ElmerioTextView txtStoreName = (ElmerioTextView) mapBindings[51];
                    ElmerioTextWithIconView txtStoreTitle = (ElmerioTextWithIconView) mapBindings[30];
                    ElmerioTextWithIconView txtStoryMessageTitle = (ElmerioTextWithIconView) mapBindings[28];
                    ElmerioTextView txtTax = (ElmerioTextView) mapBindings[11];
                    PriceView textTotalItemTax = (PriceView) mapBindings[42];
                    PriceView textTotalItemTax2 = (PriceView) mapBindings[39];
                    // Arguments follow the constructor's parameter order, not array index order.
                    // Adding or removing a view means changing both the lookup and this argument
                    // list.
                    OrderDetailsBinding orderDetailsBinding = new OrderDetailsBinding(null, view, btnDownload, btnShow, clPayedMoney, descriptionItemDiscount, descriptionTotal, icon, imgAuthor, imgAuthor2, invoiceContainer, itemsContainer, locationsContainer, plcMessageAddress, priceGift, priceOrderSummary, qrCodeContainer, questionButtons, sectionCardContainer, storeInformationContainer, rcvMessageGift, rcvOrderItem, rcvOrderMetaData, reorderContainer, reorderContent, textGiftAmount, textItemTotal, textOrderShiping, textOrderTotal, txtAddressDescription, txtAuthorMessage, txtAuthorName, txtBank, txtBrandName, txtDeliveryService, txtDivider, txtGift, txtItemTitle, txtLocationDescription, txtLocationTitle, txtMessageTitle, txtNumberPayment, txtOrderDate, txtOrderRef, txtOrderStaticTitle, txtOrderTotal, txtPayedMonet, txtPaymentType, txtPhoneNumber, txtPhoneTitle, txtQuestion, txtReorder, txtReorderMessage, txtStoreName, txtStoreTitle, txtStoryMessageTitle, txtTax, textTotalItemTax, textTotalItemTax2);
                    orderDetailsBinding.dirtyFlags = -1L;
                    // Seventeen fields plus the array's index 0 are cleared. The PriceView
                    // entries, the RecyclerViews and most text views keep their tags.
                    orderDetailsBinding.btnDownload.setTag(null);
                    orderDetailsBinding.btnShow.setTag(null);
                    orderDetailsBinding.imgAuthor2.setTag(null);
                    orderDetailsBinding.invoiceContainer.setTag(null);
                    ((ConstraintLayout) mapBindings[0]).setTag(null);
                    orderDetailsBinding.itemsContainer.setTag(null);
                    orderDetailsBinding.plcMessageAddress.setTag(null);
                    orderDetailsBinding.priceOrderSummary.setTag(null);
                    orderDetailsBinding.qrCodeContainer.setTag(null);
                    orderDetailsBinding.questionButtons.setTag(null);
                    orderDetailsBinding.sectionCardContainer.setTag(null);
                    orderDetailsBinding.storeInformationContainer.setTag(null);
                    orderDetailsBinding.reorderContainer.setTag(null);
                    orderDetailsBinding.reorderContent.setTag(null);
                    orderDetailsBinding.txtOrderTotal.setTag(null);
                    orderDetailsBinding.txtPhoneNumber.setTag(null);
                    orderDetailsBinding.txtPhoneTitle.setTag(null);
                    orderDetailsBinding.txtTax.setTag(null);
                    view.setTag(2131428060, orderDetailsBinding);
                    orderDetailsBinding.invalidateAll();
                    return orderDetailsBinding;
                }
                case 144:
                 {
                    if (!"layout/fragment_order_invoice_web_view_0".equals(param)) {
                        
                        throw new IllegalArgumentException("The tag for fragment_order_invoice_web_view is invalid. Received: " + param);
                    }
                    // The count 1 with null for both of the last two arguments: index 0 must be
                    // the ElmerioWebView root.
                    Object[] mapBindings = BindingViews.map(view, 1, null, null);
                    ElmerioWebView root = (ElmerioWebView) mapBindings[0];
                    OrderInvoiceWebViewBinding orderInvoiceWebViewBinding = new OrderInvoiceWebViewBinding(null, view, root);
                    orderInvoiceWebViewBinding.dirtyFlags = -1L;
                    orderInvoiceWebViewBinding.rootLayout.setTag(null);
                    view.setTag(2131428060, orderInvoiceWebViewBinding);
                    orderInvoiceWebViewBinding.invalidateAll();
                    return orderInvoiceWebViewBinding;
                }
                case 145:
                 {
                    if (!"layout/fragment_orders_0".equals(param)) {
                        
                        throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + param);
                    }
                    // The count 6 matches indices 0 to 5.
                    Object[] mapBindings = BindingViews.map(view, 6, null, TabListBindingImpl.viewIdIndexes);
                    LottieAnimationView animationLoading = (LottieAnimationView) mapBindings[2];
                    NewEmptyStateView emptyState = (NewEmptyStateView) mapBindings[5];
                    RecyclerView orderRecycler = (RecyclerView) mapBindings[4];
                    ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) mapBindings[3];
                    TabLayout tabLayout = (TabLayout) mapBindings[1];
                    TabListBindingImpl tabListBindingImpl = new TabListBindingImpl(null, view, animationLoading, emptyState, orderRecycler, swipeLayout, tabLayout);
                    tabListBindingImpl.dirtyFlags = -1L;
                    // animationLoading, index 0 and tabLayout are cleared.
                    animationLoading.setTag(null);
                    ((ConstraintLayout) mapBindings[0]).setTag(null);
                    tabListBindingImpl.tabLayout.setTag(null);
                    view.setTag(2131428060, tabListBindingImpl);
                    tabListBindingImpl.invalidateAll();
                    return tabListBindingImpl;
                }
                case 146:
                if (!"layout/fragment_page_info_0".equals(param)) {
                    
                    throw new IllegalArgumentException("The tag for fragment_page_info is invalid. Received: " + param);
                }
                // Built from the root view alone.
                return new PageInfoBinding(view);
                case 147:
                if (!"layout/fragment_product_details_0".equals(param)) {
                    
                    throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + param);
                }
                // Built from the root view alone.
                return new ProductDetailsBinding7(view);
                case 148:
                 {
                    if (!"layout/fragment_product_tags_sheet_0".equals(param)) {
                        
                        throw new IllegalArgumentException("The tag for fragment_product_tags_sheet is invalid. Received: " + param);
                    }
                    // The count 5 matches indices 0 to 4.
                    Object[] mapBindings = BindingViews.map(view, 5, null, ProductTagsSheetBinding.viewsWithIds);
                    ElmerioIcons icon = (ElmerioIcons) mapBindings[3];
                    View line = (View) mapBindings[4];
                    ConstraintLayout root = (ConstraintLayout) mapBindings[0];
                    RecyclerView tags = (RecyclerView) mapBindings[1];
                    ElmerioTextView title = (ElmerioTextView) mapBindings[2];
                    // This constructor takes view first and null last, unlike the other bindings
                    // here, which take null first. Its arguments must follow this class's own
                    // parameter order.
                    ProductTagsSheetBinding productTagsSheetBinding = new ProductTagsSheetBinding(view, line, root, tags, icon, title, null);
                    productTagsSheetBinding.dirtyFlags = -1L;
                    // Root is the only view cleared.
                    productTagsSheetBinding.rootLayout.setTag(null);
                    view.setTag(2131428060, productTagsSheetBinding);
                    productTagsSheetBinding.invalidateAll();
                    return productTagsSheetBinding;
                }
                case 149:
                 {
                    if (!"layout/fragment_products_category_0".equals(param)) {
                        
                        throw new IllegalArgumentException("The tag for fragment_products_category is invalid. Received: " + param);
                    }
                    // The count 9 matches indices 0 to 8.
                    Object[] mapBindings = BindingViews.map(view, 9, null, ProductsCategoryBinding.viewsWithIds);
                    FiltersView filters = (FiltersView) mapBindings[4];
                    LottieAnimationView loading = (LottieAnimationView) mapBindings[1];
                    // Index 0 is a CoordinatorLayout, held in mainContainer.
                    CoordinatorLayout mainContainer = (CoordinatorLayout) mapBindings[0];
                    NewEmptyStateView emptyState = (NewEmptyStateView) mapBindings[6];
                    RecyclerView productRecycler = (RecyclerView) mapBindings[5];
                    CardView ratingLayout = (CardView) mapBindings[7];
                    ArrangeSortView sort = (ArrangeSortView) mapBindings[8];
                    ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) mapBindings[2];
                    TabLayout tabLayout = (TabLayout) mapBindings[3];
                    ProductsCategoryBinding productsCategoryBinding = new ProductsCategoryBinding(null, view, filters, loading, mainContainer, emptyState, productRecycler, ratingLayout, sort, swipeLayout, tabLayout);
                    productsCategoryBinding.dirtyFlags = -1L;
                    // Only loading and mainContainer are cleared.
                    productsCategoryBinding.loading.setTag(null);
                    productsCategoryBinding.mainContainer.setTag(null);
                    view.setTag(2131428060, productsCategoryBinding);
                    productsCategoryBinding.invalidateAll();
                    return productsCategoryBinding;
                }
                case 150:
                 {
                    if (!"layout/fragment_products_list_restaurant_0".equals(param)) {
                        
                        throw new IllegalArgumentException("The tag for fragment_products_list_restaurant is invalid. Received: " + param);
                    }
                    // The count 2 covers the swipe layout at index 0 and the list at index 1.
                    Object[] mapBindings = BindingViews.map(view, 2, null, ProductsListRestaurantBinding.viewsWithIds);
                    RecyclerView productRecycler = (RecyclerView) mapBindings[1];
                    ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) mapBindings[0];
                    ProductsListRestaurantBinding productsListRestaurantBinding = new ProductsListRestaurantBinding(null, view, productRecycler, swipeLayout);
                    productsListRestaurantBinding.dirtyFlags = -1L;
                    // Only swipeLayout, the view at index 0, is cleared.
                    productsListRestaurantBinding.swipeLayout.setTag(null);
                    view.setTag(2131428060, productsListRestaurantBinding);
                    productsListRestaurantBinding.invalidateAll();
                    return productsListRestaurantBinding;
                }
        }
        // Reached only for ids outside 101 to 150, because every id in that block either returns
        // or throws above. Callers must handle a null result.
        return null;
    }

  // Builds the binding for a layout id in this range after checking the view's layout tag.
  public static ViewDataBinding createViewDataBinding(View view, int layoutId, Object tag) {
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
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRCODE: {
        if ("layout/fragment_qr_code_0".equals(tag)) {
          return new FragmentQrCodeBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRATING: {
        if ("layout/fragment_rating_0".equals(tag)) {
          Object viewsWithIds = FragmentRatingBinding.sViewsWithIds;
          // The count of 4 must be at least one more than the highest slot read below (3). Slot 0
          // holds the root, and each cast fails with ClassCastException if the layout puts a
          // different view type in that slot.
          Object[] bindings = BindingViews.map(view, 4, null, FragmentRatingBinding.sViewsWithIds);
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
          view.setTag(2131428060, binding);
          // This is the last step, once every field and child link is in place, so the first bind
          // sees a fully wired binding.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRATINGDETAILS: {
        if ("layout/fragment_rating_details_0".equals(tag)) {
          return new RatingDetailsBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_rating_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERNEWUSER: {
        if ("layout/fragment_register_new_user_0".equals(tag)) {
          return new FragmentRegisterNewUserBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_new_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONWEBVIEW: {
        if ("layout/fragment_registration_web_view_0".equals(tag)) {
          // With one slot and no id table, slot 0 is the root, and it is cast to ElmerioWebView. The
          // layout's root must therefore be that type.
          ElmerioWebView webView = (ElmerioWebView) BindingViews.map(view, 1, null, null)[0];
          FragmentRegistrationWebViewBinding binding = new FragmentRegistrationWebViewBinding(null, view, webView);
          binding.mDirtyFlags = -1L;
          // webView is the root here, so its tag is cleared before setRootTag and not after.
          binding.webView.setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_registration_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          Object includes = FragmentSearchBinding.sIncludes;
          // Slots 0 to 18 are read below, so the count of 19 must stay one above the highest
          // index. This layout also passes an includes table, because two of its slots hold
          // included layouts.
          Object[] bindings = BindingViews.map(view, 19, FragmentSearchBinding.sIncludes, FragmentSearchBinding.sViewsWithIds);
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
          // The two list sections are bindings, not views, so they take no setTag call.
          binding.loadingAnimation.setTag(null);
          binding.rootLayout.setTag(null);
          binding.contentLayout.setTag(null);
          binding.headerLayout.setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTLANGUAGE: {
        if ("layout/fragment_select_language_0".equals(tag)) {
          // The class built for fragment_select_language is not named after the layout. Whatever
          // this case returns is the binding callers receive for id 158.
          return new ButtonListBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTPRIZE: {
        if ("layout/fragment_select_prize_0".equals(tag)) {
          // slot 0 is the root and is cast to RecyclerView. The prize list is therefore the
          // layout's root view.
          RecyclerView prizesList = (RecyclerView) BindingViews.map(view, 1, null, null)[0];
          FragmentSelectPrizeBinding binding = new FragmentSelectPrizeBinding(null, view, prizesList);
          binding.mDirtyFlags = -1L;
          binding.prizesList.setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_select_prize is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          Object viewsWithIds = FragmentSettingsBinding.sViewsWithIds;
          // Three slots: the root at 0, the refresh layout at 1 and the list at 2.
          Object[] bindings = BindingViews.map(view, 3, null, FragmentSettingsBinding.sViewsWithIds);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          RecyclerView settingsList = (RecyclerView) bindings[2];
          ElmerioSwipeToRefreshLayout refreshLayout = (ElmerioSwipeToRefreshLayout) bindings[1];
          FragmentSettingsBinding binding = new FragmentSettingsBinding(null, view, rootLayout, settingsList, refreshLayout);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          // Five slots. The failure stage (an included plain layout, bound by its view binding) and
          // the progress layout sit at slots 1 and 2, ahead of the splash image and Lottie at 3 and 4.
          Object[] bindings = BindingViews.map(view, 5, FragmentSplashBinding.sIncludes, FragmentSplashBinding.sViewsWithIds);
          SplashFailureBinding failureView = bindings[1] != null ? SplashFailureBinding.bind((View) bindings[1]) : null;
          View progressLayout = (View) bindings[2];
          AppCompatImageView imageView = (AppCompatImageView) bindings[3];
          LottieAnimationView animationView = (LottieAnimationView) bindings[4];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          FragmentSplashBinding binding = new FragmentSplashBinding(null, view, failureView, progressLayout, imageView, animationView, rootLayout);
          binding.mDirtyFlags = -1L;
          binding.splashLayout.setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATEUSERINFO: {
        if ("layout/fragment_update_user_info_0".equals(tag)) {
          // This binding's whole setup happens in its own constructor, so no mapping or tag work
          // is done in this case.
          return new FragmentUpdateUserInfoBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFICATION: {
        if ("layout/fragment_verification_0".equals(tag)) {
          // fragment_verification is served by PinVerifyBinding. Callers must expect that class
          // for id 163.
          return new PinVerifyBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLETDETAILS: {
        if ("layout/fragment_wallet_details_0".equals(tag)) {
          return new FragmentWalletDetailsBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWISHLIST: {
        if ("layout/fragment_wish_list_0".equals(tag)) {
          Object viewsWithIds = FragmentWishListBinding.sViewsWithIds;
          // The count of 5 covers slots 0 to 4. The empty state view is the last slot.
          Object[] bindings = BindingViews.map(view, 5, null, FragmentWishListBinding.sViewsWithIds);
          LottieAnimationView loadingAnimation = (LottieAnimationView) bindings[1];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          RecyclerView wishList = (RecyclerView) bindings[3];
          ElmerioSwipeToRefreshLayout refreshLayout = (ElmerioSwipeToRefreshLayout) bindings[2];
          NewEmptyStateView emptyStateView = (NewEmptyStateView) bindings[4];
          FragmentWishListBinding binding = new FragmentWishListBinding(null, view, loadingAnimation, rootLayout, wishList, refreshLayout, emptyStateView);
          binding.mDirtyFlags = -1L;
          binding.loadingAnimation.setTag(null);
          binding.rootLayout.setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_wish_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONBANKOFFER: {
        if ("layout/section_bank_offer_0".equals(tag)) {
          Object includes = SectionBankOfferBinding.sIncludes;
          // Eight slots with includes. Only slot 2 is an included binding, and the rest are views.
          Object[] bindings = BindingViews.map(view, 8, SectionBankOfferBinding.sIncludes, SectionBankOfferBinding.sViewsWithIds);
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
          binding.contentLayout.setTag(null);
          binding.rootLayout.setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_bank_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONBRANDS: {
        if ("layout/section_brands_0".equals(tag)) {
          // section_brands uses the id table and class of OrderItemBinding. Changing that class's
          // table changes how this layout is mapped too.
          Object viewsWithIds = OrderItemBinding.sViewIds;
          Object[] bindings = BindingViews.map(view, 7, null, OrderItemBinding.sViewIds);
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
          view.setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_brands is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONCARTCONDITIONALOFFERS: {
        if ("layout/section_cart_conditional_offers_0".equals(tag)) {
          return new SectionCartConditionalOffersBinding(view);
        }
        throw new IllegalArgumentException("The tag for section_cart_conditional_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONCARTITEMSLAVERNE: {
        if ("layout/section_cart_items_laverne_0".equals(tag)) {
          Object viewsWithIds = SectionCartItemsLaverneBinding.viewsWithIds;
          Object[] bindings = BindingViews.map(view, 5, null, SectionCartItemsLaverneBinding.viewsWithIds);
          View lineView = (View) bindings[1];
          RecyclerView itemsList = (RecyclerView) bindings[4];
          ElmerioTextView titleText = (ElmerioTextView) bindings[2];
          ElmerioTextView countText = (ElmerioTextView) bindings[3];
          // For this binding class the view arguments come first and null comes last, unlike most
          // cases here, which pass null first.
          SectionCartItemsLaverneBinding binding = new SectionCartItemsLaverneBinding(view, lineView, itemsList, titleText, countText, null);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_cart_items_laverne is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONCARTLOYALTYPOINT: {
        if ("layout/section_cart_loyalty_point_0".equals(tag)) {
          Object viewsWithIds = PriceRowBindingImpl.viewIdIndexes;
          // section_cart_loyalty_point is mapped with the id table of PriceRowBindingImpl and
          // built as that class.
          Object[] bindings = BindingViews.map(view, 8, null, PriceRowBindingImpl.viewIdIndexes);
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
          binding.dirtyFlags = -1L;
          view.setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_cart_loyalty_point is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONCARTSUMMARY: {
        if ("layout/section_cart_summary_0".equals(tag)) {
          Object viewsWithIds = SectionCartSummaryBinding.sViewsWithIds;
          // Six slots. The root here is a LinearLayout, so the cast at slot 0 must change along
          // with the layout's root type.
          Object[] bindings = BindingViews.map(view, 6, null, SectionCartSummaryBinding.sViewsWithIds);
          PriceView discountPrice = (PriceView) bindings[4];
          PriceView shippingPrice = (PriceView) bindings[3];
          PriceView subtotalPrice = (PriceView) bindings[2];
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          PriceView totalPrice = (PriceView) bindings[5];
          ElmerioTextView titleText = (ElmerioTextView) bindings[1];
          SectionCartSummaryBinding binding = new SectionCartSummaryBinding(null, view, discountPrice, shippingPrice, subtotalPrice, rootLayout, totalPrice, titleText);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_cart_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONCARTSUMMARYLAVERNE: {
        if ("layout/section_cart_summary_laverne_0".equals(tag)) {
          Object viewsWithIds = OrderPriceBinding.viewIdMap;
          // Nine slots. The prices layout in slot 4 is read but not passed. The four PriceView
          // slots go in as discount, shipping, subtotal, total.
          Object[] bindings = BindingViews.map(view, 9, null, OrderPriceBinding.viewIdMap);
          View lineView = (View) bindings[1];
          PriceView discountPrice = (PriceView) bindings[7];
          PriceView shippingPrice = (PriceView) bindings[6];
          PriceView subtotalPrice = (PriceView) bindings[5];
          LinearLayout pricesLayout = (LinearLayout) bindings[4];
          PriceView totalPrice = (PriceView) bindings[8];
          ElmerioTextView titleText = (ElmerioTextView) bindings[2];
          ElmerioTextView subtitleText = (ElmerioTextView) bindings[3];
          OrderPriceBinding binding = new OrderPriceBinding(null, view, lineView, discountPrice, shippingPrice, subtotalPrice, totalPrice, titleText, subtitleText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_cart_summary_laverne is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONCHANGELOYALTYPOINT: {
        if ("layout/section_change_loyalty_point_0".equals(tag)) {
          Object viewsWithIds = ExpandableRowBinding.viewIndexMap;
          // section_change_loyalty_point is built as ExpandableRowBinding from that class's id
          // table.
          Object[] bindings = BindingViews.map(view, 4, null, ExpandableRowBinding.viewIndexMap);
          ElmerioTextView labelText = (ElmerioTextView) bindings[2];
          ElmerioIcons icons = (ElmerioIcons) bindings[1];
          ElmerioTextView valueText = (ElmerioTextView) bindings[3];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          // The constructor gets the root, the icon and the label, with null last. The value text
          // in slot 3 is read only into a local.
          ExpandableRowBinding binding = new ExpandableRowBinding(view, rootLayout, icons, labelText, null);
          binding.dirtyFlags = -1L;
          rootLayout.setTag(null);
          icons.setTag(null);
          view.setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_change_loyalty_point is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONCOLORPICKER: {
        if ("layout/section_color_picker_0".equals(tag)) {
          Object viewsWithIds = SectionColorPickerBinding.viewsWithIds;
          // Five slots. The root at slot 0 is not stored on the binding, and its tag is cleared
          // from the array further down.
          Object[] bindings = BindingViews.map(view, 5, null, SectionColorPickerBinding.viewsWithIds);
          ConstraintLayout colorLayout = (ConstraintLayout) bindings[1];
          ShapeableImageView colorImage = (ShapeableImageView) bindings[2];
          ElmerioTextView valueText = (ElmerioTextView) bindings[4];
          ElmerioTextView titleText = (ElmerioTextView) bindings[3];
          // This constructor takes the view first and null last.
          SectionColorPickerBinding binding = new SectionColorPickerBinding(view, colorLayout, colorImage, valueText, titleText, null);
          binding.dirtyFlags = -1L;
          binding.colorLayout.setTag(null);
          binding.colorImage.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_color_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONCOUPON: {
        if ("layout/section_coupon_0".equals(tag)) {
          Object viewsWithIds = SectionCouponBinding.sViewsWithIds;
          // Eight slots. The barrier in slot 5 is only read into a local. The constructor's views
          // start at the coupon input in slot 4.
          Object[] bindings = BindingViews.map(view, 8, null, SectionCouponBinding.sViewsWithIds);
          Barrier barrier = (Barrier) bindings[5];
          ElmerioEditText couponInput = (ElmerioEditText) bindings[4];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ConstraintLayout couponLayout = (ConstraintLayout) bindings[1];
          ElmerioTextView errorText = (ElmerioTextView) bindings[6];
          ElmerioTextWithIconView applyView = (ElmerioTextWithIconView) bindings[3];
          ElmerioTextView titleText = (ElmerioTextView) bindings[2];
          ElmerioTextWithIconView removeView = (ElmerioTextWithIconView) bindings[7];
          SectionCouponBinding binding = new SectionCouponBinding(null, view, couponInput, rootLayout, couponLayout, errorText, applyView, titleText, removeView);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.couponLayout.setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONCUSTOMCATEGORIESFAMOUSBRANDS: {
        if ("layout/section_custom_categories_famous_brands_0".equals(tag)) {
          Object viewsWithIds = SectionCustomCategoriesFamousBrandsBinding.sViewsWithIds;
          // Three slots: root, title and list. Only the root's tag is cleared.
          Object[] bindings = BindingViews.map(view, 3, null, SectionCustomCategoriesFamousBrandsBinding.sViewsWithIds);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          RecyclerView brandsList = (RecyclerView) bindings[2];
          ElmerioTextView titleText = (ElmerioTextView) bindings[1];
          SectionCustomCategoriesFamousBrandsBinding binding = new SectionCustomCategoriesFamousBrandsBinding(null, view, rootLayout, brandsList, titleText);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_custom_categories_famous_brands is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONCUSTOMCATEGORIESFIXEDBANNER: {
        if ("layout/section_custom_categories_fixed_banner_0".equals(tag)) {
          Object viewsWithIds = SectionCustomCategoriesFixedBannerBinding.sViewsWithIds;
          // Two slots: root and banner image. The smallest count in this file that uses an id
          // table.
          Object[] bindings = BindingViews.map(view, 2, null, SectionCustomCategoriesFixedBannerBinding.sViewsWithIds);
          ShapeableImageView bannerImage = (ShapeableImageView) bindings[1];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          SectionCustomCategoriesFixedBannerBinding binding = new SectionCustomCategoriesFixedBannerBinding(null, view, bannerImage, rootLayout);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_custom_categories_fixed_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONCUSTOMCATEGORIESTEXTANDPICTURE: {
        if ("layout/section_custom_categories_text_and_picture_0".equals(tag)) {
          Object viewsWithIds = SectionCustomCategoriesTextAndPictureBinding.sViewsWithIds;
          // Five slots. The card, icons, picture and title all go to the constructor along with
          // the root.
          Object[] bindings = BindingViews.map(view, 5, null, SectionCustomCategoriesTextAndPictureBinding.sViewsWithIds);
          MaterialCardView cardView = (MaterialCardView) bindings[1];
          ElmerioIcons icons = (ElmerioIcons) bindings[4];
          ShapeableImageView pictureImage = (ShapeableImageView) bindings[2];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ElmerioTextView titleText = (ElmerioTextView) bindings[3];
          SectionCustomCategoriesTextAndPictureBinding binding = new SectionCustomCategoriesTextAndPictureBinding(null, view, cardView, icons, pictureImage, rootLayout, titleText);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_custom_categories_text_and_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONCUSTOMGATEGORIESGRID: {
        // The layout name is spelled "gategories" in both the constant and the tag. The tag
        // literal must match that spelling exactly.
        if ("layout/section_custom_gategories_grid_0".equals(tag)) {
          Object viewsWithIds = SectionCustomGategoriesGridBinding.viewsWithIds;
          Object[] bindings = BindingViews.map(view, 5, null, SectionCustomGategoriesGridBinding.viewsWithIds);
          ElmerioIcons icons = (ElmerioIcons) bindings[4];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          RecyclerView categoriesList = (RecyclerView) bindings[3];
          ElmerioTextView titleText = (ElmerioTextView) bindings[1];
          View lineView = (View) bindings[2];
          // This constructor takes the view first and null last. The line in slot 2 comes before
          // the root in its argument order.
          SectionCustomGategoriesGridBinding binding = new SectionCustomGategoriesGridBinding(view, lineView, rootLayout, categoriesList, icons, titleText, null);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_custom_gategories_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONDATEANDTIME: {
        // section_date_and_time is built as DateTimeInputBinding from that class's id table.
        if ("layout/section_date_and_time_0".equals(tag)) {
          Object viewsWithIds = DateTimeInputBinding.sViewsWithIds;
          Object[] bindings = BindingViews.map(view, 3, null, DateTimeInputBinding.sViewsWithIds);
          DateView dateView = (DateView) bindings[1];
          TimeView timeView = (TimeView) bindings[2];
          DateTimeInputBinding binding = new DateTimeInputBinding(null, view, dateView, timeView);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_date_and_time is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONDICOUNTSTABLE: {
        // The layout name is spelled "dicounts", and the tag must keep that spelling to match.
        if ("layout/section_dicounts_table_0".equals(tag)) {
          Object viewsWithIds = SectionDicountsTableBinding.sViewsWithIds;
          Object[] bindings = BindingViews.map(view, 3, null, SectionDicountsTableBinding.sViewsWithIds);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          RecyclerView discountsList = (RecyclerView) bindings[2];
          OfferHeader offerHeader = (OfferHeader) bindings[1];
          SectionDicountsTableBinding binding = new SectionDicountsTableBinding(null, view, rootLayout, discountsList, offerHeader);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_dicounts_table is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONFILTER: {
        if ("layout/section_filter_0".equals(tag)) {
          // This constructor takes an int after the view. Its value is part of the call and is not
          // explained here.
          return new CellFilterBrandBinding(view, 2);
        }
        throw new IllegalArgumentException("The tag for section_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONFOOTER: {
        if ("layout/section_footer_0".equals(tag)) {
          Object viewsWithIds = SectionFooterBinding.sViewsWithIds;
          // Ten slots. The barrier in slot 4 is only read into a local, and both layouts at 0 and
          // 1 have their tags cleared.
          Object[] bindings = BindingViews.map(view, 10, null, SectionFooterBinding.sViewsWithIds);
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
          binding.dirtyFlags = -1L;
          binding.contentLayout.setTag(null);
          binding.rootLayout.setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONGIFTING: {
        if ("layout/section_gifting_0".equals(tag)) {
          // section_gifting is built as PriceSummaryItemBinding from that class's id table.
          Object viewsWithIds = PriceSummaryItemBinding.viewIdToIndex;
          Object[] bindings = BindingViews.map(view, 8, null, PriceSummaryItemBinding.viewIdToIndex);
          ElmerioIcons giftIcon = (ElmerioIcons) bindings[2];
          ConstraintLayout detailsLayout = (ConstraintLayout) bindings[5];
          ConstraintLayout giftLayout = (ConstraintLayout) bindings[1];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          View lineView = (View) bindings[4];
          ElmerioTextView actionText = (ElmerioTextView) bindings[7];
          ElmerioTextView detailsText = (ElmerioTextView) bindings[6];
          ElmerioTextView giftTitleText = (ElmerioTextView) bindings[3];
          PriceSummaryItemBinding binding = new PriceSummaryItemBinding(null, view, giftIcon, detailsLayout, giftLayout, rootLayout, lineView, actionText, detailsText, giftTitleText);
          binding.dirtyFlags = -1L;
          // Four views have their tags cleared here: the icon, the gift layout, the root and the
          // gift title. The details views in slots 5 to 7 keep theirs.
          giftIcon.setTag(null);
          giftLayout.setTag(null);
          view.setTag(null);
          giftTitleText.setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_gifting is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONINFOPRODUCTOPTION: {
        if ("layout/section_info_product_option_0".equals(tag)) {
          Object viewsWithIds = SectionInfoProductOptionBinding.sViewsWithIds;
          // Four slots. The root at 0 is not passed to the constructor, so its tag is cleared from
          // the array.
          Object[] bindings = BindingViews.map(view, 4, null, SectionInfoProductOptionBinding.sViewsWithIds);
          ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
          QuantityItemView quantityView = (QuantityItemView) bindings[2];
          ElmerioTextView titleText = (ElmerioTextView) bindings[3];
          SectionInfoProductOptionBinding binding = new SectionInfoProductOptionBinding(null, view, contentLayout, quantityView, titleText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_info_product_option is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONITEMCUSTOMFIELDS: {
        if ("layout/section_item_custom_fields_0".equals(tag)) {
          Object viewsWithIds = SectionItemCustomFieldsBinding.sViewsWithIds;
          // Six slots. The arrow image in slot 4 is only read into a local.
          Object[] bindings = BindingViews.map(view, 6, null, SectionItemCustomFieldsBinding.sViewsWithIds);
          AppCompatImageView arrowImage = (AppCompatImageView) bindings[4];
          ElmerioIcons icons = (ElmerioIcons) bindings[2];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          View lineView = (View) bindings[1];
          ElmerioTextView valueText = (ElmerioTextView) bindings[5];
          ElmerioTextView titleText = (ElmerioTextView) bindings[3];
          SectionItemCustomFieldsBinding binding = new SectionItemCustomFieldsBinding(null, view, icons, rootLayout, lineView, valueText, titleText);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_item_custom_fields is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONITEMINPUTFIELD: {
        if ("layout/section_item_input_field_0".equals(tag)) {
          Object viewsWithIds = SectionItemInputFieldBinding.viewsWithIds;
          // Three slots. The root is a LinearLayout at slot 0 and is not kept on the binding.
          Object[] bindings = BindingViews.map(view, 3, null, SectionItemInputFieldBinding.viewsWithIds);
          ElmerioEditText inputField = (ElmerioEditText) bindings[1];
          ElmerioTextView titleText = (ElmerioTextView) bindings[2];
          // This constructor takes the view first and null last.
          SectionItemInputFieldBinding binding = new SectionItemInputFieldBinding(view, inputField, titleText, null);
          binding.dirtyFlags = -1L;
          binding.inputField.setTag(null);
          ((LinearLayout) bindings[0]).setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_item_input_field is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONLOGOUT: {
        if ("layout/section_logout_0".equals(tag)) {
          // This binding's own constructor does all of the setup for section_logout.
          return new SectionLogoutBinding(view);
        }
        throw new IllegalArgumentException("The tag for section_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONLOYALTYPOINTSANDPRIZES: {
        if ("layout/section_loyalty_points_and_prizes_0".equals(tag)) {
          Object viewsWithIds = SectionLoyaltyPointsAndPrizesBinding.sViewsWithIds;
          // Five slots. The barrier in slot 3 is only read into a local.
          Object[] bindings = BindingViews.map(view, 5, null, SectionLoyaltyPointsAndPrizesBinding.sViewsWithIds);
          Barrier barrier = (Barrier) bindings[3];
          RecyclerView prizesList = (RecyclerView) bindings[4];
          TabLayout tabLayout = (TabLayout) bindings[2];
          ElmerioTextView titleText = (ElmerioTextView) bindings[1];
          SectionLoyaltyPointsAndPrizesBinding binding = new SectionLoyaltyPointsAndPrizesBinding(null, view, prizesList, tabLayout, titleText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          // The title's tag is cleared as well as the root's. The tab layout and the list keep
          // theirs.
          binding.titleText.setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_loyalty_points_and_prizes is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONLOYALTYTITLE: {
        if ("layout/section_loyalty_title_0".equals(tag)) {
          // Neither an includes table nor an id table is passed, so only the two slots 0 and 1 are
          // filled.
          Object[] bindings = BindingViews.map(view, 2, null, null);
          ElmerioTextView titleText = (ElmerioTextView) bindings[1];
          // section_loyalty_title is built as TitleBinding.
          TitleBinding binding = new TitleBinding(null, view, titleText);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          titleText.setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_loyalty_title is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONMAINHEADER: {
        if ("layout/section_main_header_0".equals(tag)) {
          Object viewsWithIds = SectionMainHeaderBinding.sViewsWithIds;
          // Eighteen slots, 0 to 17. Slot 9 (the badge layout) is read but not passed, so the
          // constructor receives 17 views.
          Object[] bindings = BindingViews.map(view, 18, null, SectionMainHeaderBinding.sViewsWithIds);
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
          binding.dirtyFlags = -1L;
          // The five views cleared here are the logo image and four of the layouts. The badge
          // layout in slot 9 is not among them.
          binding.logoImage.setTag(null);
          binding.logoLayout.setTag(null);
          binding.infoLayout.setTag(null);
          binding.rootLayout.setTag(null);
          binding.nameLayout.setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_main_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONMAP: {
        if ("layout/section_map_0".equals(tag)) {
          Object viewsWithIds = SectionMapBinding.sViewsWithIds;
          // Eight slots. The layout holds both a Huawei map view at slot 7 and a Google map view
          // at slot 6, and both go to the binding.
          Object[] bindings = BindingViews.map(view, 8, null, SectionMapBinding.sViewsWithIds);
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
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.titleView.setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_map is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONMAYBEYOULIKEPRODUCTS: {
        if ("layout/section_maybe_you_like_products_0".equals(tag)) {
          Object viewsWithIds = SectionMaybeYouLikeProductsBinding.sViewsWithIds;
          // Six slots. The barrier in slot 3 is only read into a local. The progress bar comes
          // from the RoundCornerProgressBar library.
          Object[] bindings = BindingViews.map(view, 6, null, SectionMaybeYouLikeProductsBinding.sViewsWithIds);
          Barrier barrier = (Barrier) bindings[3];
          RecyclerView productsList = (RecyclerView) bindings[4];
          RoundCornerProgressBar progressBar = (RoundCornerProgressBar) bindings[5];
          View lineView = (View) bindings[1];
          ElmerioTextView titleText = (ElmerioTextView) bindings[2];
          SectionMaybeYouLikeProductsBinding binding = new SectionMaybeYouLikeProductsBinding(null, view, productsList, progressBar, lineView, titleText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_maybe_you_like_products is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONOFFERTEXTONLY: {
        if ("layout/section_offer_text_only_0".equals(tag)) {
          Object viewsWithIds = SectionOfferTextOnlyBinding.sViewsWithIds;
          // Two slots: the root and the offer header.
          Object[] bindings = BindingViews.map(view, 2, null, SectionOfferTextOnlyBinding.sViewsWithIds);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          OfferHeader offerHeader = (OfferHeader) bindings[1];
          SectionOfferTextOnlyBinding binding = new SectionOfferTextOnlyBinding(null, view, rootLayout, offerHeader);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_offer_text_only is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONOFFERS: {
        if ("layout/section_offers_0".equals(tag)) {
          Object viewsWithIds = RecyclerListBinding.sViewIds;
          // section_offers is built as RecyclerListBinding from that class's id table.
          Object[] bindings = BindingViews.map(view, 3, null, RecyclerListBinding.sViewIds);
          RecyclerView offersList = (RecyclerView) bindings[2];
          View lineView = (View) bindings[1];
          RecyclerListBinding binding = new RecyclerListBinding(null, view, offersList, lineView);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONOUTOFSTOCK: {
        if ("layout/section_out_of_stock_0".equals(tag)) {
          // No id table is passed, and two slots are filled. section_out_of_stock is built as
          // PriceTextBinding.
          Object[] bindings = BindingViews.map(view, 2, null, null);
          ElmerioTextWithIconView messageView = (ElmerioTextWithIconView) bindings[1];
          PriceTextBinding binding = new PriceTextBinding(null, view, messageView);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          // The message view's tag is cleared as well as the root's.
          messageView.setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_out_of_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONPRODUCTCOMMENTS: {
        if ("layout/section_product_comments_0".equals(tag)) {
          Object viewsWithIds = SectionProductCommentsBinding.sViewsWithIds;
          // Eight slots. The barrier in slot 5 is only read into a local. The list is at 6 and the
          // pager indicator at 7.
          Object[] bindings = BindingViews.map(view, 8, null, SectionProductCommentsBinding.sViewsWithIds);
          Barrier barrier = (Barrier) bindings[5];
          RatingBreakdownView ratingBreakdownView = (RatingBreakdownView) bindings[3];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          PagerIndicator pagerIndicator = (PagerIndicator) bindings[7];
          RecyclerView commentsList = (RecyclerView) bindings[6];
          ElmerioTextView showAllText = (ElmerioTextView) bindings[4];
          ElmerioTextView titleText = (ElmerioTextView) bindings[1];
          View lineView = (View) bindings[2];
          SectionProductCommentsBinding binding = new SectionProductCommentsBinding(null, view, ratingBreakdownView, rootLayout, pagerIndicator, commentsList, showAllText, titleText, lineView);
          binding.dirtyFlags = -1L;
          binding.reviewsLayout.setTag(null);
          binding.tvCommentsTitle.setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_product_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONPRODUCTDESCRIPTIONDEFAULTDESIGN: {
        if ("layout/section_product_description_default_design_0".equals(tag)) {
          Object viewsWithIds = ProductDetailsBindingImpl.viewIdIndexes;
          // The largest layout here: 35 slots, 0 to 34. Several mapped views, such as the brand
          // image at 8 and the share image at 24, are read but not passed.
          Object[] bindings = BindingViews.map(view, 35, null, ProductDetailsBindingImpl.viewIdIndexes);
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
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_product_description_default_design is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONPRODUCTDESCRIPTIONDIGITALDESIGN: {
        if ("layout/section_product_description_digital_design_0".equals(tag)) {
          Object includes = SectionProductDescriptionDigitalDesignBinding.sIncludes;
          // Eighteen slots with includes. Only slot 1 is an included binding, the product header.
          Object[] bindings = BindingViews.map(view, 18, SectionProductDescriptionDigitalDesignBinding.sIncludes, SectionProductDescriptionDigitalDesignBinding.sViewsWithIds);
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
          ((ConstraintLayout) bindings[0]).setTag(null);
          view.setTag(2131428060, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_product_description_digital_design is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 200. A known id with a wrong tag throws instead of
    // reaching here.
    return null;
  }

    // Creates the binding for layout ids 201 to 250 after checking the root view's tag.
    public static ViewDataBinding createLayoutBinding4(View view, int layoutId, Object tag) {
        // Every known id checks the root view's tag before building anything. An unknown id falls
        // through to default without any check.
        switch (layoutId) {
            case 201:
                // The tag must be "layout/", then the layout name, then "_0". Any other value
                // makes this check fail. A null tag also fails, because equals on a string literal
                // returns false for null. The check throws IllegalArgumentException with the
                // received tag in the message, so a view from another layout never reaches a
                // constructor.
                if (!"layout/section_product_description_new_design_0".equals(tag)) {
                    String message = "The tag for section_product_description_new_design is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                // This one-argument constructor does its own mapping, so the only rule this method
                // enforces for this id is the tag check above.
                return new ProductDetailsBinding6(view);
            case 202:
                if (!"layout/section_product_group_0".equals(tag)) {
                    String message = "The tag for section_product_group is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new SectionProductGroupBinding(view);
            case 203:
                if (!"layout/section_product_info_0".equals(tag)) {
                    String message = "The tag for section_product_info is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new SectionProductInfoBinding(view);
            case 204:
                if (!"layout/section_product_info_digital_cards_0".equals(tag)) {
                    String message = "The tag for section_product_info_digital_cards is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new SectionProductInfoDigitalCardsBinding(view);
            case 205:
                if (!"layout/section_product_info_digital_cards_laverne_0".equals(tag)) {
                    String message = "The tag for section_product_info_digital_cards_laverne is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new SectionProductInfoDigitalCardsLaverneBinding(view);
            case 206:
                if (!"layout/section_product_info_laverne_0".equals(tag)) {
                    String message = "The tag for section_product_info_laverne is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new SectionProductInfoLaverneBinding(view);
            case 207:
                if (!"layout/section_product_info_new_design_0".equals(tag)) {
                    String message = "The tag for section_product_info_new_design is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ProductDetailsBinding(view);
            case 208:
                {
                    if (!"layout/section_product_info_new_design_laverne_0".equals(tag)) {
                        String message = "The tag for section_product_info_new_design_laverne is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ProductDetailsBinding2.sViewsWithIds;
                    // The count 25 is one more than the highest index read here, views[24]. Adding
                    // a view to this layout means raising the count so every index stays below it.
                    // Only cases 236 and 242 pass includes; here that argument is null.
                    Object[] views = BindingViews.map(view, 25, null, ProductDetailsBinding2.sViewsWithIds);
                    // Each cast throws ClassCastException if the view at that index changes type
                    // in the layout. Keep the type and the index in step with the layout file.
                    FlexboxLayout flexbox11 = (FlexboxLayout) views[11];
                    ImageView image23 = (ImageView) views[23];
                    LinearLayoutCompat linear1 = (LinearLayoutCompat) views[1];
                    AppCompatImageView image2 = (AppCompatImageView) views[2];
                    ImageView image5 = (ImageView) views[5];
                    ElmerioIcons icon8 = (ElmerioIcons) views[8];
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    FlexboxLayout flexbox17 = (FlexboxLayout) views[17];
                    QuantityItemView quantity16 = (QuantityItemView) views[16];
                    LinearLayout linear7 = (LinearLayout) views[7];
                    RecyclerView recycler20 = (RecyclerView) views[20];
                    LinearLayoutCompat linear21 = (LinearLayoutCompat) views[21];
                    ElmerioTextView text22 = (ElmerioTextView) views[22];
                    ConstraintLayout layout3 = (ConstraintLayout) views[3];
                    ElmerioTextView text15 = (ElmerioTextView) views[15];
                    ElmerioTextView text13 = (ElmerioTextView) views[13];
                    ElmerioTextView text12 = (ElmerioTextView) views[12];
                    ElmerioTextView text14 = (ElmerioTextView) views[14];
                    ElmerioTextView text4 = (ElmerioTextView) views[4];
                    ElmerioTextView text9 = (ElmerioTextView) views[9];
                    ElmerioTextView text10 = (ElmerioTextView) views[10];
                    ElmerioTextView text18 = (ElmerioTextView) views[18];
                    ElmerioTextView text19 = (ElmerioTextView) views[19];
                    ElmerioTextView text6 = (ElmerioTextView) views[6];
                    WeightAndSizeTableView table24 = (WeightAndSizeTableView) views[24];
                    // Arguments follow the constructor's parameter order, not index order. For
                    // example, views[23] is passed before views[1], and the fourth argument is
                    // views[2]. A reordered parameter list would silently put views into the wrong
                    // fields whenever the types match.
                    ProductDetailsBinding2 binding = new ProductDetailsBinding2(null, view, image23, linear1, image2,
                            image5, icon8, rootLayout, quantity16, linear7, recycler20, linear21, text22, layout3,
                            text15, text13, text12, text14, text4, text9, text10, text18, text19, text6, table24);
                    // -1L has all 64 bits set, so every dirty flag starts raised. Nothing is
                    // treated as already up to date when invalidateAll() runs below.
                    binding.mDirtyFlags = -1L;
                    view.setTag(null);
                    // This call must come after every setTag(null) above. views[0] is among the
                    // cleared views, so if views[0] is the root view itself, clearing its tag
                    // afterwards would wipe whatever setRootTag stores on it.
                    view.setTag(2131428060, binding);
                    // This runs last, after every field is assigned and every tag has been reset,
                    // so the refresh it triggers never sees a partly built binding.
                    binding.invalidateAll();
                    return binding;
                }
            case 209:
                {
                    if (!"layout/section_product_offers_0".equals(tag)) {
                        String message = "The tag for section_product_offers is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SectionProductOffersBinding.VIEWS_WITH_IDS;
                    // There are 4 slots: the root at 0, the header at 1, and the two lists at 2
                    // and 3. The lists are passed as index 3, then index 2.
                    Object[] views = BindingViews.map(view, 4, null, SectionProductOffersBinding.VIEWS_WITH_IDS);
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    RecyclerView recycler3 = (RecyclerView) views[3];
                    RecyclerView recycler2 = (RecyclerView) views[2];
                    OfferHeader offerHeader = (OfferHeader) views[1];
                    SectionProductOffersBinding binding = new SectionProductOffersBinding(null, view, rootLayout,
                            recycler3, recycler2, offerHeader);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            case 210:
                if (!"layout/section_product_options_0".equals(tag)) {
                    String message = "The tag for section_product_options is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new SectionProductOptionsBinding(view);
            case 211:
                if (!"layout/section_quick_order_0".equals(tag)) {
                    String message = "The tag for section_quick_order is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new SectionQuickOrderBinding(view);
            case 212:
                if (!"layout/section_radio_group_with_title_0".equals(tag)) {
                    String message = "The tag for section_radio_group_with_title is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new SectionRadioGroupWithTitleBinding(view);
            case 213:
                {
                    if (!"layout/section_rating_breakdown_0".equals(tag)) {
                        String message = "The tag for section_rating_breakdown is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SectionRatingBreakdownBinding.VIEWS_WITH_IDS;
                    // There are 31 slots, indices 0 to 30. The highest index read is the divider
                    // at views[30].
                    Object[] views = BindingViews.map(view, 31, null, SectionRatingBreakdownBinding.VIEWS_WITH_IDS);
                    View divider30 = (View) views[30];
                    LinearLayout linear14 = (LinearLayout) views[14];
                    ConstraintLayout layout10 = (ConstraintLayout) views[10];
                    ConstraintLayout layout3 = (ConstraintLayout) views[3];
                    LinearLayout linear4 = (LinearLayout) views[4];
                    LinearLayout linear7 = (LinearLayout) views[7];
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    RoundCornerProgressBar progress28 = (RoundCornerProgressBar) views[28];
                    RoundCornerProgressBar progress25 = (RoundCornerProgressBar) views[25];
                    RoundCornerProgressBar progress22 = (RoundCornerProgressBar) views[22];
                    RoundCornerProgressBar progress19 = (RoundCornerProgressBar) views[19];
                    RoundCornerProgressBar progress16 = (RoundCornerProgressBar) views[16];
                    SimpleRatingBar ratingBar12 = (SimpleRatingBar) views[12];
                    View divider2 = (View) views[2];
                    ElmerioTextView text27 = (ElmerioTextView) views[27];
                    ElmerioTextView text29 = (ElmerioTextView) views[29];
                    ElmerioTextView text24 = (ElmerioTextView) views[24];
                    ElmerioTextView text26 = (ElmerioTextView) views[26];
                    ElmerioTextView text21 = (ElmerioTextView) views[21];
                    ElmerioTextView text23 = (ElmerioTextView) views[23];
                    ElmerioTextView text18 = (ElmerioTextView) views[18];
                    ElmerioTextView text20 = (ElmerioTextView) views[20];
                    ElmerioTextView text15 = (ElmerioTextView) views[15];
                    ElmerioTextView text17 = (ElmerioTextView) views[17];
                    ElmerioTextView text1 = (ElmerioTextView) views[1];
                    ElmerioTextView text13 = (ElmerioTextView) views[13];
                    ElmerioTextView text6 = (ElmerioTextView) views[6];
                    ElmerioTextView text9 = (ElmerioTextView) views[9];
                    ElmerioTextView text8 = (ElmerioTextView) views[8];
                    ElmerioTextView text11 = (ElmerioTextView) views[11];
                    ElmerioTextView text5 = (ElmerioTextView) views[5];
                    // Thirty views are passed in the constructor's order. The progress bars go 28,
                    // 25, 22, 19, 16, stepping down by 3, and the text views come in interleaved
                    // pairs. Keep this order exactly as the parameters expect.
                    SectionRatingBreakdownBinding binding = new SectionRatingBreakdownBinding(null, view, divider30,
                            layout10, layout3, rootLayout, progress28, progress25, progress22, progress19, progress16,
                            ratingBar12, divider2, text27, text29, text24, text26, text21, text23, text18, text20,
                            text15, text17, text1, text13, text6, text9, text8, text11, text5);
                    binding.dirtyFlags = -1L;
                    binding.layoutSectionRatingBreakdown.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            case 214:
                {
                    if (!"layout/section_review_support_links_0".equals(tag)) {
                        String message = "The tag for section_review_support_links is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // Both optional arguments are null here: neither includes nor an id list is
                    // passed. Only slots 0 to 3 are read.
                    Object[] views = BindingViews.map(view, 4, null, null);
                    ElmerioIcons icon3 = (ElmerioIcons) views[3];
                    ElmerioIcons icon2 = (ElmerioIcons) views[2];
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    ElmerioTextView text1 = (ElmerioTextView) views[1];
                    SectionReviewSupportLinksBinding binding = new SectionReviewSupportLinksBinding(null, view, icon3, icon2, rootLayout, text1);
                    binding.mDirtyFlags = -1L;
                    // All four mapped views have their tags cleared here, not only the root. This
                    // matches every view passed to the constructor.
                    icon3.setTag(null);
                    icon2.setTag(null);
                    view.setTag(null);
                    text1.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            case 215:
                {
                    if (!"layout/section_send_as_gift_0".equals(tag)) {
                        String message = "The tag for section_send_as_gift is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SectionSendAsGiftBinding.VIEWS_WITH_IDS;
                    Object[] views = BindingViews.map(view, 5, null, SectionSendAsGiftBinding.VIEWS_WITH_IDS);
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    ElmerioIcons icon1 = (ElmerioIcons) views[1];
                    ElmerioTextWithIconView textWithIcon4 = (ElmerioTextWithIconView) views[4];
                    ElmerioTextView text3 = (ElmerioTextView) views[3];
                    ElmerioTextView text2 = (ElmerioTextView) views[2];
                    SectionSendAsGiftBinding binding = new SectionSendAsGiftBinding(null, view, rootLayout, icon1,
                            textWithIcon4, text3, text2);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            case 216:
                {
                    if (!"layout/section_settings_loyalty_points_0".equals(tag)) {
                        String message = "The tag for section_settings_loyalty_points is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SectionSettingsLoyaltyPointsBinding.VIEWS_WITH_IDS;
                    Object[] views = BindingViews.map(view, 4, null, SectionSettingsLoyaltyPointsBinding.VIEWS_WITH_IDS);
                    ShapeableImageView image1 = (ShapeableImageView) views[1];
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    ElmerioTextWithIconView textWithIcon3 = (ElmerioTextWithIconView) views[3];
                    ElmerioTextView text2 = (ElmerioTextView) views[2];
                    SectionSettingsLoyaltyPointsBinding binding = new SectionSettingsLoyaltyPointsBinding(null, view,
                            image1, rootLayout, textWithIcon3, text2);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            case 217:
                {
                    // The large-screen variant is tested first because the check below throws for
                    // every tag except the default one. If the two checks were swapped, a view
                    // inflated from the large layout would be rejected instead of bound.
                    if ("layout-large/section_special_counter_0".equals(tag)) {
                        Object viewsWithIds = SectionSpecialCounterLargeBinding.VIEWS_WITH_IDS;
                        // The large variant maps 13 slots (indices 0 to 12), while the default
                        // maps 12 (indices 0 to 11). The two variants place their views at
                        // different indices, so each needs its own cast list and its own binding
                        // class, and neither can be reused for the other.
                        Object[] views = BindingViews.map(view, 13, null, SectionSpecialCounterLargeBinding.VIEWS_WITH_IDS);
                        LinearLayoutCompat linear3 = (LinearLayoutCompat) views[3];
                        Guideline guideline11 = (Guideline) views[11];
                        ConstraintLayout layout1 = (ConstraintLayout) views[1];
                        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                        ElmerioTextView text10 = (ElmerioTextView) views[10];
                        ElmerioTextView text9 = (ElmerioTextView) views[9];
                        ElmerioTextView text7 = (ElmerioTextView) views[7];
                        ElmerioTextView text5 = (ElmerioTextView) views[5];
                        ElmerioTextView text8 = (ElmerioTextView) views[8];
                        ElmerioTextView text6 = (ElmerioTextView) views[6];
                        ElmerioTextView text2 = (ElmerioTextView) views[2];
                        ElmerioTextView text4 = (ElmerioTextView) views[4];
                        ElmerioTextView text12 = (ElmerioTextView) views[12];
                        SectionSpecialCounterLargeBinding binding = new SectionSpecialCounterLargeBinding(null, view,
                                linear3, layout1, rootLayout, text10, text9, text7, text5, text8, text6, text2, text4,
                                text12);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(2131428060, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // This point is reached only when the tag is not the large variant's. From
                    // here on, the default layout is the only one accepted, and any other tag,
                    // including null, throws.
                    if (!"layout/section_special_counter_0".equals(tag)) {
                        String message = "The tag for section_special_counter is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SectionSpecialCounterBinding.VIEWS_WITH_IDS;
                    Object[] views = BindingViews.map(view, 12, null, SectionSpecialCounterBinding.VIEWS_WITH_IDS);
                    LinearLayoutCompat linear3 = (LinearLayoutCompat) views[3];
                    ConstraintLayout layout2 = (ConstraintLayout) views[2];
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    ElmerioTextView text11 = (ElmerioTextView) views[11];
                    ElmerioTextView text10 = (ElmerioTextView) views[10];
                    ElmerioTextView text8 = (ElmerioTextView) views[8];
                    ElmerioTextView text6 = (ElmerioTextView) views[6];
                    ElmerioTextView text9 = (ElmerioTextView) views[9];
                    ElmerioTextView text7 = (ElmerioTextView) views[7];
                    ElmerioTextView text4 = (ElmerioTextView) views[4];
                    ElmerioTextView text5 = (ElmerioTextView) views[5];
                    ElmerioTextView text1 = (ElmerioTextView) views[1];
                    SectionSpecialCounterBinding binding = new SectionSpecialCounterBinding(null, view, linear3,
                            layout2, rootLayout, text11, text10, text8, text6, text9, text7, text4, text5, text1);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            case 218:
                {
                    if (!"layout/section_tag_offers_0".equals(tag)) {
                        String message = "The tag for section_tag_offers is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SectionTagOffersBinding.VIEWS_WITH_IDS;
                    // There are 4 slots, and they are laid out like the section_product_offers
                    // case: the root at 0, the header at 1, and the lists at 2 and 3.
                    Object[] views = BindingViews.map(view, 4, null, SectionTagOffersBinding.VIEWS_WITH_IDS);
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    RecyclerView recycler3 = (RecyclerView) views[3];
                    RecyclerView recycler2 = (RecyclerView) views[2];
                    OfferHeader offerHeader = (OfferHeader) views[1];
                    SectionTagOffersBinding binding = new SectionTagOffersBinding(null, view, rootLayout, recycler3,
                            recycler2, offerHeader);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            case 219:
                if (!"layout/section_upload_file_0".equals(tag)) {
                    String message = "The tag for section_upload_file is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new SectionUploadFileBinding(view);
            case 220:
                if (!"layout/section_user_login_grid_0".equals(tag)) {
                    String message = "The tag for section_user_login_grid is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new SectionUserLoginGridBinding(view);
            case 221:
                if (!"layout/sheet_fragment_add_address_name_0".equals(tag)) {
                    String message = "The tag for sheet_fragment_add_address_name is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new CheckoutFormBinding(view);
            case 222:
                // The comparison is exact, so this literal must match the layout name character
                // for character, spelled as it is.
                if (!"layout/sheet_fragment_add_cuopon_0".equals(tag)) {
                    String message = "The tag for sheet_fragment_add_cuopon is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new SheetFragmentAddCouponBinding(view);
            case 223:
                if (!"layout/sheet_fragment_alert_delete_search_history_0".equals(tag)) {
                    String message = "The tag for sheet_fragment_alert_delete_search_history is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new SheetFragmentAlertDeleteSearchHistoryBinding(view);
            case 224:
                if (!"layout/sheet_fragment_all_comments_0".equals(tag)) {
                    String message = "The tag for sheet_fragment_all_comments is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                // The layout is sheet_fragment_all_comments, but the class is ReviewsBindingImpl.
                // The id, the tag and the class must change together.
                return new ReviewsBindingImpl(view);
            case 225:
                if (!"layout/sheet_fragment_branch_details_0".equals(tag)) {
                    String message = "The tag for sheet_fragment_branch_details is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new SheetFragmentBranchDetailsBinding(view);
            case 226:
                if (!"layout/sheet_fragment_branches_0".equals(tag)) {
                    String message = "The tag for sheet_fragment_branches is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                // The layout is sheet_fragment_branches, but the class is CartBinding2. The id,
                // the tag and the class must change together.
                return new CartBinding2(view);
            case 227:
                {
                    if (!"layout/sheet_fragment_cancel_order_0".equals(tag)) {
                        String message = "The tag for sheet_fragment_cancel_order is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentCancelOrderBinding.VIEWS_WITH_IDS;
                    Object[] views = BindingViews.map(view, 6, null, SheetFragmentCancelOrderBinding.VIEWS_WITH_IDS);
                    ElmerioButtonView button4 = (ElmerioButtonView) views[4];
                    ElmerioTextView text3 = (ElmerioTextView) views[3];
                    ShapeableImageView image5 = (ShapeableImageView) views[5];
                    ElmerioTextView text2 = (ElmerioTextView) views[2];
                    ElmerioTextView text1 = (ElmerioTextView) views[1];
                    // This constructor takes the view first and a trailing null, unlike most
                    // constructors here, which start with null and then the view.
                    SheetFragmentCancelOrderBinding binding = new SheetFragmentCancelOrderBinding(view, button4, text3,
                            text2, text1, null);
                    binding.dirtyFlags = -1L;
                    button4.setTag(null);
                    text3.setTag(null);
                    ((FrameLayout) views[0]).setTag(null);
                    text2.setTag(null);
                    text1.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            case 228:
                {
                    if (!"layout/sheet_fragment_cart_order_options_0".equals(tag)) {
                        String message = "The tag for sheet_fragment_cart_order_options is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentCartOrderOptionsBinding.VIEWS_WITH_IDS;
                    // There are 10 slots, indices 0 to 9. The root at index 0 is not a constructor
                    // argument.
                    Object[] views = BindingViews.map(view, 10, null, SheetFragmentCartOrderOptionsBinding.VIEWS_WITH_IDS);
                    ElmerioTextWithIconView textWithIcon9 = (ElmerioTextWithIconView) views[9];
                    ConstraintLayout layout8 = (ConstraintLayout) views[8];
                    ElmerioIcons icon4 = (ElmerioIcons) views[4];
                    RecyclerView recycler6 = (RecyclerView) views[6];
                    ElmerioSwipeToRefreshLayout swipeRefresh5 = (ElmerioSwipeToRefreshLayout) views[5];
                    Toolbar toolbar2 = (Toolbar) views[2];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    ElmerioTextView text3 = (ElmerioTextView) views[3];
                    View divider7 = (View) views[7];
                    SheetFragmentCartOrderOptionsBinding binding = new SheetFragmentCartOrderOptionsBinding(null, view,
                            textWithIcon9, icon4, recycler6, swipeRefresh5, text3, divider7);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            case 229:
                {
                    if (!"layout/sheet_fragment_color_selection_0".equals(tag)) {
                        String message = "The tag for sheet_fragment_color_selection is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ColorPickerBindingImpl.VIEWS_WITH_IDS;
                    // There are 13 slots, indices 0 to 12. The edit field at views[12] is the
                    // highest index read.
                    Object[] views = BindingViews.map(view, 13, null, ColorPickerBindingImpl.VIEWS_WITH_IDS);
                    AlphaSlideBar alphaSlide8 = (AlphaSlideBar) views[8];
                    AlphaTileView alphaTile1 = (AlphaTileView) views[1];
                    BrightnessSlideBar brightnessSlide9 = (BrightnessSlideBar) views[9];
                    ElmerioButtonView button3 = (ElmerioButtonView) views[3];
                    ColorPickerView colorPicker7 = (ColorPickerView) views[7];
                    ElmerioEditText edit12 = (ElmerioEditText) views[12];
                    ElmerioIcons icon11 = (ElmerioIcons) views[11];
                    ElmerioIcons icon10 = (ElmerioIcons) views[10];
                    ElmerioIcons icon5 = (ElmerioIcons) views[5];
                    ConstraintLayout layout2 = (ConstraintLayout) views[2];
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    View divider6 = (View) views[6];
                    ElmerioTextView text4 = (ElmerioTextView) views[4];
                    ColorPickerBindingImpl binding = new ColorPickerBindingImpl(null, view, alphaSlide8, alphaTile1,
                            brightnessSlide9, button3, colorPicker7, edit12, icon10, icon5, layout2, rootLayout,
                            divider6, text4);
                    binding.dirtyFlags = -1L;
                    // Only the tile, button, header and root have their tags cleared, in that
                    // order, and all of them are cleared before setRootTag(view).
                    alphaSlide8.setTag(null);
                    button3.setTag(null);
                    layout2.setTag(null);
                    binding.rootLayout.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            case 230:
                {
                    if (!"layout/sheet_fragment_custom_fields_0".equals(tag)) {
                        String message = "The tag for sheet_fragment_custom_fields is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentCustomFieldsBinding.VIEWS_WITH_IDS;
                    Object[] views = BindingViews.map(view, 6, null, SheetFragmentCustomFieldsBinding.VIEWS_WITH_IDS);
                    ElmerioIcons icon3 = (ElmerioIcons) views[3];
                    View divider4 = (View) views[4];
                    TableLayout table5 = (TableLayout) views[5];
                    LinearLayout rootLayout = (LinearLayout) views[0];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    ElmerioTextView text2 = (ElmerioTextView) views[2];
                    SheetFragmentCustomFieldsBinding binding = new SheetFragmentCustomFieldsBinding(null, view, icon3,
                            divider4, table5, rootLayout, text2);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            case 231:
                {
                    if (!"layout/sheet_fragment_custom_view_from_webview_0".equals(tag)) {
                        String message = "The tag for sheet_fragment_custom_view_from_webview is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // There is a single slot, so only the root is mapped, and index 0 is read
                    // straight from the returned array.
                    FrameLayout rootLayout = (FrameLayout) BindingViews.map(view, 1, null, null)[0];
                    SheetFragmentCustomViewFromWebviewBinding binding = new SheetFragmentCustomViewFromWebviewBinding(
                            null, view, rootLayout);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            case 232:
                {
                    if (!"layout/sheet_fragment_date_webview_0".equals(tag)) {
                        String message = "The tag for sheet_fragment_date_webview is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = WebViewFragmentBinding.sViewsWithIds;
                    Object[] views = BindingViews.map(view, 5, null, WebViewFragmentBinding.sViewsWithIds);
                    ElmerioWebView webView4 = (ElmerioWebView) views[4];
                    ElmerioIcons icon2 = (ElmerioIcons) views[2];
                    View divider3 = (View) views[3];
                    ElmerioTextView text1 = (ElmerioTextView) views[1];
                    WebViewFragmentBinding binding = new WebViewFragmentBinding(null, view, webView4, icon2, divider3,
                            text1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            case 233:
                {
                    if (!"layout/sheet_fragment_delete_account_0".equals(tag)) {
                        String message = "The tag for sheet_fragment_delete_account is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentDeleteAccountBinding.VIEWS_WITH_IDS;
                    Object[] views = BindingViews.map(view, 6, null, SheetFragmentDeleteAccountBinding.VIEWS_WITH_IDS);
                    ElmerioTextView text4 = (ElmerioTextView) views[4];
                    ElmerioTextView text3 = (ElmerioTextView) views[3];
                    AppCompatImageView image5 = (AppCompatImageView) views[5];
                    ElmerioTextView text2 = (ElmerioTextView) views[2];
                    ElmerioTextView text1 = (ElmerioTextView) views[1];
                    SheetFragmentDeleteAccountBinding binding = new SheetFragmentDeleteAccountBinding(null, view, text4,
                            text3, text2, text1);
                    binding.dirtyFlags = -1L;
                    text4.setTag(null);
                    text3.setTag(null);
                    ((FrameLayout) views[0]).setTag(null);
                    text2.setTag(null);
                    text1.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            case 234:
                {
                    if (!"layout/sheet_fragment_delete_cart_product_0".equals(tag)) {
                        String message = "The tag for sheet_fragment_delete_cart_product is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentDeleteCartProductBinding.VIEWS_WITH_IDS;
                    Object[] views = BindingViews.map(view, 6, null, SheetFragmentDeleteCartProductBinding.VIEWS_WITH_IDS);
                    ElmerioTextView text4 = (ElmerioTextView) views[4];
                    ElmerioTextView text3 = (ElmerioTextView) views[3];
                    AppCompatImageView image5 = (AppCompatImageView) views[5];
                    ElmerioTextView text2 = (ElmerioTextView) views[2];
                    ElmerioTextView text1 = (ElmerioTextView) views[1];
                    SheetFragmentDeleteCartProductBinding binding = new SheetFragmentDeleteCartProductBinding(null, view,
                            text4, text3, text2, text1);
                    binding.dirtyFlags = -1L;
                    binding.confirmText.setTag(null);
                    binding.cancelText.setTag(null);
                    ((FrameLayout) views[0]).setTag(null);
                    binding.messageText.setTag(null);
                    binding.titleText.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            case 235:
                {
                    if (!"layout/sheet_fragment_delete_review_0".equals(tag)) {
                        String message = "The tag for sheet_fragment_delete_review is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentDeleteReviewBinding.VIEWS_WITH_IDS;
                    Object[] views = BindingViews.map(view, 6, null, SheetFragmentDeleteReviewBinding.VIEWS_WITH_IDS);
                    ElmerioButtonView button2 = (ElmerioButtonView) views[2];
                    ElmerioTextView text1 = (ElmerioTextView) views[1];
                    AppCompatImageView image3 = (AppCompatImageView) views[3];
                    ElmerioTextView text5 = (ElmerioTextView) views[5];
                    ElmerioTextView text4 = (ElmerioTextView) views[4];
                    // The constructor takes the view first and a trailing null. The fourth and
                    // fifth view arguments come from indices 5 and 4, in that order.
                    SheetFragmentDeleteReviewBinding binding = new SheetFragmentDeleteReviewBinding(view, button2, text1,
                            text5, text4, null);
                    binding.dirtyFlags = -1L;
                    button2.setTag(null);
                    text1.setTag(null);
                    ((FrameLayout) views[0]).setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            case 236:
                {
                    if (!"layout/sheet_fragment_edit_review_0".equals(tag)) {
                        String message = "The tag for sheet_fragment_edit_review is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = SheetFragmentEditReviewBinding.INCLUDES;
                    // INCLUDES is passed here, so included layouts come back in the array as
                    // bindings rather than plain views. views[3] is cast to
                    // EditReviewPartOneBinding and views[2] to EditReviewPartTwoBinding. Changing
                    // the include order in the layout changes these indices.
                    Object[] views = BindingViews.map(view, 10, SheetFragmentEditReviewBinding.INCLUDES,
                            SheetFragmentEditReviewBinding.VIEWS_WITH_IDS);
                    Barrier barrier9 = (Barrier) views[9];
                    ElmerioButtonView button1 = (ElmerioButtonView) views[1];
                    EditReviewPartOneBinding reviewPartOne = (EditReviewPartOneBinding) views[3];
                    EditReviewPartTwoBinding reviewPartTwo = (EditReviewPartTwoBinding) views[2];
                    ElmerioIcons icon7 = (ElmerioIcons) views[7];
                    ConstraintLayout layout4 = (ConstraintLayout) views[4];
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    IndeterminateRoundCornerProgressBar progress5 = (IndeterminateRoundCornerProgressBar) views[5];
                    View divider8 = (View) views[8];
                    ElmerioTextView text6 = (ElmerioTextView) views[6];
                    SheetFragmentEditReviewBinding binding = new SheetFragmentEditReviewBinding(null, view, button1,
                            reviewPartOne, reviewPartTwo, icon7, layout4, rootLayout, progress5, divider8, text6);
                    binding.dirtyFlags = -1L;
                    button1.setTag(null);
                    binding.rootLayout.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            case 237:
                if (!"layout/sheet_fragment_exchange_points_0".equals(tag)) {
                    String message = "The tag for sheet_fragment_exchange_points is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ExchangePointsSheetBindingImpl(view);
            case 238:
                {
                    if (!"layout/sheet_fragment_filters_0".equals(tag)) {
                        String message = "The tag for sheet_fragment_filters is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentFiltersBinding.VIEWS_WITH_IDS;
                    // There are 9 slots, indices 0 to 8.
                    Object[] views = BindingViews.map(view, 9, null, SheetFragmentFiltersBinding.VIEWS_WITH_IDS);
                    ElmerioTextView text8 = (ElmerioTextView) views[8];
                    ElmerioButtonView button7 = (ElmerioButtonView) views[7];
                    ConstraintLayout layout6 = (ConstraintLayout) views[6];
                    ElmerioIcons icon3 = (ElmerioIcons) views[3];
                    RecyclerView recycler5 = (RecyclerView) views[5];
                    View divider4 = (View) views[4];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    ElmerioTextView text2 = (ElmerioTextView) views[2];
                    SheetFragmentFiltersBinding binding = new SheetFragmentFiltersBinding(null, view, text8, button7,
                            icon3, recycler5, divider4, text2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            case 239:
                {
                    if (!"layout/sheet_fragment_force_update_0".equals(tag)) {
                        String message = "The tag for sheet_fragment_force_update is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentForceUpdateBinding.VIEWS_WITH_IDS;
                    Object[] views = BindingViews.map(view, 5, null, SheetFragmentForceUpdateBinding.VIEWS_WITH_IDS);
                    ElmerioButtonView button1 = (ElmerioButtonView) views[1];
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    AppCompatImageView image2 = (AppCompatImageView) views[2];
                    ElmerioTextView text4 = (ElmerioTextView) views[4];
                    ElmerioTextView text3 = (ElmerioTextView) views[3];
                    // Only the button and the root reach this constructor, and only those two have
                    // their tags cleared below.
                    SheetFragmentForceUpdateBinding binding = new SheetFragmentForceUpdateBinding(null, view, button1,
                            rootLayout);
                    binding.dirtyFlags = -1L;
                    button1.setTag(null);
                    binding.rootLayout.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            case 240:
                {
                    if (!"layout/sheet_fragment_force_update_mobile_0".equals(tag)) {
                        String message = "The tag for sheet_fragment_force_update_mobile is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentForceUpdateMobileBinding.VIEWS_WITH_IDS;
                    Object[] views = BindingViews.map(view, 5, null, SheetFragmentForceUpdateMobileBinding.VIEWS_WITH_IDS);
                    ElmerioButtonView button3 = (ElmerioButtonView) views[3];
                    PhoneNumberView phone2 = (PhoneNumberView) views[2];
                    PinView pin4 = (PinView) views[4];
                    ElmerioTextView text1 = (ElmerioTextView) views[1];
                    SheetFragmentForceUpdateMobileBinding binding = new SheetFragmentForceUpdateMobileBinding(null, view,
                            button3, phone2, pin4, text1);
                    binding.dirtyFlags = -1L;
                    button3.setTag(null);
                    phone2.setTag(null);
                    ((LinearLayoutCompat) views[0]).setTag(null);
                    text1.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            case 241:
                {
                    // The literal must stay identical to the layout name as spelled, or every
                    // inflation of this sheet throws.
                    if (!"layout/sheet_fragment_gift_card_redeeem_success_0".equals(tag)) {
                        String message = "The tag for sheet_fragment_gift_card_redeeem_success is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentGiftCardRedeemSuccessBinding.VIEWS_WITH_IDS;
                    Object[] views = BindingViews.map(view, 5, null, SheetFragmentGiftCardRedeemSuccessBinding.VIEWS_WITH_IDS);
                    ElmerioButtonView button4 = (ElmerioButtonView) views[4];
                    ShapeableImageView image1 = (ShapeableImageView) views[1];
                    ElmerioTextView text3 = (ElmerioTextView) views[3];
                    ElmerioTextView text2 = (ElmerioTextView) views[2];
                    SheetFragmentGiftCardRedeemSuccessBinding binding = new SheetFragmentGiftCardRedeemSuccessBinding(
                            null, view, button4, image1, text3, text2);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) views[0]).setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            case 242:
                {
                    if (!"layout/sheet_fragment_gifting_system_0".equals(tag)) {
                        String message = "The tag for sheet_fragment_gifting_system is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = GiftingStepBinding.sIncludes;
                    // INCLUDES is passed, so slots 4 and 5 hold bindings
                    // (ViewGiftInformationBinding and ReceiverInformationBinding), not views.
                    // There are 14 slots in all, indices 0 to 13.
                    Object[] views = BindingViews.map(view, 14, GiftingStepBinding.sIncludes,
                            GiftingStepBinding.sViewsWithIds);
                    ElmerioTextWithIconView textWithIcon3 = (ElmerioTextWithIconView) views[3];
                    ElmerioButtonView button2 = (ElmerioButtonView) views[2];
                    ViewGiftInformationBinding giftingFirstPart = (ViewGiftInformationBinding) views[4];
                    ReceiverInformationBinding giftingSecondPart = (ReceiverInformationBinding) views[5];
                    ElmerioIcons icon9 = (ElmerioIcons) views[9];
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    MotionLayout motion1 = (MotionLayout) views[1];
                    NestedScrollView scroll11 = (NestedScrollView) views[11];
                    MotionLayout motion13 = (MotionLayout) views[13];
                    Toolbar toolbar7 = (Toolbar) views[7];
                    ConstraintLayout layout6 = (ConstraintLayout) views[6];
                    ElmerioTextView text8 = (ElmerioTextView) views[8];
                    View divider12 = (View) views[12];
                    GiftingStepper stepper10 = (GiftingStepper) views[10];
                    GiftingStepBinding binding = new GiftingStepBinding(null, view, textWithIcon3, button2,
                            giftingFirstPart, giftingSecondPart, icon9, rootLayout, motion1, motion13, text8,
                            divider12, stepper10);
                    binding.mDirtyFlags = -1L;
                    textWithIcon3.setTag(null);
                    binding.nextButton.setTag(null);
                    view.setTag(null);
                    // Both the root and the outer MotionLayout have their tags cleared, and this
                    // still happens before setRootTag(view) runs.
                    rootLayout.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            case 243:
                {
                    if (!"layout/sheet_fragment_help_buttons_0".equals(tag)) {
                        String message = "The tag for sheet_fragment_help_buttons is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentHelpButtonsBinding.VIEWS_WITH_IDS;
                    Object[] views = BindingViews.map(view, 6, null, SheetFragmentHelpButtonsBinding.VIEWS_WITH_IDS);
                    ElmerioIcons icon3 = (ElmerioIcons) views[3];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    RecyclerView recycler5 = (RecyclerView) views[5];
                    View divider4 = (View) views[4];
                    ElmerioTextView text2 = (ElmerioTextView) views[2];
                    // The view comes first and null comes last. The divider at index 4 precedes
                    // the header at index 1 in this argument list.
                    SheetFragmentHelpButtonsBinding binding = new SheetFragmentHelpButtonsBinding(view, divider4, layout1,
                            recycler5, icon3, text2, null);
                    binding.dirtyFlags = -1L;
                    layout1.setTag(null);
                    ((FrameLayout) views[0]).setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            case 244:
                {
                    if (!"layout/sheet_fragment_how_to_earn_points_0".equals(tag)) {
                        String message = "The tag for sheet_fragment_how_to_earn_points is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentHowToEarnPointsBinding.VIEWS_WITH_IDS;
                    // There are 19 slots, indices 0 to 18. The highest index read is the text view
                    // at views[18].
                    Object[] views = BindingViews.map(view, 19, null, SheetFragmentHowToEarnPointsBinding.VIEWS_WITH_IDS);
                    ConstraintLayout layout17 = (ConstraintLayout) views[17];
                    ElmerioIcons icon3 = (ElmerioIcons) views[3];
                    ElmerioIcons icon6 = (ElmerioIcons) views[6];
                    ConstraintLayout layout13 = (ConstraintLayout) views[13];
                    ConstraintLayout layout8 = (ConstraintLayout) views[8];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    RecyclerView recycler11 = (RecyclerView) views[11];
                    NestedScrollView scroll5 = (NestedScrollView) views[5];
                    View divider4 = (View) views[4];
                    TableLayout table16 = (TableLayout) views[16];
                    ElmerioTextView text18 = (ElmerioTextView) views[18];
                    ElmerioTextView text15 = (ElmerioTextView) views[15];
                    ElmerioTextView text14 = (ElmerioTextView) views[14];
                    ElmerioTextView text9 = (ElmerioTextView) views[9];
                    ElmerioTextView text10 = (ElmerioTextView) views[10];
                    ElmerioTextView text12 = (ElmerioTextView) views[12];
                    ElmerioTextWithIconView textWithIcon7 = (ElmerioTextWithIconView) views[7];
                    ElmerioTextView text2 = (ElmerioTextView) views[2];
                    // The arguments follow the constructor's parameter order; 17 views are passed,
                    // starting with views[17] and ending with views[2].
                    SheetFragmentHowToEarnPointsBinding binding = new SheetFragmentHowToEarnPointsBinding(null, view,
                            layout17, icon3, icon6, layout13, layout8, layout1, recycler11, divider4, table16, text18,
                            text15, text14, text9, text10, text12, textWithIcon7, text2);
                    binding.dirtyFlags = -1L;
                    layout17.setTag(null);
                    ((FrameLayout) views[0]).setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            case 245:
                {
                    if (!"layout/sheet_fragment_images_zoom_0".equals(tag)) {
                        String message = "The tag for sheet_fragment_images_zoom is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentImagesZoomBinding.VIEWS_WITH_IDS;
                    Object[] views = BindingViews.map(view, 5, null, SheetFragmentImagesZoomBinding.VIEWS_WITH_IDS);
                    ElmerioIcons icon4 = (ElmerioIcons) views[4];
                    PagerIndicator indicator3 = (PagerIndicator) views[3];
                    RecyclerView recycler1 = (RecyclerView) views[1];
                    RecyclerView recycler2 = (RecyclerView) views[2];
                    SheetFragmentImagesZoomBinding binding = new SheetFragmentImagesZoomBinding(null, view, icon4,
                            indicator3, recycler1, recycler2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            case 246:
                {
                    if (!"layout/sheet_fragment_installments_0".equals(tag)) {
                        String message = "The tag for sheet_fragment_installments is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentInstallmentsBinding.VIEWS_WITH_IDS;
                    Object[] views = BindingViews.map(view, 5, null, SheetFragmentInstallmentsBinding.VIEWS_WITH_IDS);
                    ElmerioIcons icon3 = (ElmerioIcons) views[3];
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    Toolbar toolbar2 = (Toolbar) views[2];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    ElmerioWebView webView4 = (ElmerioWebView) views[4];
                    SheetFragmentInstallmentsBinding binding = new SheetFragmentInstallmentsBinding(null, view, icon3,
                            rootLayout, webView4);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            case 247:
                {
                    if (!"layout/sheet_fragment_logout_confirmation_0".equals(tag)) {
                        String message = "The tag for sheet_fragment_logout_confirmation is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentLogoutConfirmationBinding.VIEWS_WITH_IDS;
                    Object[] views = BindingViews.map(view, 6, null, SheetFragmentLogoutConfirmationBinding.VIEWS_WITH_IDS);
                    ElmerioTextView text3 = (ElmerioTextView) views[3];
                    ElmerioTextView text4 = (ElmerioTextView) views[4];
                    AppCompatImageView image5 = (AppCompatImageView) views[5];
                    ElmerioTextView text2 = (ElmerioTextView) views[2];
                    ElmerioTextView text1 = (ElmerioTextView) views[1];
                    SheetFragmentLogoutConfirmationBinding binding = new SheetFragmentLogoutConfirmationBinding(null,
                            view, text3, text4, text2, text1);
                    binding.dirtyFlags = -1L;
                    text3.setTag(null);
                    text4.setTag(null);
                    ((FrameLayout) views[0]).setTag(null);
                    text2.setTag(null);
                    text1.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            case 248:
                {
                    if (!"layout/sheet_fragment_loyalty_program_0".equals(tag)) {
                        String message = "The tag for sheet_fragment_loyalty_program is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentLoyaltyProgramBinding.VIEWS_WITH_IDS;
                    Object[] views = BindingViews.map(view, 6, null, SheetFragmentLoyaltyProgramBinding.VIEWS_WITH_IDS);
                    ElmerioIcons icon4 = (ElmerioIcons) views[4];
                    RecyclerView recycler5 = (RecyclerView) views[5];
                    Toolbar toolbar2 = (Toolbar) views[2];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    ElmerioTextView text3 = (ElmerioTextView) views[3];
                    SheetFragmentLoyaltyProgramBinding binding = new SheetFragmentLoyaltyProgramBinding(null, view,
                            icon4, recycler5, text3);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            case 249:
                {
                    // The literal must stay identical to the layout name as spelled, or every
                    // inflation of this sheet throws.
                    if (!"layout/sheet_fragment_notifiy_me_0".equals(tag)) {
                        String message = "The tag for sheet_fragment_notifiy_me is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = NotifyMeSheetBindingImpl.VIEWS_WITH_IDS;
                    // There are 10 slots, indices 0 to 9.
                    Object[] views = BindingViews.map(view, 10, null, NotifyMeSheetBindingImpl.VIEWS_WITH_IDS);
                    ElmerioButtonView button5 = (ElmerioButtonView) views[5];
                    EmailView email4 = (EmailView) views[4];
                    PhoneNumberView phone3 = (PhoneNumberView) views[3];
                    ElmerioIcons icon6 = (ElmerioIcons) views[6];
                    View divider7 = (View) views[7];
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    ElmerioTextView text9 = (ElmerioTextView) views[9];
                    ElmerioTextView text8 = (ElmerioTextView) views[8];
                    ElmerioTextView text2 = (ElmerioTextView) views[2];
                    ElmerioTextView text1 = (ElmerioTextView) views[1];
                    NotifyMeSheetBindingImpl binding = new NotifyMeSheetBindingImpl(null, view, button5, email4, phone3,
                            icon6, divider7, rootLayout, text9, text8, text2, text1);
                    binding.dirtyFlags = -1L;
                    // Six bound views have their tags cleared, including the root, and all before
                    // setRootTag(view).
                    button5.setTag(null);
                    email4.setTag(null);
                    phone3.setTag(null);
                    binding.rootLayout.setTag(null);
                    text9.setTag(null);
                    text8.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            case 250:
                {
                    if (!"layout/sheet_fragment_order_options_0".equals(tag)) {
                        String message = "The tag for sheet_fragment_order_options is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentOrderOptionsBinding.VIEWS_WITH_IDS;
                    // There are 3 slots, indices 0 to 2: the root at 0, the title at 1 and the
                    // list at 2.
                    Object[] views = BindingViews.map(view, 3, null, SheetFragmentOrderOptionsBinding.VIEWS_WITH_IDS);
                    RecyclerView recycler2 = (RecyclerView) views[2];
                    ElmerioTextView text1 = (ElmerioTextView) views[1];
                    SheetFragmentOrderOptionsBinding binding = new SheetFragmentOrderOptionsBinding(null, view,
                            recycler2, text1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    text1.setTag(null);
                    view.setTag(2131428060, binding);
                    binding.invalidateAll();
                    return binding;
                }
            // Ids outside 201 to 250 return null instead of throwing, and the tag is not
            // inspected. Callers must treat null as an id this mapper does not handle.
            default:
                return null;
        }
    }

  // Creates the binding for the internal layout ids 251 to 300 after checking the root view's tag.
  public static ViewDataBinding createLayoutBinding5(View view, int layoutId, Object tag) {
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
          String message = "The tag for sheet_fragment_order_tracking_web_view is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // This layout asks s for one entry and passes no includes or id table, so index 0 is the
        // root and the only view.
        ElmerioWebView webView = (ElmerioWebView) BindingViews.map(view, 1, null, null)[0];
        SheetOrderTrackingWebViewBinding binding = new SheetOrderTrackingWebViewBinding(null, view, webView);
        // -1L sets all 64 bits, so every dirty flag is marked before v(view) and q() run. Each
        // case below does the same.
        binding.dirtyFlags = -1L;
        // Tags are cleared only after the tag check above has used the root's tag. Only the views
        // listed in each case are cleared.
        binding.webView.setTag(null);
        // In every case v(view) comes after the fields and tags are set, and q() comes last, right
        // before the binding is returned.
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 252: {
        if (!"layout/sheet_fragment_payment_0".equals(tag)) {
          String message = "The tag for sheet_fragment_payment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SheetPaymentBinding.viewsWithIds;
        // The count passed to s must be at least the highest index read plus one. Here that is 3,
        // for indices 0 to 2.
        Object[] views = BindingViews.map(view, 3, null, SheetPaymentBinding.viewsWithIds);
        AppAdsView appAdsView = (AppAdsView) views[1];
        // Array index order is not constructor order. The root sits at index 0 even though it is
        // the second view argument, so each cast must keep its own index.
        ElmerioSwipeToRefreshLayout refreshLayout = (ElmerioSwipeToRefreshLayout) views[0];
        ElmerioWebView webView = (ElmerioWebView) views[2];
        SheetPaymentBinding binding = new SheetPaymentBinding(null, view, appAdsView, refreshLayout, webView);
        binding.dirtyFlags = -1L;
        binding.refreshLayout.setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 253: {
        if (!"layout/sheet_fragment_payment_disable_0".equals(tag)) {
          String message = "The tag for sheet_fragment_payment_disable is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SheetPaymentDisableBinding.viewsWithIds;
        Object[] views = BindingViews.map(view, 4, null, SheetPaymentDisableBinding.viewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        ElmerioIcons icon1 = (ElmerioIcons) views[3];
        ElmerioIcons icon2 = (ElmerioIcons) views[2];
        ElmerioTextView textView = (ElmerioTextView) views[1];
        SheetPaymentDisableBinding binding = new SheetPaymentDisableBinding(view, rootLayout, icon1, textView, null);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 254:
        if (!"layout/sheet_fragment_product_details_digital_cards_0".equals(tag)) {
          String message = "The tag for sheet_fragment_product_details_digital_cards is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // For this layout only the tag is checked here. The binding is given the root view alone,
        // with no array from s.
        return new SheetProductDetailsDigitalCardsBinding(view);
      case 255: {
        if (!"layout/sheet_fragment_product_details_offers_0".equals(tag)) {
          String message = "The tag for sheet_fragment_product_details_offers is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SheetProductDetailsOffersBinding.viewsWithIds;
        // 15 entries cover indices 0 to 14. The casts read them out of order, so the index on each
        // line is what ties a view to its type.
        Object[] views = BindingViews.map(view, 15, null, SheetProductDetailsOffersBinding.viewsWithIds);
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
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 256:
        if (!"layout/sheet_fragment_product_group_0".equals(tag)) {
          String message = "The tag for sheet_fragment_product_group is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // Same as the other tag-only cases: after the check, the binding gets just the root view.
        return new SheetProductGroupBinding(view);
      case 257: {
        if (!"layout/sheet_fragment_product_options_0".equals(tag)) {
          String message = "The tag for sheet_fragment_product_options is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SheetProductOptionsBinding.viewsWithIds;
        Object[] views = BindingViews.map(view, 8, null, SheetProductOptionsBinding.viewsWithIds);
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
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 258: {
        if (!"layout/sheet_fragment_quick_order_0".equals(tag)) {
          String message = "The tag for sheet_fragment_quick_order is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = QuickOrderBindingImpl.viewsWithIds;
        // 12 entries, indices 0 to 11, and the root is at 0.
        Object[] views = BindingViews.map(view, 12, null, QuickOrderBindingImpl.viewsWithIds);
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
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 259:
        if (!"layout/sheet_fragment_report_comment_0".equals(tag)) {
          String message = "The tag for sheet_fragment_report_comment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new SheetReportCommentBinding(view);
      case 260:
        if (!"layout/sheet_fragment_select_gender_0".equals(tag)) {
          String message = "The tag for sheet_fragment_select_gender is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new SheetSelectGenderBinding(view);
      case 261:
        if (!"layout/sheet_fragment_select_gift_messages_0".equals(tag)) {
          String message = "The tag for sheet_fragment_select_gift_messages is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new SheetSelectGiftMessagesBinding(view);
      case 262:
        if (!"layout/sheet_fragment_select_language_0".equals(tag)) {
          String message = "The tag for sheet_fragment_select_language is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new FilterSheetBinding(view);
      case 263:
        if (!"layout/sheet_fragment_select_option_0".equals(tag)) {
          String message = "The tag for sheet_fragment_select_option is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new SheetSelectOptionBinding(view);
      case 264:
        if (!"layout/sheet_fragment_select_receiver_city_0".equals(tag)) {
          String message = "The tag for sheet_fragment_select_receiver_city is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new SheetSelectReceiverCityBinding(view);
      case 265:
        if (!"layout/sheet_fragment_settings_currency_0".equals(tag)) {
          String message = "The tag for sheet_fragment_settings_currency is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new SheetSettingsCurrencyBinding(view);
      case 266: {
        if (!"layout/sheet_fragment_settings_language_0".equals(tag)) {
          String message = "The tag for sheet_fragment_settings_language is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SheetSettingsLanguageBinding.viewsWithIds;
        Object[] views = BindingViews.map(view, 4, null, SheetSettingsLanguageBinding.viewsWithIds);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) views[1];
        RecyclerView recyclerView = (RecyclerView) views[3];
        ElmerioTextView textView = (ElmerioTextView) views[2];
        SheetSettingsLanguageBinding binding = new SheetSettingsLanguageBinding(null, view, linearLayoutCompat,
            recyclerView, textView);
        binding.dirtyFlags = -1L;
        binding.linearLayoutCompat.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 267: {
        if (!"layout/sheet_fragment_settings_options_0".equals(tag)) {
          String message = "The tag for sheet_fragment_settings_options is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SheetSettingsOptionsBinding.viewsWithIds;
        Object[] views = BindingViews.map(view, 5, null, SheetSettingsOptionsBinding.viewsWithIds);
        ElmerioIcons icon = (ElmerioIcons) views[3];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) views[1];
        RecyclerView recyclerView = (RecyclerView) views[4];
        ElmerioTextView textView = (ElmerioTextView) views[2];
        SheetSettingsOptionsBinding binding = new SheetSettingsOptionsBinding(null, view, icon, linearLayoutCompat,
            recyclerView, textView);
        binding.dirtyFlags = -1L;
        binding.linearLayoutCompat.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 268: {
        if (!"layout/sheet_fragment_signup_success_0".equals(tag)) {
          String message = "The tag for sheet_fragment_signup_success is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SheetSignupSuccessBinding.viewsWithIds;
        Object[] views = BindingViews.map(view, 5, null, SheetSignupSuccessBinding.viewsWithIds);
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
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 269: {
        if (!"layout/sheet_fragment_size_guide_0".equals(tag)) {
          String message = "The tag for sheet_fragment_size_guide is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SheetSizeGuideBinding.viewsWithIds;
        Object[] views = BindingViews.map(view, 7, null, SheetSizeGuideBinding.viewsWithIds);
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
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 270: {
        if (!"layout/sheet_fragment_sorting_0".equals(tag)) {
          String message = "The tag for sheet_fragment_sorting is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SheetSortingBinding.viewsWithIds;
        Object[] views = BindingViews.map(view, 5, null, SheetSortingBinding.viewsWithIds);
        ImageView imageView = (ImageView) views[2];
        RadioGroup radioGroup = (RadioGroup) views[4];
        View separator = (View) views[3];
        ElmerioTextView titleView = (ElmerioTextView) views[1];
        SheetSortingBinding binding = new SheetSortingBinding(null, view, imageView, radioGroup, separator, titleView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 271: {
        if (!"layout/sheet_fragment_special_offer_0".equals(tag)) {
          String message = "The tag for sheet_fragment_special_offer is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SheetSpecialOfferBinding.viewsWithIds;
        Object[] views = BindingViews.map(view, 5, null, SheetSpecialOfferBinding.viewsWithIds);
        ElmerioIcons icon = (ElmerioIcons) views[2];
        RecyclerView recyclerView = (RecyclerView) views[4];
        View separator = (View) views[3];
        ElmerioTextView titleView = (ElmerioTextView) views[1];
        SheetSpecialOfferBinding binding = new SheetSpecialOfferBinding(view, separator, recyclerView, icon, titleView,
            null);
        binding.dirtyFlags = -1L;
        ((FrameLayout) views[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 272: {
        if (!"layout/sheet_fragment_special_price_0".equals(tag)) {
          String message = "The tag for sheet_fragment_special_price is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SheetSpecialPriceBinding.viewsWithIds;
        Object[] views = BindingViews.map(view, 6, null, SheetSpecialPriceBinding.viewsWithIds);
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
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 273: {
        if (!"layout/sheet_fragment_special_price_success_0".equals(tag)) {
          String message = "The tag for sheet_fragment_special_price_success is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = OrderStatusBinding.sViewsWithIds;
        Object[] views = BindingViews.map(view, 6, null, OrderStatusBinding.sViewsWithIds);
        ElmerioTextView textView = (ElmerioTextView) views[2];
        ElmerioButtonView buttonView = (ElmerioButtonView) views[3];
        AppCompatImageView imageView = (AppCompatImageView) views[4];
        ElmerioTextView titleView = (ElmerioTextView) views[1];
        ElmerioTextView bottomTextView = (ElmerioTextView) views[5];
        OrderStatusBinding binding = new OrderStatusBinding(view, buttonView, textView,
            titleView, bottomTextView, null);
        binding.dirtyFlags = -1L;
        binding.actionButton.setTag(null);
        binding.titleView.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        binding.subtitleView.setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 274: {
        if (!"layout/sheet_fragment_upload_image_0".equals(tag)) {
          String message = "The tag for sheet_fragment_upload_image is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SheetUploadImageBinding.viewsWithIds;
        Object[] views = BindingViews.map(view, 6, null, SheetUploadImageBinding.viewsWithIds);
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
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 275: {
        if (!"layout/sheet_fragment_wallet_gift_card_0".equals(tag)) {
          String message = "The tag for sheet_fragment_wallet_gift_card is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentWalletGiftCardBindingImpl.viewsWithIds;
        Object[] views = BindingViews.map(view, 10, null, FragmentWalletGiftCardBindingImpl.viewsWithIds);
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
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 276: {
        if (!"layout/sheet_fragment_write_note_0".equals(tag)) {
          String message = "The tag for sheet_fragment_write_note is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SheetWriteNoteBinding.viewsWithIds;
        Object[] views = BindingViews.map(view, 6, null, SheetWriteNoteBinding.viewsWithIds);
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
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 277: {
        if (!"layout/toolbar_product_details_0".equals(tag)) {
          String message = "The tag for toolbar_product_details is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ToolbarProductDetailsBinding.viewsWithIds;
        // 16 entries, indices 0 to 15, and index 2 holds the included layout.
        Object[] views = BindingViews.map(view, 16, null, ToolbarProductDetailsBinding.viewsWithIds);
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
        layouts.IncludedLayoutBinding includeBinding;
        // bind is called on the raw view only after the null check.
        if (includedView != null) {
          includeBinding = layouts.IncludedLayoutBinding.bind((View) includedView);
        } else {
          includeBinding = null;
        }
        ToolbarProductDetailsBinding binding = new ToolbarProductDetailsBinding(null, view, appAdsView, appBarLayout,
            likeButton1, likeButton2, icon1, constraintLayout, icon2, pagerIndicator, recyclerView1, recyclerView2,
            toolbar, contentLayout, textWithIconView, textView, includeBinding);
        binding.dirtyFlags = -1L;
        binding.appBarLayout.setTag(null);
        binding.contentLayout.setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 278: {
        if (!"layout/view_app_preview_0".equals(tag)) {
          String message = "The tag for view_app_preview is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewAppPreviewBinding.viewsWithIds;
        Object[] views = BindingViews.map(view, 5, null, ViewAppPreviewBinding.viewsWithIds);
        ElmerioTextView textView = (ElmerioTextView) views[4];
        Guideline guideline = (Guideline) views[3];
        AppCompatImageView imageView1 = (AppCompatImageView) views[1];
        AppCompatImageView imageView2 = (AppCompatImageView) views[2];
        // Only the text view is passed to the constructor. The root tag is cleared through the
        // array below.
        ViewAppPreviewBinding binding = new ViewAppPreviewBinding(null, view, textView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 279: {
        if (!"layout/view_blogs_0".equals(tag)) {
          String message = "The tag for view_blogs is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewBlogsBinding.viewsWithIds;
        Object[] views = BindingViews.map(view, 2, null, ViewBlogsBinding.viewsWithIds);
        ElmerioTextView textView = (ElmerioTextView) views[1];
        // The numbers passed here are used as they stand, and their meaning is not stated in this
        // method.
        ViewBlogsBinding binding = new ViewBlogsBinding(view, 0, null);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 280: {
        if (!"layout/view_brand_info_0".equals(tag)) {
          String message = "The tag for view_brand_info is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewBrandInfoBinding.viewsWithIds;
        Object[] views = BindingViews.map(view, 4, null, ViewBrandInfoBinding.viewsWithIds);
        ImageView imageView1 = (ImageView) views[1];
        ImageView imageView2 = (ImageView) views[2];
        ElmerioTextView textView = (ElmerioTextView) views[3];
        ViewBrandInfoBinding binding = new ViewBrandInfoBinding(null, view, imageView1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 281:
        if (!"layout/view_cart_total_0".equals(tag)) {
          String message = "The tag for view_cart_total is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ViewCartTotalBinding(view);
      case 282: {
        if (!"layout/view_cart_total_horizontal_0".equals(tag)) {
          String message = "The tag for view_cart_total_horizontal is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewCartTotalHorizontalBinding.viewsWithIds;
        Object[] views = BindingViews.map(view, 8, null, ViewCartTotalHorizontalBinding.viewsWithIds);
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
        binding.btnNotifyMe.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.textView2.setTag(null);
        binding.textWithIconView3.setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 283: {
        if (!"layout/view_categories_and_search_0".equals(tag)) {
          String message = "The tag for view_categories_and_search is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewCategoriesAndSearchBinding.viewsWithIds;
        Object[] views = BindingViews.map(view, 5, null, ViewCategoriesAndSearchBinding.viewsWithIds);
        CategoriesHomePageView categoriesView = (CategoriesHomePageView) views[1];
        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        View separator = (View) views[4];
        CustomSearchView customSearchView = (CustomSearchView) views[2];
        NewCustomSearchView newCustomSearchView = (NewCustomSearchView) views[3];
        ViewCategoriesAndSearchBinding binding = new ViewCategoriesAndSearchBinding(null, view, categoriesView,
            rootLayout, separator, customSearchView, newCustomSearchView);
        binding.dirtyFlags = -1L;
        binding.layoutContainer.setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 284: {
        if (!"layout/view_categories_home_page_0".equals(tag)) {
          String message = "The tag for view_categories_home_page is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewCategoriesHomePageBinding.viewsWithIds;
        Object[] views = BindingViews.map(view, 2, null, ViewCategoriesHomePageBinding.viewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        TabLayout tabLayout = (TabLayout) views[1];
        ViewCategoriesHomePageBinding binding = new ViewCategoriesHomePageBinding(null, view, rootLayout, tabLayout);
        binding.dirtyFlags = -1L;
        binding.tabsBackground.setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 285: {
        if (!"layout/view_category_tab_0".equals(tag)) {
          String message = "The tag for view_category_tab is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object[] views = BindingViews.map(view, 1, null, null);
        // A single-entry layout: s gets a count of 1 and no id table, as in the first case.
        ViewCategoryTabBinding binding = new ViewCategoryTabBinding(null, view, 0, 3);
        binding.dirtyFlags = -1L;
        ((ElmerioTextWithIconView) views[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 286: {
        if (!"layout/view_custom_background_bottom_tabs_0".equals(tag)) {
          String message = "The tag for view_custom_background_bottom_tabs is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewCustomBackgroundBottomTabsBinding.viewsWithIds;
        // 11 entries. The five background views and their frames sit in pairs at indices 1 to 10,
        // each background one index after its frame.
        Object[] views = BindingViews.map(view, 11, null, ViewCustomBackgroundBottomTabsBinding.viewsWithIds);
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
        binding.tabsLayout.setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 287: {
        if (!"layout/view_custom_search_0".equals(tag)) {
          String message = "The tag for view_custom_search is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewCustomSearchBinding.viewsWithIds;
        Object[] views = BindingViews.map(view, 7, null, ViewCustomSearchBinding.viewsWithIds);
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
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 288: {
        if (!"layout/view_custom_search_new_0".equals(tag)) {
          String message = "The tag for view_custom_search_new is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewCustomSearchNewBinding.viewsWithIds;
        Object[] views = BindingViews.map(view, 8, null, ViewCustomSearchNewBinding.viewsWithIds);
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
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 289: {
        if (!"layout/view_custom_toast_0".equals(tag)) {
          String message = "The tag for view_custom_toast is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewCustomToastBinding.viewsWithIds;
        Object[] views = BindingViews.map(view, 6, null, ViewCustomToastBinding.viewsWithIds);
        CardView cardView = (CardView) views[1];
        ImageView imageView = (ImageView) views[4];
        AppCompatImageView iconView = (AppCompatImageView) views[3];
        ProgressBar progressBar = (ProgressBar) views[5];
        ElmerioTextView textView = (ElmerioTextView) views[2];
        ViewCustomToastBinding binding = new ViewCustomToastBinding(null, view, imageView, iconView, progressBar,
            textView);
        binding.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 290: {
        if (!"layout/view_custom_toolbar_0".equals(tag)) {
          String message = "The tag for view_custom_toolbar is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewCustomToolbarBinding.viewsWithIds;
        // 17 entries, indices 0 to 16. The stub sits at the last index.
        Object[] views = BindingViews.map(view, 17, null, ViewCustomToolbarBinding.viewsWithIds);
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
        ViewStubProxy stubProxy = new ViewStubProxy(viewStub);
        ViewCustomToolbarBinding binding = new ViewCustomToolbarBinding(null, view, imageView1, icon1, icon2, icon3,
            icon4, categoriesAndSearchView, imageView2, toolbar, barrier, constraintLayout, icon5, titleView,
            textView, customSearchView, stubProxy);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.tvTile.setTag(null);
        // The proxy is built before the binding exists, so its back reference can only be set
        // here. This happens before the root tag is set and invalidateAll runs.
        binding.stub.setContainingBinding(binding);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 291: {
        if (!"layout/view_date_input_0".equals(tag)) {
          String message = "The tag for view_date_input is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewDateInputBinding.viewsWithIds;
        Object[] views = BindingViews.map(view, 5, null, ViewDateInputBinding.viewsWithIds);
        DateView dateView = (DateView) views[4];
        ElmerioIcons icon = (ElmerioIcons) views[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) views[2];
        ElmerioTextView titleView = (ElmerioTextView) views[1];
        ViewDateInputBinding binding = new ViewDateInputBinding(null, view, dateView, constraintLayout, titleView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 292: {
        if (!"layout/view_date_time_input_0".equals(tag)) {
          String message = "The tag for view_date_time_input is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewDateTimeInputBinding.viewsWithIds;
        Object[] views = BindingViews.map(view, 5, null, ViewDateTimeInputBinding.viewsWithIds);
        DateTimeInputContainer inputContainer = (DateTimeInputContainer) views[4];
        ElmerioIcons icon = (ElmerioIcons) views[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) views[2];
        ElmerioTextView titleView = (ElmerioTextView) views[1];
        ViewDateTimeInputBinding binding = new ViewDateTimeInputBinding(null, view, inputContainer, constraintLayout,
            titleView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 293: {
        if (!"layout/view_debug_0".equals(tag)) {
          String message = "The tag for view_debug is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewDebugBinding.viewsWithIds;
        Object[] views = BindingViews.map(view, 6, null, ViewDebugBinding.viewsWithIds);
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
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 294: {
        if (!"layout/view_delivery_type_0".equals(tag)) {
          String message = "The tag for view_delivery_type is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewDeliveryTypeBinding.viewsWithIds;
        Object[] views = BindingViews.map(view, 4, null, ViewDeliveryTypeBinding.viewsWithIds);
        ElmerioIcons icon1 = (ElmerioIcons) views[3];
        ElmerioIcons icon2 = (ElmerioIcons) views[1];
        ElmerioTextView textView = (ElmerioTextView) views[2];
        ViewDeliveryTypeBinding binding = new ViewDeliveryTypeBinding(view, icon1, icon2, textView, null);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 295: {
        if (!"layout/view_empty_search_state_0".equals(tag)) {
          String message = "The tag for view_empty_search_state is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewEmptySearchStateBinding.viewsWithIds;
        Object[] views = BindingViews.map(view, 4, null, ViewEmptySearchStateBinding.viewsWithIds);
        LinearLayoutCompat rootLayout = (LinearLayoutCompat) views[0];
        ShapeableImageView imageView = (ShapeableImageView) views[1];
        ElmerioTextView textView = (ElmerioTextView) views[3];
        ElmerioTextView titleView = (ElmerioTextView) views[2];
        ViewEmptySearchStateBinding binding = new ViewEmptySearchStateBinding(null, view, rootLayout, imageView,
            textView, titleView);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 296: {
        if (!"layout/view_empty_state_0".equals(tag)) {
          String message = "The tag for view_empty_state is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewEmptyStateBinding.viewsWithIds;
        Object[] views = BindingViews.map(view, 4, null, ViewEmptyStateBinding.viewsWithIds);
        LinearLayout rootLayout = (LinearLayout) views[0];
        ElmerioIcons icon = (ElmerioIcons) views[1];
        ElmerioTextView textView = (ElmerioTextView) views[3];
        ElmerioTextView titleView = (ElmerioTextView) views[2];
        ViewEmptyStateBinding binding = new ViewEmptyStateBinding(null, view, rootLayout, icon, textView, titleView);
        binding.dirtyFlags = -1L;
        binding.mainView.setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 297: {
        if (!"layout/view_empty_state_new_0".equals(tag)) {
          String message = "The tag for view_empty_state_new is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewEmptyStateNewBinding.viewsWithIds;
        Object[] views = BindingViews.map(view, 6, null, ViewEmptyStateNewBinding.viewsWithIds);
        ElmerioButtonView buttonView = (ElmerioButtonView) views[4];
        ShapeableImageView imageView = (ShapeableImageView) views[1];
        LinearLayout rootLayout = (LinearLayout) views[0];
        ElmerioTextWithIconView textWithIconView = (ElmerioTextWithIconView) views[5];
        ElmerioTextView textView = (ElmerioTextView) views[3];
        ElmerioTextView titleView = (ElmerioTextView) views[2];
        ViewEmptyStateNewBinding binding = new ViewEmptyStateNewBinding(null, view, buttonView, imageView, rootLayout,
            textWithIconView, textView, titleView);
        binding.dirtyFlags = -1L;
        binding.mainView.setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 298: {
        if (!"layout/view_empty_state_with_image_0".equals(tag)) {
          String message = "The tag for view_empty_state_with_image is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewEmptyStateWithImageBinding.viewsWithIds;
        Object[] views = BindingViews.map(view, 3, null, ViewEmptyStateWithImageBinding.viewsWithIds);
        AppCompatImageView imageView = (AppCompatImageView) views[1];
        LinearLayout rootLayout = (LinearLayout) views[0];
        ElmerioTextView textView = (ElmerioTextView) views[2];
        ViewEmptyStateWithImageBinding binding = new ViewEmptyStateWithImageBinding(null, view, rootLayout);
        binding.dirtyFlags = -1L;
        ((LinearLayout) binding.rootLayout).setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 299: {
        if (!"layout/view_filters_0".equals(tag)) {
          String message = "The tag for view_filters is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewFiltersBinding.viewsWithIds;
        Object[] views = BindingViews.map(view, 7, null, ViewFiltersBinding.viewsWithIds);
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
        binding.filtersContainer.setTag(null);
        binding.filterButton.setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      case 300: {
        if (!"layout/view_gift_information_0".equals(tag)) {
          String message = "The tag for view_gift_information is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object includes = ViewGiftInformationBinding.includes;
        // This is the only case that passes an includes table to s, and it asks for 13 entries,
        // indices 0 to 12.
        Object[] views = BindingViews.map(view, 13, ViewGiftInformationBinding.includes, ViewGiftInformationBinding.viewsWithIds);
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
        binding.textView3.setTag(null);
        binding.textView4.setTag(null);
        // The tags of text views 3, 4 and 6 are cleared, and text views 1, 2 and 5 keep theirs.
        binding.textView6.setTag(null);
        view.setTag(2131428060, binding);
        binding.invalidateAll();
        return binding;
      }
      // Any layout id outside 251 to 300 falls through to here and returns null instead of
      // throwing.
      default:
        return null;
    }
  }

  /**
   * Builds the binding for a view inflated from layoutId. Returns null when layoutId has no entry,
   * or when its index falls in block 6 without a matching case. Throws when the root has no tag,
   * or when the tag names a different layout from the one the index expects.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Zero means no entry. An unknown layout therefore skips the tag check entirely and ends at
    // the null return.
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // Every handled layout uses the root tag to confirm which layout was inflated. A missing tag
      // is therefore an error, not a null result.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Indices are grouped in blocks of 50. Subtracting 1 first keeps 50 in block 0: 1..50 go to
      // block 0, 51..100 to block 1, and so on. For example, 301 gives 300 / 50 = 6 and 324 gives
      // 323 / 50 = 6, so 301..324 are all handled inline in block 6. Blocks 0 to 5 always return
      // from their helper.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return createLayoutBinding(view, localizedLayoutId, tag);
        }
        case 1: {
          return createLayoutBinding2(view, localizedLayoutId, tag);
        }
        case 2: {
          return createLayoutBinding3(view, localizedLayoutId, tag);
        }
        case 3: {
          return createViewDataBinding(view, localizedLayoutId, tag);
        }
        case 4: {
          return createLayoutBinding4(view, localizedLayoutId, tag);
        }
        case 5: {
          return createLayoutBinding5(view, localizedLayoutId, tag);
        }
        // Block 6 spans 301..350, but only 301..327 have cases. An index of 328..350, or anything
        // at 351 or above, reaches the null return.
        case 6: {
          // 2131428060 is the id under which the root view keeps its binding
          switch (localizedLayoutId) {
            case 301: {
              // The tag must equal this exact string. A different string, or a tag that is not a
              // String at all, fails equals and lands on the throw below.
              if ("layout/view_gifting_stepper_0".equals(tag)) {
                // Collects the layout's views into 13 slots, read below at indices 0..12. The
                // count must stay above the highest index read, so adding a view means raising
                // both.
                Object[] views = BindingViews.map(view, 13, null, ProductOptionsBinding2.sViewsWithIds);
                View eleventhView = (View) views[11];
                ElmerioIcons firstIcon = (ElmerioIcons) views[1];
                ConstraintLayout sixthLayout = (ConstraintLayout) views[6];
                ConstraintLayout seventhLayout = (ConstraintLayout) views[7];
                ConstraintLayout ninthLayout = (ConstraintLayout) views[9];
                ConstraintLayout fifthLayout = (ConstraintLayout) views[5];
                View twelfthView = (View) views[12];
                ElmerioIcons thirdIcon = (ElmerioIcons) views[3];
                ElmerioIcons fourthIcon = (ElmerioIcons) views[4];
                ElmerioTextView secondText = (ElmerioTextView) views[2];
                ElmerioTextView eighthText = (ElmerioTextView) views[8];
                ElmerioTextView tenthText = (ElmerioTextView) views[10];
                // The constructor takes views in its own parameter order, not slot order. Slot 5
                // comes before slot 12 here, so arguments must be matched by type and meaning, not
                // by position in the array.
                ProductOptionsBinding2 binding = new ProductOptionsBinding2(null, view, eleventhView, firstIcon,
                    fifthLayout, twelfthView, thirdIcon, fourthIcon, secondText, eighthText, tenthText);
                // All 64 bits set, so every binding expression counts as changed and the first
                // rebind writes all of them.
                binding.dirtyFlags = -1L;
                // These views have already been collected into the array above, so their tags are
                // cleared before the binding takes over.
                firstIcon.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                thirdIcon.setTag(null);
                fourthIcon.setTag(null);
                secondText.setTag(null);
                // The binding is attached to the root before the rebind is requested, so the root
                // already carries it when the rebind starts.
                view.setTag(2131428060, binding);
                // Comes after the dirtyFlags write, so the requested rebind covers every
                // expression rather than only later changes.
                binding.invalidateAll();
                return binding;
              }
              // The received tag is put in the message, so a mismatch between the mapped index and
              // the inflated layout can be told from the log.
              throw new IllegalArgumentException("The tag for view_gifting_stepper is invalid. Received: " + tag);
            }
            case 302: {
              if ("layout/view_network_state_0".equals(tag)) {
                // Five slots, read at indices 0..4. Index 0 is taken as the container
                // LinearLayout, whose tag is cleared below.
                Object[] views = BindingViews.map(view, 5, null, NetworkStateBinding.viewsWithIds);
                ElmerioButtonView button = (ElmerioButtonView) views[4];
                ShapeableImageView image = (ShapeableImageView) views[1];
                LinearLayout container = (LinearLayout) views[0];
                ElmerioTextView thirdText = (ElmerioTextView) views[3];
                ElmerioTextView secondText = (ElmerioTextView) views[2];
                NetworkStateBinding binding = new NetworkStateBinding(null, view, button, image, container,
                    thirdText, secondText);
                binding.dirtyFlags = -1L;
                binding.container.setTag(null);
                // Here the binding is stored on the root directly under that id instead of through
                // setRootTag. It is still stored before invalidateAll, as in the other cases.
                view.setTag(2131428060, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_network_state is invalid. Received: " + tag);
            }
            case 303: {
              if ("layout/view_notify_me_button_0".equals(tag)) {
                Object[] views = BindingViews.map(view, 4, null, NotifyMeButtonBinding.viewsWithIds);
                ElmerioTextWithIconView iconText = (ElmerioTextWithIconView) views[2];
                ElmerioTextView firstText = (ElmerioTextView) views[1];
                View thirdView = (View) views[3];
                NotifyMeButtonBinding binding = new NotifyMeButtonBinding(null, view, iconText, firstText,
                    thirdView);
                binding.dirtyFlags = -1L;
                binding.iconTextView.setTag(null);
                binding.textView.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                view.setTag(2131428060, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_notify_me_button is invalid. Received: " + tag);
            }
            case 304: {
              if ("layout/view_offer_dialog_header_0".equals(tag)) {
                // Eleven slots are collected and each read is cast to its view type, but only the
                // layout at index 0 is handed to the binding.
                Object[] views = BindingViews.map(view, 11, null, BannerBindingImpl.viewIdIndexes);
                ConstraintLayout thirdLayout = (ConstraintLayout) views[3];
                ElmerioTextView tenthText = (ElmerioTextView) views[10];
                ElmerioTextView ninthText = (ElmerioTextView) views[9];
                ElmerioTextView seventhText = (ElmerioTextView) views[7];
                ElmerioTextView fifthText = (ElmerioTextView) views[5];
                ElmerioTextWithIconView iconText = (ElmerioTextWithIconView) views[1];
                ElmerioTextView secondText = (ElmerioTextView) views[2];
                ElmerioTextView eighthText = (ElmerioTextView) views[8];
                ElmerioTextView sixthText = (ElmerioTextView) views[6];
                ElmerioTextView fourthText = (ElmerioTextView) views[4];
                ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                BannerBindingImpl binding = new BannerBindingImpl(null, view, rootLayout);
                binding.dirtyFlags = -1L;
                view.setTag(null);
                view.setTag(2131428060, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_offer_dialog_header is invalid. Received: " + tag);
            }
            case 305: {
              if ("layout/view_options_0".equals(tag)) {
                // No id table is passed and only one slot is asked for. The single view read is
                // index 0, and it must be a RecyclerView or the cast throws.
                RecyclerView recyclerView = (RecyclerView) BindingViews.map(view, 1, null, null)[0];
                OptionsBinding binding = new OptionsBinding(null, view, recyclerView);
                binding.dirtyFlags = -1L;
                binding.recyclerView.setTag(null);
                view.setTag(2131428060, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_options is invalid. Received: " + tag);
            }
            case 306: {
              if ("layout/view_order_date_0".equals(tag)) {
                // Eight slots, read at indices 0..7. The recycler sits at index 7, the highest,
                // after the icons and texts.
                Object[] views = BindingViews.map(view, 8, null, ListSectionWithIconBinding.sViewsWithIds);
                ElmerioIcons fifthIcon = (ElmerioIcons) views[5];
                ElmerioIcons fourthIcon = (ElmerioIcons) views[4];
                ConstraintLayout firstLayout = (ConstraintLayout) views[1];
                RecyclerView recyclerView = (RecyclerView) views[7];
                ElmerioTextView thirdText = (ElmerioTextView) views[3];
                ElmerioTextView sixthText = (ElmerioTextView) views[6];
                ElmerioTextView secondText = (ElmerioTextView) views[2];
                ListSectionWithIconBinding binding = new ListSectionWithIconBinding(null, view, fourthIcon,
                    firstLayout, recyclerView, thirdText, sixthText, secondText);
                binding.dirtyFlags = -1L;
                firstLayout.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                view.setTag(2131428060, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_order_date is invalid. Received: " + tag);
            }
            case 307: {
              if ("layout/view_pager_indicator_0".equals(tag)) {
                // Six slots, read at indices 0..5. The root layout at index 0 is passed as an
                // argument here and has its tag cleared through the binding.
                Object[] views = BindingViews.map(view, 6, null, ItemCardBinding.viewIndexMap);
                ElmerioIcons fourthIcon = (ElmerioIcons) views[4];
                ElmerioIcons fifthIcon = (ElmerioIcons) views[5];
                ConstraintLayout thirdLayout = (ConstraintLayout) views[3];
                ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                RecyclerView recyclerView = (RecyclerView) views[2];
                ElmerioTextView firstText = (ElmerioTextView) views[1];
                ItemCardBinding binding = new ItemCardBinding(null, view, fourthIcon, fifthIcon, thirdLayout,
                    rootLayout, recyclerView, firstText);
                binding.dirtyFlags = -1L;
                view.setTag(null);
                firstText.setTag(null);
                view.setTag(2131428060, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_pager_indicator is invalid. Received: " + tag);
            }
            case 308: {
              if ("layout/view_phone_number_0".equals(tag)) {
                // Seven slots, read at indices 0..6. Both the edit text at 1 and the layout at 2
                // have their tags cleared, along with the root.
                Object[] views = BindingViews.map(view, 7, null, PhoneNumberBinding.viewsWithIds);
                ElmerioTextView fourthText = (ElmerioTextView) views[4];
                ElmerioEditText editText = (ElmerioEditText) views[1];
                ElmerioIcons sixthIcon = (ElmerioIcons) views[6];
                ShapeableImageView fifthImage = (ShapeableImageView) views[5];
                ElmerioTextView thirdText = (ElmerioTextView) views[3];
                ConstraintLayout secondLayout = (ConstraintLayout) views[2];
                PhoneNumberBinding binding = new PhoneNumberBinding(null, view, fourthText, editText, sixthIcon,
                    fifthImage, thirdText, secondLayout);
                binding.dirtyFlags = -1L;
                binding.includedPlaceholder.setTag(null);
                binding.inputLayout.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                view.setTag(2131428060, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_phone_number is invalid. Received: " + tag);
            }
            case 309: {
              if ("layout/view_product_grid_shimmer_0".equals(tag)) {
                // Three slots. The shimmer at index 1 comes before the recycler at 2, but the
                // constructor takes the recycler first.
                Object[] views = BindingViews.map(view, 3, null, ProductGridShimmerBinding.viewsWithIds);
                ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                RecyclerView recyclerView = (RecyclerView) views[2];
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) views[1];
                ProductGridShimmerBinding binding = new ProductGridShimmerBinding(null, view, rootLayout,
                    recyclerView, shimmerLayout);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(2131428060, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_product_grid_shimmer is invalid. Received: " + tag);
            }
            case 310: {
              if ("layout/view_product_load_failure_0".equals(tag)) {
                Object[] views = BindingViews.map(view, 5, null, ProductLoadFailureBinding.viewsWithIds);
                ShapeableImageView image = (ShapeableImageView) views[1];
                ElmerioTextView thirdText = (ElmerioTextView) views[3];
                ElmerioTextView secondText = (ElmerioTextView) views[2];
                ElmerioTextView fourthText = (ElmerioTextView) views[4];
                ProductLoadFailureBinding binding = new ProductLoadFailureBinding(null, view, image, thirdText,
                    secondText, fourthText);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                view.setTag(2131428060, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_product_load_failure is invalid. Received: " + tag);
            }
            case 311: {
              if ("layout/view_product_shimmer_0".equals(tag)) {
                // Four slots, read at indices 0..3, including the LinearLayout at index 3.
                Object[] views = BindingViews.map(view, 4, null, ProductShimmerBinding.viewsWithIds);
                ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                LinearLayout thirdLayout = (LinearLayout) views[3];
                RecyclerView recyclerView = (RecyclerView) views[2];
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) views[1];
                ProductShimmerBinding binding = new ProductShimmerBinding(null, view, rootLayout, recyclerView,
                    shimmerLayout);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(2131428060, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_product_shimmer is invalid. Received: " + tag);
            }
            case 312: {
              if ("layout/view_products_slider_0".equals(tag)) {
                // Ten slots, read at indices 0..9. The error view at 8 and the shimmer view at 9
                // are the last two and are passed last.
                Object[] views = BindingViews.map(view, 10, null, ProductsListBinding.sViewsWithIds);
                Barrier barrier = (Barrier) views[3];
                RecyclerView recyclerView = (RecyclerView) views[6];
                RoundCornerProgressBar progressBar = (RoundCornerProgressBar) views[7];
                View fifthView = (View) views[5];
                TabLayout tabLayout = (TabLayout) views[4];
                ElmerioTextView firstText = (ElmerioTextView) views[1];
                ElmerioTextView secondText = (ElmerioTextView) views[2];
                ElmerioProductsErrorView errorView = (ElmerioProductsErrorView) views[8];
                ElmerioProductsShimmerView shimmerView = (ElmerioProductsShimmerView) views[9];
                ProductsListBinding binding = new ProductsListBinding(null, view, recyclerView, progressBar,
                    fifthView, tabLayout, firstText, secondText, errorView, shimmerView);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                view.setTag(2131428060, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_products_slider is invalid. Received: " + tag);
            }
            case 313: {
              if ("layout/view_quantity_item_0".equals(tag)) {
                // Four slots. The two images at 1 and 3 are passed before the counter at 2, in the
                // constructor's order.
                Object[] views = BindingViews.map(view, 4, null, QuantityItemBinding2.viewsWithIds);
                AppCompatImageView firstImage = (AppCompatImageView) views[1];
                AppCompatImageView thirdImage = (AppCompatImageView) views[3];
                ElmerioCounterEditText counterText = (ElmerioCounterEditText) views[2];
                ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                QuantityItemBinding2 binding = new QuantityItemBinding2(null, view, firstImage, thirdImage,
                    counterText, rootLayout);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(2131428060, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_quantity_item is invalid. Received: " + tag);
            }
            case 314: {
              if ("layout/view_receiver_information_0".equals(tag)) {
                // This binding is built from the root view alone. The tag clearing, dirtyFlags
                // write and rebind that the other cases do inline are not done in this method.
                return new ReceiverInformationBinding(view);
              }
              throw new IllegalArgumentException("The tag for view_receiver_information is invalid. Received: " + tag);
            }
            case 315: {
              if ("layout/view_recycler_with_indicator_0".equals(tag)) {
                // Three slots. The indicator at 2 is passed before the recycler at 1.
                Object[] views = BindingViews.map(view, 3, null, RecyclerWithIndicatorBinding.viewsWithIds);
                PagerIndicator indicator = (PagerIndicator) views[2];
                RecyclerView recyclerView = (RecyclerView) views[1];
                RecyclerWithIndicatorBinding binding = new RecyclerWithIndicatorBinding(null, view, indicator,
                    recyclerView);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                view.setTag(2131428060, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_recycler_with_indicator is invalid. Received: " + tag);
            }
            case 316: {
              if ("layout/view_recycler_with_section_0".equals(tag)) {
                // Seven slots, read at indices 0..6. The text at 1 must be a ElmerioAutoTextSizeView
                // and the shimmer at 6 a ElmerioProductsGridShimmerView, not the list shimmer used
                // at index 9 of the slider case.
                Object[] views = BindingViews.map(view, 7, null, RecyclerWithSectionBinding.viewsWithIds);
                Barrier barrier = (Barrier) views[3];
                RecyclerView recyclerView = (RecyclerView) views[4];
                ElmerioAutoTextSizeView autoSizeText = (ElmerioAutoTextSizeView) views[1];
                ElmerioTextView secondText = (ElmerioTextView) views[2];
                ElmerioProductsErrorView errorView = (ElmerioProductsErrorView) views[5];
                ElmerioProductsGridShimmerView shimmerView = (ElmerioProductsGridShimmerView) views[6];
                RecyclerWithSectionBinding binding = new RecyclerWithSectionBinding(null, view, recyclerView,
                    autoSizeText, secondText, errorView, shimmerView);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                view.setTag(2131428060, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_recycler_with_section is invalid. Received: " + tag);
            }
            case 317: {
              if ("layout/view_restaurant_total_0".equals(tag)) {
                // As with the receiver information case, only the root is passed and no further
                // setup is done here.
                return new CartSummaryBinding(view);
              }
              throw new IllegalArgumentException("The tag for view_restaurant_total is invalid. Received: " + tag);
            }
            case 318: {
              if ("layout/view_sorting_0".equals(tag)) {
                // Five slots. Each read is cast, so a view at index 4 that is not a TabView throws
                // ClassCastException before the binding is built.
                Object[] views = BindingViews.map(view, 5, null, SortingBinding.viewsWithIds);
                ConstraintLayout firstLayout = (ConstraintLayout) views[1];
                TabView tabView = (TabView) views[4];
                ElmerioIcons thirdIcon = (ElmerioIcons) views[3];
                ElmerioTextView secondText = (ElmerioTextView) views[2];
                // The binding is built from the root, 0 and null only. The dirtyFlags write and
                // root tagging below still follow the same order as the other cases.
                SortingBinding binding = new SortingBinding(view, 0, null);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                view.setTag(2131428060, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_sorting is invalid. Received: " + tag);
            }
            case 319: {
              if ("layout/view_special_offer_header_0".equals(tag)) {
                // Sixteen slots, the largest count in this block, read at indices 0..15.
                Object[] views = BindingViews.map(view, 16, null, SpecialOfferHeaderBinding.viewsWithIds);
                ConstraintLayout eighthLayout = (ConstraintLayout) views[8];
                LinearLayoutCompat compatLayout = (LinearLayoutCompat) views[1];
                OfferCornerLabelView cornerLabel = (OfferCornerLabelView) views[4];
                ElmerioTextView fifteenthText = (ElmerioTextView) views[15];
                ElmerioTextView fourteenthText = (ElmerioTextView) views[14];
                ElmerioTextView twelfthText = (ElmerioTextView) views[12];
                ElmerioTextView tenthText = (ElmerioTextView) views[10];
                ElmerioTextWithIconView iconText = (ElmerioTextWithIconView) views[6];
                ElmerioTextView seventhText = (ElmerioTextView) views[7];
                ElmerioTextView thirteenthText = (ElmerioTextView) views[13];
                ElmerioTextView eleventhText = (ElmerioTextView) views[11];
                ElmerioTextView thirdText = (ElmerioTextView) views[3];
                ElmerioTextView secondText = (ElmerioTextView) views[2];
                ElmerioTextView ninthText = (ElmerioTextView) views[9];
                ConstraintLayout fifthLayout = (ConstraintLayout) views[5];
                // As in the sorting case, the binding takes the root, 0 and null, and the views
                // collected above are only cast.
                SpecialOfferHeaderBinding binding = new SpecialOfferHeaderBinding(view, 0, null);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                view.setTag(2131428060, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_special_offer_header is invalid. Received: " + tag);
            }
            case 320: {
              if ("layout/view_square_photos_0".equals(tag)) {
                Object[] views = BindingViews.map(view, 3, null, RecyclerTextListBinding.sViewsWithIds);
                RecyclerView recyclerView = (RecyclerView) views[2];
                ElmerioTextView firstText = (ElmerioTextView) views[1];
                RecyclerTextListBinding binding = new RecyclerTextListBinding(null, view, recyclerView, firstText);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                view.setTag(2131428060, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_square_photos is invalid. Received: " + tag);
            }
            case 321: {
              if ("layout/view_stepper_0".equals(tag)) {
                // Nine slots, read at indices 0..8. The constructor order differs from slot order:
                // 7 and 1 come before the root at 0.
                Object[] views = BindingViews.map(view, 9, null, StepperBinding.viewsWithIds);
                View seventhView = (View) views[7];
                ElmerioIcons firstIcon = (ElmerioIcons) views[1];
                ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                View eighthView = (View) views[8];
                ElmerioIcons thirdIcon = (ElmerioIcons) views[3];
                ElmerioIcons fifthIcon = (ElmerioIcons) views[5];
                ElmerioTextView secondText = (ElmerioTextView) views[2];
                ElmerioTextView fourthText = (ElmerioTextView) views[4];
                ElmerioTextView sixthText = (ElmerioTextView) views[6];
                StepperBinding binding = new StepperBinding(null, view, seventhView, firstIcon, rootLayout,
                    eighthView, thirdIcon, fifthIcon, secondText, fourthText, sixthText);
                binding.dirtyFlags = -1L;
                // Every icon and text of the three steps has its tag cleared, along with the root
                // layout.
                binding.firstStepIcon.setTag(null);
                binding.rootLayout.setTag(null);
                binding.secondStepIcon.setTag(null);
                binding.thirdStepIcon.setTag(null);
                binding.firstStepText.setTag(null);
                binding.secondStepText.setTag(null);
                binding.thirdStepText.setTag(null);
                view.setTag(2131428060, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_stepper is invalid. Received: " + tag);
            }
            case 322: {
              if ("layout/view_testimonials_0".equals(tag)) {
                Object[] views = BindingViews.map(view, 3, null, TestimonialsBinding.viewsWithIds);
                RecyclerView recyclerView = (RecyclerView) views[2];
                ElmerioTextView firstText = (ElmerioTextView) views[1];
                TestimonialsBinding binding = new TestimonialsBinding(null, view, recyclerView, firstText);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                view.setTag(2131428060, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_testimonials is invalid. Received: " + tag);
            }
            case 323: {
              if ("layout/view_time_input_0".equals(tag)) {
                // Five slots. The layout at 2 and the time view at 4 are passed ahead of the text
                // at 1.
                Object[] views = BindingViews.map(view, 5, null, TimeSlotBinding.sViewsWithIds);
                ElmerioIcons thirdIcon = (ElmerioIcons) views[3];
                ConstraintLayout secondLayout = (ConstraintLayout) views[2];
                TimeView timeView = (TimeView) views[4];
                ElmerioTextView firstText = (ElmerioTextView) views[1];
                TimeSlotBinding binding = new TimeSlotBinding(null, view, secondLayout, timeView, firstText);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                view.setTag(2131428060, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_time_input is invalid. Received: " + tag);
            }
            case 324: {
              if ("layout/view_weight_and_size_table_0".equals(tag)) {
                // Seven slots, read at indices 0..6. The two plain views at 3 and 4 are passed
                // first and last in the constructor.
                Object[] views = BindingViews.map(view, 7, null, WeightAndSizeTableBinding.viewsWithIds);
                View thirdView = (View) views[3];
                ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                ElmerioTextView secondText = (ElmerioTextView) views[2];
                ElmerioTextView firstText = (ElmerioTextView) views[1];
                ElmerioTextView sixthText = (ElmerioTextView) views[6];
                ElmerioTextView fifthText = (ElmerioTextView) views[5];
                View fourthView = (View) views[4];
                WeightAndSizeTableBinding binding = new WeightAndSizeTableBinding(null, view, thirdView,
                    rootLayout, secondText, firstText, sixthText, fifthText, fourthView);
                binding.dirtyFlags = -1L;
                // The root and both title texts have their tags cleared. The other texts keep
                // theirs.
                binding.container.setTag(null);
                binding.titleSkus.setTag(null);
                binding.titleWeight.setTag(null);
                view.setTag(2131428060, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_weight_and_size_table is invalid. Received: " + tag);
            }
            case 325: {
              if ("layout/edit_review_part_one_0".equals(tag)) {
                return new EditReviewPartOneBinding(view);
              }
              throw new IllegalArgumentException("The tag for edit_review_part_one is invalid. Received: " + tag);
            }
            case 326: {
              if ("layout/edit_review_part_two_0".equals(tag)) {
                return new EditReviewPartTwoBinding(view);
              }
              throw new IllegalArgumentException("The tag for edit_review_part_two is invalid. Received: " + tag);
            }
            case 327: {
              if ("layout/image_text_0".equals(tag)) {
                // The count 3 covers the root in slot 0, the logo in slot 1 and the name in slot 2.
                Object[] bindings = BindingViews.map(view, 3, null, ImageTextBinding2Impl.viewIdIndexes);
                ImageTextBinding2Impl binding = new ImageTextBinding2Impl(null, view, (ShapeableImageView) bindings[1], (ElmerioTextView) bindings[2]);
                binding.dirtyFlags = -1L;
                ((View) bindings[0]).setTag(null);
                view.setTag(2131428060, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for image_text is invalid. Received: " + tag);
            }
            default:
              break;
          }
          break;
        }
        default:
          break;
      }
    }
    // Reached only for layouts with no entry, or block 6 indices without a case. A null result
    // means this mapper has no binding for layoutId.
    return null;
  }

  /**
   * Throws only when the first view of a mapped layout has no tag. In every other case, including
   * an empty array or an unmapped id, it returns null and builds nothing.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

    // Looks up a layout id by its tag; unknown tags map to 0.
    @Override
    public final int getLayoutId(String name) {
        Integer integer = (Integer) LayoutIdMap.layoutIdsByName.get(name);
        // Checked before unboxing, since unboxing a null Integer throws NullPointerException.
        if (integer == null) {
            return 0;
        }
        return integer;
    }

  /**
   * Returns a new list on each call, holding exactly one mapper from the data binding base
   * adapters library.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> list = new ArrayList<>(1);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return list;
  }

  // Reaches ViewDataBinding.mapBindings, which binding constructors normally call themselves.
  private abstract static class BindingViews extends ViewDataBinding {
    private BindingViews() {
      super((Object) null, null, 0);
    }

    static Object[] map(View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
      return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
