package com.elmerio;

import app.callbacks.StringUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.StarRadioButton;
import com.elmerio.views.TagView;
import com.elmerio.views.offerComponents.OfferDiscountCornerLabelView;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import app.ui.binding.CellCartTextBinding;
import app.ui.binding.CellLoginOrAddAddressBinding;
import app.ui.binding.CellCategoryBinding;
import app.ui.binding.CellLoyaltyPointBinding;
import app.ui.binding.CellLoyaltyPointInfoBinding;
import app.ui.binding.CellColorBinding;
import app.ui.binding.CellLoyaltyPointInfoSectionBinding;
import app.ui.binding.CellCommentBinding;
import app.ui.binding.CommentItemBinding;
import app.ui.binding.LoyaltyPrizeBinding;
import app.ui.binding.AutoTextSizeBinding;
import app.ui.binding.ItemSummaryBinding;
import app.ui.binding.CellNotificationShimmerBinding;
import app.ui.binding.CellConditionalOfferFreeProductBinding;
import app.ui.binding.CellOneOptionImageBinding;
import app.ui.binding.CellConditionalOfferPercentageBinding;
import app.ui.binding.CellOptionSelectedBinding;
import app.ui.binding.CellConditionalOfferProgressBinding;
import app.ui.binding.ProductInfoBinding;
import app.ui.binding.CellConditionalOfferStartBinding;
import app.ui.binding.IconGridBinding;
import app.ui.binding.ImageBinding;
import app.ui.binding.CellFilterBinding;
import app.ui.binding.CellFilterBrandBinding;
import app.ui.binding.CellFilterCategoryBinding;
import app.ui.binding.ActivityMainBinding;
import app.ui.binding.CellFilterNameBinding;
import app.ui.binding.ArrangeTabBinding;
import app.ui.binding.CellFilterPriceBinding;
import app.ui.binding.CellActionOrderOptionsBinding;
import app.ui.binding.CellFilterRatingBinding;
import app.ui.binding.CellAddressBinding;
import app.ui.binding.CellGiftImageBinding;
import app.ui.binding.CellAttachmentBinding;
import app.ui.binding.CellGridBinding;
import app.ui.binding.CellBankOfferBinding;
import app.ui.binding.MediaPlayerBinding;
import app.ui.binding.ProfileHeaderBinding;
import app.ui.binding.ImageGalleryBinding;
import app.ui.binding.CellBlogHorizontalBinding;
import app.ui.binding.CellInstallmentBinding;
import app.ui.binding.CellBrandBinding;
import app.ui.binding.CellInstallmentVerticalBinding;
import app.ui.binding.CellCartBinding;
import app.ui.binding.CellItemImageBinding;
import app.ui.binding.ImageTextBinding3;
import app.ui.binding.IconPairBinding;
import app.ui.binding.ProductContentBinding;
import app.ui.binding.IconTextBinding2;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

/**
 * Maps a layout index to its generated binding. Every branch checks the root view's tag before
 * building anything, so a view inflated from another layout never reaches a binding constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layouts 1 to 50 after checking the root view's tag.
  public static ViewDataBinding createBinding(View view, int layoutIndex, Object tag) {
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
          String message = StringUtils.concat(tag, "The tag for activity_main is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityMainBinding.viewsWithIds;
        // Each branch passes a count and then reads slots 0 up to one less than that count. Here
        // the count is 2 and slots 0 and 1 are read. Reading a new slot means raising the count
        // with it.
        Object[] boundViews = ViewDataBinding.s(view, 2, null, ActivityMainBinding.viewsWithIds);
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
        binding.setRootTag(view);
        // Called last in every branch, after the constructor, the tag clears and the root
        // attachment, so the rebind it requests works on a fully set-up binding.
        binding.invalidateAll();
        return binding;
      }
      case 2:
        if (!"layout/arrange_sort_view_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for arrange_sort_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The single-argument constructor receives the root view as is. No slot lookup, dirty-flag
        // set or tag clearing happens in this method for this layout. The same holds for every
        // branch that returns new X(view).
        return new ArrangeTabBinding(view);
      case 3:
        if (!"layout/cell_action_order_options_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_action_order_options is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CellActionOrderOptionsBinding(view);
      case 4:
        if (!"layout/cell_address_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_address is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CellAddressBinding(view);
      case 5:
        if (!"layout/cell_attachment_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_attachment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CellAttachmentBinding(view);
      case 6: {
        if (!"layout/cell_bank_offer_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_bank_offer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellBankOfferBinding.viewsWithIds;
        // Count 5, so slots 0 to 4 are read.
        Object[] boundViews = ViewDataBinding.s(view, 5, null, CellBankOfferBinding.viewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 7: {
        if (!"layout/cell_blog_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_blog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ProfileHeaderBinding.viewsWithIds;
        // The cell_blog layout produces a ProfileHeaderBinding. Code that checks the binding's
        // class must expect that class for this layout.
        Object[] boundViews = ViewDataBinding.s(view, 8, null, ProfileHeaderBinding.viewsWithIds);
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
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 8: {
        if (!"layout/cell_blog_horizontal_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_blog_horizontal is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellBlogHorizontalBinding.viewsWithIds;
        // Same count as cell_blog, but its own binding class and a different slot-to-argument
        // mapping.
        Object[] boundViews = ViewDataBinding.s(view, 8, null, CellBlogHorizontalBinding.viewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 9:
        if (!"layout/cell_brand_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_brand is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CellBrandBinding(view);
      case 10: {
        if (!"layout/cell_cart_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_cart is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellCartBinding.viewsWithIds;
        // Count 26, so the highest slot read is 25.
        Object[] boundViews = ViewDataBinding.s(view, 26, null, CellCartBinding.viewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 11: {
        if (!"layout/cell_cart_color_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_cart_color is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The cell_cart_color layout produces an ImageTextBinding3.
        Object viewsWithIds = ImageTextBinding3.viewsWithIds;
        Object[] boundViews = ViewDataBinding.s(view, 4, null, ImageTextBinding3.viewsWithIds);
        ShapeableImageView view1 = (ShapeableImageView) boundViews[2];
        ElmerioTextView view2 = (ElmerioTextView) boundViews[3];
        View view3 = (View) boundViews[1];
        // Slots reach the constructor in the order 2, 3, 1. Slot 0 is passed to nothing and is
        // only used for its tag.
        ImageTextBinding3 binding = new ImageTextBinding3(null, view, view1, view2, view3);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 12: {
        if (!"layout/cell_cart_product_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_cart_product is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The cell_cart_product layout produces a ProductContentBinding.
        Object viewsWithIds = ProductContentBinding.viewsWithIds;
        // Count 32, so the highest slot read is 31.
        Object[] boundViews = ViewDataBinding.s(view, 32, null, ProductContentBinding.viewsWithIds);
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
        binding.primaryIcon.setTag(null);
        binding.secondaryIcon.setTag(null);
        binding.image.setTag(null);
        binding.headerLayout.setTag(null);
        binding.rootLayout.setTag(null);
        binding.tagView.setTag(null);
        binding.textWithIcon.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 13: {
        if (!"layout/cell_cart_text_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_cart_text is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellCartTextBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.s(view, 3, null, CellCartTextBinding.viewsWithIds);
        ElmerioTextView view1 = (ElmerioTextView) boundViews[2];
        ElmerioTextView view2 = (ElmerioTextView) boundViews[1];
        CellCartTextBinding binding = new CellCartTextBinding(null, view, view1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 14: {
        if (!"layout/cell_category_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_category is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellCategoryBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.s(view, 5, null, CellCategoryBinding.viewsWithIds);
        View view1 = (View) boundViews[3];
        ElmerioIcons icons = (ElmerioIcons) boundViews[2];
        RecyclerView view2 = (RecyclerView) boundViews[4];
        ElmerioTextView view3 = (ElmerioTextView) boundViews[1];
        // This constructor takes the root view first and null last, unlike most branches here.
        // Slots reach it in the order 3, 4, 2, 1.
        CellCategoryBinding binding = new CellCategoryBinding(view, view1, view2, icons, view3, null);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 15: {
        if (!"layout/cell_color_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_color is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellColorBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.s(view, 6, null, CellColorBinding.viewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) boundViews[4];
        ElmerioIcons icons = (ElmerioIcons) boundViews[1];
        AppCompatImageView view2 = (AppCompatImageView) boundViews[2];
        ImageView view3 = (ImageView) boundViews[3];
        ConstraintLayout layout = (ConstraintLayout) boundViews[0];
        ElmerioTextView view4 = (ElmerioTextView) boundViews[5];
        // Slots reach the constructor in the order 4, 1, 2, 3, 0, 5.
        CellColorBinding binding = new CellColorBinding(null, view, view1, icons, view2, view3, layout, view4);
        binding.dirtyFlags = -1L;
        binding.icon.setTag(null);
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 16: {
        if (!"layout/cell_comment_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_comment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellCommentBinding.viewsWithIds;
        // Count 19, so slots 0 to 18 are read.
        Object[] boundViews = ViewDataBinding.s(view, 19, null, CellCommentBinding.viewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 17: {
        if (!"layout/cell_comment_laverne_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_comment_laverne is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The cell_comment_laverne layout produces a CommentItemBinding, not the
        // CellCommentBinding used for cell_comment.
        Object viewsWithIds = CommentItemBinding.viewsWithIds;
        // Count 20, one more than cell_comment, so slots 0 to 19 are read.
        Object[] boundViews = ViewDataBinding.s(view, 20, null, CommentItemBinding.viewsWithIds);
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
        binding.rootLayout.setTag(null);
        binding.contentText.setTag(null);
        binding.dateText.setTag(null);
        binding.nameText.setTag(null);
        binding.replyText.setTag(null);
        binding.replyNameText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 18: {
        if (!"layout/cell_conditional_offer_fixed_amount_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_conditional_offer_fixed_amount is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The cell_conditional_offer_fixed_amount layout produces an AutoTextSizeBinding.
        Object viewsWithIds = AutoTextSizeBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.s(view, 4, null, AutoTextSizeBinding.viewsWithIds);
        LinearLayout layout = (LinearLayout) boundViews[1];
        ElmerioAutoTextSizeView view1 = (ElmerioAutoTextSizeView) boundViews[2];
        ElmerioAutoTextSizeView view2 = (ElmerioAutoTextSizeView) boundViews[3];
        // Slots reach the constructor in the order 1, 2, 3.
        AutoTextSizeBinding binding = new AutoTextSizeBinding(null, view, layout, view1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 19: {
        if (!"layout/cell_conditional_offer_free_product_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_conditional_offer_free_product is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellConditionalOfferFreeProductBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.s(view, 3, null, CellConditionalOfferFreeProductBinding.viewsWithIds);
        ShapeableImageView view1 = (ShapeableImageView) boundViews[1];
        ElmerioAutoTextSizeView view2 = (ElmerioAutoTextSizeView) boundViews[2];
        CellConditionalOfferFreeProductBinding binding = new CellConditionalOfferFreeProductBinding(null, view, view1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 20: {
        if (!"layout/cell_conditional_offer_percentage_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_conditional_offer_percentage is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellConditionalOfferPercentageBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.s(view, 4, null, CellConditionalOfferPercentageBinding.viewsWithIds);
        LinearLayout layout = (LinearLayout) boundViews[1];
        ElmerioAutoTextSizeView view1 = (ElmerioAutoTextSizeView) boundViews[2];
        ElmerioAutoTextSizeView view2 = (ElmerioAutoTextSizeView) boundViews[3];
        // Same slot shape as the fixed-amount offer, but this layout has its own binding class.
        // The two are not interchangeable.
        CellConditionalOfferPercentageBinding binding = new CellConditionalOfferPercentageBinding(null, view, layout, view1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 21: {
        if (!"layout/cell_conditional_offer_progress_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_conditional_offer_progress is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellConditionalOfferProgressBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.s(view, 4, null, CellConditionalOfferProgressBinding.viewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) boundViews[1];
        RoundCornerProgressBar bar = (RoundCornerProgressBar) boundViews[2];
        ElmerioTextView view1 = (ElmerioTextView) boundViews[3];
        // Slots reach the constructor in the order 1, 2, 3.
        CellConditionalOfferProgressBinding binding = new CellConditionalOfferProgressBinding(null, view, layout, bar, view1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 22: {
        if (!"layout/cell_conditional_offer_start_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_conditional_offer_start is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellConditionalOfferStartBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.s(view, 3, null, CellConditionalOfferStartBinding.viewsWithIds);
        View view1 = (View) boundViews[1];
        ElmerioTextView view2 = (ElmerioTextView) boundViews[2];
        // Three slots are read, and only slot 1 goes to the constructor besides the root.
        CellConditionalOfferStartBinding binding = new CellConditionalOfferStartBinding(null, view, view1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 23: {
        if (!"layout/cell_currency_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_currency is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The cell_currency layout produces an IconGridBinding.
        Object viewsWithIds = IconGridBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.s(view, 7, null, IconGridBinding.viewsWithIds);
        ElmerioIcons icons = (ElmerioIcons) boundViews[6];
        ShapeableImageView view1 = (ShapeableImageView) boundViews[4];
        ElmerioIcons icons1 = (ElmerioIcons) boundViews[1];
        ConstraintLayout layout = (ConstraintLayout) boundViews[3];
        ElmerioTextView view2 = (ElmerioTextView) boundViews[2];
        ElmerioTextView view3 = (ElmerioTextView) boundViews[5];
        // Slots reach the constructor in the order 6, 4, 1, 3, 2, 5.
        IconGridBinding binding = new IconGridBinding(null, view, icons, view1, icons1, layout, view2, view3);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 24: {
        if (!"layout/cell_famous_brand_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_famous_brand is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // null is passed in the last position, where other branches pass a viewsWithIds array.
        // Both slots read here are passed on.
        Object[] boundViews = ViewDataBinding.s(view, 2, null, null);
        ShapeableImageView view1 = (ShapeableImageView) boundViews[1];
        ConstraintLayout layout = (ConstraintLayout) boundViews[0];
        // The cell_famous_brand layout produces an ImageBinding. Slots reach it in the order 1, 0.
        ImageBinding binding = new ImageBinding(null, view, view1, layout);
        binding.dirtyFlags = -1L;
        binding.image.setTag(null);
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 25: {
        if (!"layout/cell_filter_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_filter is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The only slot read is slot 0, and it is cast to ElmerioTextWithIconView. For this layout
        // the outer view itself is the text-with-icon view, not a layout container.
        ElmerioTextWithIconView view1 = (ElmerioTextWithIconView) ViewDataBinding.s(view, 1, null, null)[0];
        CellFilterBinding binding = new CellFilterBinding(null, view, view1);
        binding.dirtyFlags = -1L;
        binding.textWithIcon.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 26:
        if (!"layout/cell_filter_brand_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_filter_brand is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // cell_filter_brand and cell_filter_other (index 29) both yield CellFilterBrandBinding,
        // through different constructors. A class check on the binding cannot tell these two
        // layouts apart.
        return new CellFilterBrandBinding(view, 0);
      case 27: {
        if (!"layout/cell_filter_category_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_filter_category is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellFilterCategoryBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.s(view, 2, null, CellFilterCategoryBinding.viewsWithIds);
        // Count 2. The radio group in slot 1 is the only view passed besides the root.
        RadioGroup group = (RadioGroup) boundViews[1];
        CellFilterCategoryBinding binding = new CellFilterCategoryBinding(null, view, group);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 28: {
        if (!"layout/cell_filter_name_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_filter_name is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellFilterNameBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.s(view, 4, null, CellFilterNameBinding.viewsWithIds);
        ElmerioIcons icons = (ElmerioIcons) boundViews[1];
        ElmerioTextView view1 = (ElmerioTextView) boundViews[2];
        View view2 = (View) boundViews[3];
        // Slots reach the constructor in the order 1, 2, 3.
        CellFilterNameBinding binding = new CellFilterNameBinding(null, view, icons, view1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 29: {
        if (!"layout/cell_filter_other_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_filter_other is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] boundViews = ViewDataBinding.s(view, 1, null, null);
        // The second form of the CellFilterBrandBinding constructor. No slot goes to it, and only
        // slot 0 is read, for its tag.
        CellFilterBrandBinding binding = new CellFilterBrandBinding(null, view, 0, 1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 30: {
        if (!"layout/cell_filter_price_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_filter_price is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellFilterPriceBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.s(view, 7, null, CellFilterPriceBinding.viewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 31: {
        if (!"layout/cell_filter_rating_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_filter_rating is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellFilterRatingBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.s(view, 7, null, CellFilterRatingBinding.viewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 32: {
        if (!"layout/cell_gift_image_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_gift_image is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellGiftImageBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.s(view, 4, null, CellGiftImageBinding.viewsWithIds);
        ShapeableImageView view1 = (ShapeableImageView) boundViews[1];
        AppCompatImageView view2 = (AppCompatImageView) boundViews[3];
        ImageView view3 = (ImageView) boundViews[2];
        ConstraintLayout layout = (ConstraintLayout) boundViews[0];
        // Slots reach the constructor in the order 1, 3, 2, 0.
        CellGiftImageBinding binding = new CellGiftImageBinding(null, view, view1, view2, view3, layout);
        binding.dirtyFlags = -1L;
        binding.image.setTag(null);
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 33: {
        if (!"layout/cell_grid_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_grid is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellGridBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.s(view, 4, null, CellGridBinding.viewsWithIds);
        MaterialCardView view1 = (MaterialCardView) boundViews[1];
        AppCompatImageView view2 = (AppCompatImageView) boundViews[2];
        ConstraintLayout layout = (ConstraintLayout) boundViews[0];
        ElmerioTextView view3 = (ElmerioTextView) boundViews[3];
        // Slots reach the constructor in the order 1, 2, 0, 3.
        CellGridBinding binding = new CellGridBinding(null, view, view1, view2, layout, view3);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 34: {
        if (!"layout/cell_image_preview_slider_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_image_preview_slider is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The cell_image_preview_slider layout produces a MediaPlayerBinding.
        Object viewsWithIds = MediaPlayerBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.s(view, 4, null, MediaPlayerBinding.viewsWithIds);
        PhotoView view1 = (PhotoView) boundViews[1];
        ImageView view2 = (ImageView) boundViews[3];
        YouTubePlayerView view3 = (YouTubePlayerView) boundViews[2];
        // Slots reach the constructor in the order 1, 3, 2.
        MediaPlayerBinding binding = new MediaPlayerBinding(null, view, view1, view2, view3);
        binding.dirtyFlags = -1L;
        // Only the photo view and the root are cleared. The YouTubePlayerView in slot 2 and the
        // image in slot 3 keep their tags.
        binding.photoView.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 35: {
        if (!"layout/cell_image_preview_thumbnail_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_image_preview_thumbnail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The cell_image_preview_thumbnail layout produces an ImageGalleryBinding.
        Object viewsWithIds = ImageGalleryBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.s(view, 4, null, ImageGalleryBinding.viewsWithIds);
        ImageView view1 = (ImageView) boundViews[2];
        ShapeableImageView view2 = (ShapeableImageView) boundViews[1];
        ImageView view3 = (ImageView) boundViews[3];
        // This constructor takes the root first and null last. Slots reach it in the order 2, 3,
        // 1.
        ImageGalleryBinding binding = new ImageGalleryBinding(view, view1, view3, view2, null);
        binding.dirtyFlags = -1L;
        binding.thumbnail.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 36: {
        if (!"layout/cell_installment_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_installment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellInstallmentBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.s(view, 4, null, CellInstallmentBinding.viewsWithIds);
        Guideline guideline = (Guideline) boundViews[3];
        AppCompatImageView view1 = (AppCompatImageView) boundViews[2];
        ElmerioTextView view2 = (ElmerioTextView) boundViews[1];
        // Slots reach the constructor in the order 2, 1.
        CellInstallmentBinding binding = new CellInstallmentBinding(null, view, view1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 37: {
        if (!"layout/cell_installment_vertical_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_installment_vertical is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellInstallmentVerticalBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.s(view, 3, null, CellInstallmentVerticalBinding.viewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) boundViews[1];
        ElmerioTextView view2 = (ElmerioTextView) boundViews[2];
        // Slots reach the constructor in the order 1, 2.
        CellInstallmentVerticalBinding binding = new CellInstallmentVerticalBinding(null, view, view1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 38: {
        if (!"layout/cell_item_image_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_item_image is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellItemImageBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.s(view, 3, null, CellItemImageBinding.viewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) boundViews[1];
        ElmerioTextView view2 = (ElmerioTextView) boundViews[2];
        // Slots reach the constructor in the order 1, 2.
        CellItemImageBinding binding = new CellItemImageBinding(null, view, view1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 39: {
        if (!"layout/cell_language_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_language is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The cell_language layout produces an IconPairBinding.
        Object viewsWithIds = IconPairBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.s(view, 5, null, IconPairBinding.viewsWithIds);
        ElmerioIcons icons = (ElmerioIcons) boundViews[4];
        ElmerioIcons icons1 = (ElmerioIcons) boundViews[1];
        ElmerioTextView view1 = (ElmerioTextView) boundViews[2];
        ElmerioTextView view2 = (ElmerioTextView) boundViews[3];
        // Slots reach the constructor in the order 4, 1, 2, 3.
        IconPairBinding binding = new IconPairBinding(null, view, icons, icons1, view1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 40: {
        if (!"layout/cell_login_item_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_login_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The cell_login_item layout produces an IconTextBinding2.
        Object viewsWithIds = IconTextBinding2.viewsWithIds;
        Object[] boundViews = ViewDataBinding.s(view, 4, null, IconTextBinding2.viewsWithIds);
        ElmerioIcons icons = (ElmerioIcons) boundViews[3];
        ElmerioTextView view1 = (ElmerioTextView) boundViews[2];
        ElmerioIcons icons1 = (ElmerioIcons) boundViews[1];
        // This constructor takes the root first and null last. Slots reach it in the order 3, 1,
        // 2.
        IconTextBinding2 binding = new IconTextBinding2(view, icons, icons1, view1, null);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 41: {
        if (!"layout/cell_login_or_add_address_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_login_or_add_address is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellLoginOrAddAddressBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.s(view, 3, null, CellLoginOrAddAddressBinding.viewsWithIds);
        ElmerioIcons icons = (ElmerioIcons) boundViews[1];
        ElmerioTextView view1 = (ElmerioTextView) boundViews[2];
        // Slots reach the constructor in the order 1, 2.
        CellLoginOrAddAddressBinding binding = new CellLoginOrAddAddressBinding(null, view, icons, view1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 42:
        if (!"layout/cell_loyalty_point_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_loyalty_point is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CellLoyaltyPointBinding(view);
      case 43: {
        if (!"layout/cell_loyalty_point_info_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_loyalty_point_info is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellLoyaltyPointInfoBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.s(view, 7, null, CellLoyaltyPointInfoBinding.viewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 44: {
        if (!"layout/cell_loyalty_point_info_section_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_loyalty_point_info_section is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellLoyaltyPointInfoSectionBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.s(view, 5, null, CellLoyaltyPointInfoSectionBinding.viewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) boundViews[1];
        ConstraintLayout layout1 = (ConstraintLayout) boundViews[0];
        RecyclerView view1 = (RecyclerView) boundViews[4];
        ElmerioTextView view2 = (ElmerioTextView) boundViews[3];
        ElmerioTextView view3 = (ElmerioTextView) boundViews[2];
        // Slots reach the constructor in the order 1, 0, 4, 3, 2.
        CellLoyaltyPointInfoSectionBinding binding = new CellLoyaltyPointInfoSectionBinding(null, view, layout, layout1, view1, view2, view3);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 45:
        if (!"layout/cell_loyalty_prize_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_loyalty_prize is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The cell_loyalty_prize layout produces a LoyaltyPrizeBinding.
        return new LoyaltyPrizeBinding(view);
      case 46:
        if (!"layout/cell_notification_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_notification is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The cell_notification layout produces an ItemSummaryBinding.
        return new ItemSummaryBinding(view);
      case 47:
        if (!"layout/cell_notification_shimmer_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_notification_shimmer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CellNotificationShimmerBinding(view);
      case 48: {
        if (!"layout/cell_one_option_image_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_one_option_image is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellOneOptionImageBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.s(view, 8, null, CellOneOptionImageBinding.viewsWithIds);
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
        binding.icon.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 49: {
        if (!"layout/cell_option_selected_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_option_selected is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellOptionSelectedBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.s(view, 5, null, CellOptionSelectedBinding.viewsWithIds);
        ShapeableImageView view1 = (ShapeableImageView) boundViews[1];
        ElmerioTextView view2 = (ElmerioTextView) boundViews[3];
        ElmerioTextView view3 = (ElmerioTextView) boundViews[4];
        Guideline guideline = (Guideline) boundViews[2];
        // Slots reach the constructor in the order 1, 3, 4.
        CellOptionSelectedBinding binding = new CellOptionSelectedBinding(null, view, view1, view2, view3);
        binding.dirtyFlags = -1L;
        binding.image.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 50: {
        if (!"layout/cell_order_0".equals(tag)) {
          String message = StringUtils.concat(tag, "The tag for cell_order is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The cell_order layout produces a ProductInfoBinding.
        Object viewsWithIds = ProductInfoBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.s(view, 9, null, ProductInfoBinding.viewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // An unknown index returns null instead of throwing, so callers must check the result before
      // use.
      default:
        return null;
    }
  }
}
