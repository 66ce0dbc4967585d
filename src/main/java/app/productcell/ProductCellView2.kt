/*
 * Binds one BaseProduct into a product grid cell whose sizes, decorations and visible widgets
 * follow the app-wide product cell style. Construction adds the given child view, fixes the image
 * guideline and the cell height once, and then looks up the child widgets. Each bind, through the
 * data setter or setData, restyles the backgrounds first and then fills custom fields, like state,
 * calories badge, offer badge, titles, prices and availability from the product. The like state is
 * read asynchronously on a main-thread scope, and each bind cancels the previous lookup; user
 * actions leave the cell through the arg callbacks the host assigns. Two lazily computed flags,
 * isFavoriteLayout and isCompactMode, pick which widgets a bind touches, such as the image pager
 * with btnFavorite versus the single image with btnLike.
 */
package app.productcell

import app.util4.parseColorOrDefault

import app.util4.dpToPx

import app.util4.toPixels

import app.util4.getBrandColor

import app.util4.resolveColor

import app.product.adapters.ProductImageAdapter
import analytics.ProductAnalyticsTracker
import android.graphics.Paint
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import cell.BaseCell
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.imageview.ShapeableImageView
import com.like.LikeButton
import com.like.OnLikeListener
import com.elmerio.models.BaseProduct
import com.elmerio.models.CustomField
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.models.appArchitecture.ComponentsStyle.BadgePlacement
import com.elmerio.models.appArchitecture.ComponentsStyle.ProductCellBadgeType
import com.elmerio.models.appArchitecture.ComponentsStyle.ProductCellButtonType
import com.elmerio.views.CornerRibbonView
import com.elmerio.views.pagerIndicator.PagerIndicator
import com.elmerio.views.widgets.ElmerioIcons
import com.elmerio.views.widgets.ElmerioTextView
import com.elmerio.views.widgets.ElmerioTextWithIconView
import app.util4.AppStyleConfig
import common.ColorUtils
import app.util4.DimensionUnit
import app.util4.FontUtils
import app.util4.LayoutSize
import app.util4.ProductUtils
import app.util4.formatCurrency
import app.util4.StoreSettingsReader
import app.util4.UiHelpers
import app.util4.setNormalTypeface
import app.util4.applyIconFont
import app.util4.loadImage
import app.util4.setClickAction
import app.cart.holder.CallbackDispatcher
import app.util4.isArabicLocale
import app.util4.truncateTitle
import app.util4.setCornerRadiiWithDefaults
import dagger.hilt.android.AndroidEntryPoint
import app.userstore.CurrencyRepository as CurrencyDataStore
import app.userstore.CartRepository
import app.userstore.UserFavoritesRepository
import app.userstore.UserPreferencesRepository as UserDataStore
import icons.IconFontType
import icons.IconResolver
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import vector.VectorDrawableFactory
import com.elmerio.R

@AndroidEntryPoint
class ProductCellView2(view: View, small: Boolean) : BaseCell(view.context) {

    /**
     * Host-assigned callbacks; every call to them in this class goes through ?.invoke, so leaving
     * one null makes that action a no-op.
     */
    internal var argOnImageClick: ((product: BaseProduct) -> Unit)? = null
    /**
     * Takes the product id and type; this class never invokes it itself, but it hands itself to
     * CallbackDispatcher on both cart buttons.
     */
    internal var argOnAddToCartClick: ((id: Long, type: BaseProduct.ProductType) -> Unit)? = null
    /**
     * Receives the product id and the new liked flag from whichever like button the layout uses;
     * it is fired only when product.id is non-null.
     */
    internal var argOnBtnLikeClick: ((id: Long, isLiked: Boolean) -> Unit)? = null
    /**
     * Receives the product id and the availabilityNotify setting as it was read when the cell was
     * bound.
     */
    internal var argOnNotifyMeClick: ((id: Long, type: BaseProduct.AvailabilityNotify) -> Unit)? = null
    /**
     * One adapter per cell, kept across binds; setupRvImages only replaces its items and its click
     * handler.
     */
    private val rvAdapter = ProductImageAdapter(true)

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var userDataStore: UserDataStore

    @Inject
    lateinit var currencyDataStore: CurrencyDataStore

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    @Inject
    lateinit var analyticsEvents: ProductAnalyticsTracker

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var likedProductsDataStore: UserFavoritesRepository

    @Inject
    lateinit var cartDataStore: CartRepository
    /**
     * Main dispatcher so the like lookup can touch views directly; with a SupervisorJob a failed
     * lookup does not cancel the scope, so later binds can still launch into it.
     */
    internal val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /** The liked-state lookup of the product last bound; a rebind cancels it. */
    private var likeJob: Job? = null
    /**
     * Refreshed from the currency store at the start of every setData and read by updatePrices; it
     * stays empty until the first bind.
     */
    internal var currencySymbol = ""

    /**
     * Lazy, so the global style is read once per cell and cached; a later style change does not
     * affect an existing cell. It is true only when smallUnfilledLayout is exactly false, so a
     * null setting counts as not false.
     */
    val isFavoriteLayout: Boolean by lazy {
        AppStyleConfig.productCellStyle.showFavoriteButton && AppStyleConfig.productCellStyle.fillWidth
                && (AppStyleConfig.productCellStyle.smallUnfilledLayout == false)
    }

    /**
     * Needs smallUnfilledLayout to be exactly true, while isFavoriteLayout needs exactly false, so
     * the two flags are never both true. init reads this flag, which forces the lazy value during
     * construction.
     */
    val isCompactMode: Boolean by lazy {
        AppStyleConfig.productCellStyle.showFavoriteButton && (AppStyleConfig.productCellStyle.smallUnfilledLayout == true)
    }

    init {
        // The child must be added before any lookup. The findViewById property initializers are
        // declared after this block, and Kotlin runs initializers and init blocks in declaration
        // order, so those lookups see the children.
        addView(view)
        val imageSize = AppStyleConfig.productCellStyle.imageSize
        // Matters only for the small image size with custom fields, where a separate height
        // dimension is used when the app font name equals this string.
        val isAlAwwalFont = AppStyleConfig.appFontName == "Al-Awwal"
        // Image guideline percent and cell height for the current layout mode
        val (guidePercent, heightRes) = when {
            isCompactMode -> when (imageSize) {
                ComponentsStyle.ProductCellImageSize.Normal -> 0.62f to R.dimen.product_cell_compact_height_normal
                ComponentsStyle.ProductCellImageSize.Large -> 0.62f to R.dimen.product_cell_compact_height_large
                ComponentsStyle.ProductCellImageSize.Small -> 0.6f to R.dimen.product_cell_compact_height_small
            }
            AppStyleConfig.showCustomFields -> when (imageSize) {
                ComponentsStyle.ProductCellImageSize.Normal -> 0.5f to R.dimen.product_cell_custom_fields_height_normal
                ComponentsStyle.ProductCellImageSize.Large -> 0.55f to R.dimen.product_cell_custom_fields_height_large
                ComponentsStyle.ProductCellImageSize.Small -> 0.5f to (if (isAlAwwalFont) R.dimen.product_cell_custom_fields_height_small_alawwal else R.dimen.product_cell_custom_fields_height_small)
            }
            else -> when (imageSize) {
                ComponentsStyle.ProductCellImageSize.Normal -> null to R.dimen.product_cell_height_normal
                ComponentsStyle.ProductCellImageSize.Large -> 0.6f to R.dimen.product_cell_height_large
                ComponentsStyle.ProductCellImageSize.Small -> 0.55f to R.dimen.product_cell_height_small
            }
        }

        // A null percent leaves the guideline at its layout value. Reassigning layoutParams after
        // the edit is what makes the view relayout with the new percent, and the !! means
        // imageGuideline must exist whenever a percent is chosen.
        guidePercent?.let { percent ->
            val guideline = findViewById<Guideline>(R.id.imageGuideline)!!
            val params = guideline.layoutParams as ConstraintLayout.LayoutParams
            params.guidePercent = percent
            guideline.layoutParams = params
        }
        val widthMode = if (small) LayoutSize.NONE else LayoutSize.FILL
        // getDimension returns pixels as a float and toInt truncates them, so 180.75px becomes
        // 180.
        val width = resources.getDimension(R.dimen.product_cell_width).toInt()
        val height = resources.getDimension(heightRes).toInt()
        layoutParams = ColorUtils.createLayoutParams(
            widthMode,
            LayoutSize.NONE,
            width,
            height
        )
    }

    /**
     * These lookups run once, right after init. The nullable ones are used only through ?. or
     * guarded !!. Only tvPrice, tvPreviousPrice and tvMainTitle are forced, so those three must
     * exist in every inflated layout. This view property holds the cartBtn child.
     */
    val view: ElmerioIcons? = findViewById(R.id.cartBtn)
    val option: ElmerioTextWithIconView? = findViewById(R.id.option)
    val tvPrice: ElmerioTextView = findViewById<ElmerioTextView>(R.id.tvPrice)!!
    val tvPreviousPrice: ElmerioTextView = findViewById<ElmerioTextView>(R.id.tvPreviousPrice)!!
    val imgProduct: ShapeableImageView? = findViewById(R.id.imgProduct)
    val tvMainTitle: ElmerioTextView = findViewById<ElmerioTextView>(R.id.tvMainTitle)!!
    val tagsFlexbox: FlexboxLayout? = findViewById(R.id.tagsFlexbox)
    val tvTitle: ElmerioTextView? = findViewById(R.id.tvTitle)
    val tvUnavailable: ElmerioTextView? = findViewById(R.id.tvUnavailable)
    val btnNotify: ElmerioIcons? = findViewById(R.id.btnNotify)
    val optionParent: ConstraintLayout? = findViewById(R.id.optionParent)
    val tvOffer: ElmerioTextView? = findViewById(R.id.tvOffer)
    val offerParent: ConstraintLayout? = findViewById(R.id.offerParent)
    val offerContent: FrameLayout? = findViewById(R.id.offerContent)
    /**
     * This is a different guideline from imageGuideline; only the Rounded offer badge uses it, as
     * an anchor.
     */
    val guideline: Guideline? = findViewById(R.id.guideline)
    val btnLike: LikeButton? = findViewById(R.id.btnLike)
    val offerBadgeView: CornerRibbonView? = findViewById(R.id.offerBadgeView)
    val tvCalories: ElmerioTextWithIconView? = findViewById(R.id.tvCalories)
    val parentContainer: ConstraintLayout? = findViewById(R.id.parentContainer)
    val lblRate: ElmerioTextView? = findViewById(R.id.lblRate)
    val rateIcon: ElmerioIcons? = findViewById(R.id.rateIcon)
    val lblDiscount: ElmerioTextView? = findViewById(R.id.lblDiscount)
    val rvImages: RecyclerView? = findViewById(R.id.rvImages)
    val pageIndicatorView: PagerIndicator? = findViewById(R.id.pageIndicatorView)
    val btnFavorite: LikeButton? = findViewById(R.id.btnFavorite)
    val tvStartingPrice: ElmerioTextView? = findViewById(R.id.tvStartingPrice)
    val cfTV1: ElmerioTextView? = findViewById(R.id.cfTV1)
    val cfTV2: ElmerioTextView? = findViewById(R.id.cfTV2)

    /**
     * A favorite layout with a Corner badge, or a hidden favorite button, or badges placed on top,
     * gets the number followed by the localized calories word. Every other case gets only the
     * number. For example, 250 shows as "250" plus the word, or as "250" alone.
     */
    private fun setCorrectCaloriesText(calories: Int) {
        if (isFavoriteLayout && AppStyleConfig.productCellStyle.badgeType == ProductCellBadgeType.Corner)
            tvCalories?.setTitle("$calories ${languageWords.pages.products["calories"]}")
        else if (!AppStyleConfig.productCellStyle.showFavoriteButton || AppStyleConfig.productCellStyle.badgePlacement == BadgePlacement.Top)
            tvCalories?.setTitle("$calories ${languageWords.pages.products["calories"]}")
        else
            tvCalories?.setTitle("$calories")
    }

    /**
     * Runs on every bind. Clearing onFlingListener first is required because
     * PagerSnapHelper.attachToRecyclerView throws IllegalStateException when the RecyclerView
     * already has a fling listener, which the previous bind's helper left in place.
     */
    private fun setupRvImages(product: BaseProduct) {
        rvImages?.apply {
            adapter = rvAdapter
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            onFlingListener = null
            PagerSnapHelper().attachToRecyclerView(this)
        }
        val images = product.images
        // The items and the click handler are replaced only when the product has an image list.
        if (images != null) {
            rvAdapter.updateItems(images, hasPadding = true, isLeading = true)
            // The handler ignores its three arguments and always reports the whole product
            // captured at this bind.
            rvAdapter.onMediaClick = { _, _, _ ->
                argOnImageClick?.invoke(product)
            }
        }
    }

    /**
     * Compact mode hides the subtitle and forces the main title to a single line. The small image
     * size sets the subtitle text but leaves its visibility unchanged. The other sizes show the
     * subtitle only when it is non-empty. A null name keeps the previous main title.
     */
    fun setTitleTexts(name: String?, subTitle: String?) {
        if (isCompactMode) {
            tvTitle?.isVisible = false
            tvMainTitle.run {
                setLines(1)
                maxLines = 1
            }
        } else {
            if (AppStyleConfig.productCellStyle.imageSize == ComponentsStyle.ProductCellImageSize.Small) {
                // Queued with post, so the text is applied after the current bind returns rather
                // than right away.
                tvTitle?.post { tvTitle?.text = subTitle }
            } else {
                tvTitle?.apply {
                    text = subTitle
                    isVisible = !subTitle.isNullOrEmpty()
                }
            }
        }
        name?.let { tvMainTitle.text = it }
    }

    /**
     * The presence of startingPrice picks the branch. For example, with startingPrice 10, on sale,
     * salePrice 8 and regularPrice 12 in the favorite layout, the struck price shows 12, the price
     * shows 8 in brand color, and the starting-price label is shown. Without startingPrice, a
     * non-sale product shows only its regular price.
     */
    fun updatePrices(product: BaseProduct) {
        val shouldShowAsDash = settingsManager.isPriceShownAsDash

        if (product.startingPrice != null) {
            if (isFavoriteLayout && product.isOnSale == true) {
                tvPreviousPrice.isVisible = true
                tvPreviousPrice.text = product.regularPrice?.let { ProductUtils.formatCurrency(it, currencySymbol) } + " "
            } else if (isFavoriteLayout) {
                // isInvisible keeps the view's space in the layout, whereas isVisible = false
                // removes it; the favorite layout always reserves room for the struck price.
                tvPreviousPrice.isInvisible = true
            } else {
                tvPreviousPrice.isVisible = false
            }
            tvStartingPrice?.isVisible = true
            // With a starting price, an on-sale product shows its sale price and any other product
            // shows the starting price itself.
            val price = if (product.isOnSale == true)
                product.salePrice?.let { ProductUtils.formatCurrency(it, currencySymbol) }
            else
                product.startingPrice?.let { ProductUtils.formatCurrency(it, currencySymbol) }
            tvPrice.text = "$price "
            tvPrice.setTextColor(getBrandColor())
        } else {
            tvStartingPrice?.isVisible = false
            if (product.isOnSale == true) {
                tvPreviousPrice.isVisible = true
                tvPrice.text = product.salePrice?.let { ProductUtils.formatCurrency(it, currencySymbol) } + " "
                tvPreviousPrice.text = product.regularPrice?.let { ProductUtils.formatCurrency(it, currencySymbol) } + " "
                // Compact mode shows the sale price in red; every other case uses the brand color.
                tvPrice.setTextColor(if (isCompactMode) this.resolveColor(R.color.red) else getBrandColor())
            } else {
                if (isFavoriteLayout)
                    tvPreviousPrice.isInvisible = true
                else
                    tvPreviousPrice.isVisible = false
                // A regularPrice of exactly 0.0 with the dash setting on shows "-". With the
                // setting off it shows the formatted zero. A null regularPrice is not equal to
                // 0.0, so it takes the else branch.
                tvPrice.text = if (product.regularPrice == 0.0 && shouldShowAsDash) {
                    "-"
                } else {
                    product.regularPrice?.let { ProductUtils.formatCurrency(it, currencySymbol) } + " "
                }
                tvPrice.setTextColor(getBrandColor())
            }
        }
        // Applied after both texts are set, on every path through this method.
        tvPrice.applyIconFont(context)
        tvPreviousPrice.applyIconFont(context)
    }

    /** The shown product; setting it binds the cell as setData does. */
    var data: BaseProduct? = null
        /**
         * Assigning null still runs setData, which restyles the cell and then returns before
         * touching any product fields.
         */
        @JvmName("assignData") set(value) {
            field = value
            setData(value)
        }

    /**
     * The work that does not depend on the product runs first, before the null check, so a null
     * product gets only the shared styling. Everything after that check reads the product and
     * replaces the listeners that earlier binds set.
     */
    internal fun setData(product: BaseProduct?) {
        // Reads the store's current value synchronously; this must happen before updatePrices,
        // which formats every price with this symbol.
        currencySymbol = currencyDataStore.symbolFlow.value
        parentContainer?.background = UiHelpers.createCornerDrawable(
            strokeWidth = 1f.dpToPx(),
            strokeColor = context.getColor(if (isCompactMode) R.color.border_compact else R.color.border_default),
            cornerRadius = toPixels(8f, DimensionUnit.DP)
        )
        val cornerRadius = toPixels(8f, DimensionUnit.DP)
        background = UiHelpers.createCornerDrawable(
            cornerRadius = cornerRadius,
            solidColor = this.resolveColor(R.color.white)
        )
        // Or-ing adds strikethrough without clearing other paint flags, and repeating it on each
        // bind changes nothing.
        tvPreviousPrice.paintFlags = tvPreviousPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        imgProduct?.setCornerRadiiWithDefaults(cornerRadius, cornerRadius)

        tvStartingPrice?.setTextColor(getBrandColor())
        tvStartingPrice?.text = languageWords.pages.products["starting_price"]

        // One drawable instance is shared by both cart buttons (view and option), so the corner
        // radii set below apply to both.
        val drawable = UiHelpers.createCornerDrawable(solidColor = AppStyleConfig.appColorSoft)
        // ButtonCorner rounds only the right-hand corners. ButtonWide also pads optionParent by
        // 8dp at start, end and bottom and rounds all four corners. ButtonFit rounds the bottom
        // corners. Other button types keep the drawable's default corners.
        when (AppStyleConfig.productCellStyle.buttonType) {
            ProductCellButtonType.ButtonCorner -> {
                drawable.cornerRadii = ColorUtils.cornerRadii(topRight = cornerRadius, bottomRight = cornerRadius)
            }
            ProductCellButtonType.ButtonWide -> {
                val padding = 8f.dpToPx()
                optionParent?.setPadding(padding, 0, padding, padding)
                drawable.cornerRadii = ColorUtils.cornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                view?.setNormalTypeface()
            }
            ProductCellButtonType.ButtonFit -> {
                drawable.cornerRadii = ColorUtils.cornerRadii(bottomRight = cornerRadius, bottomLeft = cornerRadius)
                view?.setNormalTypeface()
            }
            ProductCellButtonType.ButtonFullyDetailed -> {
                drawable.cornerRadii = ColorUtils.cornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                view?.setNormalTypeface()
            }
            else -> { }
        }
        view?.background = drawable
        option?.background = drawable
        // This applies only to small images without custom fields, and it needs both
        // parentContainer and tagsFlexbox to be present.
        if (AppStyleConfig.productCellStyle.imageSize == ComponentsStyle.ProductCellImageSize.Small
            && !AppStyleConfig.showCustomFields
        ) {
            ColorUtils.setVerticalBias(parentContainer!!, tagsFlexbox?.id!!, 0f, 0)
        }
        if (product == null) return

        // Local formatter. Name "Size" with value "L" gives "Size:  L", with two spaces because
        // the template adds one after the prefix. A blank name gives " L", and a null value gives
        // an empty value part.
        fun CustomField.Field.format(): String {
            return "${
                name?.takeIf { it.isNotBlank() }?.let { "$it: " } ?: ""
            } ${value.orEmpty()}"
        }

        if (AppStyleConfig.showCustomFields && !isCompactMode) {
            // All groups are flattened and only the first two fields are shown. For example,
            // groups [[a],[b,c]] put a in cfTV1 and b in cfTV2, and c is dropped.
            val customFields =
                product.customFields?.flatMap { group -> group.fields } ?: emptyList()
            when (customFields.size) {
                0 -> {
                    cfTV1?.isVisible = false
                    cfTV2?.isVisible = false
                }

                1 -> {
                    cfTV1?.isVisible = true
                    cfTV2?.isVisible = false
                    customFields.firstOrNull()?.let { cfTV1?.text = it.format() }
                }

                else -> {
                    cfTV1?.isVisible = true
                    cfTV2?.isVisible = true
                    customFields.getOrNull(0)?.let { cfTV1?.text = it.format() }
                    customFields.getOrNull(1)?.let { cfTV2?.text = it.format() }
                }
            }
        } else {
            cfTV1?.isVisible = false
            cfTV2?.isVisible = false
        }

        // The favorite layout drives btnFavorite and every other layout drives btnLike. Each
        // branch styles its button, loads the liked state and replaces the listener.
        if (isFavoriteLayout) {
            if (isCompactMode) {
                btnFavorite?.background =
                    UiHelpers.createCornerDrawable(
                        strokeWidth = 1.5f.dpToPx(),
                        strokeColor = this.resolveColor(R.color.background),
                        cornerRadius = toPixels(250f, DimensionUnit.DP),
                        solidColor = this.resolveColor(R.color.white)
                    )
                btnFavorite?.let {
                    val padding = 8f.dpToPx()
                    it.setPadding(padding, padding, padding, padding)
                }
            } else {
                btnFavorite?.background =
                    UiHelpers.createCornerDrawable(
                        strokeWidth = 1.5f.dpToPx(),
                        strokeColor = getBrandColor(),
                        cornerRadius = toPixels(8f, DimensionUnit.DP),
                        solidColor = this.resolveColor(R.color.white)
                    )
            }
            btnFavorite?.let {
                // SRC_IN replaces the drawable's colors with the brand color while keeping its
                // shape's alpha; both states of btnFavorite are tinted this way.
                val likeDrawable = VectorDrawableFactory.create(R.drawable.like_fill, context.theme, context.resources)
                likeDrawable.setColorFilter(getBrandColor(), PorterDuff.Mode.SRC_IN)
                it.setLikeDrawable(likeDrawable)
            }
            btnFavorite?.let {
                val unlikeDrawable = VectorDrawableFactory.create(R.drawable.like, context.theme, context.resources)
                unlikeDrawable.setColorFilter(getBrandColor(), PorterDuff.Mode.SRC_IN)
                it.setUnlikeDrawable(unlikeDrawable)
            }
            // A recycled cell could otherwise get a liked state from a slow lookup for its earlier
            // product. The state is set only when logged in, and stored ids are strings, so the
            // numeric id is compared through toString.
            likeJob?.cancel()
            likeJob = scope.launch {
                if (userDataStore.loginStateFlow.first()) {
                    val likedProducts = likedProductsDataStore.getProductIdsFlow().first()
                    btnFavorite?.setLiked(likedProducts.contains(product.id.toString()))
                }
            }
            // The listener is replaced on each bind, so it always closes over the product bound
            // now.
            btnFavorite?.setOnLikeListener(object : OnLikeListener {
                override fun liked(likeButton: LikeButton) {
                    product.id?.let { argOnBtnLikeClick?.invoke(it, true) }
                }

                override fun unLiked(likeButton: LikeButton) {
                    product.id?.let { argOnBtnLikeClick?.invoke(it, false) }
                }
            })
        } else {
            if (isCompactMode)
                btnLike?.background =
                    UiHelpers.createCornerDrawable(
                        strokeWidth = 1.5f.dpToPx(),
                        strokeColor = this.resolveColor(R.color.background),
                        cornerRadius = toPixels(250f, DimensionUnit.DP),
                        solidColor = this.resolveColor(R.color.white)
                    )
            else
                btnLike?.background =
                    UiHelpers.createCornerDrawable(
                        cornerRadius = toPixels(8f, DimensionUnit.DP),
                        solidColor = this.resolveColor(R.color.white)
                    )
            btnLike?.let {
                val likeDrawable = VectorDrawableFactory.create(R.drawable.like_fill, context.theme, context.resources)
                // btnLike shows the liked state in gray; the unliked state is brand-colored in
                // compact mode and gray otherwise.
                likeDrawable.setColorFilter(this.resolveColor(R.color.grayHugeIcons), PorterDuff.Mode.SRC_IN)
                it.setLikeDrawable(likeDrawable)
            }
            btnLike?.let {
                val unlikeColor = if (isCompactMode) getBrandColor()
                else this.resolveColor(R.color.grayHugeIcons)
                val unlikeDrawable = VectorDrawableFactory.create(R.drawable.like, context.theme, context.resources)
                unlikeDrawable.setColorFilter(unlikeColor, PorterDuff.Mode.SRC_IN)
                it.setUnlikeDrawable(unlikeDrawable)
            }
            likeJob?.cancel()
            // This is the same guarded lookup as in the favorite branch, applied to btnLike.
            likeJob = scope.launch {
                if (userDataStore.loginStateFlow.first()) {
                    val likedProducts = likedProductsDataStore.getProductIdsFlow().first()
                    btnLike?.setLiked(likedProducts.contains(product.id.toString()))
                }
            }
            btnLike?.setOnLikeListener(object : OnLikeListener {
                override fun liked(likeButton: LikeButton) {
                    product.id?.let { argOnBtnLikeClick?.invoke(it, true) }
                }

                override fun unLiked(likeButton: LikeButton) {
                    product.id?.let { argOnBtnLikeClick?.invoke(it, false) }
                }
            })
        }

        //region background for BTN Option
        option?.apply {
            setTitleTypeface(1)
            setTitleColor(this.resolveColor(R.color.white))
            // ButtonCorner gets an empty title, so only the icon shows. Other button types get the
            // localized "book_now" word for RESERVATION or "add_to_cart" for any other type, each
            // with a trailing space.
            setTitle(when (product.type) {
                BaseProduct.ProductType.RESERVATION -> if (AppStyleConfig.productCellStyle.buttonType == ProductCellButtonType.ButtonCorner) "" else "${languageWords.pages.cart["book_now"]} "
                else -> if (AppStyleConfig.productCellStyle.buttonType == ProductCellButtonType.ButtonCorner) "" else "${languageWords.pages.cart["add_to_cart"]} "
            })
            // The font must be set on iconView before setIcon so that the resolved glyph renders
            // in it. Both button types resolve the same icon name.
            iconView.typeface = FontUtils.getTypeface(context, "hgi_stroke_rounded.ttf")
            setIconFontType(IconFontType.HUGE_ICONS_STROKE)
            setIcon(when (product.type) {
                BaseProduct.ProductType.RESERVATION -> if (AppStyleConfig.productCellStyle.buttonType == ProductCellButtonType.ButtonCorner) IconResolver.resolve(
                    this@ProductCellView2.context, "hgi-stroke hgi-appointment-02") else IconResolver.resolve(this@ProductCellView2.context, "hgi-stroke hgi-appointment-02")
                else -> if (AppStyleConfig.productCellStyle.buttonType == ProductCellButtonType.ButtonCorner) IconResolver.resolve(this@ProductCellView2.context, "hgi-stroke hgi-shopping-cart-add-02") else IconResolver.resolve(this@ProductCellView2.context, "hgi-stroke hgi-shopping-cart-add-02")
            })
            setIconColor(this.resolveColor(R.color.white))
            // A click with a null id or null type is dropped without calling back.
            // The add is told to the trackers first (AddToCartTextPresenterLambda).
            setClickAction(CallbackDispatcher(this@ProductCellView2, product, this, 4))
        }
        //endregion

        view?.apply {
            // The Remix icon font type is set before the text, which embeds a glyph after the
            // localized word. ButtonCorner shows the glyph alone.
            setIconFontType(IconFontType.REMIX_ICONS)
            text = when (product.type) {
                BaseProduct.ProductType.RESERVATION -> if (AppStyleConfig.productCellStyle.buttonType == ProductCellButtonType.ButtonCorner) "\ueb27" else "${languageWords.pages.cart["book_now"]}\ueb27  "
                else -> if (AppStyleConfig.productCellStyle.buttonType == ProductCellButtonType.ButtonCorner) "\uf116" else "${languageWords.pages.cart["add_to_cart"]}\uf116 "
            }
            // The same dispatcher class as the option button but with a different code; it
            // captures the product bound now.
            setClickAction(CallbackDispatcher(this@ProductCellView2, product, this, 5))
        }

        // The calories badge is shown only from 1 upward, and toInt truncates, so 250.9 shows 250.
        // A value of 0.6 makes the badge invisible while keeping its space.
        if (product.calories >= 1.0) {
            tvCalories?.apply {
                setIconFontType(IconFontType.REMIX_ICONS)
                isVisible = true
                setTitleColor(parseColorOrDefault(AppStyleConfig.productCellStyle.badgeTitleBackgroundColor))
                setIcon("\ued33")
                setIconColor(parseColorOrDefault(AppStyleConfig.productCellStyle.badgeTitleBackgroundColor))
                setCorrectCaloriesText(product.calories.toInt())
                // Ribbon badges get a pill shape from the 180dp radius; other badge types get a
                // white drawable with two corners rounded.
                if (AppStyleConfig.productCellStyle.badgeType == ProductCellBadgeType.Ribbon)
                    background =
                        UiHelpers.createCornerDrawable(
                            cornerRadius = toPixels(180f, DimensionUnit.DP),
                            solidColor = this.resolveColor(R.color.white)
                        )
                else {
                    val caloriesDrawable = UiHelpers.createCornerDrawable(solidColor = this.resolveColor(R.color.white))
                    val radius = toPixels(8f, DimensionUnit.DP)
                    caloriesDrawable.cornerRadii = ColorUtils.cornerRadii(radius, 0f, radius, 0f)
                    background = caloriesDrawable
                }
            }
        } else {
            tvCalories?.isInvisible = true
        }

        // Anchor the calories badge to the image (or the image pager)
        if (AppStyleConfig.productCellStyle.badgePlacement == BadgePlacement.Top) {
            // With Top placement, the badge's bottom aligns with the bottom of the image, or of
            // the pager in the favorite layout. The margin is 35dp when the page indicator is
            // visible in the favorite layout and 16dp otherwise. All four connects need
            // parentContainer, tvCalories and the anchor to be present.
            ColorUtils.connect(
                parentContainer!!,
                tvCalories?.id!!,
                if (isFavoriteLayout) rvImages!!.id else imgProduct!!.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.BOTTOM,
                ColorUtils.dpToPx(if (pageIndicatorView?.isVisible == true && isFavoriteLayout) 35f else 16f)
            )
        } else {
            ColorUtils.connect(
                parentContainer!!,
                tvCalories?.id!!,
                if (isFavoriteLayout) rvImages!!.id else imgProduct!!.id,
                ConstraintSet.TOP,
                ConstraintSet.TOP,
                13f.dpToPx()
            )
        }

        // The start edge is always pinned; Ribbon badges are also pinned at the end, which
        // constrains them on both sides of the anchor.
        ColorUtils.connect(
            parentContainer!!,
            tvCalories?.id!!,
            if (isFavoriteLayout) rvImages!!.id else imgProduct!!.id,
            ConstraintSet.START,
            ConstraintSet.START,
            0
        )
        if (AppStyleConfig.productCellStyle.badgeType == ProductCellBadgeType.Ribbon) {
            ColorUtils.connect(
                parentContainer!!,
                tvCalories?.id!!,
                if (isFavoriteLayout) rvImages!!.id else imgProduct!!.id,
                ConstraintSet.END,
                ConstraintSet.END,
                0
            )
        }
        updatePrices(product)

        //region offer tag
        if (product.isAvailable == true) {
            val promotion = product.promotion
            if (promotion != null) {
                val title = promotion.title
                if (title.isNullOrEmpty()) {
                    tvOffer?.isVisible = false
                    offerBadgeView?.isVisible = false
                } else {
                    // The first when positions the badge container and the second styles the badge
                    // and shows it. Corner and Tag share positioning: gravity start, placed at the
                    // top with a 14dp margin or at the bottom with a 35dp or 16dp margin.
                    when (AppStyleConfig.productCellStyle.badgeType) {
                        ProductCellBadgeType.Corner, ProductCellBadgeType.Tag -> {
                            // The cast needs tvOffer present with FrameLayout params; a null
                            // tvOffer makes this non-null cast throw.
                            val offerContentParams = tvOffer?.layoutParams as FrameLayout.LayoutParams
                            var verticalGravity = Gravity.BOTTOM
                            if (AppStyleConfig.productCellStyle.badgePlacement == BadgePlacement.Top) {
                                offerContentParams.topMargin = 14f.dpToPx()
                                verticalGravity = Gravity.TOP
                            } else
                                offerContentParams.bottomMargin = ColorUtils.dpToPx(if (pageIndicatorView?.isVisible == true && isFavoriteLayout) 35f else 16f)
                            offerContentParams.marginEnd = 8f.dpToPx()
                            offerContentParams.gravity = verticalGravity or Gravity.START
                            tvOffer?.layoutParams = offerContentParams
                            offerContent?.let {
                                // Target id 0 is ConstraintSet.PARENT_ID, so offerContent's start
                                // is pinned to offerParent's start.
                                ColorUtils.connect(offerParent!!, it.id, 0, ConstraintSet.START, ConstraintSet.START, 0)
                            }
                        }
                        ProductCellBadgeType.Ribbon -> {
                            val ribbonParams = offerBadgeView?.layoutParams as FrameLayout.LayoutParams
                            // The ribbon is placed top-start or bottom-start according to the
                            // badge placement setting.
                            ribbonParams.gravity = (if (AppStyleConfig.productCellStyle.badgePlacement == BadgePlacement.Top) Gravity.TOP else Gravity.BOTTOM) or Gravity.START
                            offerContent?.let {
                                ColorUtils.connect(offerParent!!, it.id, 0, ConstraintSet.START, ConstraintSet.START, 0)
                            }
                        }

                        ProductCellBadgeType.Rounded -> {
                            val offerContentParams = tvOffer?.layoutParams as FrameLayout.LayoutParams
                            var verticalGravity = Gravity.BOTTOM
                            if (AppStyleConfig.productCellStyle.badgePlacement == BadgePlacement.Top) {
                                offerContentParams.topMargin = 14f.dpToPx()
                                verticalGravity = Gravity.TOP
                            } else
                                offerContentParams.bottomMargin = ColorUtils.dpToPx(if (pageIndicatorView?.isVisible == true && isFavoriteLayout) 35f else 16f)
                            val margin = 8f.dpToPx()
                            offerContentParams.marginEnd = margin
                            offerContentParams.marginStart = margin
                            offerContentParams.gravity = verticalGravity or Gravity.CENTER
                            tvOffer?.layoutParams = offerContentParams
                            offerContent?.let {
                                // When the favorite button shows outside the favorite layout and
                                // badges sit on top, the badge starts at the guideline's end.
                                // Otherwise it spans offerParent from start to end, with center
                                // gravity.
                                if (!isFavoriteLayout && AppStyleConfig.productCellStyle.showFavoriteButton && AppStyleConfig.productCellStyle.badgePlacement == BadgePlacement.Top)
                                    ColorUtils.connect(offerParent!!, it.id, guideline!!.id, ConstraintSet.START, ConstraintSet.END, 0)
                                else {
                                    ColorUtils.connect(offerParent!!, it.id, 0, ConstraintSet.START, ConstraintSet.START, 0)
                                    ColorUtils.connect(offerParent!!, it.id, 0, ConstraintSet.END, ConstraintSet.END, 0)
                                }
                            }
                        }
                        // The badge types of the other cell design draw nothing here.
                        else -> {}
                    }
                    when (AppStyleConfig.productCellStyle.badgeType) {
                        ProductCellBadgeType.Corner -> {
                            tvOffer?.apply {
                                val offerDrawable = UiHelpers.createCornerDrawable(solidColor = AppStyleConfig.badgeBackgroundColor)
                                val radius = toPixels(8f, DimensionUnit.DP)
                                offerDrawable.cornerRadii = ColorUtils.cornerRadii(radius, 0f, radius, 0f)
                                background = offerDrawable
                                isVisible = true
                                text = truncateTitle(title)
                                setTextColor(parseColorOrDefault(AppStyleConfig.productCellStyle.badgeTitleColor))
                            }
                        }

                        ProductCellBadgeType.Ribbon -> {
                            // The flag passed is whether the default locale's language code is
                            // "ar".
                            offerBadgeView?.isVisible = true
                            offerBadgeView?.let {
                                CornerRibbonView.updateRibbon(
                                    it,
                                    title,
                                    Locale.getDefault().language == "ar",
                                    false
                                )
                            }
                        }

                        ProductCellBadgeType.Rounded -> {
                            tvOffer?.apply {
                                background = UiHelpers.createCornerDrawable(cornerRadius = toPixels(8f, DimensionUnit.DP), solidColor = AppStyleConfig.badgeBackgroundColor)
                                isVisible = true
                                text = truncateTitle(title)
                                setTextColor(parseColorOrDefault(AppStyleConfig.productCellStyle.badgeTitleColor))
                            }
                        }

                        ProductCellBadgeType.Tag -> {
                            tvOffer?.apply {
                                // In an Arabic locale the mirrored tag shape is used, tinted with
                                // the badge background color and given 12dp default margins.
                                val drawableRes = if (isArabicLocale()) R.drawable.corner_rou_right else R.drawable.corner_rou_left
                                val tagDrawable = VectorDrawableFactory.create(drawableRes, context.theme, context.resources)
                                tagDrawable.setColorFilter(AppStyleConfig.badgeBackgroundColor, PorterDuff.Mode.SRC_IN)
                                background = tagDrawable
                                isVisible = true
                                ColorUtils.setMarginsDefault(this, 12f.dpToPx())
                                text = truncateTitle(title)
                                setTextColor(parseColorOrDefault(AppStyleConfig.productCellStyle.badgeTitleColor))
                            }
                        }
                        // The badge types of the other cell design draw nothing here.
                        else -> {}
                    }
                }
                // The promotion's subtitle is passed even when its title was empty and no badge
                // was shown.
                setTitleTexts(product.name, promotion.subTitle)
            } else {
                tvOffer?.isVisible = false
                offerBadgeView?.isVisible = false
                setTitleTexts(product.name, null)
            }
        } else {
            tvOffer?.isVisible = false
            offerBadgeView?.isVisible = false
            setTitleTexts(product.name, null)
        }
        //endregion

        if (isFavoriteLayout) {
            // A rating of 4.5 shows "4.50". Locale.ENGLISH keeps the dot decimal whatever the
            // device locale. A rate of 0 hides both the label and the icon. A null rating leaves
            // them as the previous bind set them.
            if (!isCompactMode) {
                product.rating?.let { rating ->
                    rating.rate?.let { rate ->
                        val rateVal = rate.toFloat()
                        lblRate?.isVisible = rateVal != 0f
                        rateIcon?.isVisible = rateVal != 0f
                        lblRate?.text = String.format(Locale.ENGLISH, "%.2f", rateVal)
                    } ?: run {
                        lblRate?.isVisible = false
                    }
                }
                // The favorite layout reads discountPercentage and the other layout reads
                // discountPercent; these are two different properties. A discount of "20%" shows
                // as "-20%", or as "20%-" in an Arabic locale, and an empty string hides the
                // label.
                product.discountPercentage?.let { discount ->
                    lblDiscount?.background = UiHelpers.createCornerDrawable(cornerRadius = toPixels(8f, DimensionUnit.DP), solidColor = this.resolveColor(R.color.yellow_900))
                    lblDiscount?.isVisible = discount.isNotEmpty()
                    lblDiscount?.text = if (isArabicLocale()) "$discount-" else "-$discount"
                } ?: run {
                    lblDiscount?.isVisible = false
                }
            }
            if (AppStyleConfig.productCellStyle.showFavoriteButton) {
                btnFavorite?.isVisible = true
            } else {
                // resetIconMargins acts only in the favorite layout, so it zeroes the button
                // margins here.
                resetIconMargins()
            }
            // The indicator is configured and shown only for more than one image, so 3 images give
            // a three-page indicator. A single image or a null list hides it.
            product.images?.let {
                if (it.size > 1) {
                    pageIndicatorView?.configure(rvImages, it.size, false)
                    pageIndicatorView?.isVisible = true
                } else
                    pageIndicatorView?.isVisible = false
            } ?: run {
                pageIndicatorView?.isVisible = false
            }
            setupRvImages(product)
        } else {
            if (AppStyleConfig.productCellStyle.showFavoriteButton) {
                btnLike?.isVisible = true
            } else {
                // resetIconMargins checks isFavoriteLayout itself, and this branch runs only when
                // that flag is false.
                resetIconMargins()
            }
            imgProduct?.loadImage(product.image)
            product.discountPercent?.let { discount ->
                lblDiscount?.background = UiHelpers.createCornerDrawable(cornerRadius = toPixels(8f, DimensionUnit.DP), solidColor = this.resolveColor(R.color.yellow_900))
                lblDiscount?.isVisible = discount.isNotEmpty()
                lblDiscount?.text = if (isArabicLocale()) "$discount-" else "-$discount"
            } ?: run {
                lblDiscount?.isVisible = false
            }
        }

        updatePrices(product)

        //region Show Not-Available tag and Button
        if (product.isAvailable == true) {
            if (isCompactMode) {
                option?.isVisible = true
                view?.isInvisible = true
            } else {
                option?.isInvisible = true
                view?.isVisible = true
            }
            tvUnavailable?.isVisible = false
            btnNotify?.isVisible = false
            alpha = 1f
        } else {
            // Both cart buttons become invisible, and the out-of-stock label and the notify button
            // take their place.
            option?.isInvisible = true
            view?.isInvisible = true

            tvUnavailable?.apply {
                text = languageWords.pages.products["out_of_stock"]
                isVisible = true
                background =
                    UiHelpers.createCornerDrawable(
                        cornerRadius = toPixels(4f, DimensionUnit.DP),
                        solidColor = this.resolveColor(R.color.border_radius)
                    )
            }

            btnNotify?.let { notifyButton ->
                val availabilityStyle = AppStyleConfig.productCellStyle.buttonType
                val enable = settingsManager.availabilityNotify
                val radius = toPixels(8f, DimensionUnit.DP)
                val textColor = this.resolveColor(R.color.border_light)
                val fillColor = this.resolveColor(R.color.background)
                val strokeColor = this.resolveColor(R.color.background)
                // ButtonCorner shows only the glyph; other button types prefix it with the
                // localized "notify_availability" word.
                val notifyText = if (availabilityStyle == ProductCellButtonType.ButtonCorner) "\uef9a" else "${languageWords.pages.products["notify_availability"]}\uef9a "
                // Inside this let, alpha resolves to the cell's alpha, not the button's, so a null
                // availabilityNotify setting dims the whole cell to 0.5. The available branch
                // restores it to 1.
                alpha = if (enable != null) 1f else 0.5f
                val notifyDrawable = UiHelpers.createCornerDrawable(
                    strokeWidth = 1.5f.dpToPx(),
                    strokeColor = strokeColor,
                    solidColor = fillColor
                )
                // Compact mode rounds all four corners whatever the button type; other modes
                // follow the same corner scheme as the cart buttons.
                if (isCompactMode) {
                    notifyDrawable.cornerRadii = ColorUtils.cornerRadii(radius, radius, radius, radius)
                    notifyButton.setNormalTypeface()
                } else
                    when (availabilityStyle) {
                        ProductCellButtonType.ButtonCorner -> {
                            notifyDrawable.cornerRadii = ColorUtils.cornerRadii(topRight = radius, bottomRight = radius)
                            notifyButton.typeface = FontUtils.getTypeface(notifyButton.context, "sallaicons.ttf")
                        }

                        ProductCellButtonType.ButtonWide -> {
                            notifyDrawable.cornerRadii = ColorUtils.cornerRadii(radius, radius, radius, radius)
                            notifyButton.setNormalTypeface()
                        }

                        ProductCellButtonType.ButtonFit -> {
                            notifyDrawable.cornerRadii = ColorUtils.cornerRadii(bottomRight = radius, bottomLeft = radius)
                            notifyButton.setNormalTypeface()
                        }

                        ProductCellButtonType.ButtonFullyDetailed -> {
                            notifyDrawable.cornerRadii = ColorUtils.cornerRadii(radius, radius, radius, radius)
                            notifyButton.setNormalTypeface()
                        }

                        else -> { }
                    }
                notifyButton.text = notifyText
                notifyButton.setTextColor(textColor)
                notifyButton.background = notifyDrawable
                notifyButton.isVisible = true
                notifyButton.setIconFontType(IconFontType.REMIX_ICONS)
                // The setting is captured at bind time. When it is null, the view's click listener
                // is removed, so clicking does nothing.
                settingsManager.availabilityNotify?.let { availabilityNotify ->
                    notifyButton.setClickAction {
                        val id = product.id ?: return@setClickAction
                        argOnNotifyMeClick?.invoke(id, availabilityNotify)
                    }
                } ?: run {
                    notifyButton.setOnClickListener(null)
                }
            }
        }
        //endregion
    }

    /**
     * Zeroes the end margins of the cart button, option and notify button, and only in the
     * favorite layout. The casts need all three views present with margin params; reassigning
     * layoutParams makes each change take effect.
     */
    fun resetIconMargins() {
        if (isFavoriteLayout) {
            val cartParams = view?.layoutParams as ViewGroup.MarginLayoutParams
            cartParams.marginEnd = 0
            view?.layoutParams = cartParams
            val optionParams = option?.layoutParams as ViewGroup.MarginLayoutParams
            optionParams.marginEnd = 0
            option?.layoutParams = optionParams
            val notifyParams = btnNotify?.layoutParams as ViewGroup.MarginLayoutParams
            notifyParams.marginEnd = 0
            btnNotify?.layoutParams = notifyParams
        }
    }
}
