package com.elmerio;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.DispatchingWrapper;
import app.controller.NotificationPayloadHelper;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.like.LikeButton;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioRadioButton;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import app.ui.binding.CellProductOldShimmerBinding;
import app.ui.binding.CellSliderImageBinding;
import app.ui.binding.CellProductOptionBinding;
import app.ui.binding.CellSocialMediaBinding;
import app.ui.binding.CellProductOptionRadioBinding;
import app.ui.binding.CellSpecificLoyaltyPointInfoBinding;
import app.ui.binding.CellProductOptionsRadioBinding;
import app.ui.binding.CellSquarePhotosBinding;
import app.ui.binding.CellProductOrderBinding;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.CellProductRatedBinding;
import app.ui.binding.CellStoreFeatureTitleBinding;
import app.ui.binding.ImageItemBinding2;
import app.ui.binding.OrderRatingBinding2;
import app.ui.binding.CellProductRatingBinding;
import app.ui.binding.CellProductShimmerBinding;
import app.ui.binding.RadioIconItemBinding;
import app.ui.binding.AbstractImageCardBinding;
import app.ui.binding.CellRadioDigitalBinding;
import app.ui.binding.CellOrderDetailsBinding;
import app.ui.binding.CellOrderImageBinding;
import app.ui.binding.CellRateUsBinding;
import app.ui.binding.ImageIconsBinding;
import app.ui.binding.CellRestuarantProductBinding;
import app.ui.binding.CellOrderOptionsBinding;
import app.ui.binding.CellScopeItemBinding;
import app.ui.binding.CellOrderRatingBinding;
import app.ui.binding.TextSectionBinding;
import app.ui.binding.CellPrizeBrandBinding;
import app.ui.binding.CellSearchProductBinding;
import app.ui.binding.CellProductAsListBinding;
import app.ui.binding.CellSelectLanguageBinding;
import app.ui.binding.CellProductBinding;
import app.ui.binding.CellProductFitAsListBinding;
import app.ui.binding.CellSelectedDateBinding;
import app.ui.binding.CellProductFullyDetailedAsListBinding;
import app.ui.binding.CellSelectedOrderOptionBinding;
import app.ui.binding.RatingItemBinding;
import app.ui.binding.EditProfileBinding;
import app.ui.binding.ItemProductDetailsBinding2;
import app.ui.binding.ProductDetailsBinding3;
import app.ui.binding.CouponInputBinding;
import app.ui.binding.CellProductFullyDetailedShimmerBinding;
import app.ui.binding.CellSettingsCurrencyBinding;
import app.ui.binding.ImageCardBindingImpl;
import app.ui.binding.TitleBindingImpl;
import app.ui.binding.IconRowBindingImpl;
import app.ui.binding.CellSettingsOptionsBinding;
import app.ui.binding.ProductCardBinding;
import app.ui.binding.OrderItemBinding2;
import app.ui.binding.ViewPairBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.ItemImageBinding;

import v2.a_2;
import v2.e_2;

/**
 * Maps a layout id and the tag passed in to the binding built for that layout. The method shown
 * here handles ids 51 to 100.
 */
public class DataBinderMapperImpl extends a_2 {

    // Builds the binding for layout ids 51 to 100 after checking the root view's tag.
    public static e_2 createLayoutBinding2(View view, int layoutId, Object tag) {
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
                    Object[] bindings = e_2.s(view, 4, null, CellOrderOptionsBinding.viewsWithIds);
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
                    binding.v(view);
                    // The binding is returned only after q, so callers never receive one that
                    // skipped these steps.
                    binding.q();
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
                    Object[] bindings = e_2.s(view, 3, null, CellPrizeBrandBinding.viewsWithIds);
                    ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
                    ElmerioTextView textView2 = (ElmerioTextView) bindings[2];
                    CellPrizeBrandBinding binding = new CellPrizeBrandBinding(null, view, imageView1, textView2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.q();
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
                    Object[] bindings = e_2.s(view, 13, null, CellProductFullyDetailedShimmerBinding.viewsWithIds);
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
                    binding.v(view);
                    binding.q();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_product_fully_detailed_shimmer is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/cell_product_group_0".equals(tag)) {
                    Object[] bindings = e_2.s(view, 5, null, ImageCardBindingImpl.viewsWithIds);
                    ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    ElmerioTextView textView3 = (ElmerioTextView) bindings[3];
                    ElmerioTextView textView4 = (ElmerioTextView) bindings[4];
                    Guideline guideline2 = (Guideline) bindings[2];
                    // This constructor takes the root view first and null last, the reverse of
                    // most constructors here, which take null first and the view second.
                    ImageCardBindingImpl binding = new ImageCardBindingImpl(view, layout0, imageView1, textView3, textView4, null);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.groupImage.setTag(null);
                    binding.v(view);
                    binding.q();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_product_group is invalid. Received: " + tag);
            }
            case 64: {
                if ("layout/cell_product_laverne_as_list_0".equals(tag)) {
                    // The count 13 covers slots 0 to 12, and slot 3 is read only for the included
                    // layout below.
                    Object[] bindings = e_2.s(view, 13, null, IconRowBindingImpl.viewsWithIds);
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
                    ((ElmerioTextWithIconView) binding.labelView).setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.icons.setTag(null);
                    binding.v(view);
                    binding.q();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_product_laverne_as_list is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/cell_product_laverne_as_list_shimmer_0".equals(tag)) {
                    Object[] bindings = e_2.s(view, 7, null, ProductCardBinding.viewsWithIds);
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
                    binding.shimmerView1.setTag(null);
                    binding.shimmerView2.setTag(null);
                    binding.imageView.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.subtitleView.setTag(null);
                    binding.v(view);
                    binding.q();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_product_laverne_as_list_shimmer is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/cell_product_laverne_shimmer_0".equals(tag)) {
                    // No id table is passed here, unlike the other cases, yet all five slots 0 to
                    // 4 are still read below.
                    Object[] bindings = e_2.s(view, 5, null, null);
                    View view4 = (View) bindings[4];
                    View view3 = (View) bindings[3];
                    View view1 = (View) bindings[1];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    View view2 = (View) bindings[2];
                    OrderItemBinding2 binding = new OrderItemBinding2(null, view, view4, view3, view1, layout0, view2);
                    binding.dirtyFlags = -1L;
                    binding.shimmerView1.setTag(null);
                    binding.shimmerView2.setTag(null);
                    binding.shimmerView3.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.shimmerView4.setTag(null);
                    binding.v(view);
                    binding.q();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_product_laverne_shimmer is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/cell_product_old_0".equals(tag)) {
                    // The count 19 covers slots 0 to 18, and slot 1 is read only for the included
                    // layout below.
                    Object[] bindings = e_2.s(view, 19, null, ListItemBinding.viewsWithIds);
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
                    binding.rootLayout.setTag(null);
                    binding.v(view);
                    binding.q();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_product_old is invalid. Received: " + tag);
            }
            case 68: {
                if ("layout/cell_product_old_shimmer_0".equals(tag)) {
                    // The count 9 covers slots 0 to 8. The Guideline in slot 8 is passed to the
                    // constructor but its tag is not cleared below.
                    Object[] bindings = e_2.s(view, 9, null, CellProductOldShimmerBinding.viewsWithIds);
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
                    binding.v(view);
                    binding.q();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_product_old_shimmer is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/cell_product_option_0".equals(tag)) {
                    // Slot 0, the root, is not passed to this constructor; it is reached only
                    // through the array when its tag is cleared below.
                    Object[] bindings = e_2.s(view, 8, null, CellProductOptionBinding.viewsWithIds);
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
                    binding.v(view);
                    binding.q();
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
                    Object[] bindings = e_2.s(view, 8, null, CellProductOptionsRadioBinding.viewsWithIds);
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
                    binding.v(view);
                    binding.q();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_product_options_radio is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/cell_product_order_0".equals(tag)) {
                    // The count 14 covers slots 0 to 13. Slots 4 and 3 are cast but not passed to
                    // the constructor, so their types must still match the layout.
                    Object[] bindings = e_2.s(view, 14, null, CellProductOrderBinding.viewsWithIds);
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
                    binding.v(view);
                    binding.q();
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
                    Object[] bindings = e_2.s(view, 2, null, ImageItemBinding2.viewsWithIds);
                    ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
                    ImageItemBinding2 binding = new ImageItemBinding2(null, view, imageView1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.q();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_product_rated_image is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/cell_product_rating_0".equals(tag)) {
                    // Only this case passes an includes table, and slot 6 then holds an included
                    // binding rather than a view, so it is cast to AbstractImageCardBinding. Every
                    // other case here passes null for that argument.
                    Object[] bindings = e_2.s(view, 17, CellProductRatingBinding.includes, CellProductRatingBinding.viewsWithIds);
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
                    binding.rootLayout.setTag(null);
                    binding.commentInput.setTag(null);
                    binding.productImage.setTag(null);
                    binding.productLayout.setTag(null);
                    // The included binding reports to this one as its container.
                    e_2 imagesBinding = binding.imagesBinding;
                    // The check keeps a null included binding from throwing here; the back-link is
                    // set only when the include produced a binding.
                    if (imagesBinding != null) {
                        imagesBinding.n = binding;
                    }
                    // These tags are cleared after the included binding is linked. Every tag here
                    // is cleared before v and q run.
                    binding.ratingLayout.setTag(null);
                    binding.productName.setTag(null);
                    binding.v(view);
                    binding.q();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_product_rating is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/cell_product_shimmer_0".equals(tag)) {
                    Object[] bindings = e_2.s(view, 9, null, CellProductShimmerBinding.viewsWithIds);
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
                    binding.v(view);
                    binding.q();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_product_shimmer is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/cell_radio_country_0".equals(tag)) {
                    // The count 5 covers slots 0 to 4. Slot 0 is the root and is not passed to the
                    // constructor.
                    Object[] bindings = e_2.s(view, 5, null, RadioIconItemBinding.viewsWithIds);
                    ShapeableImageView imageView3 = (ShapeableImageView) bindings[3];
                    ElmerioIcons icons1 = (ElmerioIcons) bindings[1];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
                    RadioButton radioButton4 = (RadioButton) bindings[4];
                    RadioIconItemBinding binding = new RadioIconItemBinding(null, view, imageView3, icons1, layout2, radioButton4);
                    binding.dirtyFlags = -1L;
                    binding.checkIcon.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.q();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_radio_country is invalid. Received: " + tag);
            }
            case 78: {
                if ("layout/cell_radio_digital_0".equals(tag)) {
                    // The count 3 covers the root in slot 0, the icon in slot 1 and the radio
                    // button in slot 2.
                    Object[] bindings = e_2.s(view, 3, null, CellRadioDigitalBinding.viewsWithIds);
                    ElmerioIcons icons1 = (ElmerioIcons) bindings[1];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    RadioButton radioButton2 = (RadioButton) bindings[2];
                    CellRadioDigitalBinding binding = new CellRadioDigitalBinding(null, view, icons1, layout0, radioButton2);
                    binding.dirtyFlags = -1L;
                    binding.icon.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.v(view);
                    binding.q();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_radio_digital is invalid. Received: " + tag);
            }
            case 79: {
                if ("layout/cell_rate_us_0".equals(tag)) {
                    Object[] bindings = e_2.s(view, 5, null, CellRateUsBinding.viewsWithIds);
                    ElmerioIcons icons4 = (ElmerioIcons) bindings[4];
                    ElmerioTextView textView2 = (ElmerioTextView) bindings[2];
                    ElmerioTextWithIconView textWithIcon3 = (ElmerioTextWithIconView) bindings[3];
                    ElmerioIcons icons1 = (ElmerioIcons) bindings[1];
                    CellRateUsBinding binding = new CellRateUsBinding(view, 0, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.q();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_rate_us is invalid. Received: " + tag);
            }
            case 80: {
                if ("layout/cell_restuarant_product_0".equals(tag)) {
                    // The count 12 covers slots 0 to 11. The root in slot 0 is reached only
                    // through the array.
                    Object[] bindings = e_2.s(view, 12, null, CellRestuarantProductBinding.viewsWithIds);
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
                    binding.v(view);
                    binding.q();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_restuarant_product is invalid. Received: " + tag);
            }
            case 81: {
                if ("layout/cell_scope_item_0".equals(tag)) {
                    // The count 5 covers slots 0 to 4. The radio button in slot 4 is a
                    // ElmerioRadioButton, not the platform RadioButton used in other cases.
                    Object[] bindings = e_2.s(view, 5, null, CellScopeItemBinding.viewsWithIds);
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    ElmerioRadioButton radioButton4 = (ElmerioRadioButton) bindings[4];
                    ElmerioTextView textView2 = (ElmerioTextView) bindings[2];
                    ElmerioTextView textView3 = (ElmerioTextView) bindings[3];
                    CellScopeItemBinding binding = new CellScopeItemBinding(null, view, layout1, radioButton4, textView2, textView3);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.q();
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
                    Object[] bindings = e_2.s(view, 5, null, CellSearchProductBinding.viewsWithIds);
                    ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
                    ElmerioTextView textView4 = (ElmerioTextView) bindings[4];
                    ElmerioTextView textView3 = (ElmerioTextView) bindings[3];
                    ElmerioTextView textView2 = (ElmerioTextView) bindings[2];
                    CellSearchProductBinding binding = new CellSearchProductBinding(null, view, imageView1, textView4, textView3, textView2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.q();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_search_product is invalid. Received: " + tag);
            }
            case 84: {
                if ("layout/cell_select_language_0".equals(tag)) {
                    // Slot 4 is cast to the platform TextView, not ElmerioTextView, so the cast must
                    // follow that type.
                    Object[] bindings = e_2.s(view, 5, null, CellSelectLanguageBinding.viewsWithIds);
                    ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
                    TextView textView4 = (TextView) bindings[4];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    ElmerioTextView textView3 = (ElmerioTextView) bindings[3];
                    ElmerioTextView textView2 = (ElmerioTextView) bindings[2];
                    CellSelectLanguageBinding binding = new CellSelectLanguageBinding(null, view, imageView1, textView4, layout0,
                            textView3, textView2);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.v(view);
                    binding.q();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_select_language is invalid. Received: " + tag);
            }
            case 85: {
                if ("layout/cell_selected_date_0".equals(tag)) {
                    // The count 6 covers slots 0 to 5. Slot 1 is cast but not passed, so a type
                    // change there still throws.
                    Object[] bindings = e_2.s(view, 6, null, CellSelectedDateBinding.viewsWithIds);
                    ElmerioIcons icons1 = (ElmerioIcons) bindings[1];
                    ElmerioIcons icons4 = (ElmerioIcons) bindings[4];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    View view3 = (View) bindings[3];
                    ElmerioTextView textView2 = (ElmerioTextView) bindings[2];
                    ElmerioTextView textView5 = (ElmerioTextView) bindings[5];
                    CellSelectedDateBinding binding = new CellSelectedDateBinding(null, view, icons4, layout0, view3, textView2, textView5);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.v(view);
                    binding.q();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_selected_date is invalid. Received: " + tag);
            }
            case 86: {
                if ("layout/cell_selected_order_option_0".equals(tag)) {
                    // The count 3 covers the root in slot 0 and the two text views in slots 1 and
                    // 2.
                    Object[] bindings = e_2.s(view, 3, null, CellSelectedOrderOptionBinding.viewsWithIds);
                    ElmerioTextView textView1 = (ElmerioTextView) bindings[1];
                    ElmerioTextView textView2 = (ElmerioTextView) bindings[2];
                    CellSelectedOrderOptionBinding binding = new CellSelectedOrderOptionBinding(null, view, textView1, textView2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.q();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_selected_order_option is invalid. Received: " + tag);
            }
            case 87: {
                if ("layout/cell_send_comment_0".equals(tag)) {
                    // The count 6 covers slots 0 to 5, and the root in slot 0 is cleared through
                    // the array below.
                    Object[] bindings = e_2.s(view, 6, null, EditProfileBinding.viewsWithIds);
                    ShapeableImageView imageView4 = (ShapeableImageView) bindings[4];
                    ElmerioTextView textView5 = (ElmerioTextView) bindings[5];
                    ElmerioIcons icons2 = (ElmerioIcons) bindings[2];
                    ElmerioEditText editText3 = (ElmerioEditText) bindings[3];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    EditProfileBinding binding = new EditProfileBinding(null, view, imageView4, textView5, icons2, editText3, layout1);
                    binding.dirtyFlags = -1L;
                    binding.sendIcon.setTag(null);
                    binding.commentInput.setTag(null);
                    binding.inputLayout.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.q();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_send_comment is invalid. Received: " + tag);
            }
            case 88: {
                if ("layout/cell_send_comment_laverne_0".equals(tag)) {
                    // The count 5 covers slots 0 to 4. The layout in slot 3 is cast but not passed
                    // to the constructor.
                    Object[] bindings = e_2.s(view, 5, null, CouponInputBinding.viewsWithIds);
                    ElmerioTextView textView4 = (ElmerioTextView) bindings[4];
                    ElmerioIcons icons1 = (ElmerioIcons) bindings[1];
                    ElmerioEditText editText2 = (ElmerioEditText) bindings[2];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    CouponInputBinding binding = new CouponInputBinding(null, view, textView4, icons1, editText2, layout0);
                    binding.dirtyFlags = -1L;
                    binding.sendIcon.setTag(null);
                    binding.commentInput.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.v(view);
                    binding.q();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_send_comment_laverne is invalid. Received: " + tag);
            }
            case 89: {
                if ("layout/cell_settings_currency_0".equals(tag)) {
                    // Slot 1 is a platform ImageView; only the text view in slot 2 reaches the
                    // constructor.
                    Object[] bindings = e_2.s(view, 3, null, CellSettingsCurrencyBinding.viewsWithIds);
                    ImageView imageView1 = (ImageView) bindings[1];
                    ElmerioTextView textView2 = (ElmerioTextView) bindings[2];
                    CellSettingsCurrencyBinding binding = new CellSettingsCurrencyBinding(null, view, textView2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.q();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_settings_currency is invalid. Received: " + tag);
            }
            case 90: {
                if ("layout/cell_settings_language_0".equals(tag)) {
                    // The count 2 covers the root in slot 0 and the text view in slot 1.
                    Object[] bindings = e_2.s(view, 2, null, TitleBindingImpl.viewsWithIds);
                    ElmerioTextView textView1 = (ElmerioTextView) bindings[1];
                    TitleBindingImpl binding = new TitleBindingImpl(null, view, textView1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.q();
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
                    Object[] bindings = e_2.s(view, 3, null, ViewPairBinding.viewsWithIds);
                    ImageView imageView2 = (ImageView) bindings[2];
                    LinearLayoutCompat linearLayout0 = (LinearLayoutCompat) bindings[0];
                    ElmerioTextView textView1 = (ElmerioTextView) bindings[1];
                    ViewPairBinding binding = new ViewPairBinding(null, view, linearLayout0);
                    binding.dirtyFlags = -1L;
                    ((LinearLayoutCompat) binding.rootLayout).setTag(null);
                    binding.v(view);
                    binding.q();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_show_more is invalid. Received: " + tag);
            }
            case 93: {
                if ("layout/cell_side_category_0".equals(tag)) {
                    // Slot 2 is a constraint Barrier and slot 3 an AppCompatImageView. Both casts
                    // must match those exact types.
                    Object[] bindings = e_2.s(view, 7, null, ItemImageBinding.viewsWithIds);
                    Barrier barrier2 = (Barrier) bindings[2];
                    ElmerioIcons icons4 = (ElmerioIcons) bindings[4];
                    AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    ElmerioTextView textView5 = (ElmerioTextView) bindings[5];
                    View view6 = (View) bindings[6];
                    ItemImageBinding binding = new ItemImageBinding(null, view, icons4, imageView3, layout1, textView5, view6);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.q();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_side_category is invalid. Received: " + tag);
            }
            case 94: {
                if ("layout/cell_slider_image_0".equals(tag)) {
                    // The count 4 covers slots 0 to 3. The two platform ImageViews in slots 2 and
                    // 3 go in before the ShapeableImageView in slot 1.
                    Object[] bindings = e_2.s(view, 4, null, CellSliderImageBinding.viewsWithIds);
                    ImageView imageView2 = (ImageView) bindings[2];
                    ImageView imageView3 = (ImageView) bindings[3];
                    ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
                    // As in the cell_product_group case, the root view comes first and null last
                    // in this constructor's arguments.
                    CellSliderImageBinding binding = new CellSliderImageBinding(view, imageView2, imageView3, imageView1, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.q();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_slider_image is invalid. Received: " + tag);
            }
            case 95: {
                if ("layout/cell_social_media_0".equals(tag)) {
                    // The count 2 covers the root in slot 0 and the icon in slot 1.
                    Object[] bindings = e_2.s(view, 2, null, CellSocialMediaBinding.viewsWithIds);
                    ElmerioIcons icons1 = (ElmerioIcons) bindings[1];
                    CellSocialMediaBinding binding = new CellSocialMediaBinding(null, view, icons1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.q();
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
                    Object[] bindings = e_2.s(view, 7, null, CellSquarePhotosBinding.viewsWithIds);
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
                    binding.v(view);
                    binding.q();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_square_photos is invalid. Received: " + tag);
            }
            case 98: {
                if ("layout/cell_square_photos_circle_0".equals(tag)) {
                    // The count 5 covers slots 0 to 4. The Guidelines in slots 3 and 4 are cast
                    // but not passed to the constructor.
                    Object[] bindings = e_2.s(view, 5, null, ImageTextBinding.viewsWithIds);
                    Guideline guideline3 = (Guideline) bindings[3];
                    Guideline guideline4 = (Guideline) bindings[4];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
                    ElmerioTextView textView2 = (ElmerioTextView) bindings[2];
                    ImageTextBinding binding = new ImageTextBinding(null, view, layout0, imageView1, textView2);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.v(view);
                    binding.q();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_square_photos_circle is invalid. Received: " + tag);
            }
            case 99: {
                if ("layout/cell_store_feature_title_0".equals(tag)) {
                    // The count 4 covers slots 0 to 3, and only the root in slot 0 is passed to
                    // the constructor.
                    Object[] bindings = e_2.s(view, 4, null, CellStoreFeatureTitleBinding.viewsWithIds);
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    ElmerioTextView textView3 = (ElmerioTextView) bindings[3];
                    ElmerioIcons icons1 = (ElmerioIcons) bindings[1];
                    ElmerioTextView textView2 = (ElmerioTextView) bindings[2];
                    CellStoreFeatureTitleBinding binding = new CellStoreFeatureTitleBinding(null, view, layout0);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.v(view);
                    binding.q();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for cell_store_feature_title is invalid. Received: " + tag);
            }
            case 100: {
                if ("layout/cell_store_rated_0".equals(tag)) {
                    // The count 11 covers slots 0 to 10. The three ElmerioTextWithIconView slots go
                    // in as 10, 9 and 8, so their order is fixed by the constructor, not by slot.
                    Object[] bindings = e_2.s(view, 11, null, OrderRatingBinding2.viewsWithIds);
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
                    binding.dirtyFlags = -1L;
                    binding.storeImage.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.ratingBar.setTag(null);
                    binding.ratingText.setTag(null);
                    binding.storeName.setTag(null);
                    binding.divider.setTag(null);
                    binding.v(view);
                    binding.q();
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
}
