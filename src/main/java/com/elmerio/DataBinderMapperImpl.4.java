package com.elmerio;

import app.callbacks.StringUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.huawei.hms.maps.MapView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.features.menuTheme.branches.views.DeliveryTypeView;
import com.elmerio.features.store.loyaltyProgram.cells.PrizeTermsCell;
import com.elmerio.features.store.orders.sections.PriceView;
import com.elmerio.features.store.settings.sections.LoginView;
import com.elmerio.views.CartTotalView;
import com.elmerio.views.CustomToolbarView;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.FiltersView;
import com.elmerio.views.NetworkStateView;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.arrangeSort.ArrangeSortView;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.tapView.TabView;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import app.ui.binding.CustomDesignCategoriesBinding;
import app.ui.binding.ProductTagsSheetBinding;
import app.ui.binding.DefaultCategoriesBinding;
import app.ui.binding.ProductsCategoryBinding;
import app.ui.binding.ProductsListRestaurantBinding;
import app.ui.binding.HomePageBinding2;
import app.ui.binding.HostBranchesBinding;
import app.ui.binding.IconFragmentBinding;
import app.ui.binding.SectionIconBinding;
import app.ui.binding.HostLoginLaverneBinding;
import app.ui.binding.CellStoreRatingBinding;
import app.ui.binding.HostMenuBinding;
import app.ui.binding.CellTagBinding;
import app.ui.binding.CellTestimonialNoQuotationsBinding;
import app.ui.binding.HostRestaurantBinding;
import app.ui.binding.BaseCartSummaryBinding;
import app.ui.binding.ImageCardBinding;
import app.ui.binding.MainTabsBinding;
import app.ui.binding.CustomPrizeTabBinding;
import app.ui.binding.LoginBinding;
import app.ui.binding.Fragment3dImageBinding;
import app.ui.binding.LoginLaverneBinding2;
import app.ui.binding.ButtonFormBinding;
import app.ui.binding.WebViewBinding2;
import app.ui.binding.AllCommentsBinding;
import app.ui.binding.LoyaltyPrizeDetailsBinding;
import app.ui.binding.AppPreviewQrCodeBinding;
import app.ui.binding.LoyaltyProgramBinding2;
import app.ui.binding.BlogArticleBinding;
import app.ui.binding.MapBinding;
import app.ui.binding.BlogsBinding;
import app.ui.binding.MenuBinding;
import app.ui.binding.EmptyListBinding2;
import app.ui.binding.SearchResultsBinding;
import app.ui.binding.BranchesBinding;
import app.ui.binding.NotificationsBinding;
import app.ui.binding.BrandDetailsBinding;
import app.ui.binding.OrderDetailsBinding;
import app.ui.binding.EmptySearchBindingImpl;
import app.ui.binding.TabListBindingImpl;
import app.ui.binding.CartBinding;
import app.ui.binding.FrameBinding;
import app.ui.binding.RegisterFormBinding;
import app.ui.binding.ProductDetailsBinding7;
import app.ui.binding.OrderInvoiceWebViewBinding;
import app.ui.binding.PageInfoBinding;
import app.ui.binding.TwoTextBinding;
import app.ui.binding.CellWalletTransactionBinding;
import app.ui.binding.IntroBinding;
import app.ui.binding.IntroLaverneBinding;
import app.ui.binding.StoreCategoryBinding;

import v2.DataBinderMapper;
import v2.ViewDataBinding;

/**
 * Builds one binding per layout id. Every case follows the same order: check the tag, look up the
 * views, construct the binding, set the flags, clear tags, set the root tag, then invalidate. Ids
 * 101 to 150 are handled in this method.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
                        throw new IllegalArgumentException(StringUtils.concat(param, "The tag for cell_store_rating is invalid. Received: "));
                    }
                    // The count 7 matches array indices 0 to 6, the highest index read below.
                    // Change the count and the indices together.
                    Object[] mapBindings = ViewDataBinding.s(view, 7, null, CellStoreRatingBinding.viewsWithIds);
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
                    cellStoreRatingBinding.setRootTag(view);
                    // invalidateAll runs last, once every field, flag and the root tag are in
                    // place.
                    cellStoreRatingBinding.invalidateAll();
                    return cellStoreRatingBinding;
                }
                case 102:
                 {
                    if (!"layout/cell_tag_0".equals(param)) {
                        
                        throw new IllegalArgumentException(StringUtils.concat(param, "The tag for cell_tag is invalid. Received: "));
                    }
                    // The count 3 matches indices 0 to 2: root, icon and title.
                    Object[] mapBindings = ViewDataBinding.s(view, 3, null, CellTagBinding.viewsWithIds);
                    LinearLayoutCompat root = (LinearLayoutCompat) mapBindings[0];
                    ElmerioIcons icon = (ElmerioIcons) mapBindings[1];
                    ElmerioTextView title = (ElmerioTextView) mapBindings[2];
                    CellTagBinding cellTagBinding = new CellTagBinding(null, view, root, icon, title);
                    cellTagBinding.dirtyFlags = -1L;
                    // Root is the only view cleared in this layout.
                    cellTagBinding.root.setTag(null);
                    cellTagBinding.setRootTag(view);
                    cellTagBinding.invalidateAll();
                    return cellTagBinding;
                }
                case 103:
                if (!"layout/cell_testimonial_no_quotations_0".equals(param)) {
                    
                    throw new IllegalArgumentException(StringUtils.concat(param, "The tag for cell_testimonial_no_quotations is invalid. Received: "));
                }
                // This binding is built from the root view alone, after the same tag check. This
                // method does no lookup, flag setup or tag clearing for it.
                return new CellTestimonialNoQuotationsBinding(view);
                case 104:
                 {
                    if (!"layout/cell_upload_image_0".equals(param)) {
                        
                        throw new IllegalArgumentException(StringUtils.concat(param, "The tag for cell_upload_image is invalid. Received: "));
                    }
                    // The count 6 matches indices 0 to 5.
                    Object[] mapBindings = ViewDataBinding.s(view, 6, null, ImageCardBinding.viewsWithIds);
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
                    imageCardBinding.image.setTag(null);
                    imageCardBinding.root.setTag(null);
                    imageCardBinding.setRootTag(view);
                    imageCardBinding.invalidateAll();
                    return imageCardBinding;
                }
                case 105:
                if (!"layout/cell_wallet_transaction_0".equals(param)) {
                    
                    throw new IllegalArgumentException(StringUtils.concat(param, "The tag for cell_wallet_transaction is invalid. Received: "));
                }
                // Built from the root view alone, like the other single-argument cases.
                return new CellWalletTransactionBinding(view);
                case 106:
                if (!"layout/cell_working_hours_0".equals(param)) {
                    
                    throw new IllegalArgumentException(StringUtils.concat(param, "The tag for cell_working_hours is invalid. Received: "));
                }
                // The binding class for cell_working_hours is TwoTextBinding. The tag check above
                // still uses the cell_working_hours name.
                return new TwoTextBinding(view);
                case 107:
                 {
                    if (!"layout/custom_prize_tab_0".equals(param)) {
                        
                        throw new IllegalArgumentException(StringUtils.concat(param, "The tag for custom_prize_tab is invalid. Received: "));
                    }
                    // The count 2 covers root at index 0 and text at index 1.
                    Object[] mapBindings = ViewDataBinding.s(view, 2, null, CustomPrizeTabBinding.viewsWithIds);
                    ConstraintLayout root = (ConstraintLayout) mapBindings[0];
                    ElmerioTextWithIconView text = (ElmerioTextWithIconView) mapBindings[1];
                    CustomPrizeTabBinding customPrizeTabBinding = new CustomPrizeTabBinding(null, view, root, text);
                    customPrizeTabBinding.dirtyFlags = -1L;
                    customPrizeTabBinding.root.setTag(null);
                    customPrizeTabBinding.setRootTag(view);
                    customPrizeTabBinding.invalidateAll();
                    return customPrizeTabBinding;
                }
                case 108:
                 {
                    if (!"layout/fragment_3d_image_0".equals(param)) {
                        
                        throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_3d_image is invalid. Received: "));
                    }
                    // The count 5 matches indices 0 to 4.
                    Object[] mapBindings = ViewDataBinding.s(view, 5, null, Fragment3dImageBinding.viewsWithIds);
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
                    fragment3dImageBinding.setRootTag(view);
                    fragment3dImageBinding.invalidateAll();
                    return fragment3dImageBinding;
                }
                case 109:
                 {
                    if (!"layout/fragment_add_new_address_0".equals(param)) {
                        
                        throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_add_new_address is invalid. Received: "));
                    }
                    // The count 7 matches indices 0 to 6.
                    Object[] mapBindings = ViewDataBinding.s(view, 7, null, ButtonFormBinding.viewsWithIds);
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
                    buttonFormBinding.dirtyFlags = -1L;
                    buttonFormBinding.root.setTag(null);
                    buttonFormBinding.setRootTag(view);
                    buttonFormBinding.invalidateAll();
                    return buttonFormBinding;
                }
                case 110:
                 {
                    if (!"layout/fragment_all_comments_0".equals(param)) {
                        
                        throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_all_comments is invalid. Received: "));
                    }
                    // The count 6 matches indices 0 to 5.
                    Object[] mapBindings = ViewDataBinding.s(view, 6, null, AllCommentsBinding.viewsWithIds);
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
                    allCommentsBinding.root.setTag(null);
                    allCommentsBinding.setRootTag(view);
                    allCommentsBinding.invalidateAll();
                    return allCommentsBinding;
                }
                case 111:
                 {
                    if (!"layout/fragment_app_preview_qr_code_0".equals(param)) {
                        
                        throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_app_preview_qr_code is invalid. Received: "));
                    }
                    // The count 10 matches indices 0 to 9.
                    Object[] mapBindings = ViewDataBinding.s(view, 10, null, AppPreviewQrCodeBinding.viewsWithIds);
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
                    appPreviewQrCodeBinding.setRootTag(view);
                    appPreviewQrCodeBinding.invalidateAll();
                    return appPreviewQrCodeBinding;
                }
                case 112:
                 {
                    if (!"layout/fragment_blog_article_0".equals(param)) {
                        
                        throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_blog_article is invalid. Received: "));
                    }
                    // The count 15 matches indices 0 to 14.
                    Object[] mapBindings = ViewDataBinding.s(view, 15, null, BlogArticleBinding.viewsWithIds);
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
                    blogArticleBinding.setRootTag(view);
                    blogArticleBinding.invalidateAll();
                    return blogArticleBinding;
                }
                case 113:
                if (!"layout/fragment_blogs_0".equals(param)) {
                    
                    throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_blogs is invalid. Received: "));
                }
                // Built from the root view alone.
                return new BlogsBinding(view);
                case 114:
                if (!"layout/fragment_blogs_by_tag_0".equals(param)) {
                    
                    throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_blogs_by_tag is invalid. Received: "));
                }
                // The binding class for fragment_blogs_by_tag is EmptyListBinding2. The tag check
                // above uses the fragment_blogs_by_tag name.
                return new EmptyListBinding2(view);
                case 115:
                 {
                    if (!"layout/fragment_branches_0".equals(param)) {
                        
                        throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_branches is invalid. Received: "));
                    }
                    // The count 13 matches indices 0 to 12.
                    Object[] mapBindings = ViewDataBinding.s(view, 13, null, BranchesBinding.viewsWithIds);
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
                    branchesBinding.root.setTag(null);
                    branchesBinding.title.setTag(null);
                    branchesBinding.setRootTag(view);
                    branchesBinding.invalidateAll();
                    return branchesBinding;
                }
                case 116:
                 {
                    if (!"layout/fragment_brand_details_0".equals(param)) {
                        
                        throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_brand_details is invalid. Received: "));
                    }
                    // The count 7 matches indices 0 to 6.
                    Object[] mapBindings = ViewDataBinding.s(view, 7, null, BrandDetailsBinding.viewsWithIds);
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
                    brandDetailsBinding.setRootTag(view);
                    brandDetailsBinding.invalidateAll();
                    return brandDetailsBinding;
                }
                case 117:
                 {
                    if (!"layout/fragment_brands_0".equals(param)) {
                        
                        throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_brands is invalid. Received: "));
                    }
                    // The count 8 matches indices 0 to 7.
                    Object[] mapBindings = ViewDataBinding.s(view, 8, null, EmptySearchBindingImpl.viewsWithIds);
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
                    emptySearchBindingImpl.emptyState.setTag(null);
                    emptySearchBindingImpl.etSearch.setTag(null);
                    emptySearchBindingImpl.loadingAnimation.setTag(null);
                    emptySearchBindingImpl.root.setTag(null);
                    emptySearchBindingImpl.setRootTag(view);
                    emptySearchBindingImpl.invalidateAll();
                    return emptySearchBindingImpl;
                }
                case 118:
                 {
                    if (!"layout/fragment_cart_0".equals(param)) {
                        
                        throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_cart is invalid. Received: "));
                    }
                    // The count 11 matches indices 0 to 10.
                    Object[] mapBindings = ViewDataBinding.s(view, 11, null, CartBinding.viewsWithIds);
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
                    cartBinding.setRootTag(view);
                    cartBinding.invalidateAll();
                    return cartBinding;
                }
                case 119:
                 {
                    if (!"layout/fragment_categories_0".equals(param)) {
                        
                        throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_categories is invalid. Received: "));
                    }
                    // The count 1 with null for both of the last two arguments: only the root at
                    // index 0 is read.
                    Object[] mapBindings = ViewDataBinding.s(view, 1, null, null);
                    // Index 0 must be a FrameLayout for this layout.
                    FrameLayout root = (FrameLayout) mapBindings[0];
                    FrameBinding frameBinding = new FrameBinding(null, view, root);
                    frameBinding.dirtyFlags = -1L;
                    frameBinding.root.setTag(null);
                    frameBinding.setRootTag(view);
                    frameBinding.invalidateAll();
                    return frameBinding;
                }
                case 120:
                if (!"layout/fragment_create_account_laverne_0".equals(param)) {
                    
                    throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_create_account_laverne is invalid. Received: "));
                }
                // The binding class for fragment_create_account_laverne is RegisterFormBinding.
                // The tag check above uses the layout name.
                return new RegisterFormBinding(view);
                case 121:
                 {
                    if (!"layout/fragment_custom_design_categories_0".equals(param)) {
                        
                        throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_custom_design_categories is invalid. Received: "));
                    }
                    // The count 10 matches indices 0 to 9.
                    Object[] mapBindings = ViewDataBinding.s(view, 10, null, CustomDesignCategoriesBinding.viewsWithIds);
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
                    customDesignCategoriesBinding.setRootTag(view);
                    customDesignCategoriesBinding.invalidateAll();
                    return customDesignCategoriesBinding;
                }
                case 122:
                if (!"layout/fragment_default_categories_0".equals(param)) {
                    
                    throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_default_categories is invalid. Received: "));
                }
                // Built from the root view alone.
                return new DefaultCategoriesBinding(view);
                case 123:
                 {
                    if (!"layout/fragment_home_page_0".equals(param)) {
                        
                        throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_home_page is invalid. Received: "));
                    }
                    // The count 6 matches indices 0 to 5.
                    Object[] mapBindings = ViewDataBinding.s(view, 6, null, HomePageBinding2.viewsWithIds);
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
                    homePageBinding2.setRootTag(view);
                    homePageBinding2.invalidateAll();
                    return homePageBinding2;
                }
                case 124:
                if (!"layout/fragment_host_branches_0".equals(param)) {
                    
                    throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_host_branches is invalid. Received: "));
                }
                // Built from the root view alone, like the other host fragment layouts that
                // follow.
                return new HostBranchesBinding(view);
                case 125:
                if (!"layout/fragment_host_edit_profile_0".equals(param)) {
                    
                    throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_host_edit_profile is invalid. Received: "));
                }
                // The binding class for fragment_host_edit_profile is IconFragmentBinding.
                return new IconFragmentBinding(view);
                case 126:
                if (!"layout/fragment_host_login_0".equals(param)) {
                    
                    throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_host_login is invalid. Received: "));
                }
                // The binding class for fragment_host_login is SectionIconBinding.
                return new SectionIconBinding(view);
                case 127:
                if (!"layout/fragment_host_login_laverne_0".equals(param)) {
                    
                    throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_host_login_laverne is invalid. Received: "));
                }
                return new HostLoginLaverneBinding(view);
                case 128:
                if (!"layout/fragment_host_menu_0".equals(param)) {
                    
                    throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_host_menu is invalid. Received: "));
                }
                return new HostMenuBinding(view);
                case 129:
                 {
                    if (!"layout/fragment_host_restaurant_0".equals(param)) {
                        
                        throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_host_restaurant is invalid. Received: "));
                    }
                    // The count 2 covers the root at index 0 and a FragmentContainerView at index
                    // 1.
                    Object[] mapBindings = ViewDataBinding.s(view, 2, null, HostRestaurantBinding.viewsWithIds);
                    ConstraintLayout root = (ConstraintLayout) mapBindings[0];
                    FragmentContainerView topTabs = (FragmentContainerView) mapBindings[1];
                    HostRestaurantBinding hostRestaurantBinding = new HostRestaurantBinding(null, view, root);
                    hostRestaurantBinding.dirtyFlags = -1L;
                    hostRestaurantBinding.root.setTag(null);
                    hostRestaurantBinding.setRootTag(view);
                    hostRestaurantBinding.invalidateAll();
                    return hostRestaurantBinding;
                }
                case 130:
                if (!"layout/fragment_host_store_0".equals(param)) {
                    
                    throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_host_store is invalid. Received: "));
                }
                // The binding class for fragment_host_store is MainTabsBinding.
                return new MainTabsBinding(view);
                case 131:
                if (!"layout/fragment_intro_0".equals(param)) {
                    
                    throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_intro is invalid. Received: "));
                }
                return new IntroBinding(view);
                case 132:
                if (!"layout/fragment_intro_laverne_0".equals(param)) {
                    
                    throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_intro_laverne is invalid. Received: "));
                }
                return new IntroLaverneBinding(view);
                case 133:
                if (!"layout/fragment_laverne_categories_0".equals(param)) {
                    
                    throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_laverne_categories is invalid. Received: "));
                }
                // The binding class for fragment_laverne_categories is StoreCategoryBinding.
                return new StoreCategoryBinding(view);
                case 134:
                if (!"layout/fragment_login_0".equals(param)) {
                    
                    throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_login is invalid. Received: "));
                }
                return new LoginBinding(view);
                case 135:
                if (!"layout/fragment_login_laverne_0".equals(param)) {
                    
                    throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_login_laverne is invalid. Received: "));
                }
                return new LoginLaverneBinding2(view);
                case 136:
                 {
                    if (!"layout/fragment_login_social_0".equals(param)) {
                        
                        throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_login_social is invalid. Received: "));
                    }
                    // The count 1 with null for both of the last two arguments: the root at index
                    // 0 is itself the web view, so index 0 must be a ElmerioWebView.
                    Object[] mapBindings = ViewDataBinding.s(view, 1, null, null);
                    ElmerioWebView root = (ElmerioWebView) mapBindings[0];
                    WebViewBinding2 webViewBinding2 = new WebViewBinding2(null, view, root);
                    webViewBinding2.dirtyFlags = -1L;
                    webViewBinding2.root.setTag(null);
                    webViewBinding2.setRootTag(view);
                    webViewBinding2.invalidateAll();
                    return webViewBinding2;
                }
                case 137:
                 {
                    if (!"layout/fragment_loyalty_prize_details_0".equals(param)) {
                        
                        throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_loyalty_prize_details is invalid. Received: "));
                    }
                    // The count 26 matches indices 0 to 25.
                    Object[] mapBindings = ViewDataBinding.s(view, 26, null, LoyaltyPrizeDetailsBinding.viewsWithIds);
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
                    loyaltyPrizeDetailsBinding.setRootTag(view);
                    loyaltyPrizeDetailsBinding.invalidateAll();
                    return loyaltyPrizeDetailsBinding;
                }
                case 138:
                 {
                    if (!"layout/fragment_loyalty_program_0".equals(param)) {
                        
                        throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_loyalty_program is invalid. Received: "));
                    }
                    // The count 17 matches indices 0 to 16.
                    Object[] mapBindings = ViewDataBinding.s(view, 17, null, LoyaltyProgramBinding2.viewsWithIds);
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
                    loyaltyProgramBinding2.setRootTag(view);
                    loyaltyProgramBinding2.invalidateAll();
                    return loyaltyProgramBinding2;
                }
                case 139:
                 {
                    if (!"layout/fragment_map_0".equals(param)) {
                        
                        throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_map is invalid. Received: "));
                    }
                    // The count 16 matches indices 0 to 15.
                    Object[] mapBindings = ViewDataBinding.s(view, 16, null, MapBinding.viewsWithIds);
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
                    mapBinding.setRootTag(view);
                    mapBinding.invalidateAll();
                    return mapBinding;
                }
                case 140:
                 {
                    if (!"layout/fragment_menu_0".equals(param)) {
                        
                        throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_menu is invalid. Received: "));
                    }
                    // This is the only case here that passes an includes array. Index 4 then holds
                    // a binding for an included layout rather than a View.
                    Object[] mapBindings = ViewDataBinding.s(view, 11, MenuBinding.includes, MenuBinding.viewsWithIds);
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
                    // the included cart summary binding is owned by this binding
                    ViewDataBinding contentBinding = menuBinding.viewCartSummary;
                    // Casting null succeeds in Java, so an absent include arrives here as null and
                    // is skipped. Only a present include gets its containing binding set.
                    if (contentBinding != null) {
                        contentBinding.mContainingBinding = menuBinding;
                    }
                    // The containing link is set before setRootTag and invalidateAll, like every
                    // other field set in this case.
                    menuBinding.setRootTag(view);
                    menuBinding.invalidateAll();
                    return menuBinding;
                }
                case 141:
                 {
                    if (!"layout/fragment_menu_search_0".equals(param)) {
                        
                        throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_menu_search is invalid. Received: "));
                    }
                    // The count 7 matches indices 0 to 6.
                    Object[] mapBindings = ViewDataBinding.s(view, 7, null, SearchResultsBinding.viewsWithIds);
                    ElmerioIcons backIcon = (ElmerioIcons) mapBindings[2];
                    EmptyStateView emptyState = (EmptyStateView) mapBindings[3];
                    ElmerioEditText input = (ElmerioEditText) mapBindings[1];
                    ConstraintLayout loadingLayout = (ConstraintLayout) mapBindings[4];
                    RecyclerView recyclerView = (RecyclerView) mapBindings[6];
                    ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) mapBindings[5];
                    SearchResultsBinding searchResultsBinding = new SearchResultsBinding(null, view, backIcon, emptyState, input, recyclerView, swipeLayout);
                    searchResultsBinding.dirtyFlags = -1L;
                    // backIcon, emptyState, input and the index 0 view are cleared.
                    searchResultsBinding.backIcon.setTag(null);
                    searchResultsBinding.emptyState.setTag(null);
                    searchResultsBinding.input.setTag(null);
                    ((ConstraintLayout) mapBindings[0]).setTag(null);
                    searchResultsBinding.setRootTag(view);
                    searchResultsBinding.invalidateAll();
                    return searchResultsBinding;
                }
                case 142:
                if (!"layout/fragment_notifications_0".equals(param)) {
                    
                    throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_notifications is invalid. Received: "));
                }
                // Built from the root view alone.
                return new NotificationsBinding(view);
                case 143:
                 {
                    if (!"layout/fragment_order_details_0".equals(param)) {
                        
                        throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_order_details is invalid. Received: "));
                    }
                    // The count 58 matches indices 0 to 57. Index 0 has no local variable and is
                    // cleared through the array below.
                    Object[] mapBindings = ViewDataBinding.s(view, 58, null, OrderDetailsBinding.viewsWithIds);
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
                    orderDetailsBinding.setRootTag(view);
                    orderDetailsBinding.invalidateAll();
                    return orderDetailsBinding;
                }
                case 144:
                 {
                    if (!"layout/fragment_order_invoice_web_view_0".equals(param)) {
                        
                        throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_order_invoice_web_view is invalid. Received: "));
                    }
                    // The count 1 with null for both of the last two arguments: index 0 must be
                    // the ElmerioWebView root.
                    Object[] mapBindings = ViewDataBinding.s(view, 1, null, null);
                    ElmerioWebView root = (ElmerioWebView) mapBindings[0];
                    OrderInvoiceWebViewBinding orderInvoiceWebViewBinding = new OrderInvoiceWebViewBinding(null, view, root);
                    orderInvoiceWebViewBinding.dirtyFlags = -1L;
                    orderInvoiceWebViewBinding.root.setTag(null);
                    orderInvoiceWebViewBinding.setRootTag(view);
                    orderInvoiceWebViewBinding.invalidateAll();
                    return orderInvoiceWebViewBinding;
                }
                case 145:
                 {
                    if (!"layout/fragment_orders_0".equals(param)) {
                        
                        throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_orders is invalid. Received: "));
                    }
                    // The count 6 matches indices 0 to 5.
                    Object[] mapBindings = ViewDataBinding.s(view, 6, null, TabListBindingImpl.viewsWithIds);
                    LottieAnimationView animationLoading = (LottieAnimationView) mapBindings[2];
                    NewEmptyStateView emptyState = (NewEmptyStateView) mapBindings[5];
                    RecyclerView orderRecycler = (RecyclerView) mapBindings[4];
                    ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) mapBindings[3];
                    TabLayout tabLayout = (TabLayout) mapBindings[1];
                    TabListBindingImpl tabListBindingImpl = new TabListBindingImpl(null, view, animationLoading, emptyState, orderRecycler, swipeLayout, tabLayout);
                    tabListBindingImpl.dirtyFlags = -1L;
                    // animationLoading, index 0 and tabLayout are cleared.
                    tabListBindingImpl.animationLoading.setTag(null);
                    ((ConstraintLayout) mapBindings[0]).setTag(null);
                    tabListBindingImpl.tabLayout.setTag(null);
                    tabListBindingImpl.setRootTag(view);
                    tabListBindingImpl.invalidateAll();
                    return tabListBindingImpl;
                }
                case 146:
                if (!"layout/fragment_page_info_0".equals(param)) {
                    
                    throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_page_info is invalid. Received: "));
                }
                // Built from the root view alone.
                return new PageInfoBinding(view);
                case 147:
                if (!"layout/fragment_product_details_0".equals(param)) {
                    
                    throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_product_details is invalid. Received: "));
                }
                // Built from the root view alone.
                return new ProductDetailsBinding7(view);
                case 148:
                 {
                    if (!"layout/fragment_product_tags_sheet_0".equals(param)) {
                        
                        throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_product_tags_sheet is invalid. Received: "));
                    }
                    // The count 5 matches indices 0 to 4.
                    Object[] mapBindings = ViewDataBinding.s(view, 5, null, ProductTagsSheetBinding.viewsWithIds);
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
                    productTagsSheetBinding.root.setTag(null);
                    productTagsSheetBinding.setRootTag(view);
                    productTagsSheetBinding.invalidateAll();
                    return productTagsSheetBinding;
                }
                case 149:
                 {
                    if (!"layout/fragment_products_category_0".equals(param)) {
                        
                        throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_products_category is invalid. Received: "));
                    }
                    // The count 9 matches indices 0 to 8.
                    Object[] mapBindings = ViewDataBinding.s(view, 9, null, ProductsCategoryBinding.viewsWithIds);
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
                    productsCategoryBinding.setRootTag(view);
                    productsCategoryBinding.invalidateAll();
                    return productsCategoryBinding;
                }
                case 150:
                 {
                    if (!"layout/fragment_products_list_restaurant_0".equals(param)) {
                        
                        throw new IllegalArgumentException(StringUtils.concat(param, "The tag for fragment_products_list_restaurant is invalid. Received: "));
                    }
                    // The count 2 covers the swipe layout at index 0 and the list at index 1.
                    Object[] mapBindings = ViewDataBinding.s(view, 2, null, ProductsListRestaurantBinding.viewsWithIds);
                    RecyclerView productRecycler = (RecyclerView) mapBindings[1];
                    ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) mapBindings[0];
                    ProductsListRestaurantBinding productsListRestaurantBinding = new ProductsListRestaurantBinding(null, view, productRecycler, swipeLayout);
                    productsListRestaurantBinding.dirtyFlags = -1L;
                    // Only swipeLayout, the view at index 0, is cleared.
                    productsListRestaurantBinding.swipeLayout.setTag(null);
                    productsListRestaurantBinding.setRootTag(view);
                    productsListRestaurantBinding.invalidateAll();
                    return productsListRestaurantBinding;
                }
        }
        // Reached only for ids outside 101 to 150, because every id in that block either returns
        // or throws above. Callers must handle a null result.
        return null;
    }


}
