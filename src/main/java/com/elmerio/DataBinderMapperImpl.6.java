package com.elmerio;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar;
import com.chaos.view.PinView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.GiftingStepper;
import com.elmerio.features.store.productDetails.views.WeightAndSizeTableView;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.offerComponents.OfferHeader;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;
import app.ui.binding.CartBinding2;
import app.ui.binding.CheckoutFormBindingBase;
import app.ui.binding.ColorPickerBindingImpl;
import app.ui.binding.EditReviewPartOneBinding;
import app.ui.binding.EditReviewPartTwoBinding;
import app.ui.binding.ExchangePointsSheetBindingImpl;
import app.ui.binding.GiftingStepBinding;
import app.ui.binding.GiftingSystemFirstPartBinding;
import app.ui.binding.NotifyMeSheetBindingImpl;
import app.ui.binding.ProductDetailsBinding;
import app.ui.binding.ProductDetailsBinding2;
import app.ui.binding.ProductDetailsBinding6;
import app.ui.binding.ReviewsBindingImpl;
import app.ui.binding.SaveBarBinding;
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
import app.ui.binding.SheetFragmentAddAddressNameBinding;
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
import app.ui.binding.WebViewFragmentBinding;
import util.StringHelper;

import v2.BaseBinding;
import v2.StoreSectionType;

/**
 * This class maps a layout id and the inflated root view to the binding object for that layout.
 */
public class DataBinderMapperImpl extends StoreSectionType {

    // Creates the binding for layout ids 201 to 250 after checking the root view's tag.
    public static BaseBinding createBinding(View view, int layoutId, Object tag) {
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
                    String message = StringHelper.appendTo(tag, "The tag for section_product_description_new_design is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // This one-argument constructor does its own mapping, so the only rule this method
                // enforces for this id is the tag check above.
                return new ProductDetailsBinding6(view);
            case 202:
                if (!"layout/section_product_group_0".equals(tag)) {
                    String message = StringHelper.appendTo(tag, "The tag for section_product_group is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SectionProductGroupBinding(view);
            case 203:
                if (!"layout/section_product_info_0".equals(tag)) {
                    String message = StringHelper.appendTo(tag, "The tag for section_product_info is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SectionProductInfoBinding(view);
            case 204:
                if (!"layout/section_product_info_digital_cards_0".equals(tag)) {
                    String message = StringHelper.appendTo(tag, "The tag for section_product_info_digital_cards is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SectionProductInfoDigitalCardsBinding(view);
            case 205:
                if (!"layout/section_product_info_digital_cards_laverne_0".equals(tag)) {
                    String message = StringHelper.appendTo(tag, "The tag for section_product_info_digital_cards_laverne is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SectionProductInfoDigitalCardsLaverneBinding(view);
            case 206:
                if (!"layout/section_product_info_laverne_0".equals(tag)) {
                    String message = StringHelper.appendTo(tag, "The tag for section_product_info_laverne is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SectionProductInfoLaverneBinding(view);
            case 207:
                if (!"layout/section_product_info_new_design_0".equals(tag)) {
                    String message = StringHelper.appendTo(tag, "The tag for section_product_info_new_design is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ProductDetailsBinding(view);
            case 208:
                {
                    if (!"layout/section_product_info_new_design_laverne_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag,
                                "The tag for section_product_info_new_design_laverne is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ProductDetailsBinding2.VIEWS_WITH_IDS;
                    // The count 25 is one more than the highest index read here, views[24]. Adding
                    // a view to this layout means raising the count so every index stays below it.
                    // Only cases 236 and 242 pass includes; here that argument is null.
                    Object[] views = BaseBinding.mapBindings(view, 25, null, ProductDetailsBinding2.VIEWS_WITH_IDS);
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
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    // This call must come after every setTag(null) above. views[0] is among the
                    // cleared views, so if views[0] is the root view itself, clearing its tag
                    // afterwards would wipe whatever setRootTag stores on it.
                    binding.setRootTag(view);
                    // This runs last, after every field is assigned and every tag has been reset,
                    // so the refresh it triggers never sees a partly built binding.
                    binding.invalidateAll();
                    return binding;
                }
            case 209:
                {
                    if (!"layout/section_product_offers_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag, "The tag for section_product_offers is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SectionProductOffersBinding.VIEWS_WITH_IDS;
                    // There are 4 slots: the root at 0, the header at 1, and the two lists at 2
                    // and 3. The lists are passed as index 3, then index 2.
                    Object[] views = BaseBinding.mapBindings(view, 4, null, SectionProductOffersBinding.VIEWS_WITH_IDS);
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    RecyclerView recycler3 = (RecyclerView) views[3];
                    RecyclerView recycler2 = (RecyclerView) views[2];
                    OfferHeader offerHeader = (OfferHeader) views[1];
                    SectionProductOffersBinding binding = new SectionProductOffersBinding(null, view, rootLayout,
                            recycler3, recycler2, offerHeader);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 210:
                if (!"layout/section_product_options_0".equals(tag)) {
                    String message = StringHelper.appendTo(tag, "The tag for section_product_options is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SectionProductOptionsBinding(view);
            case 211:
                if (!"layout/section_quick_order_0".equals(tag)) {
                    String message = StringHelper.appendTo(tag, "The tag for section_quick_order is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SectionQuickOrderBinding(view);
            case 212:
                if (!"layout/section_radio_group_with_title_0".equals(tag)) {
                    String message = StringHelper.appendTo(tag, "The tag for section_radio_group_with_title is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SectionRadioGroupWithTitleBinding(view);
            case 213:
                {
                    if (!"layout/section_rating_breakdown_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag, "The tag for section_rating_breakdown is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SectionRatingBreakdownBinding.VIEWS_WITH_IDS;
                    // There are 31 slots, indices 0 to 30. The highest index read is the divider
                    // at views[30].
                    Object[] views = BaseBinding.mapBindings(view, 31, null, SectionRatingBreakdownBinding.VIEWS_WITH_IDS);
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
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 214:
                {
                    if (!"layout/section_review_support_links_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag, "The tag for section_review_support_links is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Both optional arguments are null here: neither includes nor an id list is
                    // passed. Only slots 0 to 3 are read.
                    Object[] views = BaseBinding.mapBindings(view, 4, null, null);
                    ElmerioIcons icon3 = (ElmerioIcons) views[3];
                    ElmerioIcons icon2 = (ElmerioIcons) views[2];
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    ElmerioTextView text1 = (ElmerioTextView) views[1];
                    // The tag names section_review_support_links, but the binding built is
                    // SaveBarBinding. The id, the tag and the class must change together.
                    SaveBarBinding binding = new SaveBarBinding(null, view, icon3, icon2, rootLayout, text1);
                    binding.dirtyFlags = -1L;
                    // All four mapped views have their tags cleared here, not only the root. This
                    // matches every view passed to the constructor.
                    binding.primaryIcon.setTag(null);
                    binding.secondaryIcon.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.titleText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 215:
                {
                    if (!"layout/section_send_as_gift_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag, "The tag for section_send_as_gift is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SectionSendAsGiftBinding.VIEWS_WITH_IDS;
                    Object[] views = BaseBinding.mapBindings(view, 5, null, SectionSendAsGiftBinding.VIEWS_WITH_IDS);
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    ElmerioIcons icon1 = (ElmerioIcons) views[1];
                    ElmerioTextWithIconView textWithIcon4 = (ElmerioTextWithIconView) views[4];
                    ElmerioTextView text3 = (ElmerioTextView) views[3];
                    ElmerioTextView text2 = (ElmerioTextView) views[2];
                    SectionSendAsGiftBinding binding = new SectionSendAsGiftBinding(null, view, rootLayout, icon1,
                            textWithIcon4, text3, text2);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 216:
                {
                    if (!"layout/section_settings_loyalty_points_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag, "The tag for section_settings_loyalty_points is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SectionSettingsLoyaltyPointsBinding.VIEWS_WITH_IDS;
                    Object[] views = BaseBinding.mapBindings(view, 4, null, SectionSettingsLoyaltyPointsBinding.VIEWS_WITH_IDS);
                    ShapeableImageView image1 = (ShapeableImageView) views[1];
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    ElmerioTextWithIconView textWithIcon3 = (ElmerioTextWithIconView) views[3];
                    ElmerioTextView text2 = (ElmerioTextView) views[2];
                    SectionSettingsLoyaltyPointsBinding binding = new SectionSettingsLoyaltyPointsBinding(null, view,
                            image1, rootLayout, textWithIcon3, text2);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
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
                        Object[] views = BaseBinding.mapBindings(view, 13, null, SectionSpecialCounterLargeBinding.VIEWS_WITH_IDS);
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
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // This point is reached only when the tag is not the large variant's. From
                    // here on, the default layout is the only one accepted, and any other tag,
                    // including null, throws.
                    if (!"layout/section_special_counter_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag, "The tag for section_special_counter is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SectionSpecialCounterBinding.VIEWS_WITH_IDS;
                    Object[] views = BaseBinding.mapBindings(view, 12, null, SectionSpecialCounterBinding.VIEWS_WITH_IDS);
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
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 218:
                {
                    if (!"layout/section_tag_offers_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag, "The tag for section_tag_offers is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SectionTagOffersBinding.VIEWS_WITH_IDS;
                    // There are 4 slots, and they are laid out like the section_product_offers
                    // case: the root at 0, the header at 1, and the lists at 2 and 3.
                    Object[] views = BaseBinding.mapBindings(view, 4, null, SectionTagOffersBinding.VIEWS_WITH_IDS);
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    RecyclerView recycler3 = (RecyclerView) views[3];
                    RecyclerView recycler2 = (RecyclerView) views[2];
                    OfferHeader offerHeader = (OfferHeader) views[1];
                    SectionTagOffersBinding binding = new SectionTagOffersBinding(null, view, rootLayout, recycler3,
                            recycler2, offerHeader);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 219:
                if (!"layout/section_upload_file_0".equals(tag)) {
                    String message = StringHelper.appendTo(tag, "The tag for section_upload_file is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SectionUploadFileBinding(view);
            case 220:
                if (!"layout/section_user_login_grid_0".equals(tag)) {
                    String message = StringHelper.appendTo(tag, "The tag for section_user_login_grid is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SectionUserLoginGridBinding(view);
            case 221:
                if (!"layout/sheet_fragment_add_address_name_0".equals(tag)) {
                    String message = StringHelper.appendTo(tag, "The tag for sheet_fragment_add_address_name is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SheetFragmentAddAddressNameBinding(view);
            case 222:
                // The comparison is exact, so this literal must match the layout name character
                // for character, spelled as it is.
                if (!"layout/sheet_fragment_add_cuopon_0".equals(tag)) {
                    String message = StringHelper.appendTo(tag, "The tag for sheet_fragment_add_cuopon is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SheetFragmentAddCouponBinding(view);
            case 223:
                if (!"layout/sheet_fragment_alert_delete_search_history_0".equals(tag)) {
                    String message = StringHelper.appendTo(tag, "The tag for sheet_fragment_alert_delete_search_history is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SheetFragmentAlertDeleteSearchHistoryBinding(view);
            case 224:
                if (!"layout/sheet_fragment_all_comments_0".equals(tag)) {
                    String message = StringHelper.appendTo(tag, "The tag for sheet_fragment_all_comments is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // The layout is sheet_fragment_all_comments, but the class is ReviewsBindingImpl.
                // The id, the tag and the class must change together.
                return new ReviewsBindingImpl(view);
            case 225:
                if (!"layout/sheet_fragment_branch_details_0".equals(tag)) {
                    String message = StringHelper.appendTo(tag, "The tag for sheet_fragment_branch_details is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SheetFragmentBranchDetailsBinding(view);
            case 226:
                if (!"layout/sheet_fragment_branches_0".equals(tag)) {
                    String message = StringHelper.appendTo(tag, "The tag for sheet_fragment_branches is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // The layout is sheet_fragment_branches, but the class is CartBinding2. The id,
                // the tag and the class must change together.
                return new CartBinding2(view);
            case 227:
                {
                    if (!"layout/sheet_fragment_cancel_order_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag, "The tag for sheet_fragment_cancel_order is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentCancelOrderBinding.VIEWS_WITH_IDS;
                    Object[] views = BaseBinding.mapBindings(view, 6, null, SheetFragmentCancelOrderBinding.VIEWS_WITH_IDS);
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
                    binding.confirmButton.setTag(null);
                    binding.cancelText.setTag(null);
                    ((FrameLayout) views[0]).setTag(null);
                    binding.messageText.setTag(null);
                    binding.titleText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 228:
                {
                    if (!"layout/sheet_fragment_cart_order_options_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag, "The tag for sheet_fragment_cart_order_options is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentCartOrderOptionsBinding.VIEWS_WITH_IDS;
                    // There are 10 slots, indices 0 to 9. The root at index 0 is not a constructor
                    // argument.
                    Object[] views = BaseBinding.mapBindings(view, 10, null, SheetFragmentCartOrderOptionsBinding.VIEWS_WITH_IDS);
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
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 229:
                {
                    if (!"layout/sheet_fragment_color_selection_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag, "The tag for sheet_fragment_color_selection is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ColorPickerBindingImpl.VIEWS_WITH_IDS;
                    // There are 13 slots, indices 0 to 12. The edit field at views[12] is the
                    // highest index read.
                    Object[] views = BaseBinding.mapBindings(view, 13, null, ColorPickerBindingImpl.VIEWS_WITH_IDS);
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
                    binding.alphaTileView.setTag(null);
                    binding.selectButton.setTag(null);
                    binding.headerLayout.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 230:
                {
                    if (!"layout/sheet_fragment_custom_fields_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag, "The tag for sheet_fragment_custom_fields is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentCustomFieldsBinding.VIEWS_WITH_IDS;
                    Object[] views = BaseBinding.mapBindings(view, 6, null, SheetFragmentCustomFieldsBinding.VIEWS_WITH_IDS);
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
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 231:
                {
                    if (!"layout/sheet_fragment_custom_view_from_webview_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag,
                                "The tag for sheet_fragment_custom_view_from_webview is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // There is a single slot, so only the root is mapped, and index 0 is read
                    // straight from the returned array.
                    FrameLayout rootLayout = (FrameLayout) BaseBinding.mapBindings(view, 1, null, null)[0];
                    SheetFragmentCustomViewFromWebviewBinding binding = new SheetFragmentCustomViewFromWebviewBinding(
                            null, view, rootLayout);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 232:
                {
                    if (!"layout/sheet_fragment_date_webview_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag, "The tag for sheet_fragment_date_webview is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = WebViewFragmentBinding.VIEWS_WITH_IDS;
                    Object[] views = BaseBinding.mapBindings(view, 5, null, WebViewFragmentBinding.VIEWS_WITH_IDS);
                    ElmerioWebView webView4 = (ElmerioWebView) views[4];
                    ElmerioIcons icon2 = (ElmerioIcons) views[2];
                    View divider3 = (View) views[3];
                    ElmerioTextView text1 = (ElmerioTextView) views[1];
                    WebViewFragmentBinding binding = new WebViewFragmentBinding(null, view, webView4, icon2, divider3,
                            text1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 233:
                {
                    if (!"layout/sheet_fragment_delete_account_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag, "The tag for sheet_fragment_delete_account is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentDeleteAccountBinding.VIEWS_WITH_IDS;
                    Object[] views = BaseBinding.mapBindings(view, 6, null, SheetFragmentDeleteAccountBinding.VIEWS_WITH_IDS);
                    ElmerioTextView text4 = (ElmerioTextView) views[4];
                    ElmerioTextView text3 = (ElmerioTextView) views[3];
                    AppCompatImageView image5 = (AppCompatImageView) views[5];
                    ElmerioTextView text2 = (ElmerioTextView) views[2];
                    ElmerioTextView text1 = (ElmerioTextView) views[1];
                    SheetFragmentDeleteAccountBinding binding = new SheetFragmentDeleteAccountBinding(null, view, text4,
                            text3, text2, text1);
                    binding.dirtyFlags = -1L;
                    binding.confirmText.setTag(null);
                    binding.cancelText.setTag(null);
                    ((FrameLayout) views[0]).setTag(null);
                    binding.messageText.setTag(null);
                    binding.titleText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 234:
                {
                    if (!"layout/sheet_fragment_delete_cart_product_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag, "The tag for sheet_fragment_delete_cart_product is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentDeleteCartProductBinding.VIEWS_WITH_IDS;
                    Object[] views = BaseBinding.mapBindings(view, 6, null, SheetFragmentDeleteCartProductBinding.VIEWS_WITH_IDS);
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
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 235:
                {
                    if (!"layout/sheet_fragment_delete_review_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag, "The tag for sheet_fragment_delete_review is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentDeleteReviewBinding.VIEWS_WITH_IDS;
                    Object[] views = BaseBinding.mapBindings(view, 6, null, SheetFragmentDeleteReviewBinding.VIEWS_WITH_IDS);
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
                    binding.confirmButton.setTag(null);
                    binding.titleText.setTag(null);
                    ((FrameLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 236:
                {
                    if (!"layout/sheet_fragment_edit_review_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag, "The tag for sheet_fragment_edit_review is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = SheetFragmentEditReviewBinding.INCLUDES;
                    // INCLUDES is passed here, so included layouts come back in the array as
                    // bindings rather than plain views. views[3] is cast to
                    // EditReviewPartOneBinding and views[2] to EditReviewPartTwoBinding. Changing
                    // the include order in the layout changes these indices.
                    Object[] views = BaseBinding.mapBindings(view, 10, SheetFragmentEditReviewBinding.INCLUDES,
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
                    binding.submitButton.setTag(null);
                    BaseBinding includedPartOne = binding.partOne;
                    // Each included binding is linked back to the binding that contains it. The
                    // null check lets a slot with no binding pass without a NullPointerException.
                    if (includedPartOne != null) {
                        includedPartOne.containingBinding = binding;
                    }
                    BaseBinding includedPartTwo = binding.partTwo;
                    if (includedPartTwo != null) {
                        includedPartTwo.containingBinding = binding;
                    }
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 237:
                if (!"layout/sheet_fragment_exchange_points_0".equals(tag)) {
                    String message = StringHelper.appendTo(tag, "The tag for sheet_fragment_exchange_points is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ExchangePointsSheetBindingImpl(view);
            case 238:
                {
                    if (!"layout/sheet_fragment_filters_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag, "The tag for sheet_fragment_filters is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentFiltersBinding.VIEWS_WITH_IDS;
                    // There are 9 slots, indices 0 to 8.
                    Object[] views = BaseBinding.mapBindings(view, 9, null, SheetFragmentFiltersBinding.VIEWS_WITH_IDS);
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
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 239:
                {
                    if (!"layout/sheet_fragment_force_update_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag, "The tag for sheet_fragment_force_update is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentForceUpdateBinding.VIEWS_WITH_IDS;
                    Object[] views = BaseBinding.mapBindings(view, 5, null, SheetFragmentForceUpdateBinding.VIEWS_WITH_IDS);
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
                    binding.updateButton.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 240:
                {
                    if (!"layout/sheet_fragment_force_update_mobile_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag, "The tag for sheet_fragment_force_update_mobile is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentForceUpdateMobileBinding.VIEWS_WITH_IDS;
                    Object[] views = BaseBinding.mapBindings(view, 5, null, SheetFragmentForceUpdateMobileBinding.VIEWS_WITH_IDS);
                    ElmerioButtonView button3 = (ElmerioButtonView) views[3];
                    PhoneNumberView phone2 = (PhoneNumberView) views[2];
                    PinView pin4 = (PinView) views[4];
                    ElmerioTextView text1 = (ElmerioTextView) views[1];
                    SheetFragmentForceUpdateMobileBinding binding = new SheetFragmentForceUpdateMobileBinding(null, view,
                            button3, phone2, pin4, text1);
                    binding.dirtyFlags = -1L;
                    binding.confirmButton.setTag(null);
                    binding.phoneNumberView.setTag(null);
                    ((LinearLayoutCompat) views[0]).setTag(null);
                    binding.titleText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 241:
                {
                    // The literal must stay identical to the layout name as spelled, or every
                    // inflation of this sheet throws.
                    if (!"layout/sheet_fragment_gift_card_redeeem_success_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag,
                                "The tag for sheet_fragment_gift_card_redeeem_success is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentGiftCardRedeemSuccessBinding.VIEWS_WITH_IDS;
                    Object[] views = BaseBinding.mapBindings(view, 5, null, SheetFragmentGiftCardRedeemSuccessBinding.VIEWS_WITH_IDS);
                    ElmerioButtonView button4 = (ElmerioButtonView) views[4];
                    ShapeableImageView image1 = (ShapeableImageView) views[1];
                    ElmerioTextView text3 = (ElmerioTextView) views[3];
                    ElmerioTextView text2 = (ElmerioTextView) views[2];
                    SheetFragmentGiftCardRedeemSuccessBinding binding = new SheetFragmentGiftCardRedeemSuccessBinding(
                            null, view, button4, image1, text3, text2);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 242:
                {
                    if (!"layout/sheet_fragment_gifting_system_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag, "The tag for sheet_fragment_gifting_system is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = GiftingStepBinding.INCLUDES;
                    // INCLUDES is passed, so slots 4 and 5 hold bindings
                    // (GiftingSystemFirstPartBinding and CheckoutFormBindingBase), not views.
                    // There are 14 slots in all, indices 0 to 13.
                    Object[] views = BaseBinding.mapBindings(view, 14, GiftingStepBinding.INCLUDES,
                            GiftingStepBinding.VIEWS_WITH_IDS);
                    ElmerioTextWithIconView textWithIcon3 = (ElmerioTextWithIconView) views[3];
                    ElmerioButtonView button2 = (ElmerioButtonView) views[2];
                    GiftingSystemFirstPartBinding giftingFirstPart = (GiftingSystemFirstPartBinding) views[4];
                    CheckoutFormBindingBase giftingSecondPart = (CheckoutFormBindingBase) views[5];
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
                    binding.dirtyFlags = -1L;
                    binding.textWithIconView.setTag(null);
                    binding.nextButton.setTag(null);
                    BaseBinding includedFirstPart = binding.firstPart;
                    // This links the first and second included parts to this binding. Either part
                    // may be null, and that case is skipped without error.
                    if (includedFirstPart != null) {
                        includedFirstPart.containingBinding = binding;
                    }
                    BaseBinding includedSecondPart = binding.secondPart;
                    if (includedSecondPart != null) {
                        includedSecondPart.containingBinding = binding;
                    }
                    binding.rootLayout.setTag(null);
                    // Both the root and the outer MotionLayout have their tags cleared, and this
                    // still happens before setRootTag(view) runs.
                    binding.motionLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 243:
                {
                    if (!"layout/sheet_fragment_help_buttons_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag, "The tag for sheet_fragment_help_buttons is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentHelpButtonsBinding.VIEWS_WITH_IDS;
                    Object[] views = BaseBinding.mapBindings(view, 6, null, SheetFragmentHelpButtonsBinding.VIEWS_WITH_IDS);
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
                    binding.headerLayout.setTag(null);
                    ((FrameLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 244:
                {
                    if (!"layout/sheet_fragment_how_to_earn_points_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag, "The tag for sheet_fragment_how_to_earn_points is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentHowToEarnPointsBinding.VIEWS_WITH_IDS;
                    // There are 19 slots, indices 0 to 18. The highest index read is the text view
                    // at views[18].
                    Object[] views = BaseBinding.mapBindings(view, 19, null, SheetFragmentHowToEarnPointsBinding.VIEWS_WITH_IDS);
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
                    binding.headerLayout.setTag(null);
                    ((FrameLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 245:
                {
                    if (!"layout/sheet_fragment_images_zoom_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag, "The tag for sheet_fragment_images_zoom is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentImagesZoomBinding.VIEWS_WITH_IDS;
                    Object[] views = BaseBinding.mapBindings(view, 5, null, SheetFragmentImagesZoomBinding.VIEWS_WITH_IDS);
                    ElmerioIcons icon4 = (ElmerioIcons) views[4];
                    PagerIndicator indicator3 = (PagerIndicator) views[3];
                    RecyclerView recycler1 = (RecyclerView) views[1];
                    RecyclerView recycler2 = (RecyclerView) views[2];
                    SheetFragmentImagesZoomBinding binding = new SheetFragmentImagesZoomBinding(null, view, icon4,
                            indicator3, recycler1, recycler2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 246:
                {
                    if (!"layout/sheet_fragment_installments_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag, "The tag for sheet_fragment_installments is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentInstallmentsBinding.VIEWS_WITH_IDS;
                    Object[] views = BaseBinding.mapBindings(view, 5, null, SheetFragmentInstallmentsBinding.VIEWS_WITH_IDS);
                    ElmerioIcons icon3 = (ElmerioIcons) views[3];
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    Toolbar toolbar2 = (Toolbar) views[2];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    ElmerioWebView webView4 = (ElmerioWebView) views[4];
                    SheetFragmentInstallmentsBinding binding = new SheetFragmentInstallmentsBinding(null, view, icon3,
                            rootLayout, webView4);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 247:
                {
                    if (!"layout/sheet_fragment_logout_confirmation_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag, "The tag for sheet_fragment_logout_confirmation is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentLogoutConfirmationBinding.VIEWS_WITH_IDS;
                    Object[] views = BaseBinding.mapBindings(view, 6, null, SheetFragmentLogoutConfirmationBinding.VIEWS_WITH_IDS);
                    ElmerioTextView text3 = (ElmerioTextView) views[3];
                    ElmerioTextView text4 = (ElmerioTextView) views[4];
                    AppCompatImageView image5 = (AppCompatImageView) views[5];
                    ElmerioTextView text2 = (ElmerioTextView) views[2];
                    ElmerioTextView text1 = (ElmerioTextView) views[1];
                    SheetFragmentLogoutConfirmationBinding binding = new SheetFragmentLogoutConfirmationBinding(null,
                            view, text3, text4, text2, text1);
                    binding.dirtyFlags = -1L;
                    binding.confirmText.setTag(null);
                    binding.cancelText.setTag(null);
                    ((FrameLayout) views[0]).setTag(null);
                    binding.messageText.setTag(null);
                    binding.titleText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 248:
                {
                    if (!"layout/sheet_fragment_loyalty_program_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag, "The tag for sheet_fragment_loyalty_program is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentLoyaltyProgramBinding.VIEWS_WITH_IDS;
                    Object[] views = BaseBinding.mapBindings(view, 6, null, SheetFragmentLoyaltyProgramBinding.VIEWS_WITH_IDS);
                    ElmerioIcons icon4 = (ElmerioIcons) views[4];
                    RecyclerView recycler5 = (RecyclerView) views[5];
                    Toolbar toolbar2 = (Toolbar) views[2];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    ElmerioTextView text3 = (ElmerioTextView) views[3];
                    SheetFragmentLoyaltyProgramBinding binding = new SheetFragmentLoyaltyProgramBinding(null, view,
                            icon4, recycler5, text3);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 249:
                {
                    // The literal must stay identical to the layout name as spelled, or every
                    // inflation of this sheet throws.
                    if (!"layout/sheet_fragment_notifiy_me_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag, "The tag for sheet_fragment_notifiy_me is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = NotifyMeSheetBindingImpl.VIEWS_WITH_IDS;
                    // There are 10 slots, indices 0 to 9.
                    Object[] views = BaseBinding.mapBindings(view, 10, null, NotifyMeSheetBindingImpl.VIEWS_WITH_IDS);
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
                    binding.notifyButton.setTag(null);
                    binding.emailView.setTag(null);
                    binding.phoneNumberView.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.descriptionText.setTag(null);
                    binding.titleText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 250:
                {
                    if (!"layout/sheet_fragment_order_options_0".equals(tag)) {
                        String message = StringHelper.appendTo(tag, "The tag for sheet_fragment_order_options is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SheetFragmentOrderOptionsBinding.VIEWS_WITH_IDS;
                    // There are 3 slots, indices 0 to 2: the root at 0, the title at 1 and the
                    // list at 2.
                    Object[] views = BaseBinding.mapBindings(view, 3, null, SheetFragmentOrderOptionsBinding.VIEWS_WITH_IDS);
                    RecyclerView recycler2 = (RecyclerView) views[2];
                    ElmerioTextView text1 = (ElmerioTextView) views[1];
                    SheetFragmentOrderOptionsBinding binding = new SheetFragmentOrderOptionsBinding(null, view,
                            recycler2, text1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.titleText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            // Ids outside 201 to 250 return null instead of throwing, and the tag is not
            // inspected. Callers must treat null as an id this mapper does not handle.
            default:
                return null;
        }
    }
}
