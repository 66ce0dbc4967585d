/*
 * Fills a RecyclerView with product-page rows whose order comes from the sections list. Each
 * entry's enum ordinal serves as both the view type and the branch that creates and binds its
 * holder. For the header (ordinal 0) and the details row (ordinal 2), onCreateViewHolder and the
 * bind methods choose among several holder classes from AppStyleConfig.productDetailsStyle.type
 * and isNewDesign, and a row is bound only when the holder's class matches that same choice. The
 * public properties hold the product, words, store settings, display flags and callbacks that are
 * copied into holders at bind time. In the other direction, binding copies update functions such
 * as updateOptions, updatePrice, updateHeader and quickOrderUpdate out of the holders, so calling
 * code can push changes into rows already on screen. Those fields stay null until their row has
 * been bound, so the order in which rows bind decides what each holder receives.
 */
package app.product.adapters

import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.binding.utils.IconGlyphs
import app.categories.laverne.TabSelectionHandler
import app.comments.SendCommentViewHolder
import app.decoration.SpacingItemDecoration
import app.favorites.FavoriteLikeListener
import app.home.viewholders.BankOffersViewHolder
import app.home.viewholders.BrandViewHolder
import app.home.viewholders.LoyaltyPrizeViewHolder
import app.home.viewholders.MayYouLikeViewHolder
import app.home.viewholders.OffersViewHolder
import app.homepage.HomePageCallback
import app.home.viewholders.ProductGroupViewHolder
import app.home.viewholders.QuickOrderViewHolder
import app.home.viewholders.ReviewsViewHolder
import app.home.viewholders.SendAsGiftViewHolder
import icons.IconFontType
import app.options.OptionsHandler
import app.productdetails.ProductOptionsViewHolder
import app.productdetails.ProductDetailsViewHolder
import app.productdetails.OptionsViewHolder
import app.productdetails.header.DefaultHeaderLaverneViewHolder
import productdetails.ProductDetailsViewHolder2 as DefaultHeaderViewHolder
import productdetails.ProductTagsViewHolder
import app.productdetails.header.SimpleHeaderLaverneViewHolder
import app.productdetails.header.SimpleHeaderViewHolder
import app.state.PromotionsState
import androidx.core.widget.TextViewCompat
import app.ui.binding.BankOffersBinding
import app.ui.binding.BasePriceSummaryBinding
import app.ui.binding.ProductBrandItemBinding
import app.ui.binding.ProductDetailsDefaultBinding
import app.ui.binding.ProductDetailsBinding5
import app.ui.binding.ProductDetailsSimpleBinding
import app.ui.binding.SectionProductGroupBinding
import app.ui.binding.SectionProductInfoBinding as ProductHeaderDefaultBinding
import app.ui.binding.ProductHeaderDefaultLaverneBinding
import app.ui.binding.ProductDetailsHeaderBinding
import app.ui.binding.ProductHeaderNewLaverneBinding
import app.ui.binding.ProductHeaderSimpleBinding
import app.ui.binding.ProductHeaderSimpleLaverneBinding
import app.ui.binding.RecyclerBaseBinding
import app.ui.binding.SectionQuickOrderBinding
import app.ui.binding.SectionMaybeYouLikeProductsBinding
import app.ui.binding.SectionProductCommentsBinding
import app.userstore.FavoriteIdsStore
import app.util4.DimensionUnit
import app.util4.FontUtils
import app.util4.StoreSettingsReader
import app.util4.AppStyleConfig
import app.util4.applyIconFont
import app.utils.collapse
import app.util4.resolveColor
import app.util4.isArabicLocale
import app.util4.dpToPx
import app.util4.formatCurrency
import app.util4.getProductPrice
import app.util4.loadStyledHtml
import app.util4.loadImage
import app.util4.clickWithDebounce
import app.util4.parseColorOrDefault
import app.util4.getBrandColor
import app.util4.UiHelpers
import app.util4.setCornerRadii
import app.util4.setIconDrawable
import app.util4.getPluralText
import app.util4.toPixels
import app.callbacks.StringUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.elmerio.models.BaseProduct
import com.elmerio.models.SelectedOption
import com.elmerio.models.Brand
import com.elmerio.models.Comment
import com.elmerio.models.LanguageWords
import com.elmerio.models.SettingsModel
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.views.SendCommentCell
import com.elmerio.views.SendCommentLaverneCell
import java.util.Locale

/**
 * Every bind reads these properties at the moment it runs, so a changed value shows only after the
 * affected row is bound again, for example through notifyItemChanged as updateComments does.
 */
class ProductDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Callbacks handed to the view holders
    var optionsHandler: OptionsHandler? = null
    var onCustomFieldClick: ((String) -> Unit)? = null
    var onCustomFieldRemove: ((BaseProduct) -> Unit)? = null
    var onQuickEditClick: (() -> Unit)? = null
    var onSendAsGiftClick: ((String) -> Unit)? = null
    var onShareAction: ((String) -> Unit)? = null
    var onBranchesClick: (() -> Unit)? = null
    var onImageClick: ((BaseProduct) -> Unit)? = null
    var onBrandClick: (() -> Unit)? = null
    var onOptionSelected: ((String) -> Unit)? = null
    var onOptionImageClick: ((String) -> Unit)? = null
    var onSizeGuideClick: (() -> Unit)? = null
    var onSendFeedbackClicked: ((String) -> Unit)? = null
    var onSignClick: (() -> Unit)? = null
    var onLoginRequired: ((String) -> Unit)? = null
    var onShareClick: ((String) -> Unit)? = null
    var onAllCommentsClick: (() -> Unit)? = null
    var onCommentLikeClick: (() -> Unit)? = null
    var onCommentReplyClick: (() -> Unit)? = null
    var onCommentImageClick: (() -> Unit)? = null
    var onQuickOrderClick: (() -> Unit)? = null

    /** A location option's choice from the map (lat/lng, address, option id), then the options with it. */
    val onLocationSelected: ((DoubleArray, String?, Long?) -> Unit)? get() = updateCustomField
    /** An instalment row of the page opens that instalment's sheet. */
    var onInstallmentClick: ((SettingsModel.Store.Settings.Installment) -> Unit)? = null
    /** The page's location option row opens the map with it (HomePageCallback kind 4). */
    var onLocationCallback: HomePageCallback? = null
    var onOptionsChanged: ((ArrayList<SelectedOption>) -> Unit)? = null
    val selectedOptions = ArrayList<SelectedOption>()
    var onProductClick: ((BaseProduct) -> Unit)? = null
    var onOfferClick: (() -> Unit)? = null
    var onRatingClick: ((String) -> Unit)? = null
    var onAddToCartClick: (() -> Unit)? = null
    var onFavoriteClick: ((BaseProduct) -> Unit)? = null
    var onDetailsClick: (() -> Unit)? = null
    /** A tag's tap (the product page's listing of that tag). */
    var onTagClick: app.productdetails.callbacks.ProductDetailsFunction1? = null
    var onBranchSelected: ((Any?) -> Unit)? = null
    var onNotifyMeClick: ((BaseProduct) -> Unit)? = null
    var onDisplayAllGroupClick: (() -> Unit)? = null
    var onWishlistClick: (() -> Unit)? = null
    var onDescriptionExpand: ((BaseProduct) -> Unit)? = null
    // Gets the picked image's position and the id of the option it was picked for.
    var onOptionImagePicked: ((Int, Long) -> Unit)? = null

    // Callbacks exposed by the view holders
    var updateOptions: ((Any?) -> Unit)? = null
    var updateOptionValue: ((Any?, Any?) -> Unit)? = null
    var updateCustomField: ((Any?, Any?, Any?) -> Unit)? = null
    var updateQuantity: ((Any?, Any?) -> Unit)? = null
    var updateImageOption: ((Any?, Any?, Any?) -> Unit)? = null
    var updateFieldFile: ((Any?, Any?) -> Unit)? = null
    var updatePrice: ((Any?) -> Unit)? = null
    /**
     * Written by bindProductHeader from the header holder in every header branch, and read by
     * bindProductDetails, which hands it to the details holder. The details holder receives the
     * header's function only if the header row was bound before it; otherwise it gets null or the
     * function of an earlier header holder.
     */
    var updateHeader: ((Any?, Any?) -> Unit)? = null
    var quickOrderUpdate: ((Any?) -> Unit)? = null
    /**
     * Set from the details holder when the NewDesign or DefaultDesign details row binds, then
     * handed to the header holder in bindProductHeader. The header therefore sees the details
     * holder's function only if the details row was bound first.
     */
    var onInstallmentsUpdated: ((Any?) -> Unit)? = null
    var relatedProductsUpdate: ((Any?) -> Unit)? = null

    /**
     * The one product that every row reads. Some binds change it in place: updateComments replaces
     * its comments, and the simple details style clears its tags when showTags is false. Any later
     * bind of any row sees those changes.
     */
    var product = BaseProduct()
    var brand: Brand? = null
    var currencySymbol = ""
    var showTabs = true
    var languageWords = LanguageWords()
    var isUserLoggedIn = false
    var isFavorite = false
    var showSoldQuantity = false
    var showComments = false
    /**
     * Passed on unchanged to the comments holders: to bindReviewSummary, which runs 100 ms after a
     * NewDesign details bind, and to the reviews row's bindReviews.
     */
    var commentsAtTop = false
    /**
     * Under NewDesign, true makes the details row select tab index 1 instead of index 0.
     * updateComments sets it to true once a non-empty comment list arrives, and nothing shown here
     * sets it back to false.
     */
    var descriptionTabFirst = false

    /** Null for guests. */
    var accountUser: FavoriteIdsStore? = null
    /**
     * Matters only for a product that is not on sale and whose regular price is exactly 0.0 with
     * no skuTotal. In that case the headers show "-" instead of a formatted zero.
     */
    var isPriceHidden = false
    var isDesktopLayout = false
    var isTablet = false
    /**
     * Chooses the header holder class together with the style type, in both onCreateViewHolder and
     * bindProductHeader. It also decides which comment-input cell row 10 creates and which cell
     * class row 10 expects at bind time.
     */
    var isNewDesign = false
    /**
     * Read into locals at bind time and handed to holders. The details holders store it in a field
     * named productStyle or storeSettings, and the quick-order row reads its checkout texts from
     * it.
     */
    var storeSettings: StoreSettingsReader? = null
    var promotionsState: PromotionsState? = null

    /**
     * The row order of the list. An entry's ordinal is its view type, so the enum order must
     * follow the branch numbers in onCreateViewHolder and onBindViewHolder: 0 binds the header, 1
     * the loyalty prize, 2 the details, and so on up to 11, the related products. A repeated entry
     * gives a second row of the same kind, and positionOf finds only the first.
     */
    val sections = ArrayList<ProductDetailsItemType>()
    /**
     * Reads AppStyleConfig.productDetailsStyle.type once, on first use, and keeps that value.
     * bindProductDetails, bindProductHeader and onCreateViewHolder read StyleConfig on every call
     * instead. If the style changes later, only designType() and updateComments keep seeing the
     * first value.
     */
    val designTypeLazy = lazy { AppStyleConfig.productDetailsStyle.type }

    /**
     * Binds the details row (ordinal 2) according to the current style type. Each branch checks
     * for the holder class onCreateViewHolder makes for that style and returns after binding, so a
     * holder of any other class is left as it was.
     */
    fun bindProductDetails(holder: RecyclerView.ViewHolder) {
        when (AppStyleConfig.productDetailsStyle.type) {
            ComponentsStyle.ProductDetailsType.DefaultDesign -> {
                if (holder is ProductOptionsViewHolder) {
                    // The holder's own installments function is read first. It is stored back into
                    // the adapter below and invoked further down with the product price whenever
                    // the store has installments.
                    val installmentsCallback = holder.onInstallmentsUpdated
                    holder.onOptionPicked = onOptionSelected
                    holder.onBranchesClick = onBranchesClick
                    holder.onOptionImageClick = onOptionImageClick
                    holder.onSizeGuideSelected = onSizeGuideClick
                    holder.onBranchSelected = onBranchSelected
                    holder.onQuickEditClick = onQuickEditClick
                    holder.updateHeader = updateHeader
                    holder.onCustomFieldSelected = onCustomFieldClick
                    // This style's holder exposes no update functions, so the adapter's update
                    // fields are cleared. Invoking them afterwards finds null until a details row
                    // of another style binds.
                    updateOptions = null
                    updateOptionValue = null
                    updateCustomField = null
                    updateQuantity = null
                    updateImageOption = null
                    updateFieldFile = null
                    updatePrice = null
                    onInstallmentsUpdated = installmentsCallback
                    // Values are copied into locals once, so the lambdas created below capture
                    // this bind's product, words and settings rather than the adapter properties
                    // later on.
                    val product = product
                    val words = languageWords
                    val settings = storeSettings
                    val currency = currencySymbol
                    val binding = holder.binding
                    holder.storeSettings = settings
                    holder.languageWords = words
                    holder.currencySymbol = currency
                    val description = product.description
                    if (description != null) {
                        // Descriptions of 14 characters or fewer hide both the web view and the
                        // details block. For example, "<p>Cotton</p>" is 13 characters and is
                        // hidden. A null description skips this block, so both views keep whatever
                        // visibility they had.
                        if (description.length <= 14) {
                            binding.webViewContainer.visibility = View.GONE
                            binding.layoutDetails.visibility = View.GONE
                        } else {
                            val webView = binding.webView
                            binding.layoutDetails.visibility = View.VISIBLE
                            binding.webViewContainer.visibility = View.VISIBLE
                            // When settings exist and hasNoContentCopyright is false, the
                            // long-click listener returns true to consume the event and long
                            // clicks are switched off. Long presses on the description then do
                            // nothing. Missing settings leave long clicks as they were.
                            if (settings != null && !settings.hasNoContentCopyright) {
                                webView.setOnLongClickListener { true }
                                webView.isLongClickable = false
                            }
                            webView.loadStyledHtml(description, isArabicLocale())
                            binding.tvShowMore.clickWithDebounce { holder.toggleDescription() }
                        }
                    }
                    val selectBranch = binding.tvSelectBranch
                    val showSizeGuides = binding.tvShowSizeGuides
                    // Each word is cast to a nullable type, so a missing word only leaves that
                    // text empty. A stored value of some other type would make the cast throw.
                    binding.tvDetailsTitle.text = words.getWord("product_details") as CharSequence?
                    binding.tvShowMore.title = words.getWord("read_more") as String?
                    binding.tvOptionsTitle.text = words.pages.products.get("item_options") as CharSequence?
                    binding.tvQuickEdit.text = words.getWord("quick_edit") as CharSequence?
                    binding.tvSizeGuides.text = words.getWord("size_guides") as CharSequence?
                    showSizeGuides.text = words.pages.products["show_size_guides"] as CharSequence?
                    selectBranch.text = words.pages.products["select_branch"] as CharSequence?
                    holder.bindProduct(product)
                    // Finds the first availability entry flagged selected; when none is flagged,
                    // selectedScope is null and the branch name and label become empty.
                    val availabilityList = product.productAvailabilityList
                    val selectedScope = availabilityList.firstOrNull { it.selected == true }
                    // The branch picker shows only with two or more availability entries. With one
                    // entry its name and label are still filled in, but the container stays
                    // hidden. With none, the texts are not touched at all.
                    binding.availabilityContainer.visibility =
                        if (availabilityList.isNotEmpty() && availabilityList.size > 1) View.VISIBLE else View.GONE
                    if (availabilityList.isNotEmpty()) {
                        binding.tvBranchName.text = selectedScope?.name
                        val availability = binding.tvBranchAvailability
                        availability.text = selectedScope?.availability?.label
                        // parseColorOrDefault is given null when there is no selected entry or it
                        // has no colour, and then falls back to its default.
                        availability.setTextColor(parseColorOrDefault(selectedScope?.availability?.color))
                    }
                    // The select-branch link is always made visible here, whatever the list size.
                    // A tap passes the full availability list to the holder, not only the selected
                    // entry.
                    selectBranch.visibility = View.VISIBLE
                    selectBranch.setOnClickListener { holder.selectBranch(availabilityList) }
                    // The installment card is shown only when the settings exist and list at least
                    // one installment. In that case the holder's installments function gets the
                    // price from getProductPrice before the card appears.
                    val installments = settings?.installments
                    if (installments != null && !installments.isEmpty()) {
                        installmentsCallback?.invoke(getProductPrice(product))
                        binding.cardBackgroundView.visibility = View.VISIBLE
                    }
                    // Custom fields are listed through the holder's sizeAdapter. The third
                    // argument to bindData is true only for two or more fields. A null list skips
                    // this block, and an empty list hides the list view.
                    val customFieldsAdapter = holder.sizeAdapter
                    val customFields = product.customFields
                    if (customFields != null) {
                        customFieldsAdapter.bindData(words, customFields, customFields.size > 1)
                        val customFieldsList = binding.rvCustomFields
                        customFieldsList.visibility = if (customFields.isNotEmpty()) View.VISIBLE else View.GONE
                        customFieldsList.adapter = customFieldsAdapter
                        customFieldsAdapter.clickListener = { holder.onCustomFieldChanged(it) }
                    }
                    val sizeGuideContainer = binding.sizeContainer
                    // hasSizeGuide can only turn the container on here. A false or null value does
                    // not change its visibility in this method.
                    if (product.hasSizeGuide == true) {
                        sizeGuideContainer.visibility = View.VISIBLE
                    }
                    showSizeGuides.setOnClickListener { holder.openSizeGuide() }
                    return
                }
            }

            ComponentsStyle.ProductDetailsType.NewDesign -> {
                if (holder is ProductDetailsViewHolder) {
                    // Same pattern as DefaultDesign: the holder's installments function is kept,
                    // stored into the adapter, and invoked later with the product price.
                    val installmentsCallback = holder.onInstallmentsUpdated
                    holder.onOptionPicked = onOptionSelected
                    holder.onOptionImageClick = onOptionImageClick
                    holder.onSizeGuideSelected = onSizeGuideClick
                    holder.onDetailsClick = onDetailsClick
                    holder.onLoginRequired = onLoginRequired
                    holder.onCommentLikeClick = onCommentLikeClick
                    holder.onCommentReplyClick = onCommentReplyClick
                    holder.onAllCommentsClick = onAllCommentsClick
                    holder.onCommentImageClick = onCommentImageClick
                    holder.onSendFeedbackClicked = onSendFeedbackClicked
                    holder.onSignClick = onSignClick
                    holder.updateHeader = updateHeader
                    holder.onBranchSelected = onBranchSelected
                    holder.onLocationCallback = onLocationCallback
                    holder.optionsHandler = optionsHandler
                    holder.onCustomFieldSelected = onCustomFieldClick
                    holder.onCustomFieldRemove = onCustomFieldRemove
                    holder.onQuickEditClick = onQuickEditClick
                    holder.onBranchesClick = onBranchesClick
                    // Unlike DefaultDesign, this style exposes update functions. From here on, the
                    // adapter's update fields forward to this holder until another details holder
                    // is bound.
                    updateOptions = holder.updateOptions
                    updateOptionValue = holder.updateOptionValue
                    updateCustomField = holder.updateCustomField
                    updateQuantity = holder.updateQuantity
                    updateImageOption = holder.updateImageOption
                    updateFieldFile = holder.updateFieldFile
                    updatePrice = holder.updatePrice
                    onInstallmentsUpdated = installmentsCallback
                    val product = product
                    val words = languageWords
                    val account = accountUser
                    val showComments = showComments
                    val commentsAtTop = commentsAtTop
                    val selectCommentsTab = descriptionTabFirst
                    val settings = storeSettings
                    val currency = currencySymbol
                    // The store settings go into the holder's productStyle field, and the
                    // description code below reads them back from there to decide on long-click
                    // handling.
                    holder.productStyle = settings
                    holder.languageWords = words
                    holder.product = product
                    holder.currencySymbol = currency
                    val binding = holder.binding
                    val readMore = binding.tvShowMoreWebText
                    val webView = binding.webViewDescription
                    val selectBranch = binding.tvSelectBranch
                    val commentsReadMore = binding.tvShowAllComments
                    val showSizeGuides = binding.tvShowSizeGuides
                    readMore.text = words.getWord("read_more") as CharSequence?
                    binding.tvShowMoreWebText.setTextColor(getBrandColor())
                    binding.ivShowMoreWebText.setColorFilter(getBrandColor())
                    binding.tvOptionsTitle.text = words.pages.products.get("item_options") as CharSequence?
                    binding.tvQuickEdit.text = words.getWord("quick_edit") as CharSequence?
                    binding.tvSizeGuides.text = words.getWord("size_guides") as CharSequence?
                    showSizeGuides.text = words.pages.products["show_size_guides"] as CharSequence?
                    binding.tvQuantityTitle.text = words.getWord("quantity") as CharSequence?
                    commentsReadMore.text = words.pages.products["read_more"] as CharSequence?
                    selectBranch.text = words.pages.products["select_branch"] as CharSequence?
                    val commentsAdapter = holder.commentsAdapter
                    // canComment is read once. It decides both whether a comments tab exists and
                    // whether either comment-input cell is set up below.
                    val canComment = holder.canComment
                    if (AppStyleConfig.productDetailsStyle.type != ComponentsStyle.ProductDetailsType.DigitalCards) {
                        val tabs = binding.tabLayout
                        val tabsContainer = binding.tabsContainer
                        val separator = binding.seperateTabIdicator
                        val webViewContainer = binding.webViewContainer
                        tabs.setSelectedTabIndicatorColor(getBrandColor())
                        tabs.addOnTabSelectedListener(TabSelectionHandler(4, holder, tabs))
                        // Tabs are rebuilt from scratch on each bind. removeAllTabs drops those
                        // from a previous bind before the details and comments tabs are added back
                        // as the data allows.
                        tabs.removeAllTabs()
                        // The details tab needs a non-empty description. The comments tab appears
                        // when there is at least one comment or the holder reports that the user
                        // can comment, so a product without comments still gets a comments tab
                        // when commenting is allowed.
                        val noDescription = product.description.isNullOrEmpty()
                        val showCommentsTab = !product.comments.isNullOrEmpty() || canComment
                        if (!noDescription) {
                            val tab = tabs.newTab()
                            tab.setCustomView(holder.createTextView(words.getWord("product_details") as String))
                            // Each tab keeps a holder object in its tag, so the tab can be matched
                            // to its content when tabs are selected.
                            tab.tag = holder.detailsTab
                            tabs.addTab(tab)
                            if (AppStyleConfig.productDetailsStyle.type != ComponentsStyle.ProductDetailsType.DigitalCards) {
                                val description = product.description
                                if (description != null) {
                                    // A description that is non-empty but 14 characters or shorter
                                    // still gets a details tab, but its web view container is
                                    // hidden. A null description never gets here, because the tab
                                    // needs a non-empty description.
                                    if (description.length > 14) {
                                        webViewContainer.visibility = View.VISIBLE
                                        val holderSettings = holder.productStyle
                                        if (holderSettings != null && !holderSettings.hasNoContentCopyright) {
                                            webView.setOnLongClickListener { true }
                                            webView.isLongClickable = false
                                        }
                                        webView.loadStyledHtml(description, isArabicLocale())
                                        binding.expandContainer.clickWithDebounce { holder.toggleDescription() }
                                    } else {
                                        webViewContainer.visibility = View.GONE
                                    }
                                }
                            }
                        }
                        if (showCommentsTab) {
                            val tab = tabs.newTab()
                            tab.setCustomView(holder.createTextView(words.blocks.comments["title"] as String))
                            tab.tag = holder.commentsTab
                            tabs.addTab(tab)
                            if (AppStyleConfig.productDetailsStyle.type != ComponentsStyle.ProductDetailsType.DigitalCards) {
                                val comments = product.comments
                                // Only an empty list counts as having no comments. A null list
                                // keeps the list view visible, and it is then filled with an empty
                                // list below.
                                val noComments = comments != null && comments.isEmpty()
                                val commentsList = binding.rvComments
                                commentsList.visibility = if (noComments) View.GONE else View.VISIBLE
                                // The spacing decoration (8 dp above and below each item) and the
                                // adapter are attached only when the list has no decoration yet.
                                // Rebinding the same holder therefore does not stack spacing. The
                                // layout manager, by contrast, is replaced on every bind.
                                if (commentsList.itemDecorationCount == 0) {
                                    val spacing = dpToPx(8f)
                                    commentsList.addItemDecoration(SpacingItemDecoration(topSpacing = spacing, bottomSpacing = spacing))
                                    commentsList.adapter = commentsAdapter
                                }
                                commentsList.layoutManager = if (holder.isCarouselComments()) {
                                    LinearLayoutManager(commentsList.context, LinearLayoutManager.HORIZONTAL, false)
                                } else {
                                    LinearLayoutManager(commentsList.context, LinearLayoutManager.VERTICAL, false)
                                }
                                // attachToRecyclerView throws IllegalStateException when the list
                                // already has an OnFlingListener. Clearing it first lets a rebind
                                // attach a fresh PagerSnapHelper in place of the one from the last
                                // bind.
                                if (holder.isCarouselComments()) {
                                    commentsList.onFlingListener = null
                                    PagerSnapHelper().attachToRecyclerView(commentsList)
                                }
                                val showAllComments = binding.showAllCommentsContainer
                                // The show-all link needs at least three comments. Two comments
                                // hide it, three show it, and a null list counts as zero.
                                showAllComments.visibility =
                                    if ((product.comments ?: ArrayList()).size < 3) View.GONE else View.VISIBLE
                                commentsReadMore.setTextColor(getBrandColor())
                                binding.ivShowAllComments.setColorFilter(getBrandColor())
                                showAllComments.clickWithDebounce { holder.openAllComments() }
                                commentsAdapter.onAllCommentsClick = holder.onAllCommentsClick
                                commentsAdapter.onReportClick = { holder.onCommentReplyClick?.invoke() }
                                commentsAdapter.onCommentImageClick = holder.onCommentImageClick
                                commentsAdapter.onLikeClick = { holder.onCommentLikeClick?.invoke() }
                                // filterNotNull drops null entries, and the result is wrapped in a
                                // new ArrayList, so the comments adapter gets its own list rather
                                // than the product's.
                                commentsAdapter.updateList(
                                    ArrayList((product.comments ?: ArrayList()).filterNotNull()),
                                    words,
                                    false,
                                    account,
                                    showComments
                                )
                                // Scrolling back to the first comment is posted to the main thread
                                // and runs 100 ms after this bind, not during it.
                                Handler(Looper.getMainLooper()).postDelayed({ holder.scrollCommentsToStart() }, 100L)
                                val laverneCell = binding.commentLaverne
                                // When the user can comment, the carousel layout shows the Laverne
                                // input cell and the vertical layout shows the regular one; each
                                // cell hides itself in the other layout. When canComment is false,
                                // neither cell is touched here.
                                if (canComment) {
                                    laverneCell.visibility = if (holder.isCarouselComments()) View.VISIBLE else View.GONE
                                    laverneCell.argOnSendFeedbackClicked = holder.onSendFeedbackClicked
                                    laverneCell.argOnSignClick = holder.onSignClick
                                    laverneCell.setData(false)
                                }
                                val cell = binding.commentCell
                                if (canComment) {
                                    cell.visibility = if (!holder.isCarouselComments()) View.VISIBLE else View.GONE
                                    cell.argOnSendFeedbackClicked = holder.onSendFeedbackClicked
                                    cell.argOnSignClick = holder.onSignClick
                                    cell.setData(false)
                                }
                            }
                            // Whenever the comments tab was added, the review summary is bound 100
                            // ms later on the main thread. It uses the product, the commentsAtTop
                            // flag and the words captured in this bind.
                            Handler(Looper.getMainLooper()).postDelayed(
                                { holder.bindReviewSummary(product, commentsAtTop, words) },
                                100L
                            )
                        }
                        // With exactly one tab, the selection indicator is made fully transparent
                        // and the brand-coloured separator is shown instead. With two tabs, the
                        // default separator shows and the brand separator is hidden.
                        val singleTab = tabs.tabCount == 1
                        if (singleTab) {
                            tabs.setSelectedTabIndicatorColor(parseColorOrDefault("#00000000"))
                        }
                        separator.setBackgroundColor(getBrandColor())
                        separator.visibility = if (singleTab) View.VISIBLE else View.GONE
                        binding.seperateTabIdicatorDefault.visibility = if (!singleTab) View.VISIBLE else View.GONE
                        // With no tabs at all, the tab strip and both the comments and details
                        // containers are hidden.
                        if (tabs.tabCount == 0) {
                            tabsContainer.visibility = View.GONE
                            binding.commentsContainer.visibility = View.GONE
                            binding.containerDetails.visibility = View.GONE
                        } else {
                            tabs.visibility = View.VISIBLE
                            tabsContainer.visibility = View.VISIBLE
                            // descriptionTabFirst selects index 1, which is the comments tab when
                            // both tabs exist. With a single tab, getTabAt(1) returns null and no
                            // tab is selected explicitly.
                            if (selectCommentsTab) {
                                tabs.getTabAt(1)?.select()
                            } else {
                                tabs.getTabAt(0)?.select()
                            }
                        }
                    }
                    holder.bindProduct(product, words)
                    // The installment block shows when the store settings are missing or list at
                    // least one installment. Its adapter reports loading back to the holder, taps
                    // go to onInstallmentClick, and the holder's installments function receives
                    // the price from getProductPrice.
                    if ((settings == null || !settings.installments.isEmpty())
                        && AppStyleConfig.productDetailsStyle.type != ComponentsStyle.ProductDetailsType.DigitalCards
                    ) {
                        holder.installmentAdapter.onLoaded = { holder.onInstallmentsChanged(product) }
                        holder.installmentAdapter.onInstallmentClick = onInstallmentClick
                        installmentsCallback?.invoke(getProductPrice(product))
                        binding.installmentsContainer.visibility = View.VISIBLE
                    }
                    // Same availability handling as DefaultDesign: the container needs two or more
                    // entries, and the selected entry's name, label and colour are filled in
                    // whenever the list is non-empty.
                    val availabilityList = product.productAvailabilityList
                    val selectedScope = availabilityList.firstOrNull { it.selected == true }
                    binding.availabilityContainer.visibility =
                        if (availabilityList.isNotEmpty() && availabilityList.size > 1) View.VISIBLE else View.GONE
                    if (availabilityList.isNotEmpty()) {
                        binding.tvBranchName.text = selectedScope?.name
                        val availability = binding.tvBranchAvailability
                        availability.text = selectedScope?.availability?.label
                        availability.setTextColor(parseColorOrDefault(selectedScope?.availability?.color))
                    }
                    selectBranch.visibility = View.VISIBLE
                    selectBranch.setOnClickListener { holder.selectBranch(availabilityList) }
                    val customFieldsAdapter = holder.customFieldsAdapter
                    val customFields = product.customFields
                    if (customFields != null) {
                        customFieldsAdapter.bindData(words, customFields, customFields.size > 1)
                        val customFieldsList = binding.rvCustomFields
                        customFieldsList.visibility = if (customFields.isNotEmpty()) View.VISIBLE else View.GONE
                        customFieldsList.adapter = customFieldsAdapter
                        customFieldsAdapter.clickListener = { holder.onCustomFieldChanged(it) }
                    }
                    val sizeGuideContainer = binding.sizeContainer
                    if (product.hasSizeGuide == true) {
                        sizeGuideContainer.visibility = View.VISIBLE
                    }
                    // When the style does not use a separate window (only an explicit false
                    // counts) and the product has options, the size-guide container is hidden,
                    // even if hasSizeGuide turned it on just above.
                    if (AppStyleConfig.productDetailsStyle.showInSeparateWindow == false) {
                        if (!product.options.isNullOrEmpty()) {
                            sizeGuideContainer.visibility = View.GONE
                        }
                    }
                    showSizeGuides.setOnClickListener { holder.openSizeGuide() }
                    return
                }
            }

            else -> {
                // Any other style type binds OptionsViewHolder. It shows tappable details and
                // comments blocks instead of tabs, plus installments and a loyalty-prize card.
                if (holder is OptionsViewHolder) {
                    holder.onDetailsClick = onDetailsClick
                    holder.updateHeader = updateHeader
                    holder.onBranchSelected = onBranchSelected
                    holder.onSetLocationClick = onLocationCallback
                    holder.optionsHandler = optionsHandler
                    holder.onCustomFieldClick = onCustomFieldClick
                    holder.onCustomFieldRemove = onCustomFieldRemove
                    holder.onLoginRequired = onLoginRequired
                    // This holder exposes update functions too, so the adapter forwards updates to
                    // it. It does not touch the adapter's onInstallmentsUpdated.
                    updateOptions = holder.updateOptions
                    updateOptionValue = holder.updateOptionValue
                    updateCustomField = holder.updateCustomField
                    updateQuantity = holder.updateQuantity
                    updateImageOption = holder.updateImageOption
                    updateFieldFile = holder.updateFieldFile
                    updatePrice = holder.updatePrice
                    val product = product
                    val settings = storeSettings
                    val words = languageWords
                    val currency = currencySymbol
                    holder.productStyle = settings
                    holder.languageWords = words
                    holder.currencySymbol = currency
                    val binding = holder.binding
                    val layoutComments = binding.layoutComments
                    val layoutDetails = binding.layoutDetails
                    val loyaltyPrize = binding.ratingView
                    binding.tvDetailsTitle.text = words.getWord("detials") as CharSequence?
                    binding.tvDetailsDisplayAll.text = words.blocks.home["display_all"] as CharSequence?
                    loyaltyPrize.tvSendAsGift.text = words.pages.loyaltyProgram.get("exchange_points") as CharSequence?
                    holder.bindProduct(product)
                    // With showTags false, the product's own tag list is cleared rather than a
                    // copy. The header and every later bind of any row then see no tags either.
                    if (AppStyleConfig.productDetailsStyle.showTags == false) {
                        product.tags?.clear()
                    }
                    val noDescription = product.description.isNullOrEmpty()
                    val hasTags = !product.tags.isNullOrEmpty()
                    // The details block is hidden only when there is no description, no tags, and
                    // no weight, size guide or SKU. Any one of those keeps it visible.
                    val hasWeightOrSize = product.weight != null || product.hasSizeGuide == true ||
                        !product.sku.isNullOrEmpty()
                    layoutDetails.visibility = if (noDescription && !hasTags && !hasWeightOrSize) View.GONE else View.VISIBLE
                    // Both blocks route to the holder's onTabClickListener: the details block
                    // passes 0 and the comments block passes 1.
                    layoutDetails.setOnClickListener { holder.onTabClickListener(0) }
                    // The comments block shows when the holder's settings enable product comments
                    // or questions. Null settings hide it.
                    layoutComments.visibility = if (holder.productStyle?.isShowProductComments == true
                        || holder.productStyle?.isQuestionsEnabled() == true
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    binding.tvCommentsTitle.text = words.blocks.comments["title"] as CharSequence?
                    binding.tvCommentsDisplayAll.text = words.blocks.home["display_all"] as CharSequence?
                    layoutComments.setOnClickListener { holder.onTabClickListener(1) }
                    // Here the block needs settings that list at least one installment, so missing
                    // settings leave it untouched. The holder's own onInstallmentsUpdated is
                    // invoked, not the adapter's field.
                    if (settings != null && !settings.installments.isEmpty()) {
                        holder.adapter.onLoaded = { holder.onInstallmentsChanged(product) }
                        holder.onInstallmentsUpdated?.invoke(getProductPrice(product))
                        binding.containerInstallments.visibility = View.VISIBLE
                    }
                    // The product_prize_desc word must exist, because the cast to String throws on
                    // null. Its "{points}" placeholder is replaced by the prize cost: "Get it for
                    // {points} points" with costPoints 250 reads "Get it for 250 points". A null
                    // cost inserts the text "null".
                    if (product.loyaltyPrize != null) {
                        loyaltyPrize.root.visibility = View.VISIBLE
                        val sendAsGift = loyaltyPrize.tvSendAsGift
                        loyaltyPrize.tvGiftTitle.text = words.pages.loyaltyProgram.get("product_prize") as CharSequence?
                        val prizeDescription = words.pages.loyaltyProgram.get("product_prize_desc") as String
                        loyaltyPrize.tvGiftDescription.text = prizeDescription.replace(
                            "{points}",
                            product.loyaltyPrize?.costPoints.toString()
                        )
                        // The send button stays hidden in this card. The exchange container set up
                        // below is the tap target.
                        loyaltyPrize.btnSendGift.visibility = View.GONE
                        TextViewCompat.setCompoundDrawableTintList(sendAsGift, ColorStateList.valueOf(getBrandColor()))
                        // The send-as-gift icon is set only when the drawable resource resolves.
                        // Its tint was applied just above through the compound-drawable tint list.
                        val drawable = binding.root.context.getDrawable(2131231405)
                        if (drawable != null) {
                            sendAsGift.setIconDrawable(drawable)
                        }
                        loyaltyPrize.containerSendAsGift.setOnClickListener { holder.onExchangePoints(product) }
                        return
                    }
                    // A product without a loyalty prize hides the whole prize card before
                    // returning.
                    loyaltyPrize.root.visibility = View.GONE
                    return
                }
            }
        }
    }

    /**
     * Binds row 0 using the same choice onCreateViewHolder makes: style type first, then
     * isNewDesign. Every branch copies the header holder's updateHeader into the adapter so
     * bindProductDetails can pass it on. A holder whose class does not match is left as it was.
     */
    fun bindProductHeader(holder: RecyclerView.ViewHolder) {
        when (AppStyleConfig.productDetailsStyle.type) {
            ComponentsStyle.ProductDetailsType.DefaultDesign -> {
                // Both DefaultDesign headers wire their callbacks and pass the rest to the
                // holder's own bind, with the product, currency, words, hidden-price flag and
                // sold-quantity flag.
                if (isNewDesign) {
                    if (holder is DefaultHeaderLaverneViewHolder) {
                        holder.onWishlistClick = onWishlistClick
                        holder.onOfferClick = onOfferClick
                        holder.onLoginRequired = onLoginRequired
                        holder.onShareClick = onShareClick
                        holder.onRatingClick = onRatingClick
                        holder.promotionsState = promotionsState
                        updateHeader = holder.updateHeader
                        holder.onInstallmentsUpdated = onInstallmentsUpdated
                        holder.bind(product, currencySymbol, languageWords, isPriceHidden, showSoldQuantity)
                        return
                    }
                } else {
                    if (holder is DefaultHeaderViewHolder) {
                        holder.onWishlistClick = onWishlistClick
                        holder.onOfferClick = onOfferClick
                        holder.onLoginRequired = onLoginRequired
                        holder.onShareClick = onShareClick
                        holder.onRatingClick = onRatingClick
                        holder.promotionsState = promotionsState
                        updateHeader = holder.updateHeader
                        holder.onInstallmentsUpdated = onInstallmentsUpdated
                        // Only this header receives onTagClick, through its onTertiaryAction
                        // field.
                        holder.onTertiaryAction = onTagClick
                        holder.bind(product, currencySymbol, languageWords, isPriceHidden, showSoldQuantity)
                    }
                }
            }

            ComponentsStyle.ProductDetailsType.NewDesign -> {
                if (isNewDesign) {
                    // The package name is written out to tell this header holder apart from
                    // app.productdetails.ProductDetailsViewHolder, the NewDesign details holder
                    // imported above.
                    if (holder is productdetails.ProductDetailsViewHolder) {
                        holder.onBrandClick = onBrandClick
                        holder.onWishlistClick = onWishlistClick
                        holder.onOfferClick = onOfferClick
                        holder.onLoginRequired = onLoginRequired
                        holder.onShareClick = onShareClick
                        holder.onRatingClick = onRatingClick
                        holder.promotionsState = promotionsState
                        holder.onInstallmentsUpdated = onInstallmentsUpdated
                        updateHeader = holder.updateHeader
                        val product = product
                        val currency = currencySymbol
                        val words = languageWords
                        val hidePrice = isPriceHidden
                        val showSold = showSoldQuantity
                        val binding = holder.binding
                        val ratingIcon = binding.ratingStarIcon
                        val tagsReadMore = binding.readMoreText
                        val root = binding.root
                        val quantityView = binding.quantityView
                        // The star is drawn as a glyph from a bundled icon font. The typeface is
                        // loaded from assets, the matching font type is set, and the text is the
                        // glyph looked up by its class name.
                        ratingIcon.typeface = FontUtils.loadAssetTypeface(root.context, "hgi_solid_rounded.ttf")
                        ratingIcon.setIconFontType(IconFontType.HUGE_ICONS_SOLID)
                        ratingIcon.text = IconGlyphs.glyph(root.context, "hgi-solid hgi-star")
                        ratingIcon.setTextColor(resolveColor(ratingIcon, 2131101299))
                        // The header card gets a drawable with 12 dp rounded corners filled with
                        // the resolved background colour, replacing any background from the
                        // layout.
                        val headerContainer = binding.cardBackground
                        val backgroundColor = resolveColor(headerContainer, 2131100143)
                        headerContainer.background = UiHelpers.createRoundedDrawable(
                            radius = toPixels(12f, DimensionUnit.DP),
                            color = backgroundColor
                        )
                        // The brand logo is hidden when the product has no brand or no logo.
                        // loadImage is still called with the null URL, and a tap opens the
                        // product's brand.
                        val brandLogo = binding.arrowFirst
                        brandLogo.visibility = if (product.brand?.logo == null) View.GONE else View.VISIBLE
                        brandLogo.loadImage(product.brand?.logo)
                        brandLogo.clickWithDebounce { holder.openBrand(product) }
                        tagsReadMore.text = words.pages.products["read_more"] as CharSequence?
                        quantityView.visibility = if (product.type != BaseProduct.ProductType.RESERVATION
                            && product.isOutOfStock != true
                        ) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        // The quantity view was shown above unless the product is a reservation or
                        // isOutOfStock is true; a null stock flag counts as in stock. A quantity
                        // change calls back into the holder with the product, currency and
                        // binding.
                        quantityView.bindProduct(product)
                        quantityView.onChangeQuantity = { holder.onQuantityChanged(product, currency, binding) }
                        val ratingContainer = binding.ratingContainer
                        // hideRatingContainer() decides the visibility of three views: the rating
                        // container, the rate text and the count.
                        ratingContainer.visibility = if (product.hideRatingContainer()) View.GONE else View.VISIBLE
                        ratingContainer.setOnClickListener { holder.openRatings(product) }
                        val rateText = binding.ratingValue
                        rateText.visibility = if (product.hideRatingContainer()) View.GONE else View.VISIBLE
                        // Rate and count fall back to 0. Locale.ENGLISH keeps a dot and Western
                        // digits even under Arabic, so a rate of 4.5 shows "4.50" and a count of
                        // 12 shows "(12)".
                        val rate = product.rating?.rate ?: 0f
                        rateText.text = String.format(Locale.ENGLISH, "%.2f", rate)
                        val ratingCount = binding.ratingCount
                        ratingCount.visibility = if (product.hideRatingContainer()) View.GONE else View.VISIBLE
                        val count = product.rating?.count ?: 0
                        ratingCount.text = String.format(Locale.ENGLISH, "(%d)", count)
                        // The promotion subtitle shows when it is non-empty and showSubTitle is
                        // not false. A null style flag still shows it.
                        val promotion = binding.promotionSubtitle
                        promotion.text = product.promotion?.subTitle ?: ""
                        promotion.visibility = if (!product.promotion?.subTitle.isNullOrEmpty()
                            && AppStyleConfig.productDetailsStyle.showSubTitle != false
                        ) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        val name = binding.productName
                        name.text = product.name
                        // Line adjustment is posted to the view, so the holder measures the name
                        // after this bind has returned.
                        name.post { holder.adjustNameLines(name, binding) }
                        val price = binding.productPrice
                        val onSale = product.isOnSale == true
                        // skuTotal wins when present. Otherwise, a regular price of exactly 0.0
                        // with prices hidden and no sale shows "-". Otherwise the sale or regular
                        // price is formatted; for example, a sale price of 80.0 on sale gives the
                        // formatted 80.0. A missing price gives null.
                        val priceText = if (product.skuTotal != null) {
                            product.skuTotal
                        } else if (product.regularPrice == 0.0 && hidePrice && !onSale) {
                            "-"
                        } else {
                            val value = if (onSale) product.salePrice else product.regularPrice
                            if (value != null) value.formatCurrency(currency) else null
                        }
                        StringUtils.setTextValue(price, priceText, "getContext(...)", price)
                        // A sale price takes the sale colour resource; otherwise the text uses the
                        // brand colour.
                        price.setTextColor(if (onSale) resolveColor(price, 2131100140) else getBrandColor())
                        val oldPrice = binding.previousPrice
                        oldPrice.visibility = if (product.isOnSale == true) View.VISIBLE else View.GONE
                        // The struck-through old price uses previousPrice when set, otherwise the
                        // formatted regular price. For example, a null previousPrice and a regular
                        // price of 120.0 show the formatted 120.0. It is visible only while the
                        // product is on sale.
                        var previousPrice = product.previousPrice
                        if (previousPrice == null) {
                            val regularPrice = product.regularPrice
                            previousPrice = if (regularPrice != null) regularPrice.formatCurrency(currency) else null
                        }
                        oldPrice.text = previousPrice
                        oldPrice.applyIconFont(oldPrice.context)
                        // OR-ing the flag adds strike-through without clearing the other paint
                        // flags, and binding again leaves it set.
                        oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        val discount = binding.discountPercentage
                        val discountPercentage = product.discountPercentage
                        // The discount badge needs a non-blank discountPercentage. Null, "" and "
                        // " all hide it.
                        discount.visibility =
                            if (discountPercentage != null && !discountPercentage.isBlank()) View.VISIBLE else View.GONE
                        discount.text = product.discountPercentage
                        discount.setTextColor(getBrandColor())
                        val tax = binding.taxIncluded
                        // Tax text is hidden only when isTaxable is exactly false. A null value
                        // shows it.
                        tax.visibility = if (product.isTaxable == false) View.GONE else View.VISIBLE
                        tax.text = words.pages.products["tax_included"] as CharSequence?
                        val sold = binding.soldQuantity
                        // Sold quantity shows only when showSoldQuantity is on and the count is
                        // above zero; a null count counts as 0. With the flag on and 0 sold, it is
                        // hidden.
                        val hideSold = !(showSold && (product.soldQuantity ?: 0) > 0)
                        sold.visibility = if (hideSold) View.GONE else View.VISIBLE
                        val soldLabel = words.pages.products["sold"]
                        val soldTimes = words.getWord("sold_times") as String?
                        val soldText = getPluralText(product.soldQuantity, soldTimes)
                        sold.text = "$soldLabel $soldText"
                        // The remaining quantity treats a null quantity as 1. Unless
                        // hideRemainingQuantity() is true, such a product shows the label followed
                        // by 1, while a quantity of 0 or less hides the line.
                        val remaining = binding.remainingQuantity
                        val hideRemaining = product.hideRemainingQuantity() || (product.quantity ?: 1) <= 0
                        remaining.visibility = if (hideRemaining) View.GONE else View.VISIBLE
                        val remainingLabel = words.mobileApp.strings["remaining_quantity"]
                        remaining.text = "$remainingLabel ${product.quantity ?: 1}"
                        // The tag list is set up only when the product has tags. An empty or null
                        // list leaves the list views as they were.
                        val tagsAdapter = holder.tagAdapter
                        if (!product.tags.isNullOrEmpty()) {
                            val showMoreTags = binding.viewMoreTags
                            product.discountPercent
                            tagsReadMore.setTextColor(getBrandColor())
                            binding.viewMoreIcon.setColorFilter(getBrandColor())
                            // The show-more link appears only when there are more tags than the
                            // holder's maxVisibleTags. Tapping it toggles the holder's tag
                            // display.
                            showMoreTags.visibility =
                                if ((product.tags?.size ?: 0) > holder.maxVisibleTags) View.VISIBLE else View.GONE
                            showMoreTags.setOnClickListener { holder.toggleTags() }
                            val tagsList = binding.tagsRecycler
                            // The 4 dp spacing decoration is added only once per list, judged by
                            // the decoration count, while the adapter and the flexbox layout
                            // manager are set again on every bind.
                            if (tagsList.itemDecorationCount == 0) tagsList.addItemDecoration(SpacingItemDecoration(uniformSpacing = dpToPx(4f)))
                            tagsList.adapter = tagsAdapter
                            val manager = FlexboxLayoutManager(tagsList.context, 0)
                            manager.setFlexWrap(1)
                            tagsList.layoutManager = manager
                            tagsList.visibility = View.VISIBLE
                            tagsAdapter.onTagClick = { holder.onTagClicked(it) }
                            tagsAdapter.setTags(product.tags)
                        }
                        val weightAndSize = binding.weightAndSizeTable
                        // The weight table needs a weight or a non-empty SKU. Without both, it is
                        // hidden and the method returns; otherwise the table is filled from the
                        // product.
                        if (product.weight == null && product.sku.isNullOrEmpty()) {
                            weightAndSize.visibility = View.GONE
                            return
                        }
                        weightAndSize.visibility = View.VISIBLE
                        weightAndSize.setData(product)
                        return
                    }
                } else {
                    // With isNewDesign false, the NewDesign header is ProductTagsViewHolder.
                    // Compared with the other NewDesign header it adds a like button, a share
                    // button, a star rating bar and a quantity title.
                    if (holder is ProductTagsViewHolder) {
                        holder.onImageClick = onImageClick
                        holder.onBrandClick = onBrandClick
                        holder.onWishlistClick = onWishlistClick
                        holder.onOfferClick = onOfferClick
                        holder.onLoginRequired = onLoginRequired
                        holder.onShareClick = onShareClick
                        holder.onRatingClick = onRatingClick
                        holder.promotionsState = promotionsState
                        holder.onInstallmentsUpdated = onInstallmentsUpdated
                        updateHeader = holder.updateHeader
                        val product = product
                        val currency = currencySymbol
                        val words = languageWords
                        val hidePrice = isPriceHidden
                        val loggedIn = isUserLoggedIn
                        val favorite = isFavorite
                        val showSold = showSoldQuantity
                        val binding = holder.binding
                        val tagsReadMore = binding.tvShowMoreTags
                        val separator = binding.dividerView
                        val quantityView = binding.quantityView
                        tagsReadMore.text = words.getWord("read_more") as CharSequence?
                        val brandLogo = binding.ivBrandLogo
                        brandLogo.visibility = if (product.brand?.logo == null) View.GONE else View.VISIBLE
                        brandLogo.loadImage(product.brand?.logo)
                        brandLogo.clickWithDebounce { holder.openBrand(product) }
                        // Initial quantity visibility: a reservation is always hidden; a product
                        // shown in a separate window (showInSeparateWindow exactly true) is shown;
                        // otherwise it is shown only when the options list exists and is empty.
                        // For example, a non-reservation with one option and no separate window is
                        // hidden.
                        val showQuantity = if (product.type == BaseProduct.ProductType.RESERVATION
                            || AppStyleConfig.productDetailsStyle.showInSeparateWindow != true
                        ) {
                            if (product.type != BaseProduct.ProductType.RESERVATION) {
                                val options = product.options
                                options != null && options.isEmpty()
                            } else {
                                false
                            }
                        } else {
                            true
                        }
                        quantityView.visibility = if (showQuantity) View.VISIBLE else View.GONE
                        quantityView.onChangeQuantity = { holder.onQuantityChanged(product, currency, binding) }
                        val likeButton = binding.likeButton
                        val root = binding.root
                        // Like and unlike drawables come from resources. The button starts in the
                        // isFavorite state, and its listener gets the holder, product, login
                        // state, button and currency.
                        likeButton.setLikeDrawable(root.context.getDrawable(2131231412))
                        likeButton.setUnlikeDrawable(root.context.getDrawable(2131231411))
                        likeButton.setLiked(favorite)
                        likeButton.setOnLikeListener(FavoriteLikeListener(holder, product, loggedIn, likeButton, currency))
                        // When the first pass left the view visible, it is bound and then checked
                        // again with isHiddenQuantity added. A product with isHiddenQuantity true
                        // is hidden even where the first pass showed it.
                        if (quantityView.visibility == View.VISIBLE) {
                            quantityView.bindProduct(product)
                            val quantityVisible = if (product.isHiddenQuantity != true
                                && product.type != BaseProduct.ProductType.RESERVATION
                            ) {
                                if (AppStyleConfig.productDetailsStyle.showInSeparateWindow != true) {
                                    val options = product.options
                                    options != null && options.isEmpty()
                                } else {
                                    true
                                }
                            } else {
                                false
                            }
                            quantityView.visibility = if (quantityVisible) View.VISIBLE else View.GONE
                        }
                        val promotion = binding.tvPromotion
                        promotion.text = product.promotion?.subTitle ?: ""
                        promotion.visibility = if (!product.promotion?.subTitle.isNullOrEmpty()
                            && AppStyleConfig.productDetailsStyle.showSubTitle != false
                        ) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        val name = binding.titleView
                        name.text = product.name
                        name.post { holder.adjustNameLines(name, binding) }
                        val price = binding.priceView
                        val onSale = product.isOnSale == true
                        val priceText = if (product.skuTotal != null) {
                            product.skuTotal
                        } else if (product.regularPrice == 0.0 && hidePrice && !onSale) {
                            "-"
                        } else {
                            val value = if (onSale) product.salePrice else product.regularPrice
                            if (value != null) value.formatCurrency(currency) else null
                        }
                        StringUtils.setTextValue(price, priceText, "getContext(...)", price)
                        // The sale colour resource here differs from the one the other NewDesign
                        // header uses; non-sale prices use the brand colour in both.
                        price.setTextColor(if (onSale) resolveColor(price, 2131101245) else getBrandColor())
                        val oldPrice = binding.oldPriceView
                        oldPrice.visibility = if (product.isOnSale == true) View.VISIBLE else View.GONE
                        var previousPrice = product.previousPrice
                        if (previousPrice == null) {
                            val regularPrice = product.regularPrice
                            previousPrice = if (regularPrice != null) regularPrice.formatCurrency(currency) else null
                        }
                        oldPrice.text = previousPrice
                        oldPrice.applyIconFont(oldPrice.context)
                        oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        val discount = binding.discountView
                        val discountPercentage = product.discountPercentage
                        discount.visibility =
                            if (discountPercentage != null && !discountPercentage.isBlank()) View.VISIBLE else View.GONE
                        discount.text = product.discountPercentage
                        discount.setTextColor(getBrandColor())
                        val tax = binding.taxView
                        tax.visibility = if (product.isTaxable == false) View.GONE else View.VISIBLE
                        tax.text = words.pages.products["tax_included"] as CharSequence?
                        val ratingContainer = binding.ratingContainer
                        ratingContainer.visibility = if (product.hideRatingContainer()) View.GONE else View.VISIBLE
                        // The rating bar shows the product rate, or 0 when there is no rating.
                        binding.ratingBar.setRating(product.rating?.rate ?: 0f)
                        ratingContainer.setOnClickListener { holder.openRatings(product) }
                        val ratingCount = binding.tvRatingCount
                        ratingCount.visibility = if (product.hideRatingContainer()) View.GONE else View.VISIBLE
                        val count = product.rating?.count ?: 0
                        // The count shown is capped at 99
                        ratingCount.text = String.format(Locale.ENGLISH, "(%d)", if (count > 99L) 99L else count)
                        val sold = binding.tvSoldQuantity
                        // ProductTagsViewHolder.isUnsold, with the showSoldQuantity flag, decides
                        // the sold line, the quantity title and the separator.
                        sold.visibility =
                            if (ProductTagsViewHolder.isUnsold(product, showSold)) View.GONE else View.VISIBLE
                        val soldLabel = words.pages.products["sold"]
                        val soldTimes = words.getWord("sold_times") as String?
                        val soldText = getPluralText(product.soldQuantity, soldTimes)
                        sold.text = "$soldLabel $soldText"
                        val remaining = binding.tvRemainingQuantity
                        // Unlike the other NewDesign header, a null quantity counts as 0 here, so
                        // the remaining line is hidden for it.
                        val hideRemaining = product.hideRemainingQuantity() || (product.quantity ?: 0) <= 0
                        remaining.visibility = if (hideRemaining) View.GONE else View.VISIBLE
                        val remainingLabel = words.mobileApp.strings["remaining_quantity"]
                        remaining.text = "$remainingLabel ${product.quantity}"
                        val quantityTitle = binding.tvQuantityTitle
                        // The quantity title needs isUnsold to be true, plus one of: remaining
                        // quantity hidden, a quantity of 0 or less, or a reservation. When
                        // isUnsold is false, the title is always hidden.
                        val showQuantityTitle = if (ProductTagsViewHolder.isUnsold(product, showSold)) {
                            product.hideRemainingQuantity() || (product.quantity ?: 0) <= 0
                                || product.type == BaseProduct.ProductType.RESERVATION
                        } else {
                            false
                        }
                        val showSeparator = !ProductTagsViewHolder.isUnsold(product, showSold)
                            && !product.hideRemainingQuantity() && (product.quantity ?: 0) > 0
                        separator.visibility = if (showSeparator) View.VISIBLE else View.GONE
                        quantityTitle.visibility = if (showQuantityTitle) View.VISIBLE else View.GONE
                        quantityTitle.text = words.pages.products["quantity"] as CharSequence?
                        separator.visibility = if (!ProductTagsViewHolder.isUnsold(product, showSold)
                            && !product.hideRemainingQuantity()
                        ) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        binding.btnShare.clickWithDebounce { holder.shareProduct(product, currency, words) }
                        // Tags show here only when showTags is exactly true, so a null style flag
                        // hides them. The simple details style, by contrast, clears tags only on
                        // an explicit false.
                        if (AppStyleConfig.productDetailsStyle.showTags == true) {
                            val tagsAdapter = holder.tagAdapter
                            if (!product.tags.isNullOrEmpty()) {
                                val showMoreTags = binding.showMoreTagsContainer
                                product.discountPercent
                                binding.tvShowMoreTags.setTextColor(getBrandColor())
                                binding.ivShowMoreTags.setColorFilter(getBrandColor())
                                showMoreTags.visibility =
                                    if ((product.tags?.size ?: 0) > holder.maxVisibleTags) View.VISIBLE else View.GONE
                                showMoreTags.setOnClickListener { holder.toggleTags() }
                                val tagsList = binding.optionsList
                                if (tagsList.itemDecorationCount == 0) tagsList.addItemDecoration(SpacingItemDecoration(uniformSpacing = dpToPx(4f)))
                                tagsList.adapter = tagsAdapter
                                val manager = FlexboxLayoutManager(tagsList.context, 0)
                                manager.setFlexWrap(1)
                                tagsList.layoutManager = manager
                                tagsList.visibility = View.VISIBLE
                                tagsAdapter.onTagClick = { holder.onTagClicked(it) }
                                tagsAdapter.setTags(product.tags)
                            }
                        }
                        // As in the other header, the weight table needs a weight or a non-empty
                        // SKU, and otherwise it is hidden and the method returns.
                        val weightAndSize = binding.weightTableView
                        if (product.weight == null && product.sku.isNullOrEmpty()) {
                            weightAndSize.visibility = View.GONE
                            return
                        }
                        weightAndSize.visibility = View.VISIBLE
                        weightAndSize.setData(product)
                        return
                    }
                }
            }

            else -> {
                // Any other style uses a compact header with the first product image, the name,
                // prices, tax line and discount, but no rating, tags or quantity. isNewDesign only
                // changes the class and an icon-font share button.
                if (isNewDesign) {
                    if (holder is SimpleHeaderLaverneViewHolder) {
                        updateHeader = holder.updateHeader
                        holder.promotionsState = promotionsState
                        val product = product
                        val currency = currencySymbol
                        val words = languageWords
                        val hidePrice = isPriceHidden
                        val binding = holder.binding
                        val share = binding.btnShare
                        val root = binding.root
                        // The share button is an icon-font glyph: the stroke typeface is loaded
                        // from assets, the font type is set, and the text is the glyph looked up
                        // by its class name.
                        share.typeface = FontUtils.loadAssetTypeface(root.context, "hgi_stroke_rounded.ttf")
                        share.setIconFontType(IconFontType.HUGE_ICONS_STROKE)
                        share.text = IconGlyphs.glyph(root.context, "hgi hgi-stroke hgi-share-05")
                        share.setTextColor(resolveColor(share, 2131099791))
                        val image = binding.ivProduct
                        // The first image's URL is loaded, or null when there are no images. The
                        // image gets 8 dp rounded corners on all four sides and a 1 dp stroke.
                        val radius = toPixels(8f, DimensionUnit.DP)
                        image.setCornerRadii(radius, radius, radius, radius)
                        image.loadImage(product.images?.firstOrNull()?.url)
                        image.strokeWidth = toPixels(1f, DimensionUnit.DP)
                        image.strokeColor = ColorStateList.valueOf(root.context.getColor(2131100074))
                        val promotion = binding.tvPromotion
                        promotion.text = product.promotion?.subTitle
                        promotion.visibility =
                            if (!product.promotion?.subTitle.isNullOrEmpty()) View.VISIBLE else View.GONE
                        val onSale = product.isOnSale == true
                        binding.tvName.text = product.name
                        val price = binding.tvPrice
                        price.setTextColor(if (onSale) resolveColor(price, 2131100140) else getBrandColor())
                        val onSaleNow = product.isOnSale == true
                        // Starts as "-". It is replaced by skuTotal, or by the formatted sale or
                        // regular price, unless the regular price is exactly 0.0, prices are
                        // hidden and there is no sale. This is the same rule as the other headers,
                        // written the other way round.
                        var priceText: String? = "-"
                        if (product.skuTotal != null) {
                            priceText = product.skuTotal
                        } else if (product.regularPrice != 0.0 || !hidePrice || onSaleNow) {
                            val value = if (onSaleNow) product.salePrice else product.regularPrice
                            priceText = if (value != null) value.formatCurrency(currency) else null
                        }
                        StringUtils.setTextValue(price, priceText, "getContext(...)", price)
                        val oldPrice = binding.tvOldPrice
                        oldPrice.visibility = if (product.isOnSale == true) View.VISIBLE else View.GONE
                        var previousPrice = product.previousPrice
                        if (previousPrice == null) {
                            val regularPrice = product.regularPrice
                            previousPrice = if (regularPrice != null) regularPrice.formatCurrency(currency) else null
                        }
                        oldPrice.text = previousPrice
                        oldPrice.applyIconFont(oldPrice.context)
                        oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        binding.btnShare.clickWithDebounce { holder.shareProduct(product, currency, words) }
                        val tax = binding.tvTax
                        // The tax line is hidden only when isTaxable is exactly false. Its text
                        // comes from the cart words, not the product words the other headers use.
                        tax.visibility = if (product.isTaxable == false) View.GONE else View.VISIBLE
                        tax.text = words.pages.cart["prices_taxed"] as CharSequence?
                        val discount = binding.tvDiscount
                        // This header reads discountPercent, where the other headers read
                        // discountPercentage. A null or empty value hides the badge.
                        discount.visibility =
                            if (!product.discountPercent.isNullOrEmpty()) View.VISIBLE else View.GONE
                        discount.text = product.discountPercent
                        return
                    }
                } else {
                    // Same as the Laverne compact header, except that the share button keeps its
                    // layout appearance and the sale price uses a different colour resource.
                    if (holder is SimpleHeaderViewHolder) {
                        updateHeader = holder.updateHeader
                        holder.promotionsState = promotionsState
                        val product = product
                        val currency = currencySymbol
                        val words = languageWords
                        val hidePrice = isPriceHidden
                        val binding = holder.binding
                        val image = binding.ivProduct
                        val radius = toPixels(8f, DimensionUnit.DP)
                        image.setCornerRadii(radius, radius, radius, radius)
                        image.loadImage(product.images?.firstOrNull()?.url)
                        image.strokeWidth = toPixels(1f, DimensionUnit.DP)
                        image.strokeColor = ColorStateList.valueOf(binding.root.context.getColor(2131100074))
                        val promotion = binding.tvPromotion
                        promotion.text = product.promotion?.subTitle
                        promotion.visibility =
                            if (!product.promotion?.subTitle.isNullOrEmpty()) View.VISIBLE else View.GONE
                        val onSale = product.isOnSale == true
                        binding.tvName.text = product.name
                        val price = binding.tvPrice
                        price.setTextColor(if (onSale) resolveColor(price, 2131101245) else getBrandColor())
                        val onSaleNow = product.isOnSale == true
                        var priceText: String? = "-"
                        if (product.skuTotal != null) {
                            priceText = product.skuTotal
                        } else if (product.regularPrice != 0.0 || !hidePrice || onSaleNow) {
                            val value = if (onSaleNow) product.salePrice else product.regularPrice
                            priceText = if (value != null) value.formatCurrency(currency) else null
                        }
                        StringUtils.setTextValue(price, priceText, "getContext(...)", price)
                        val oldPrice = binding.tvOldPrice
                        oldPrice.visibility = if (product.isOnSale == true) View.VISIBLE else View.GONE
                        var previousPrice = product.previousPrice
                        if (previousPrice == null) {
                            val regularPrice = product.regularPrice
                            previousPrice = if (regularPrice != null) regularPrice.formatCurrency(currency) else null
                        }
                        oldPrice.text = previousPrice
                        oldPrice.applyIconFont(oldPrice.context)
                        oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        binding.btnShare.clickWithDebounce { holder.shareProduct(product, currency, words) }
                        val tax = binding.tvTax
                        tax.visibility = if (product.isTaxable == false) View.GONE else View.VISIBLE
                        tax.text = words.pages.cart["prices_taxed"] as CharSequence?
                        val discount = binding.tvDiscount
                        discount.visibility =
                            if (!product.discountPercent.isNullOrEmpty()) View.VISIBLE else View.GONE
                        discount.text = product.discountPercent
                        return
                    }
                }
            }
        }
    }

    fun designType(): ComponentsStyle.ProductDetailsType? = designTypeLazy.value

    /**
     * Scans rows in order and returns the first whose view type equals the section's ordinal, or
     * null when the section is absent. Because the view type is the ordinal, this matches
     * sections.indexOf but returns null instead of -1; with the section at rows 1 and 4, it
     * returns 1.
     */
    fun positionOf(section: ProductDetailsItemType): Int? {
        for (i in 0 until sections.size) {
            if (getItemViewType(i) == section.ordinal) {
                return i
            }
        }
        return null
    }

    /**
     * Stores the new list on the product even when it is empty, but refreshes a row only for a
     * non-empty list. The style is taken from designType(), the first value read. Under other
     * styles, or when the wanted row is absent, nothing is refreshed and the comments show on the
     * next bind.
     */
    fun updateComments(comments: ArrayList<Comment?>) {
        product.comments = comments
        if (comments.isNotEmpty()) {
            if (designType() == ComponentsStyle.ProductDetailsType.DefaultDesign) {
                // Under DefaultDesign, only the ProductComments row is redrawn.
                val index = sections.indexOf(ProductDetailsItemType.ProductComments)
                if (index >= 0 && index < sections.size) {
                    notifyItemChanged(index)
                    return
                }
            } else if (designType() == ComponentsStyle.ProductDetailsType.NewDesign) {
                // Under NewDesign, the flag makes the next details bind select tab index 1. The
                // ProductDescription row is then redrawn so that bind happens.
                descriptionTabFirst = true
                val index = sections.indexOf(ProductDetailsItemType.ProductDescription)
                if (index != -1) {
                    notifyItemChanged(index)
                }
            }
        }
    }

    override fun getItemCount(): Int = sections.size

    /**
     * Ids are the positions themselves, so a row's id changes whenever rows move.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int = sections[position].ordinal

    /**
     * Dispatches on the row's enum ordinal. Each case checks for the holder class
     * onCreateViewHolder makes for that ordinal and does nothing when it differs. An ordinal above
     * 11 throws NoWhenBranchMatchedException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (sections[position].ordinal) {
            0 -> {
                bindProductHeader(holder)
                return
            }

            1 -> {
                if (holder is LoyaltyPrizeViewHolder) {
                    val product = product
                    val words = languageWords
                    val binding = holder.binding
                    val root = binding.root
                    binding.tvGiftTitle.text = words.pages.loyaltyProgram.get("product_prize") as CharSequence?
                    root.visibility = View.GONE
                    collapse(root)
                    binding.tvSendAsGift.text = words.pages.loyaltyProgram.get("exchange_points") as CharSequence?
                    val prizeDescription = words.pages.loyaltyProgram.get("product_prize_desc") as String
                    binding.tvGiftDescription.text = prizeDescription.replace(
                        "{points}",
                        product.loyaltyPrize?.costPoints.toString()
                    )
                    // The prize description needs the product_prize_desc word, whose cast to
                    // String throws on null. Its points placeholder is filled as in the simple
                    // details card.
                    binding.containerSendAsGift.setOnClickListener { holder.onExchangePoints(product) }
                }
            }

            2 -> {
                bindProductDetails(holder)
                return
            }

            3 -> {
                // A product-group row lists the products the current product consists of. A tap on
                // a product there calls onAddToCartClick.
                if (holder is ProductGroupViewHolder) {
                    val groupAdapter = holder.productGroupAdapter
                    holder.onAddToCartClick = onAddToCartClick
                    holder.onDisplayAllClick = onDisplayAllGroupClick
                    val consistedProducts = product.consistedProducts
                    val words = languageWords
                    val binding = holder.binding
                    val title = binding.tvSectionTitle
                    val displayAll = binding.tvSeeAll
                    title.text = words.pages.orders["sub_products"] as CharSequence?
                    displayAll.text = words.blocks.home["display_all"] as CharSequence?
                    displayAll.visibility =
                        if ((consistedProducts ?: ArrayList()).size > 10) View.VISIBLE else View.GONE
                    // The display-all link shows only for more than ten grouped products. It hands
                    // the full list to showAllProducts, not the shortened one.
                    displayAll.clickWithDebounce { holder.showAllProducts(consistedProducts) }
                    groupAdapter.onProductClick = { holder.onAddToCartClick?.invoke() }
                    if (consistedProducts != null) {
                        // Only the first ten products are listed inline
                        if (consistedProducts.size > 10) {
                            // With 14 products, items 0 to 9 are copied into a new list for the
                            // inline adapter, while display all still gets all 14. A null list
                            // sets no items.
                            groupAdapter.setItems(ArrayList(consistedProducts.subList(0, 10)), false, false)
                            return
                        }
                        groupAdapter.setItems(consistedProducts, false, false)
                        return
                    }
                }
            }

            4 -> {
                // Exposes the holder's quickOrderUpdate to the adapter, and draws the order button
                // with 8 dp rounded corners in the brand colour.
                if (holder is QuickOrderViewHolder) {
                    holder.onQuickOrderClick = onQuickOrderClick
                    quickOrderUpdate = holder.quickOrderUpdate
                    val settings = storeSettings
                    val binding = holder.binding
                    val quickOrderButton = binding.layoutOrderNow
                    quickOrderButton.background = UiHelpers.createRoundedDrawable(
                        radius = toPixels(8f, DimensionUnit.DP),
                        color = getBrandColor()
                    )
                    quickOrderButton.clickWithDebounce { holder.openQuickCheckout(settings) }
                    val buttonText = binding.tvOrderNow
                    buttonText.setTextColor(resolveColor(buttonText, 2131101295))
                    // With no settings, the three texts become null. With settings but a missing
                    // checkout value along the chain, each becomes an empty string.
                    buttonText.text = if (settings != null) {
                        settings.settingsModel?.store?.storeSettings?.quickCheckoutSettings?.buttonPlaceholder ?: ""
                    } else {
                        null
                    }
                    binding.tvQuickCheckoutSubTitle.text = if (settings != null) {
                        settings.settingsModel?.store?.storeSettings?.quickCheckoutSettings?.subTitle ?: ""
                    } else {
                        null
                    }
                    binding.tvQuickCheckoutTitle.text = if (settings != null) {
                        settings.settingsModel?.store?.storeSettings?.quickCheckoutSettings?.title ?: ""
                    } else {
                        null
                    }
                    return
                }
            }

            5 -> {
                if (holder is BankOffersViewHolder) {
                    // The bank offers row is bound straight from the product's bankOffers, with
                    // the words and the flag true.
                    holder.bind(languageWords, product.bankOffers, true)
                    return
                }
            }

            6 -> {
                if (holder is OffersViewHolder) {
                    holder.onOfferClick = onOfferClick
                    holder.onProductClick = onProductClick
                    holder.onAddToCartClick = onAddToCartClick
                    holder.onFavoriteClick = onFavoriteClick
                    holder.onNotifyMeClick = onNotifyMeClick
                    val promotionOffers = product.promotionOffers
                    val state = promotionsState
                    val offersAdapter = holder.offersAdapter
                    // Offer callbacks cast each item to BaseProduct, so an item of any other type
                    // makes the cast throw.
                    offersAdapter.onLikeClick = { product, _ -> holder.onFavoriteClick?.invoke(product as BaseProduct) }
                    offersAdapter.onNotifyMeClick = { product, _ -> holder.onNotifyMeClick?.invoke(product as BaseProduct) }
                    offersAdapter.onAddToCartClick = { _, _ -> holder.onAddToCartClick?.invoke() }
                    // The promotionsState value is captured at bind time, so a later change
                    // reaches this handler only after the row is bound again.
                    offersAdapter.onTagClick = { holder.onOfferSelected(state) }
                    offersAdapter.onProductClick = { holder.onProductClick?.invoke(it as BaseProduct) }
                    // A null offers list is submitted as an empty list.
                    offersAdapter.submitOffers(promotionOffers ?: ArrayList(), false)
                    return
                }
            }

            7 -> {
                if (holder is BrandViewHolder) {
                    holder.onBrandClick = onBrandClick
                    val brand = brand
                    // With no brand set, the row's views are not touched.
                    if (brand != null) {
                        val binding = holder.binding
                        // The brand description shows only when it is non-empty; otherwise it is
                        // hidden.
                        if (!brand.description.isNullOrEmpty()) {
                            binding.tvBrandDescription.text = brand.description
                            binding.tvBrandDescription.visibility = View.VISIBLE
                        } else {
                            binding.tvBrandDescription.visibility = View.GONE
                        }
                        binding.tvBrandName.text = brand.name
                        binding.ivBrandLogo.loadImage(brand.logo)
                        binding.root.setOnClickListener { holder.openBrand(brand) }
                        return
                    }
                }
            }

            8 -> {
                if (holder is SendAsGiftViewHolder) {
                    holder.onSendAsGiftClick = onSendAsGiftClick
                    val words = languageWords
                    val binding = holder.binding
                    binding.tvGiftTitle.text = words.blocks.buyAsGift["gift_the_one_you_love"] as CharSequence?
                    binding.tvGiftDescription.text =
                        words.blocks.buyAsGift["gift_the_one_you_love_message"] as CharSequence?
                    binding.tvSendAsGift.text = words.blocks.buyAsGift["send_as_a_gift"] as CharSequence?
                    binding.root.visibility = View.VISIBLE
                    return
                }
            }

            9 -> {
                if (holder is ReviewsViewHolder) {
                    holder.onLoginRequired = onLoginRequired
                    holder.reviewLoadCallback = onAllCommentsClick
                    holder.onCommentReplyClick = onCommentReplyClick
                    holder.onCommentImageClick = onCommentImageClick
                    holder.onCommentLikeClick = onCommentLikeClick
                    // The cast is unchecked: at runtime any ArrayList passes, whatever its element
                    // type, and a null list stays null.
                    @Suppress("UNCHECKED_CAST")
                    holder.bindReviews(
                        product.comments as ArrayList<Any>?,
                        product.reviewSummary,
                        showTabs,
                        languageWords,
                        false,
                        accountUser,
                        showComments,
                        commentsAtTop
                    )
                    return
                }
            }

            10 -> {
                // Row 10's itemView must be the cell class matching isNewDesign. When the cast
                // fails, the row is not bound.
                if (isNewDesign) {
                    val cell = holder.itemView as? SendCommentLaverneCell
                    if (cell != null) {
                        cell.argOnSendFeedbackClicked = onSendFeedbackClicked
                        cell.argOnSignClick = onSignClick
                        cell.setData(true)
                        return
                    }
                    return
                }
                val cell = holder.itemView as? SendCommentCell
                if (cell != null) {
                    cell.argOnSendFeedbackClicked = onSendFeedbackClicked
                    cell.argOnSignClick = onSignClick
                    cell.setData(true)
                    return
                }
            }

            11 -> {
                if (holder is MayYouLikeViewHolder) {
                    holder.onProductClick = onProductClick
                    holder.onAddToCartClick = onAddToCartClick
                    holder.onFavoriteClick = onFavoriteClick
                    holder.onNotifyMeClick = onNotifyMeClick
                    // Exposes the holder's relatedProductsUpdate to the adapter, so callers can
                    // update related products after this bind.
                    relatedProductsUpdate = holder.relatedProductsUpdate
                    var relatedProducts = product.relatedProducts
                    val words = languageWords
                    holder.binding.tvSectionTitle.text = words.getWord("similar_products") as CharSequence?
                    val productsAdapter = holder.productAdapter
                    productsAdapter.onProductClick = holder.onProductClick
                    productsAdapter.onNotifyMeClick = { product, _ -> holder.onNotifyMeClick?.invoke(product as BaseProduct) }
                    productsAdapter.onLikeClick = { product, _ -> holder.onFavoriteClick?.invoke(product as BaseProduct) }
                    productsAdapter.onAddToCartClick = { _, _ -> holder.onAddToCartClick?.invoke() }
                    if (relatedProducts == null) {
                        relatedProducts = ArrayList()
                    }
                    // The adapter's own list is cleared and refilled in place with the non-null
                    // related products, then the whole adapter is redrawn. A null relatedProducts
                    // empties the list.
                    val items = productsAdapter.products
                    items.clear()
                    items.addAll(relatedProducts.filterNotNull())
                    productsAdapter.notifyDataSetChanged()
                    return
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * entries[viewType] maps the view type back to the enum. A value outside the enum throws
     * IndexOutOfBoundsException before the when runs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (ProductDetailsItemType.entries[viewType].ordinal) {
            0 -> {
                // Six header holders: DefaultDesign, NewDesign and every other type each have a
                // Laverne variant for isNewDesign and a plain one. bindProductHeader expects the
                // same pairing.
                return when (AppStyleConfig.productDetailsStyle.type) {
                    ComponentsStyle.ProductDetailsType.DefaultDesign -> {
                        if (isNewDesign) {
                            val binding = ProductHeaderDefaultLaverneBinding.inflate(
                                LayoutInflater.from(parent.context), parent, false
                            )
                            DefaultHeaderLaverneViewHolder(binding)
                        } else {
                            val binding = ProductHeaderDefaultBinding.inflate(
                                LayoutInflater.from(parent.context), parent, false
                            )
                            DefaultHeaderViewHolder(binding)
                        }
                    }

                    ComponentsStyle.ProductDetailsType.NewDesign -> {
                        if (isNewDesign) {
                            val binding = ProductHeaderNewLaverneBinding.inflate(
                                LayoutInflater.from(parent.context), parent, false
                            )
                            productdetails.ProductDetailsViewHolder(binding)
                        } else {
                            val binding = ProductDetailsHeaderBinding.inflate(
                                LayoutInflater.from(parent.context), parent, false
                            )
                            ProductTagsViewHolder(binding)
                        }
                    }

                    else -> {
                        if (isNewDesign) {
                            val binding = ProductHeaderSimpleLaverneBinding.inflate(
                                LayoutInflater.from(parent.context), parent, false
                            )
                            SimpleHeaderLaverneViewHolder(binding)
                        } else {
                            val binding = ProductHeaderSimpleBinding.inflate(
                                LayoutInflater.from(parent.context), parent, false
                            )
                            SimpleHeaderViewHolder(binding)
                        }
                    }
                }
            }

            1 -> {
                // Rows 1, 4, 5, 6, 7, 8 and 11 inflate without a parent, so the root's XML layout
                // attributes are not applied and the RecyclerView's layout manager supplies
                // default layout params.
                val binding = BasePriceSummaryBinding.inflate(LayoutInflater.from(parent.context))
                return LoyaltyPrizeViewHolder(binding)
            }

            2 -> {
                return when (AppStyleConfig.productDetailsStyle.type) {
                    ComponentsStyle.ProductDetailsType.DefaultDesign -> {
                        val binding = ProductDetailsDefaultBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )
                        // The DefaultDesign holder receives isDesktopLayout; the NewDesign holder
                        // receives both isDesktopLayout and isTablet.
                        ProductOptionsViewHolder(binding, isDesktopLayout)
                    }

                    ComponentsStyle.ProductDetailsType.NewDesign -> {
                        val binding = ProductDetailsBinding5.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )
                        ProductDetailsViewHolder(binding, isDesktopLayout, isTablet)
                    }

                    else -> {
                        val binding = ProductDetailsSimpleBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )
                        OptionsViewHolder(binding)
                    }
                }
            }

            3 -> {
                val binding = SectionProductGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ProductGroupViewHolder(binding)
            }

            4 -> {
                val binding = SectionQuickOrderBinding.inflate(LayoutInflater.from(parent.context), null, false)
                return QuickOrderViewHolder(binding)
            }

            5 -> {
                val binding = BankOffersBinding.inflate(LayoutInflater.from(parent.context))
                return BankOffersViewHolder(binding, false)
            }

            6 -> {
                val binding = RecyclerBaseBinding.inflate(LayoutInflater.from(parent.context), null, false)
                return OffersViewHolder(binding)
            }

            7 -> {
                val binding = ProductBrandItemBinding.inflate(LayoutInflater.from(parent.context), null, false)
                return BrandViewHolder(binding)
            }

            8 -> {
                // Row 8 reuses the same binding class as the loyalty row, wrapped in
                // SendAsGiftViewHolder.
                val binding = BasePriceSummaryBinding.inflate(LayoutInflater.from(parent.context))
                return SendAsGiftViewHolder(binding)
            }

            9 -> {
                val binding = SectionProductCommentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ReviewsViewHolder(binding)
            }

            10 -> {
                // Row 10 builds its cell view in code instead of inflating a layout. Both cell
                // classes are wrapped in the same SendCommentViewHolder.
                if (isNewDesign) {
                    val cell = SendCommentLaverneCell(parent.context, null)
                    return SendCommentViewHolder(cell)
                }
                val cell = SendCommentCell(parent.context, null)
                return SendCommentViewHolder(cell)
            }

            11 -> {
                val binding = SectionMaybeYouLikeProductsBinding.inflate(LayoutInflater.from(parent.context), null, false)
                return MayYouLikeViewHolder(binding)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
