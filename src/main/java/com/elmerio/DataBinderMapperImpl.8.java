package com.elmerio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.elmerio.views.ElmerioProductsErrorView;
import com.elmerio.views.ElmerioProductsGridShimmerView;
import com.elmerio.views.ElmerioProductsShimmerView;
import com.elmerio.views.offerComponents.OfferCornerLabelView;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.tapView.TabView;
import com.elmerio.views.timeInputView.TimeView;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioCounterEditText;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import app.ui.binding.PhoneNumberBinding;
import app.ui.binding.ProductGridShimmerBinding;
import app.ui.binding.ProductLoadFailureBinding;
import app.ui.binding.ProductShimmerBinding;
import app.ui.binding.ProductsListBinding;
import app.ui.binding.QuantityItemBinding2;
import app.ui.binding.ReceiverInformationBinding;
import app.ui.binding.RecyclerWithIndicatorBinding;
import app.ui.binding.RecyclerWithSectionBinding;
import app.ui.binding.CartSummaryBinding;
import app.ui.binding.SortingBinding;
import app.ui.binding.SpecialOfferHeaderBinding;
import app.ui.binding.RecyclerTextListBinding;
import app.ui.binding.StepperBinding;
import app.ui.binding.TestimonialsBinding;
import app.ui.binding.TimeSlotBinding;
import app.ui.binding.WeightAndSizeTableBinding;
import app.ui.binding.ProductOptionsBinding2;
import app.ui.binding.NetworkStateBinding;
import app.ui.binding.NotifyMeButtonBinding;
import app.ui.binding.BannerBindingImpl;
import app.ui.binding.OptionsBinding;
import app.ui.binding.ListSectionWithIconBinding;
import app.ui.binding.ItemCardBinding;

import v2.DataBinderMapper;
import v2.ViewDataBinding;

/** Maps view tags to generated view bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by layout id. Each value is a positive index that picks the builder below. A key with no
   * entry reads back as 0, which c treats as "no binding". The initial capacity is 324, one slot
   * per entry.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(324);

  /**
   * Builds the binding for a view inflated from layoutId. Returns null when layoutId has no entry,
   * or when its index falls in block 6 without a matching case. Throws when the root has no tag,
   * or when the tag names a different layout from the one the index expects.
   */
  @Override
  public final ViewDataBinding c(View view, int layoutId) {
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
        // Block 6 spans 301..350, but only 301..324 have cases. An index of 325..350, or anything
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
                Object[] views = ViewDataBinding.s(view, 13, null, ProductOptionsBinding2.viewsWithIds);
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
                binding.firstStepIcon.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                binding.secondStepIcon.setTag(null);
                binding.thirdStepIcon.setTag(null);
                binding.firstStepText.setTag(null);
                // The binding is attached to the root before the rebind is requested, so the root
                // already carries it when the rebind starts.
                binding.setRootTag(view);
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
                Object[] views = ViewDataBinding.s(view, 5, null, NetworkStateBinding.viewsWithIds);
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
                Object[] views = ViewDataBinding.s(view, 4, null, NotifyMeButtonBinding.viewsWithIds);
                ElmerioTextWithIconView iconText = (ElmerioTextWithIconView) views[2];
                ElmerioTextView firstText = (ElmerioTextView) views[1];
                View thirdView = (View) views[3];
                NotifyMeButtonBinding binding = new NotifyMeButtonBinding(null, view, iconText, firstText,
                    thirdView);
                binding.dirtyFlags = -1L;
                binding.iconTextView.setTag(null);
                binding.textView.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_notify_me_button is invalid. Received: " + tag);
            }
            case 304: {
              if ("layout/view_offer_dialog_header_0".equals(tag)) {
                // Eleven slots are collected and each read is cast to its view type, but only the
                // layout at index 0 is handed to the binding.
                Object[] views = ViewDataBinding.s(view, 11, null, BannerBindingImpl.viewsWithIds);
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
                binding.rootLayout.setTag(null);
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
                RecyclerView recyclerView = (RecyclerView) ViewDataBinding.s(view, 1, null, null)[0];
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
                Object[] views = ViewDataBinding.s(view, 8, null, ListSectionWithIconBinding.viewsWithIds);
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
                binding.contentLayout.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_order_date is invalid. Received: " + tag);
            }
            case 307: {
              if ("layout/view_pager_indicator_0".equals(tag)) {
                // Six slots, read at indices 0..5. The root layout at index 0 is passed as an
                // argument here and has its tag cleared through the binding.
                Object[] views = ViewDataBinding.s(view, 6, null, ItemCardBinding.viewsWithIds);
                ElmerioIcons fourthIcon = (ElmerioIcons) views[4];
                ElmerioIcons fifthIcon = (ElmerioIcons) views[5];
                ConstraintLayout thirdLayout = (ConstraintLayout) views[3];
                ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                RecyclerView recyclerView = (RecyclerView) views[2];
                ElmerioTextView firstText = (ElmerioTextView) views[1];
                ItemCardBinding binding = new ItemCardBinding(null, view, fourthIcon, fifthIcon, thirdLayout,
                    rootLayout, recyclerView, firstText);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.titleText.setTag(null);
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
                Object[] views = ViewDataBinding.s(view, 7, null, PhoneNumberBinding.viewsWithIds);
                ElmerioTextView fourthText = (ElmerioTextView) views[4];
                ElmerioEditText editText = (ElmerioEditText) views[1];
                ElmerioIcons sixthIcon = (ElmerioIcons) views[6];
                ShapeableImageView fifthImage = (ShapeableImageView) views[5];
                ElmerioTextView thirdText = (ElmerioTextView) views[3];
                ConstraintLayout secondLayout = (ConstraintLayout) views[2];
                PhoneNumberBinding binding = new PhoneNumberBinding(null, view, fourthText, editText, sixthIcon,
                    fifthImage, thirdText, secondLayout);
                binding.dirtyFlags = -1L;
                binding.phoneEditText.setTag(null);
                binding.inputLayout.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_phone_number is invalid. Received: " + tag);
            }
            case 309: {
              if ("layout/view_product_grid_shimmer_0".equals(tag)) {
                // Three slots. The shimmer at index 1 comes before the recycler at 2, but the
                // constructor takes the recycler first.
                Object[] views = ViewDataBinding.s(view, 3, null, ProductGridShimmerBinding.viewsWithIds);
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
                Object[] views = ViewDataBinding.s(view, 5, null, ProductLoadFailureBinding.viewsWithIds);
                ShapeableImageView image = (ShapeableImageView) views[1];
                ElmerioTextView thirdText = (ElmerioTextView) views[3];
                ElmerioTextView secondText = (ElmerioTextView) views[2];
                ElmerioTextView fourthText = (ElmerioTextView) views[4];
                ProductLoadFailureBinding binding = new ProductLoadFailureBinding(null, view, image, thirdText,
                    secondText, fourthText);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_product_load_failure is invalid. Received: " + tag);
            }
            case 311: {
              if ("layout/view_product_shimmer_0".equals(tag)) {
                // Four slots, read at indices 0..3, including the LinearLayout at index 3.
                Object[] views = ViewDataBinding.s(view, 4, null, ProductShimmerBinding.viewsWithIds);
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
                Object[] views = ViewDataBinding.s(view, 10, null, ProductsListBinding.viewsWithIds);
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
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_products_slider is invalid. Received: " + tag);
            }
            case 313: {
              if ("layout/view_quantity_item_0".equals(tag)) {
                // Four slots. The two images at 1 and 3 are passed before the counter at 2, in the
                // constructor's order.
                Object[] views = ViewDataBinding.s(view, 4, null, QuantityItemBinding2.viewsWithIds);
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
                Object[] views = ViewDataBinding.s(view, 3, null, RecyclerWithIndicatorBinding.viewsWithIds);
                PagerIndicator indicator = (PagerIndicator) views[2];
                RecyclerView recyclerView = (RecyclerView) views[1];
                RecyclerWithIndicatorBinding binding = new RecyclerWithIndicatorBinding(null, view, indicator,
                    recyclerView);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                binding.setRootTag(view);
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
                Object[] views = ViewDataBinding.s(view, 7, null, RecyclerWithSectionBinding.viewsWithIds);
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
                binding.setRootTag(view);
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
                Object[] views = ViewDataBinding.s(view, 5, null, SortingBinding.viewsWithIds);
                ConstraintLayout firstLayout = (ConstraintLayout) views[1];
                TabView tabView = (TabView) views[4];
                ElmerioIcons thirdIcon = (ElmerioIcons) views[3];
                ElmerioTextView secondText = (ElmerioTextView) views[2];
                // The binding is built from the root, 0 and null only. The dirtyFlags write and
                // root tagging below still follow the same order as the other cases.
                SortingBinding binding = new SortingBinding(view, 0, null);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_sorting is invalid. Received: " + tag);
            }
            case 319: {
              if ("layout/view_special_offer_header_0".equals(tag)) {
                // Sixteen slots, the largest count in this block, read at indices 0..15.
                Object[] views = ViewDataBinding.s(view, 16, null, SpecialOfferHeaderBinding.viewsWithIds);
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
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_special_offer_header is invalid. Received: " + tag);
            }
            case 320: {
              if ("layout/view_square_photos_0".equals(tag)) {
                Object[] views = ViewDataBinding.s(view, 3, null, RecyclerTextListBinding.viewsWithIds);
                RecyclerView recyclerView = (RecyclerView) views[2];
                ElmerioTextView firstText = (ElmerioTextView) views[1];
                RecyclerTextListBinding binding = new RecyclerTextListBinding(null, view, recyclerView, firstText);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_square_photos is invalid. Received: " + tag);
            }
            case 321: {
              if ("layout/view_stepper_0".equals(tag)) {
                // Nine slots, read at indices 0..8. The constructor order differs from slot order:
                // 7 and 1 come before the root at 0.
                Object[] views = ViewDataBinding.s(view, 9, null, StepperBinding.viewsWithIds);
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
                Object[] views = ViewDataBinding.s(view, 3, null, TestimonialsBinding.viewsWithIds);
                RecyclerView recyclerView = (RecyclerView) views[2];
                ElmerioTextView firstText = (ElmerioTextView) views[1];
                TestimonialsBinding binding = new TestimonialsBinding(null, view, recyclerView, firstText);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_testimonials is invalid. Received: " + tag);
            }
            case 323: {
              if ("layout/view_time_input_0".equals(tag)) {
                // Five slots. The layout at 2 and the time view at 4 are passed ahead of the text
                // at 1.
                Object[] views = ViewDataBinding.s(view, 5, null, TimeSlotBinding.viewsWithIds);
                ElmerioIcons thirdIcon = (ElmerioIcons) views[3];
                ConstraintLayout secondLayout = (ConstraintLayout) views[2];
                TimeView timeView = (TimeView) views[4];
                ElmerioTextView firstText = (ElmerioTextView) views[1];
                TimeSlotBinding binding = new TimeSlotBinding(null, view, secondLayout, timeView, firstText);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_time_input is invalid. Received: " + tag);
            }
            case 324: {
              if ("layout/view_weight_and_size_table_0".equals(tag)) {
                // Seven slots, read at indices 0..6. The two plain views at 3 and 4 are passed
                // first and last in the constructor.
                Object[] views = ViewDataBinding.s(view, 7, null, WeightAndSizeTableBinding.viewsWithIds);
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
                binding.rootLayout.setTag(null);
                binding.secondTitleText.setTag(null);
                binding.firstTitleText.setTag(null);
                view.setTag(2131428060, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_weight_and_size_table is invalid. Received: " + tag);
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

}
