/*
 * Shows one product as a card in a list. At construction it picks a layout, a fixed height and
 * button shapes from the app theme and the cell button style. `setData` then fills the custom
 * fields, badge, title, prices, rating, discount, images, favorite state, action button and stock
 * state from a `BaseProduct`. User actions go out through the nullable `arg*` callbacks. Each
 * callback is read when the click happens, so the owner may set them before or after binding. The
 * favorite flag is looked up in a coroutine. That lookup is cancelled on detach and restarted on
 * re-attach if it had not finished.
 */
package app.productcell

import app.product.adapters.ProductImageAdapter
import analytics.ProductAnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.cart.holder.HiltBaseView
import com.google.android.material.imageview.ShapeableImageView
import com.like.LikeButton
import com.like.OnLikeListener
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.ComponentsStyle.BadgePlacement
import com.elmerio.models.appArchitecture.ComponentsStyle.ProductCellBadgeType
import com.elmerio.models.appArchitecture.ComponentsStyle.ProductCellButtonType
import com.elmerio.views.CornerRibbonView
import com.elmerio.views.pagerIndicator.PagerIndicator
import com.elmerio.views.widgets.ElmerioIcons
import com.elmerio.views.widgets.ElmerioTextView
import com.elmerio.views.widgets.ElmerioTextWithIconView
import dagger.hilt.android.AndroidEntryPoint
import app.userstore.CartRepository
import app.userstore.CurrencyRepository
import app.userstore.UserPreferencesRepository as UserDataStore
import app.userstore.UserFavoritesRepository
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import icons.IconFontType
import icons.getIconString
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util4.AppStyleConfig
import app.util4.DimensionUnit
import app.util4.FontUtils
import app.util4.LayoutSize
import app.util4.StoreSettingsReader
import app.util4.UiHelpers
import app.util4.applyIconFont
import app.util4.createLayoutSizeDefault
import app.util4.getBrandColor
import app.util4.buildCornerRadiiDefault
import app.util4.createLayoutSize
import app.util4.dpToPx
import app.util4.formatCurrency
import app.util4.isArabicLocale
import app.util4.loadImageWithFallback
import app.util4.parseColorOrDefault
import app.util4.resolveColor
import app.util4.setClickAction
import app.cart.holder.CallbackDispatcher
import app.util4.setConstraintSides
import app.util4.setCornerRadii
import app.util4.setNormalTypeface
import app.util4.toPixels
import app.util4.truncateTitle
import com.elmerio.R

/**
 * The init block already reads `languageWords`, so the injected fields must be set before this
 * class's own init block runs. View lookups are nullable because each inflated layout variant
 * holds only some of the ids.
 */
@AndroidEntryPoint
class ProductCellView(context: Context) : HiltBaseView(context, 9) {

    /**
     * Called from the like button's listener with the product id, or 0 when the id is null, and
     * true on like or false on unlike.
     */
    internal var argOnBtnLikeClick:
        ((productId: Long, likeOrDislike: Boolean) -> Unit)? = null

    /**
     * Owner-supplied handler for the cart action, taking a product id and the product's type.
     */
    internal var argOnAddToCartClick:
        ((productId: Long, productType: BaseProduct.ProductType?) -> Unit)? =
        null

    /**
     * Called by the out-of-stock notify button with the product id (0 when null) and the store's
     * availabilityNotify setting. It is only wired when that setting is non-null.
     */
    internal var argOnNotifyMeClick:
        ((productId: Long, availabilityNotify: BaseProduct.AvailabilityNotify?) -> Unit)? =
        null

    /**
     * Invoked with the whole bound product when any image in the carousel is tapped. The carousel
     * is only set up for the fully detailed, non-card layout.
     */
    internal var argOnImageClick: ((product: BaseProduct?) -> Unit)? = null

    /**
     * Needed during construction for the starting-price label, and later for button, stock and
     * calorie words.
     */
    @Inject lateinit var languageWords: LanguageWords

    /**
     * `setData` copies the current `symbolFlow` value into `currencyCode` once per bind. A later
     * currency change shows only after the next `setData`.
     */
    @Inject lateinit var currencyDataStore: CurrencyRepository

    @Inject lateinit var userDataStore: UserDataStore

    /**
     * Supplies the price-as-dash switch and the availabilityNotify setting that `setData` reads on
     * every bind.
     */
    @Inject lateinit var settingsManager: StoreSettingsReader

    @Inject lateinit var analyticsEvents: ProductAnalyticsTracker

    /**
     * Queried by `loadFavorite` to decide the like button's initial state.
     */
    @Inject lateinit var likedProductsDataStore: UserFavoritesRepository

    @Inject lateinit var cartDataStore: CartRepository

    /**
     * One adapter per cell, kept across binds. `setupRvImages` swaps its items rather than
     * creating a new adapter.
     */
    private val imagesAdapter = ProductImageAdapter(true)
    /**
     * Refreshed at the start of every `setData`, then passed to every `formatCurrency` call in
     * that bind.
     */
    internal var currencyCode = ""
    /**
     * Lazy, so the theme is read once, on the first `isCardStyle` call during init. A theme change
     * afterwards does not reach this instance.
     */
    private val cardStyleFlag = lazy {
        AppStyleConfig.themeType == AppData.ThemeType.Laverne
    }
    /**
     * Reads the `isCompact` boolean resource once, on the first `isCompact` call, which happens
     * while the height is chosen in init.
     */
    private val compactFlag = lazy { resources.getBoolean(R.bool.isCompact) }
    /**
     * Runs on the main dispatcher. The `SupervisorJob` means a failed or cancelled favorite lookup
     * does not cancel the scope, so later lookups can still launch.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * The running favorite lookup. It is cancelled before each new lookup and on detach, so an
     * older bind's result cannot overwrite a newer one.
     */
    private var favoriteJob: Job? = null
    /**
     * The product whose favorite state is shown. Set by `setData` just before `loadFavorite`,
     * which returns early while it is null.
     */
    private var favoriteProduct: BaseProduct? = null
    /**
     * True from launch until the lookup result is applied. A lookup cancelled by detach leaves it
     * true, which tells `onAttachedToWindow` to start it again.
     */
    private var favoritePending = false

    private val mainIcon: ElmerioIcons?
    private val titleWithIcon: ElmerioTextWithIconView?
    private lateinit var tvPrice: ElmerioTextView
    /**
     * Also force-unwrapped, so every layout needs this id. Its strikethrough flag is set once in
     * init and kept for all binds.
     */
    private lateinit var tvPreviousPrice: ElmerioTextView
    /**
     * Only the topRight and bottomRight corners are rounded, in init. The card style and the
     * non-detailed layouts load the single product image here.
     */
    private val productImage: ShapeableImageView?
    private lateinit var tvMainTitle: ElmerioTextView
    private val subtitleText: ElmerioTextView?
    private val outOfStockText: ElmerioTextView?
    private val favoriteIcon: ElmerioIcons?
    private val contentLayout: ConstraintLayout?
    private val badgeText: ElmerioTextView?
    private val rootLayout: ConstraintLayout?
    private val badgeContainer: FrameLayout?
    private val guideline: Guideline?
    private val ribbon: CornerRibbonView?
    private val caloriesView: ElmerioTextWithIconView?
    private val cardLayout: ConstraintLayout?
    private val ratingText: ElmerioTextView?
    private val ratingIcon: ElmerioIcons?
    private val discountText: ElmerioTextView?
    private val imagesRecycler: RecyclerView?
    private val pagerIndicator: PagerIndicator?
    private val wishlistButton: LikeButton?
    internal val likeButton: LikeButton?
    private val startingPriceLabel: ElmerioTextView?
    private val customField1Text: ElmerioTextView?
    private val customField2Text: ElmerioTextView?

    init {
        // Layout choice: the Laverne theme always uses the luxury layout. Otherwise
        // ButtonFullyDetailed and ButtonCorner have their own layouts, and every other button type
        // gets the same-height layout.
        if (AppStyleConfig.themeType == AppData.ThemeType.Laverne) {
            View.inflate(context, R.layout.cell_product_luxury, this)
        } else {
            when (AppStyleConfig.productCellStyle.buttonType) {
                ProductCellButtonType.ButtonFullyDetailed ->
                    View.inflate(context, R.layout.cell_product, this)
                ProductCellButtonType.ButtonCorner ->
                    View.inflate(context, R.layout.cell_product_corner, this)
                else ->
                    View.inflate(context, R.layout.cell_product_same_height, this)
            }
        }

        // Checked in order, so the theme wins over custom fields, which win over compact. For
        // example, a non-Laverne theme with custom fields on and a compact resource selects
        // `product_cell_height_custom_field_compact`.
        val heightRes = when {
            AppStyleConfig.themeType == AppData.ThemeType.Laverne -> R.dimen.product_cell_height_lavender
            AppStyleConfig.showCustomFields -> if (isCompact()) R.dimen.product_cell_height_custom_field_compact else R.dimen.product_cell_height_custom_field
            isCompact() -> R.dimen.product_cell_height_compact
            else -> R.dimen.product_cell_height_default
        }
        // Fills the parent's width and fixes the height to the chosen dimension, with the
        // fractional pixels dropped by `toInt`.
        layoutParams = createLayoutSize(LayoutSize.FILL, LayoutSize.NONE, defaultHeight = resources.getDimension(heightRes).toInt())

        // `findViewById` yields null for ids absent from the chosen layout. Every field except the
        // three force-unwrapped ones accepts that.
        mainIcon = findViewById(R.id.main_action)
        titleWithIcon = findViewById(R.id.main_action_with_icon)
        tvPrice = findViewById<ElmerioTextView>(R.id.cell_product_price)!!
        tvPreviousPrice = findViewById<ElmerioTextView>(R.id.pervious_cost)!!
        productImage = findViewById(R.id.product_image)
        tvMainTitle = findViewById<ElmerioTextView>(R.id.cell_product_title)!!
        subtitleText = findViewById(R.id.tv_product_subtitle)
        outOfStockText = findViewById(R.id.no_view)
        favoriteIcon = findViewById(R.id.btn_favorite)
        contentLayout = findViewById(R.id.content_layout)
        badgeText = findViewById(R.id.cl_bottom_badge_container_title)
        rootLayout = findViewById(R.id.view_root)
        badgeContainer = findViewById(R.id.cards_bottom_badge_container)
        guideline = findViewById(R.id.guideline)
        ribbon = findViewById(R.id.corner_ribbon)
        caloriesView = findViewById(R.id.calories)
        cardLayout = findViewById(R.id.view_top_badge_container)
        ratingText = findViewById(R.id.rating_text)
        ratingIcon = findViewById(R.id.rating_icon)
        discountText = findViewById(R.id.discount_text)
        imagesRecycler = findViewById(R.id.product_images)
        pagerIndicator = findViewById(R.id.products_pager_indicator)
        wishlistButton = findViewById(R.id.like_button_wishlist)
        likeButton = findViewById(R.id.like_button)
        startingPriceLabel = findViewById(R.id.starting_price_label)
        customField1Text = findViewById(R.id.customField1)
        customField2Text = findViewById(R.id.customField2)

        // The top badge container gets an 8dp rounded outline. Its 1dp stroke uses the add-to-card
        // color in card style and white otherwise.
        cardLayout?.background =
            UiHelpers.createCornerDrawable(
                cornerRadius = 8f.toPixels(unit = DimensionUnit.DP),
                strokeWidth = 1f.dpToPx(),
                strokeColor = context.getColor(if (isCardStyle()) R.color.addTocardBackgroundColor else R.color.neutral_white),
            )
        // Shared by the image corners, the cell background and the button backgrounds below, so
        // they all match.
        val cornerRadius: Float = 8f.toPixels(unit = DimensionUnit.DP)
        background = UiHelpers.createCornerDrawable(
            cornerRadius = cornerRadius,
            solidColor = resolveColor(R.color.appColorNeutral100),
        )

        // The OR keeps any existing paint flags while adding strikethrough.
        tvPreviousPrice.paintFlags = tvPreviousPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        productImage?.setCornerRadii(
            topLeft = 0f,
            topRight = cornerRadius,
            bottomLeft = 0f,
            bottomRight = cornerRadius,
        )

        startingPriceLabel?.setTextColor(getBrandColor())
        // The cast to `CharSequence?` means a missing `starting_price` key leaves the label with
        // null text instead of failing.
        startingPriceLabel?.text = languageWords.pages.products["starting_price"] as CharSequence?

        val buttonBackground = UiHelpers.createCornerDrawable(
            solidColor = AppStyleConfig.appColorSoft,
        )

        // Card style puts a fully rounded soft-colored background on `titleWithIcon`. Every other
        // style shapes `mainIcon`'s background per button type.
        if (!isCardStyle()) {
            when (AppStyleConfig.productCellStyle.buttonType) {
                ProductCellButtonType.ButtonFullyDetailed -> {
                    // All four radii are set, giving a fully rounded button with the regular
                    // typeface.
                    buttonBackground.cornerRadii = buildCornerRadiiDefault(
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                    )
                    mainIcon?.setNormalTypeface()
                }
                ProductCellButtonType.ButtonCorner -> {
                    // The corner button pads its icon by 8dp on all sides and uses a separate icon
                    // typeface. Only the `a` and `c` radii are given, so the other corners take
                    // the helper's defaults.
                    mainIcon?.setPadding(8f.dpToPx())
                    mainIcon?.typeface = FontUtils.loadAssetTypeface(context, "sallaicons.ttf")
                    buttonBackground.cornerRadii = buildCornerRadiiDefault(
                        a = cornerRadius,
                        c = cornerRadius,
                    )
                }
                // The wide button shrinks its text to 13sp, rounds every corner, and pads the
                // whole content layout by 6dp.
                ProductCellButtonType.ButtonWide -> {
                    mainIcon?.textSize = 13f
                    buttonBackground.cornerRadii = buildCornerRadiiDefault(
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                    )
                    val padding = 6f.dpToPx()
                    contentLayout?.setPadding(padding)
                }
                // The fit button rounds only the `c` corner.
                ProductCellButtonType.ButtonFit -> {
                    mainIcon?.textSize = 13f
                    buttonBackground.cornerRadii = buildCornerRadiiDefault(
                        c = cornerRadius,
                    )
                }
                else -> {}
            }
            // Assigned after the `when`, so any unmatched button type still gets the soft color
            // with default radii.
            mainIcon?.background = buttonBackground
        } else {
            buttonBackground.cornerRadii = buildCornerRadiiDefault(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
            )
            titleWithIcon?.background = buttonBackground
        }
    }

    /**
     * Sets title and subtitle text. If subtitle is null or empty, it is hidden.
     */
    fun setTitleAndSubtitle(
        title: String?,
        subtitle: String?,
    ) {
        // Both null and "" hide the subtitle, and GONE frees its space.
        if (subtitle.isNullOrEmpty()) {
            subtitleText?.isGone = true
        } else {
            subtitleText?.text = subtitle
            subtitleText?.isVisible = true
        }
        // A null title leaves whatever title the view showed before, including one from an earlier
        // bind of a recycled cell.
        if (title != null) {
            tvMainTitle.text = title
        }
    }

    /**
     * Runs on every bind of the fully detailed layout. Clearing `onFlingListener` first is
     * required because `SnapHelper.attachToRecyclerView` throws when a different fling listener is
     * already set, as it is after the first bind.
     */
    private fun setupRvImages(product: BaseProduct) {
        imagesRecycler?.apply {
            adapter = imagesAdapter
            setHasFixedSize(true)
            // Keeps up to 10 offscreen image pages built, so swiping back and forth does not
            // rebind them.
            setItemViewCacheSize(10)
            onFlingListener = null
            // Snaps the image carousel to a single page
            PagerSnapHelper().attachToRecyclerView(this)
        }
        // A null image list leaves the adapter's earlier items and click handler in place. A
        // non-null list replaces both, and the new handler reports this product.
        product.images?.let { images ->
            imagesAdapter.updateItems(images, true, false)
            imagesAdapter.onMediaClick = { _, _, _ ->
                argOnImageClick?.invoke(product)
            }
        }
    }

    fun isCompact() = compactFlag.value

    fun isCardStyle() = cardStyleFlag.value

    /**
     * Does nothing until a product has been bound. Cancelling the old job first means that when a
     * recycled cell is bound to product B while A's lookup runs, A's result is never applied to
     * B's button.
     */
    private fun loadFavorite() {
        val product = favoriteProduct ?: return
        favoriteJob?.cancel()
        favoritePending = true
        favoriteJob = coroutineScope.launch {
            val isFavorite = likedProductsDataStore.isFavorite(product.id)
            // The result is written to the like button on the main thread, where view state must
            // change.
            withContext(Dispatchers.Main) {
                likeButton?.isLiked = isFavorite
            }
            // If the job is cancelled while suspended, this line is not reached and the pending
            // flag stays true for the next attach.
            favoritePending = false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the lookup only when an earlier one was interrupted. A finished lookup is not
        // repeated on every attach.
        if (favoritePending) loadFavorite()
    }

    override fun onDetachedFromWindow() {
        // Cancelled before the superclass detaches, so no lookup result arrives for a view that is
        // off screen.
        favoriteJob?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Takes effect only in compact cells. It zeroes the end margins of the main icon and the
     * favorite icon, so the space kept for a hidden favorite button goes back to the layout.
     */
    fun hideFavoriteMargins() {
        if (isCompact()) {
            val mainIconParams = mainIcon?.layoutParams as ViewGroup.MarginLayoutParams
            mainIconParams.marginEnd = 0
            mainIcon?.layoutParams = mainIconParams
            val favoriteParams = favoriteIcon?.layoutParams as ViewGroup.MarginLayoutParams
            favoriteParams.marginEnd = 0
            favoriteIcon?.layoutParams = favoriteParams
        }
    }

    /**
     * A null product only refreshes the currency code and leaves every view as it was. Otherwise
     * the steps run in order: custom fields, like button, favorite lookup, badge and title, then
     * layout-specific rating, discount and images, the action button, prices, stock state and
     * calories.
     */
    @SuppressLint("SetTextI18n")
    internal fun setData(product: BaseProduct?) {
        currencyCode = currencyDataStore.symbolFlow.value
        product?.let { cellProduct ->
            val isCardLayout = isCardStyle()
            // Custom fields are shown when enabled and not in card style
            if (AppStyleConfig.showCustomFields && !isCardLayout) {
                // Fields from all custom-field groups are flattened into one list, and at most the
                // first two are shown.
                val allFields = cellProduct.customFields?.flatMap { it.fields } ?: emptyList()
                // With three fields the `else` branch runs and shows fields 0 and 1. With none,
                // both views are GONE.
                when (allFields.size) {
                    0 -> {
                        customField1Text?.visibility = GONE
                        customField2Text?.visibility = GONE
                    }
                    1 -> {
                        customField1Text?.visibility = VISIBLE
                        customField2Text?.visibility = GONE
                        allFields.firstOrNull()?.let { field ->
                            val text = (field.name?.takeIf { it.isNotBlank() }?.plus(": ") ?: "") +
                                    (field.value ?: "")
                            customField1Text?.text = text
                        }
                    }
                    else -> {
                        customField1Text?.visibility = VISIBLE
                        customField2Text?.visibility = VISIBLE
                        allFields.getOrNull(0)?.let { field ->
                            val text = (field.name?.takeIf { it.isNotBlank() }?.plus(": ") ?: "") +
                                    (field.value ?: "")
                            customField1Text?.text = text
                        }
                        allFields.getOrNull(1)?.let { field ->
                            val text = (field.name?.takeIf { it.isNotBlank() }?.plus(": ") ?: "") +
                                    (field.value ?: "")
                            customField2Text?.text = text
                        }
                    }
                }
            } else {
                customField1Text?.visibility = GONE
                customField2Text?.visibility = GONE
            }
            // In card style the 250dp radius makes the like button fully round, with a neutral
            // stroke and 8dp padding. Other styles use an 8dp rounded square with a brand-color
            // stroke and no added padding.
            if (isCardLayout) {
                likeButton?.background =
                    UiHelpers.createCornerDrawable(
                        cornerRadius = 250f.toPixels(unit = DimensionUnit.DP),
                        solidColor = resolveColor(R.color.appColorNeutral100),
                        strokeColor = resolveColor(R.color.appBackground),
                        strokeWidth = 1.5f.dpToPx(),
                    )
                likeButton?.setPadding(8f.dpToPx())
            } else {
                likeButton?.background =
                    UiHelpers.createCornerDrawable(
                        cornerRadius = 8f.toPixels(unit = DimensionUnit.DP),
                        solidColor = resolveColor(R.color.appColorNeutral100),
                        strokeColor = getBrandColor(),
                        strokeWidth = 1.5f.dpToPx(),
                    )
            }

            // Both drawables are recreated and tinted on every bind: the liked icon with the text
            // color, the outline with the brand color.
            likeButton?.setLikeDrawable(
                VectorDrawableCompat.create(context.resources, R.drawable.ic_favorite, context.theme)!!.apply {
                    setColorFilter(resolveColor(R.color.appColorText), PorterDuff.Mode.SRC_IN)
                },
            )
            likeButton?.setUnlikeDrawable(
                VectorDrawableCompat.create(context.resources, R.drawable.ic_outline_favorite, context.theme)!!.apply {
                    setColorFilter(getBrandColor(), PorterDuff.Mode.SRC_IN)
                },
            )

            // Stored before the lookup so that a later re-attach can restart it for this same
            // product.
            favoriteProduct = cellProduct
            loadFavorite()

            // Replaced on every bind, so a click reports the product currently shown. A null id is
            // sent as 0.
            likeButton?.setOnLikeListener(
                object : OnLikeListener {
                    override fun liked(likeButton: LikeButton?) {
                        argOnBtnLikeClick?.invoke(cellProduct.id ?: 0L, true)
                    }

                    override fun unLiked(likeButton: LikeButton?) {
                        argOnBtnLikeClick?.invoke(cellProduct.id ?: 0L, false)
                    }
                },
            )

            // The badge margin needs the indicator visibility for this product, which is set
            // further down, so it is worked out here.
            val showsPagerIndicator =
                if (!isCardLayout && AppStyleConfig.productCellStyle.buttonType == ProductCellButtonType.ButtonFullyDetailed) {
                    // For the detailed layout this predicts the visibility set further down, true
                    // only for more than one image. Elsewhere it takes the indicator's current
                    // visibility, which may be left from an earlier bind. With three images in a
                    // compact cell, a bottom badge gets a 35dp margin instead of 16dp.
                    pagerIndicator != null && (cellProduct.images?.size ?: 0) > 1
                } else {
                    pagerIndicator?.isVisible == true
                }
            // A badge is shown only for an available product whose promotion has a non-empty
            // title. Every other case hides both the badge and the ribbon.
            val isProductAvailable = cellProduct.isAvailable == true
            if (isProductAvailable) {
                val promotion = cellProduct.promotion
                if (promotion != null) {
                    val title = promotion.title
                    if (!title.isNullOrEmpty()) {
                        when (AppStyleConfig.productCellStyle.badgeType) {
                            ProductCellBadgeType.BadgeRectangular -> {
                                // Top placement sets a 14dp top margin and TOP gravity. Bottom
                                // placement raises the badge above the pager indicator in compact
                                // cells. The badge keeps an 8dp end margin and start gravity.
                                val params = badgeText?.layoutParams as FrameLayout.LayoutParams
                                var verticalGravity = Gravity.BOTTOM
                                if (AppStyleConfig.productCellStyle.badgePlacement == BadgePlacement.Top) {
                                    params.topMargin = 14f.dpToPx()
                                    verticalGravity = Gravity.TOP
                                } else {
                                    params.bottomMargin = (if (showsPagerIndicator && isCompact()) 35f else 16f).dpToPx()
                                }
                                params.marginEnd = 8f.dpToPx()
                                params.gravity = verticalGravity or Gravity.START
                                badgeText?.layoutParams = params

                                // The container's start edge is pinned to the parent's start.
                                badgeContainer?.let { container ->
                                    rootLayout!!.setConstraintSides(container.id, ConstraintSet.PARENT_ID, ConstraintSet.START, ConstraintSet.START, 0)
                                }
                            }

                            ProductCellBadgeType.BadgeRibbon -> {
                                // The ribbon goes to the top or bottom at the start side. Its
                                // visibility and text are set in the second `when`.
                                val ribbonParams = ribbon?.layoutParams
                                (ribbonParams as FrameLayout.LayoutParams).gravity =
                                    (if (AppStyleConfig.productCellStyle.badgePlacement == BadgePlacement.Top) Gravity.TOP else Gravity.BOTTOM) or Gravity.START

                                badgeContainer?.let { container ->
                                    rootLayout!!.setConstraintSides(container.id, ConstraintSet.PARENT_ID, ConstraintSet.START, ConstraintSet.START, 0)
                                }
                            }

                            // Unlike the other badge types, the rounded badge is centered
                            // horizontally and keeps 8dp on both sides.
                            ProductCellBadgeType.BadgeRounded -> {
                                val params = badgeText?.layoutParams as FrameLayout.LayoutParams
                                var verticalGravity = Gravity.BOTTOM
                                if (AppStyleConfig.productCellStyle.badgePlacement == BadgePlacement.Top) {
                                    params.topMargin = 14f.dpToPx()
                                    verticalGravity = Gravity.TOP
                                } else {
                                    params.bottomMargin = (if (showsPagerIndicator && isCompact()) 35f else 16f).dpToPx()
                                }
                                val margin = 8f.dpToPx()
                                params.marginEnd = margin
                                params.marginStart = margin
                                params.gravity = verticalGravity or Gravity.CENTER
                                badgeText?.layoutParams = params

                                // In a non-compact cell with a top badge and a visible favorite
                                // button, the container starts at the guideline so it clears the
                                // button. Otherwise it spans the parent from start to end.
                                badgeContainer?.let { container ->
                                    if (!isCompact() && AppStyleConfig.productCellStyle.showFavoriteButton && AppStyleConfig.productCellStyle.badgePlacement == BadgePlacement.Top) {
                                        rootLayout!!.setConstraintSides(container.id, guideline!!.id, ConstraintSet.START, ConstraintSet.END, 0)
                                    } else {
                                        rootLayout!!.setConstraintSides(container.id, ConstraintSet.PARENT_ID, ConstraintSet.START, ConstraintSet.START, 0)
                                        rootLayout!!.setConstraintSides(container.id, ConstraintSet.PARENT_ID, ConstraintSet.END, ConstraintSet.END, 0)
                                    }
                                }
                            }

                            // Same placement as the rectangular badge. Only its background
                            // differs, in the second `when`.
                            ProductCellBadgeType.BadgeShaped -> {
                                val params = badgeText?.layoutParams as FrameLayout.LayoutParams
                                var verticalGravity = Gravity.BOTTOM
                                if (AppStyleConfig.productCellStyle.badgePlacement == BadgePlacement.Top) {
                                    params.topMargin = 14f.dpToPx()
                                    verticalGravity = Gravity.TOP
                                } else {
                                    params.bottomMargin = (if (showsPagerIndicator && isCompact()) 35f else 16f).dpToPx()
                                }
                                params.marginEnd = 8f.dpToPx()
                                params.gravity = verticalGravity or Gravity.START
                                badgeText?.layoutParams = params

                                badgeContainer?.let { container ->
                                    rootLayout!!.setConstraintSides(container.id, ConstraintSet.PARENT_ID, ConstraintSet.START, ConstraintSet.START, 0)
                                }
                            }
                            else -> {}
                        }
                        // The second pass gives the badge its look, text and color after the first
                        // pass has placed it. Both passes switch on the same badge type.
                        when (AppStyleConfig.productCellStyle.badgeType) {
                            ProductCellBadgeType.BadgeRectangular ->
                                badgeText?.apply {
                                    val drawable = UiHelpers.createCornerDrawable(solidColor = AppStyleConfig.badgeBackgroundColor)
                                    val radius = 8f.toPixels(unit = DimensionUnit.DP)
                                    // The radius goes only in the first and third positions, with
                                    // zero for the second and fourth, so only those two corners
                                    // are rounded.
                                    drawable.cornerRadii = buildCornerRadiiDefault(radius, 0f, radius, 0f)
                                    background = drawable
                                    visibility = VISIBLE
                                    text = truncateTitle(title)
                                    setTextColor(parseColorOrDefault(AppStyleConfig.productCellStyle.badgeTitleColor))
                                }
                            ProductCellBadgeType.BadgeRibbon -> {
                                ribbon?.visibility = VISIBLE
                                ribbon?.let {
                                    // The direction flag is true only when the default locale's
                                    // language code is "ar".
                                    CornerRibbonView.updateRibbon(
                                        it,
                                        title,
                                        Locale.getDefault().language == "ar",
                                        true,
                                    )
                                }
                            }
                            ProductCellBadgeType.BadgeRounded ->
                                badgeText?.apply {
                                    background = UiHelpers.createCornerDrawable(
                                        cornerRadius = 8f.toPixels(unit = DimensionUnit.DP),
                                        solidColor = AppStyleConfig.badgeBackgroundColor,
                                    )
                                    visibility = VISIBLE
                                    text = truncateTitle(title)
                                    setTextColor(parseColorOrDefault(AppStyleConfig.productCellStyle.badgeTitleColor))
                                }
                            ProductCellBadgeType.BadgeShaped -> {
                                // The badge shape comes from a vector drawable tinted with the
                                // badge background color.
                                badgeText?.background =
                                    VectorDrawableCompat.create(context.resources, R.drawable.round_layout, context.theme)!!.apply {
                                        setColorFilter(AppStyleConfig.badgeBackgroundColor, PorterDuff.Mode.SRC_IN)
                                    }
                                badgeText?.visibility = VISIBLE
                                badgeText?.text = truncateTitle(title)
                                badgeText?.setTextColor(parseColorOrDefault(AppStyleConfig.productCellStyle.badgeTitleColor))
                            }
                            else -> {}
                        }
                    } else {
                        // A promotion with an empty title hides the badge, but its subtitle is
                        // still passed on below.
                        badgeText?.isVisible = false
                        ribbon?.isVisible = false
                    }
                    setTitleAndSubtitle(cellProduct.name, promotion.subTitle)
                } else {
                    badgeText?.isVisible = false
                    ribbon?.isVisible = false
                    setTitleAndSubtitle(cellProduct.name, null)
                }
            } else {
                // Unavailable products show neither the badge nor any subtitle.
                badgeText?.isVisible = false
                ribbon?.isVisible = false
                setTitleAndSubtitle(cellProduct.name, null)
            }

            // Card style loads one image. When the favorite button is off, it also zeroes the end
            // margins of the title button and the favorite icon.
            if (isCardLayout) {
                if (AppStyleConfig.productCellStyle.showFavoriteButton) {
                    likeButton?.isVisible = true
                } else {
                    likeButton?.isGone = true
                    val titleParams = titleWithIcon?.layoutParams as ViewGroup.MarginLayoutParams
                    titleParams.marginEnd = 0
                    titleWithIcon?.layoutParams = titleParams
                    val favoriteParams = favoriteIcon?.layoutParams as ViewGroup.MarginLayoutParams
                    favoriteParams.marginEnd = 0
                    favoriteIcon?.layoutParams = favoriteParams
                }
                productImage?.loadImageWithFallback(cellProduct.image)
            } else {
                // Only the fully detailed layout shows rating, uses `discountPercentage` and has
                // the image carousel. The other non-card layouts show a single image and use
                // `discountPercent`.
                if (AppStyleConfig.productCellStyle.buttonType == ProductCellButtonType.ButtonFullyDetailed) {
                    // A null rating leaves the rating views as they were. A rate of 0 hides both
                    // text and icon. A rate of 4.5 shows "4.50", and `Locale.ENGLISH` keeps a dot
                    // separator and Latin digits.
                    val rating = cellProduct.rating
                    if (rating != null) {
                        val rate = rating.rate
                        if (rate != null) {
                            val rateFloat = rate.toFloat()
                            ratingText?.isVisible = rateFloat != 0F
                            ratingIcon?.isVisible = rateFloat != 0F
                            ratingText?.text =
                                "%.2f".format(Locale.ENGLISH, rateFloat)
                        } else {
                            // A null rate hides only the text. The icon keeps its earlier
                            // visibility.
                            ratingText?.isVisible = false
                        }
                    }
                    // An empty string hides the badge. For a discount of "20", an Arabic locale
                    // shows "20-" and others show "-20". A null discount hides the view.
                    cellProduct.discountPercentage?.let { discount ->
                        discountText?.background =
                            UiHelpers.createCornerDrawable(
                                cornerRadius = 8f.toPixels(unit = DimensionUnit.DP),
                                solidColor = resolveColor(R.color.appColorWarning),
                            )
                        discountText?.isGone = discount.isEmpty()
                        discountText?.text = if (isArabicLocale()) {
                            "$discount-"
                        } else {
                            "-$discount"
                        }
                    } ?: run {
                        discountText?.isVisible = false
                    }

                    // The carousel replaces the single image in this layout, so `productImage` is
                    // not loaded here.
                    setupRvImages(cellProduct)
                    if (AppStyleConfig.productCellStyle.showFavoriteButton) {
                        likeButton?.isVisible = true
                    } else {
                        // With the favorite button off, only the compact margins are reclaimed.
                        hideFavoriteMargins()
                    }
                    // The indicator is linked to the carousel only for two or more images. One
                    // image or a null list hides it.
                    cellProduct.images?.let { images ->
                        if (images.size > 1) {
                            pagerIndicator?.configure(imagesRecycler, images.size, false)
                            pagerIndicator?.isVisible = true
                        } else {
                            pagerIndicator?.isVisible = false
                        }
                    } ?: run {
                        pagerIndicator?.isVisible = false
                    }
                } else {
                    productImage?.loadImageWithFallback(cellProduct.image)
                    if (AppStyleConfig.productCellStyle.showFavoriteButton) {
                        // These layouts show the wishlist button rather than the like button.
                        wishlistButton?.isVisible = true
                    } else {
                        hideFavoriteMargins()
                    }
                    cellProduct.discountPercent?.let { discount ->
                        discountText?.background =
                            UiHelpers.createCornerDrawable(
                                cornerRadius = 8f.toPixels(unit = DimensionUnit.DP),
                                solidColor = resolveColor(R.color.appColorWarning),
                            )
                        discountText?.isGone = discount.isEmpty()
                        discountText?.text = if (isArabicLocale()) {
                            "$discount-"
                        } else {
                            "-$discount"
                        }
                    } ?: run {
                        discountText?.isVisible = false
                    }
                }
            }

            if (isCardStyle()) {
                // Card style: the corner button type gets an empty title and shows only the icon.
                // Other types show the localized book-now or add-to-cart word plus a space.
                // Reservations use a different word and icon from other products.
                titleWithIcon?.apply {
                    setTitleTypeface(Typeface.BOLD)
                    setTitleColor(resolveColor(R.color.appColorNeutral100))
                    setTitle(
                        if (cellProduct.type == BaseProduct.ProductType.RESERVATION) {
                            if (AppStyleConfig.productCellStyle.buttonType == ProductCellButtonType.ButtonCorner) {
                                ""
                            } else {
                                "${languageWords.pages.cart["book_now"]} "
                            }
                        } else {
                            if (AppStyleConfig.productCellStyle.buttonType == ProductCellButtonType.ButtonCorner) {
                                ""
                            } else {
                                "${languageWords.pages.cart["add_to_cart"]} "
                            }
                        })
                    // The icon typeface is loaded again on every bind.
                    iconView.typeface =
                        FontUtils.loadAssetTypeface(
                            context,
                            "hgi_stroke_rounded.ttf",
                        )
                    setIconFontType(IconFontType.HUGE_ICONS_STROKE)
                    setIcon(
                        if (cellProduct.type == BaseProduct.ProductType.RESERVATION) {
                            if (AppStyleConfig.productCellStyle.buttonType == ProductCellButtonType.ButtonCorner) {
                                this@ProductCellView.context.getIconString("hgi-stroke hgi-appointment-02")
                            } else {
                                this@ProductCellView.context.getIconString("hgi-stroke hgi-appointment-02")
                            }
                        } else {
                            if (AppStyleConfig.productCellStyle.buttonType == ProductCellButtonType.ButtonCorner) {
                                this@ProductCellView.context.getIconString("hgi-stroke hgi-shopping-cart-add-02")
                            } else {
                                this@ProductCellView.context.getIconString("hgi-stroke hgi-shopping-cart-add-02")
                            }
                        })
                    setIconColor(resolveColor(R.color.appColorNeutral100))
                    // The add is told to the trackers first (AddToCartTextHolderLambda).
                    setClickAction(CallbackDispatcher(this@ProductCellView, cellProduct, this, 1))
                }
            } else {
                // Non-card styles: for the corner type the button holds only the icon glyph. Other
                // types show the localized word before the glyph.
                mainIcon?.apply {
                    setIconFontType(IconFontType.REMIX_ICONS)
                    text =
                        if (cellProduct.type == BaseProduct.ProductType.RESERVATION) {
                            if (AppStyleConfig.productCellStyle.buttonType == ProductCellButtonType.ButtonCorner) {
                                "\ueb27"
                            } else {
                                "${languageWords.pages.cart["book_now"]}\ueb27  "
                            }
                        } else {
                            if (AppStyleConfig.productCellStyle.buttonType == ProductCellButtonType.ButtonCorner) {
                                "\uf116"
                            } else {
                                "${languageWords.pages.cart["add_to_cart"]}\uf116 "
                            }
                        }
                    setClickAction(CallbackDispatcher(this@ProductCellView, cellProduct, this, 2))
                }
            }

            // When on, a regular price of exactly 0.0 on a non-sale product without a starting
            // price shows as "-".
            val showPriceAsDash = settingsManager.isPriceShownAsDash

            // With a starting price, the struck-through view shows the regular price and the
            // starting-price label appears. The main price shows the sale price when on sale, or
            // else the starting price.
            if (cellProduct.startingPrice != null) {
                tvPreviousPrice.isVisible = true
                tvPreviousPrice.text =
                    "${cellProduct.regularPrice?.formatCurrency(currencyCode)} "

                startingPriceLabel?.isVisible = true

                // For button types other than Fit and Wide, the color depends on the card style.
                if (AppStyleConfig.productCellStyle.buttonType != ProductCellButtonType.ButtonFit &&
                    AppStyleConfig.productCellStyle.buttonType != ProductCellButtonType.ButtonWide
                ) {
                    tvPrice.text =
                        if (cellProduct.isOnSale == true) {
                            "${cellProduct.salePrice?.formatCurrency(currencyCode)} "
                        } else {
                            "${cellProduct.startingPrice?.formatCurrency(currencyCode)} "
                        }
                    tvPrice.setTextColor(if (isCardStyle()) resolveColor(R.color.appColorNeutral1000) else getBrandColor())
                } else {
                    tvPrice.text =
                        if (cellProduct.isOnSale == true) {
                            "${cellProduct.salePrice?.formatCurrency(currencyCode)} "
                        } else {
                            "${cellProduct.startingPrice?.formatCurrency(currencyCode)} "
                        }
                    tvPrice.setTextColor(getBrandColor())
                }
            } else {
                startingPriceLabel?.isVisible = false
                // Without a starting price the label is hidden and the price is fixed to one line.
                // A sale shows the sale price over the struck-out regular price.
                tvPrice.setLines(1)

                if (cellProduct.isOnSale == true) {
                    tvPreviousPrice.isVisible = true

                    tvPrice.text =
                        "${cellProduct.salePrice?.formatCurrency(currencyCode)} "
                    tvPreviousPrice.text =
                        "${cellProduct.regularPrice?.formatCurrency(currencyCode)} "
                } else {
                    tvPreviousPrice.isVisible = false

                    tvPrice.text =
                        if (cellProduct.regularPrice == 0.0 && showPriceAsDash) {
                            "-"
                        } else {
                            "${cellProduct.regularPrice?.formatCurrency(currencyCode)} "
                        }

                    tvPrice.setTextColor(getBrandColor())
                }
            }

            // Set after every branch, so the brand color is the final price color for each
            // product.
            tvPrice.setTextColor(getBrandColor())
            // Applied after the text is set, on both price views.
            tvPrice.applyIconFont(context)
            tvPreviousPrice.applyIconFont(context)
            val isProductInStock = cellProduct.isAvailable == true
            // In stock, the card style shows the title button while `mainIcon` becomes invisible,
            // which keeps its space. Other styles do the reverse. Full alpha is restored because a
            // recycled cell may have been dimmed for an out-of-stock product.
            if (isProductInStock) {
                if (isCardStyle()) {
                    titleWithIcon?.isVisible = true
                    mainIcon?.isInvisible = true
                } else {
                    titleWithIcon?.isInvisible = true
                    mainIcon?.isVisible = true
                }

                outOfStockText?.isGone = true
                favoriteIcon?.isGone = true
                alpha = 1f
            } else {
                // Out of stock: both action buttons are hidden but keep their space, a red
                // out-of-stock label appears, and the favorite icon is reused as the notify
                // button.
                titleWithIcon?.isInvisible = true
                mainIcon?.isInvisible = true
                outOfStockText?.apply {
                    text = languageWords.pages.products["out_of_stock"] as CharSequence?
                    isVisible = true
                    background =
                        UiHelpers.createCornerDrawable(
                            cornerRadius = 4f.toPixels(unit = DimensionUnit.DP),
                            solidColor = resolveColor(R.color.appColorDanger),
                        )
                }
                favoriteIcon?.apply {
                    // The button type decides the notify button's shape.
                    val buttonType = AppStyleConfig.productCellStyle.buttonType
                    // Read here to choose the dimming. It is read again below to decide the click
                    // action.
                    val availabilityNotify = settingsManager.availabilityNotify
                    val cornerRadius = 8f.toPixels(unit = DimensionUnit.DP)
                    val textColor = this@ProductCellView.resolveColor(R.color.notifyMeTextColor)
                    val backgroundColor = this@ProductCellView.resolveColor(R.color.appBackground)
                    val strokeColor = this@ProductCellView.resolveColor(R.color.appBackground)
                    // The corner type shows only the glyph. Other types put the localized notify
                    // word before it.
                    val notifyText =
                        if (buttonType == ProductCellButtonType.ButtonCorner) {
                            "\uef9a"
                        } else {
                            "${languageWords.pages.products["notify_availability"]}\uef9a "
                        }
                    // The whole cell is dimmed when notifying about availability isn't possible
                    this@ProductCellView.alpha = if (availabilityNotify != null) 1f else 0.5f
                    val notifyBackground =
                        UiHelpers.createCornerDrawable(
                            strokeWidth = 1.5f.dpToPx(),
                            strokeColor = strokeColor,
                            solidColor = backgroundColor,
                        )
                    setIconFontType(IconFontType.REMIX_ICONS)
                    // Card style always rounds all four corners. Otherwise the shape follows the
                    // button type, as in init.
                    if (isCardStyle()) {
                        notifyBackground.cornerRadii = buildCornerRadiiDefault(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                        setNormalTypeface()
                    } else {
                        when (buttonType) {
                            ProductCellButtonType.ButtonFullyDetailed -> {
                                notifyBackground.cornerRadii = buildCornerRadiiDefault(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                                setNormalTypeface()
                            }
                            ProductCellButtonType.ButtonCorner -> {
                                notifyBackground.cornerRadii = buildCornerRadiiDefault(
                                    a = cornerRadius,
                                    c = cornerRadius,
                                )
                                // The corner type uses the separate icon typeface at 15sp, not the
                                // regular typeface.
                                typeface = FontUtils.loadAssetTypeface(context, "sallaicons.ttf")
                                textSize = 15f
                            }
                            ProductCellButtonType.ButtonWide -> {
                                notifyBackground.cornerRadii = buildCornerRadiiDefault(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                                setNormalTypeface()
                            }
                            ProductCellButtonType.ButtonFit -> {
                                notifyBackground.cornerRadii = buildCornerRadiiDefault(
                                    c = cornerRadius,
                                )
                                setNormalTypeface()
                            }
                            else -> {}
                        }
                    }
                    this.text = notifyText
                    setTextColor(textColor)
                    this.background = notifyBackground
                    isVisible = true
                    setIconFontType(IconFontType.REMIX_ICONS)
                    // The value read here is captured in the click lambda and passed to the
                    // callback.
                    val currentAvailabilityNotify = settingsManager.availabilityNotify
                    if (currentAvailabilityNotify != null) {
                        setClickAction {
                            argOnNotifyMeClick?.invoke(cellProduct.id ?: 0L, currentAvailabilityNotify)
                        }
                    } else {
                        // Clears any listener from an earlier bind, so a recycled cell without
                        // notify support does nothing on click.
                        setOnClickListener(null)
                    }
                }
            }

            // calories
            with(caloriesView) {
                // Calories below 1.0 hide the view. A value of 250.7 shows "250" and then the
                // localized calories word, because `toInt` truncates.
                if (cellProduct.calories >= 1.0) {
                    this?.setIconFontType(IconFontType.REMIX_ICONS)
                    this?.isVisible = true
                    this?.setTitle("${cellProduct.calories.toInt()} ${languageWords.pages.products["calories"]}")
                    this?.setIcon("\ued33")
                } else {
                    this?.isGone = true
                }
            }
        }
    }
}
