/*
 * Bundles many small callbacks into one Function1 type: each instance stores a kind number that
 * selects one branch, plus a receiver and an argument fixed when it is built, while the single
 * invoke parameter carries the value supplied at call time. invoke casts receiver, argument and
 * that parameter to the types its branch expects, so an instance built with the wrong objects
 * fails with a ClassCastException only when it fires. The branches handle cart updates, comments,
 * coupons, ads, categories, filters, product options, the intro pager, home sections and a
 * Recomposer shutdown. Several of them launch coroutines through CoroutineLauncher on a view
 * model's or fragment's lifecycle scope. Instances share no state beyond their three constructor
 * values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.action.AssignCartLambda
import app.action.NavigateFromDeepLinking
import app.analytics.AnalyticsLambda
import app.anim.CollapseAnimation
import app.anim.HeightAnimation
import app.anim.SectionViewHolder
import app.auth.VerificationCodeSuccess
import app.binding.utils.KeyboardUtils
import app.branches.ScopeLanguageResolver
import app.callbacks3.ShowSuccessMessageEvent
import app.callbacks3.BaseEvent
import app.categories.CategoriesAdapter2 as CategorySettingsAdapter
import app.categories.laverne.LaverneCategoriesLambda
import app.coupon.CouponEntryView
import app.data.DataMapBuilder
import app.flows.MultiTypeHolder
import androidx.compose.runtime.Recomposer as RecomposerHost
import androidx.compose.runtime.Recomposer.State as RecomposerState
import app.flows.ValueEmitter
import app.flows.ValueEmitterImpl
import app.gifting.OnGiftingImageSelected
import app.gifting.image.ImageSelectionListener
import app.home.sections.CategoriesSectionViewHolder
import app.home.adapters.HomeSectionAdapter as BlogArticlesAdapter
import app.home.adapters.WidgetViewHolder
import app.homepage.LanguageResolver
import app.homepage.SupportedLanguageLambda
import app.intro.loadIntro
import app.product.options.ProductOptionsAdapter
import app.productoptions.DateOptionView
import app.productoptions.DateTimeOptionView
import app.productoptions.TimeOptionView
import app.products.category.ProductsCategoryArguments
import app.flows.ValueSink
import app.store.categories.LoadSideMenuElements
import app.store.categories.LoadCustomCategories
import app.tracking2.AnalyticsEvent
import app.ui.binding.SectionItemBinding
import app.ui.binding.SectionCouponBinding as CouponEntryBinding
import app.ui.binding.IntroBinding
import app.ui.binding.ProfileBaseBinding
import app.ui.binding.AbstractCouponFormBinding
import app.ui.binding.SearchBarBinding
import androidx.core.os.bundleOf
import com.appsflyer.AppsFlyerLib
import com.google.gson.JsonObject
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.features.ralbeZaFragment.branches.BranchesViewModel
import com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberViewModel
import com.elmerio.features.ralbeZaFragment.views.AppAdsView
import com.elmerio.features.intro.IntroFragment
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.subControllers.WriteNoteSheetFragment
import com.elmerio.features.store.categories.subControllers.CustomDesignCategoriesFragment
import com.elmerio.features.store.categories.subControllers.LaverneCategoriesFragment
import com.elmerio.features.store.homePage.HomePageViewModel
import com.elmerio.features.store.homePage.ProductSectionViewModel
import com.elmerio.features.store.homePage.sections.youtube.YoutubeFullScreenActivity
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.models.AdModel
import com.elmerio.models.AuthModel
import com.elmerio.models.BaseModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.BlogArticle
import com.elmerio.models.Brand
import com.elmerio.models.CartModel
import com.elmerio.models.CustomCategoriesModel
import com.elmerio.models.DeepLinking
import com.elmerio.models.GenerateCart
import com.elmerio.models.HomePageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.LegacyHomePageModel
import com.elmerio.models.ProductOption
import com.elmerio.models.ResponseModel
import com.elmerio.models.StoreCategory
import com.elmerio.models.StoreScope
import com.elmerio.models.appArchitecture.SchemaModel
import com.elmerio.views.SendCommentCell
import com.elmerio.views.SendCommentLaverneCell
import com.elmerio.views.widgets.ElmerioIcons
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope as LaunchScope
import lifecycle.LifecycleScopes
import app.util4.openUrl
import app.util4.SheetLauncher
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * kind, receiver and argument are read-only, so one instance always runs the same branch with the
 * same captured objects; only p changes between calls.
 */
class MultiLambda(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?
) : Function1<Any?, Unit> {

    // The scope is accepted but not kept
    constructor(tabId: Long?, scope: LaunchScope, viewModel: ProductSectionViewModel) : this(26, tabId, viewModel)

    /**
     * Routes by kind. Values 0 through 28 each go to the matching invokeN, and any other value,
     * including negatives and anything from 29 up, goes to invoke29. The secondary constructor
     * always builds kind 26, with tabId as receiver and the view model as argument.
     */
    override fun invoke(p: Any?): Unit = when (kind) {
        0 -> invoke0(p)
        1 -> invoke1(p)
        2 -> invoke2(p)
        3 -> invoke3(p)
        4 -> invoke4(p)
        5 -> invoke5(p)
        6 -> invoke6(p)
        7 -> invoke7(p)
        8 -> invoke8(p)
        9 -> invoke9(p)
        10 -> invoke10(p)
        11 -> invoke11(p)
        12 -> invoke12(p)
        13 -> invoke13(p)
        14 -> invoke14(p)
        15 -> invoke15(p)
        16 -> invoke16(p)
        17 -> invoke17(p)
        18 -> invoke18(p)
        19 -> invoke19(p)
        20 -> invoke20(p)
        21 -> invoke21(p)
        22 -> invoke22(p)
        23 -> invoke23(p)
        24 -> invoke24(p)
        25 -> invoke25(p)
        26 -> invoke26(p)
        27 -> invoke27(p)
        28 -> invoke28(p)
        else -> invoke29(p)
    }

    /**
     * Handles an updated cart from the options sheet. The fragment gets a CartUpdatedEvent with
     * the flag true first, and only then is the sheet closed. dismissAllowingStateLoss avoids the
     * exception a plain dismiss raises after state has been saved.
     */
    private fun invoke0(p: Any?) {
        val fragment = receiver as CartFragment
        val optionsSheet = argument as ProductOptionSheetFragment
        // p must be a non-null CartModel; a null p throws at this cast.
        val cart = p as CartModel
        fragment.onAction(CartUpdatedEvent(cart, true))
        optionsSheet.dismissAllowingStateLoss()
    }

    /**
     * Relays p to two consumers in order: the emitter first, then the optional sink, which is
     * skipped when argument is null. The receiver must be a ValueEmitterImpl and not just any
     * ValueEmitter, or the cast throws.
     */
    private fun invoke1(p: Any?) {
        val emitter = receiver as ValueEmitter
        val sink = argument as ValueSink?
        (emitter as ValueEmitterImpl).emit(p)
        sink?.accept(p)
    }

    /**
     * Closes the Recomposer. Both writes happen inside host.stateLock, so code that also takes
     * that lock sees closeCause and the ShutDown state change together.
     */
    private fun invoke2(p: Any?) {
        val host = receiver as RecomposerHost
        val cause = argument as Throwable?
        val error = p as Throwable?
        synchronized(host.stateLock) {
            // A cancellation is not recorded as suppressed
            if (cause != null && error != null && error !is CancellationException) {
                // Example: with a close cause and an IOException as p, the IOException is attached
                // to the cause as suppressed. If either is null, nothing is attached, yet
                // closeCause is still set to cause, even when cause is null.
                cause.addSuppressed(error)
            }
            host.closeCause = cause
            host._state.value = RecomposerState.ShutDown
        }
    }

    /**
     * Completes a deep link from a response. Only JsonObject data with an id field leads to
     * navigation. Null data or a missing id ends silently, and data of any other type throws at
     * the cast.
     */
    private fun invoke3(p: Any?) {
        val deepLinking = receiver as DeepLinking
        val viewModel = argument as RalbeZaViewModel
        val response = p as ResponseModel<*>
        val data = response.data as JsonObject?
        if (data != null) {
            val idElement = data.get("id")
            if (idElement != null) {
                // Sets the id on the DeepLinking receiver itself, so the action carries this same
                // object. asLong throws when the element cannot be read as a long.
                deepLinking.id = idElement.asLong
                viewModel.sendAction(NavigateFromDeepLinking(deepLinking))
            }
        }
    }

    private fun invoke4(p: Any?) {
        val viewModel = receiver as RalbeZaViewModel
        val cart = argument as GenerateCart
        // p must be a non-null Long; a null value fails this cast.
        val id = p as Long
        // Runs the cart assignment in a coroutine on the RalbeZaViewModel's lifecycle scope.
        // AssignCartLambda with kind 0 receives the cart, the id and the view model. The two nulls
        // and the trailing 3 are passed as they stand.
        CoroutineLauncher.launch(
            LifecycleScopes.forViewModel(viewModel),
            null,
            null,
            { _: Any? -> AssignCartLambda(0, cart, id, viewModel)() },
            3
        )
    }

    /**
     * Clears the gifting image: it hides the remove icon, empties the stored url, tells the image
     * listener that nothing is selected and sends OnGiftingImageSelected with null. The listener
     * call is skipped when the controller has no listener, and p is ignored.
     */
    private fun invoke5(p: Any?) {
        val removeIcon = receiver as ElmerioIcons
        val sheet = argument as GiftingSystemSheetFragment
        removeIcon.visibility = View.GONE
        sheet.selectedImageUrl = ""
        (sheet.imageController.listener as ImageSelectionListener?)?.onSelectionChanged(false)
        sheet.onAction(OnGiftingImageSelected(null))
    }

    /**
     * Sends a comment only when the receiver binding's input holds at least one character; text
     * made only of spaces still counts, unlike the coupon branch, which trims. The keyboard is
     * hidden on the cell's own input. The text is read again for the callback, and the field is
     * cleared only after the callback returns, even when that callback is null.
     */
    private fun invoke6(p: Any?) {
        val binding = receiver as ProfileBaseBinding
        val cell = argument as SendCommentCell
        val commentEdit = binding.commentInput
        if (commentEdit.text.toString().length > 0) {
            KeyboardUtils.hideKeyboard(cell.binding.commentInput)
            cell.argOnSendFeedbackClicked?.invoke(commentEdit.text.toString())
            commentEdit.text?.clear()
        }
    }

    /**
     * Same flow as invoke6 for the Laverne comment cell, with an AbstractCouponFormBinding as the
     * text source.
     */
    private fun invoke7(p: Any?) {
        val binding = receiver as AbstractCouponFormBinding
        val cell = argument as SendCommentLaverneCell
        val commentEdit = binding.commentInput
        if (commentEdit.text.toString().length > 0) {
            KeyboardUtils.hideKeyboard(cell.binding.commentInput)
            cell.argOnSendFeedbackClicked?.invoke(commentEdit.text.toString())
            commentEdit.text?.clear()
        }
    }

    /**
     * Resolves the store scope's language in a coroutine on the BranchesViewModel's lifecycle
     * scope; p is ignored.
     */
    private fun invoke8(p: Any?) {
        val viewModel = receiver as BranchesViewModel
        val scope = argument as StoreScope
        CoroutineLauncher.launch(
            LifecycleScopes.forViewModel(viewModel),
            null,
            null,
            { _: Any? -> ScopeLanguageResolver(viewModel, scope).resolve() },
            3
        )
    }

    /**
     * Applies or clears a coupon based on the trimmed text. Example: input "  ab " applies "ab"
     * and then hides the keyboard, while empty or blank input calls onClearCoupon and leaves the
     * keyboard as it is.
     */
    private fun invoke9(p: Any?) {
        val binding = receiver as CouponEntryBinding
        val couponView = argument as CouponEntryView
        val etCouponEntry = binding.etCouponEntry
        if (etCouponEntry.text.toString().trim().length > 0) {
            couponView.onApplyCoupon?.invoke(etCouponEntry.text.toString().trim())
            KeyboardUtils.hideKeyboard(etCouponEntry)
        } else {
            couponView.onClearCoupon?.invoke()
        }
    }

    /**
     * Saves the note and closes the sheet. The callback receives noteId, maxNoteLength, the
     * current input text and attachedItems in that order. The sheet is dismissed even when
     * onNoteSaved is null.
     */
    private fun invoke10(p: Any?) {
        val sheet = receiver as WriteNoteSheetFragment
        val binding = argument as SearchBarBinding
        sheet.onNoteSaved?.invoke(
            sheet.noteId,
            sheet.maxNoteLength,
            binding.inputView.text.toString(),
            sheet.attachedItems
        )
        sheet.dismiss()
    }

    /**
     * Opens the target of a tapped ad, chosen by its type name. Both the type and its name must be
     * non-null, and any name other than the five handled ones does nothing. The navigating
     * branches pass popUpTo as the third navigateTo argument, and the offers and category targets
     * use isChild false.
     */
    private fun invoke11(p: Any?) {
        val adsView = receiver as AppAdsView
        val fragment = argument as RalbeZaFragment
        val ad = p as AdModel
        val popUpTo = 2131428884
        val type = ad.type
        val typeName = type?.name
        if (type != null && typeName != null) {
            when (typeName) {
                "offers" -> fragment.navigateTo(
                    2131427511,
                    ProductsCategoryArguments.createArguments(
                        itemId = "offers", languageWords = fragment.languageWords, isChild = false
                    ),
                    popUpTo
                )
                "product" -> fragment.showProductDetails(BaseProduct(type.id ?: 0L))
                "external_link" -> adsView.context.openUrl(type.url ?: "")
                "page" -> {
                    // Opens the page by id with an empty title, unlike invoke18, which passes the
                    // settings title.
                    val pageId = type.id.toString()
                    val bundle = Bundle()
                    bundle.putString("arg_title", "")
                    bundle.putString("page_id", pageId)
                    fragment.navigateTo(2131427506, bundle, popUpTo)
                }
                "category" -> {
                    // Category ads are tracked before navigating, with the id as text and a fixed
                    // label. Offers ads go to the same destination with the fixed id offers and
                    // are not tracked.
                    adsView.analyticsEvents.trackDisplayCategory(
                        type.id.toString(),
                        "\u0627\u0644\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u062c\u0627\u0646\u0628\u064a\u0629"
                    )
                    fragment.navigateTo(
                        2131427511,
                        ProductsCategoryArguments.createArguments(
                            itemId = type.id.toString(), languageWords = fragment.languageWords, isChild = false
                        ),
                        popUpTo
                    )
                }
            }
        }
    }

    /**
     * Shows the response message as a success event, then sends VerificationCodeSuccess with the
     * auth model captured at creation. p must be a BaseModel.
     */
    private fun invoke12(p: Any?) {
        val viewModel = receiver as ForceUpdateMobileNumberViewModel
        val auth = argument as AuthModel
        val response = p as BaseModel
        viewModel.sendEvent(ShowSuccessMessageEvent(response.message))
        viewModel.sendAction(VerificationCodeSuccess(auth))
    }

    /**
     * Writes both identity maps into the builder under fixed keys, current ones first. The
     * star-projected casts accept a map of any key and value types.
     */
    private fun invoke13(p: Any?) {
        val identities = receiver as Map<*, *>
        val previousIdentities = argument as Map<*, *>
        val builder = p as DataMapBuilder
        builder.put("identities", identities)
        builder.put("previousIdentities", previousIdentities)
    }

    // Expands or collapses the sub-categories, or picks a category that has none
    private fun invoke14(p: Any?) {
        // A category whose items list is non-empty toggles open or closed; a null or empty list
        // makes it a selectable leaf. isOpen is flipped in both toggle paths before the animation
        // starts, so a second tap during the animation takes the other path.
        val category = receiver as StoreCategory
        val holder = argument as SectionViewHolder
        val items = category.items
        if (items != null && !items.isEmpty()) {
            if (category.isOpen) {
                holder.binding.ivArrow.setText("\uea4e")
                category.isOpen = !category.isOpen
                val subCategoryList = holder.binding.rvSubCategory
                // Collapsing starts from the current measured height. The duration is that height
                // in dp, used as milliseconds: 480 px at density 3.0 gives 160 ms, and the
                // fraction is dropped by toLong.
                val measuredHeight = subCategoryList.measuredHeight
                val animation = CollapseAnimation(subCategoryList, holder, measuredHeight)
                animation.duration =
                    (measuredHeight / subCategoryList.context.resources.displayMetrics.density).toLong()
                subCategoryList.startAnimation(animation)
            } else {
                val binding: SectionItemBinding = holder.binding
                binding.ivArrow.setText("\uea78")
                category.isOpen = !category.isOpen
                val subCategoryList = binding.rvSubCategory
                val parent = subCategoryList.parent
                // Measures the list at exactly its parent's width with an open height, so
                // measuredHeight is the full expanded height. The parent must be a View or the
                // cast throws.
                subCategoryList.measure(
                    View.MeasureSpec.makeMeasureSpec((parent as View).width, 1073741824),
                    View.MeasureSpec.makeMeasureSpec(0, 0)
                )
                val measuredHeight = subCategoryList.measuredHeight
                // The list is set to 1 px tall and made visible before HeightAnimation is given
                // measuredHeight, so the animation begins from an almost closed list. The divider
                // appears at once.
                subCategoryList.layoutParams.height = 1
                subCategoryList.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE
                val animation = HeightAnimation(subCategoryList, measuredHeight)
                animation.duration =
                    (measuredHeight / subCategoryList.context.resources.displayMetrics.density).toLong()
                subCategoryList.startAnimation(animation)
            }
        } else {
            // A leaf category goes to onItemClick, then the row background is set from a color
            // resource through the row's own context.
            holder.onItemClick?.invoke(category)
            val root = holder.binding.root
            root.setBackgroundColor(root.context.getColor(2131101295))
        }
    }

    /**
     * Forwards the chosen option id, which may be null, together with the captured option's values
     * to onOptionClick.
     */
    private fun invoke15(p: Any?) {
        val adapter = receiver as ProductOptionsAdapter
        val option = argument as ProductOption
        val optionId = p as Long?
        adapter.onOptionClick?.invoke(optionId, option.optionValues)
    }

    /**
     * Reports an ad tap to each tracker held by the AppAdsView's analytics, then hands the ad to
     * onAdClick. When the ad has no type, no tracking happens, but onAdClick still fires.
     */
    private fun invoke16(p: Any?) {
        val ad = receiver as AdModel
        val adsView = argument as AppAdsView
        val type = ad.type
        if (type != null) {
            val analyticsEvents = adsView.analyticsEvents
            val currentPage = ad.currentPage
            val context = adsView.context
            val mapTracker = analyticsEvents.webEngageTracker
            val firebaseAnalytics = analyticsEvents.firebaseAnalytics
            // A null type name becomes an empty string in every tracker call below, so each
            // tracker gets the same keys even when type data is missing.
            val clickType = type.name ?: ""
            val bundle = Bundle()
            bundle.putString("click_type", clickType)
            // Known pages are reported by their Arabic titles
            val source = when (currentPage) {
                "product" -> "\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u0637\u0644\u0628"
                "cart" -> "\u0627\u0644\u0633\u0644\u0629"
                "home" -> "\u0627\u0644\u0631\u0626\u064a\u0633\u064a\u0629"
                "category" -> "\u0627\u0644\u062a\u0635\u0646\u064a\u0641\u0627\u062a"
                else -> currentPage
            }
            // Example: currentPage cart is sent as its fixed label, while an unlisted page such as
            // search is passed through unchanged.
            bundle.putString("source", source)
            firebaseAnalytics.logEvent("click_ad", bundle)
            // The AppsFlyer event is sent only while the AppsFlyer SDK is not stopped. The
            // trackers after it are called either way.
            if (!AppsFlyerLib.getInstance().isStopped) {
                val eventValues = HashMap<String, Any>()
                eventValues["af_adrev_ad_type"] = type.name ?: ""
                AppsFlyerLib.getInstance().logEvent(context, "af_ad_click", eventValues)
            }
            // The Adjust report is handed to an AnalyticsLambda with kind 1, passed to
            // checkEnabled rather than sent directly.
            analyticsEvents.adjustTracker.checkEnabled(AnalyticsLambda(type, currentPage, analyticsEvents, 1))
            val promotionParams = mapOf(
                "promotion_id" to (type.id?.toString() ?: ""),
                "name" to (type.name ?: ""),
                "position" to currentPage
            )
            mapTracker.trackEvent(AnalyticsEvent.PromotionClicked, promotionParams)
            // The same three fields, promotion id, name and position, are sent in three shapes: a
            // map above, this MultiTypeHolder built with 1, and the JSON object below.
            val adParams = MultiTypeHolder(1)
            adParams.putAttribute(type.id?.toString() ?: "", "promotion_id")
            adParams.putAttribute(type.name ?: "", "name")
            adParams.putAttribute(currentPage, "position")
            analyticsEvents.moEngageTracker.trackEvent(AnalyticsEvent.AdClicked, adParams)
            val jsonTracker = analyticsEvents.segmentJitsuTracker
            val jsonParams = buildJsonObject {
                put("promotion_id", type.id?.toString() ?: "")
                put("name", type.name ?: "")
                put("position", currentPage)
            }
            jsonTracker.trackEvent(AnalyticsEvent.PromotionClicked, jsonParams)
        }
        adsView.onAdClick?.invoke(ad)
    }

    // Marks the chosen category and shows its sub-categories
    private fun invoke17(p: Any?) {
        val state = receiver as BaseEvent
        val fragment = argument as CustomDesignCategoriesFragment
        val category = p as CustomCategoriesModel.CustomCategory
        // The state must be the side-menu state (LoadSideMenuElements). Any other event throws
        // here.
        val loaded = state as LoadSideMenuElements
        // Sets isSelected on every category, true only for the one whose id matches the tapped
        // category.
        loaded.categories.map { item -> item.isSelected = item.id == category.id }
        val adapter = fragment.subCategoriesAdapter
        val newItems = loaded.categories
        val newDesign = loaded.design
        // The design is set before the items are replaced, so the full refresh draws the new rows
        // with the new design.
        adapter.design = newDesign
        adapter.items.clear()
        adapter.items.addAll(newItems)
        // notifyDataSetChanged redraws every row, which also picks up the isSelected changes made
        // above.
        adapter.notifyDataSetChanged()
        // A category with null sub-categories still sends LoadCustomCategories, with an empty list.
        val subCategories = category.subCategories ?: ArrayList()
        fragment.onAction(LoadCustomCategories(subCategories))
    }

    /**
     * Follows a category settings link by its type. A null link or an unhandled type does nothing.
     * The category and offers branches need languageWords on the adapter, since !! throws
     * otherwise. Navigation here passes no popUpTo and uses isChild true, unlike invoke11.
     */
    private fun invoke18(p: Any?) {
        val fragment = receiver as CustomDesignCategoriesFragment
        val settingsAdapter = argument as CategorySettingsAdapter
        val settings = p as CustomCategoriesModel.CategorySettings
        val link = settings.link
        when (link?.type) {
            HomePageModel.LinkType.ExternalLink -> {
                val context = fragment.context
                if (context != null) {
                    // Nothing opens when the fragment has no context.
                    context.openUrl(link?.url.toString())
                }
            }
            HomePageModel.LinkType.Category -> {
                fragment.analyticsEvents.trackDisplayCategory(
                    link?.id.toString(),
                    "\u0627\u0644\u062a\u0635\u0646\u064a\u0641\u0627\u062a"
                )
                val categoryId = link?.id.toString()
                val words = settingsAdapter.languageWords!!
                fragment.navigateTo(
                    2131427511,
                    ProductsCategoryArguments.createArguments(
                        title = settings.title, itemId = categoryId, languageWords = words, isChild = true
                    )
                )
            }
            // A link without an id opens product 0.
            HomePageModel.LinkType.ProductDetails ->
                fragment.showProductDetails(BaseProduct(link?.id?.toLong() ?: 0L))
            HomePageModel.LinkType.Page -> {
                val title = settings.title ?: ""
                val pageId = link?.id?.toString() ?: ""
                val bundle = Bundle()
                bundle.putString("arg_title", title)
                bundle.putString("page_id", pageId)
                fragment.navigateTo(2131427506, bundle)
            }
            HomePageModel.LinkType.Offers -> {
                // The offers title is read from the header map under the key offers. A missing key
                // gives a null title, and a value that is not a String throws at the cast.
                val words = settingsAdapter.languageWords!!
                fragment.navigateTo(
                    2131427511,
                    ProductsCategoryArguments.createArguments(
                        title = words.blocks.header["offers"] as String?, itemId = "offers", languageWords = words, isChild = true
                    )
                )
            }
            HomePageModel.LinkType.BrandDetails -> {
                // The brand is built from the link id and the settings title. Its name, or an
                // empty string, is also sent as the screen title.
                val brand = Brand(link?.id, settings.title)
                val title = brand.name ?: ""
                fragment.navigateTo(2131427492, bundleOf("brand" to brand, "arg_title" to title))
            }
            else -> {}
        }
    }

    /**
     * Opens the filter sheet for the Laverne categories; a null filter list does nothing.
     */
    private fun invoke19(p: Any?) {
        val filters = receiver as ArrayList<BaseModel.Filter>?
        val fragment = argument as LaverneCategoriesFragment
        if (filters != null) {
            // Swap in the already selected filter that has the same label
            filters.forEachIndexed { index, filter ->
                val selected = fragment.selectedFilters?.firstOrNull { it.label == filter.label }
                if (selected != null) {
                    // Replacing by index inside forEachIndexed keeps the list size unchanged.
                    // Example: filters [Color, Size] with a selected entry labelled Size end as
                    // [Color, that selected Size].
                    filters[index] = selected
                }
            }
            val fragmentManager = fragment.parentFragmentManager
            // The sheet gets the merged list, false, the selected category's id or null, the
            // fragment, and a LaverneCategoriesLambda with kind 3.
            SheetLauncher.showFiltersSheet(
                fragmentManager,
                filters,
                false,
                fragment.selectedCategory?.id,
                fragment,
                LaverneCategoriesLambda(fragment, 3)
            )
        }
    }

    private fun invoke20(p: Any?) {
        val fragment = receiver as IntroFragment
        val binding = argument as IntroBinding
        // With 3 intro items and currentPage 2, nextPosition is 3, which is not below 3. The
        // last page therefore launches the intro coroutine instead of scrolling.
        val nextPosition = fragment.currentPage + 1
        if (nextPosition < fragment.adapter.items.size) {
            binding.pager.smoothScrollToPosition(nextPosition)
        } else {
            // The intro loader runs on the fragment's own lifecycle scope rather than a view
            // model's.
            CoroutineLauncher.launch(
                LifecycleScopes.forLifecycleOwner(fragment),
                null,
                null,
                { _: Any? -> fragment.loadIntro() },
                3
            )
        }
    }

    /**
     * Passes the picked date text and the option's id to onSetDate; nothing happens when onSetDate
     * is null.
     */
    private fun invoke21(p: Any?) {
        val optionView = receiver as DateOptionView
        val option = argument as ProductOption
        val value = p as String
        optionView.onSetDate?.invoke(value, option.id)
    }

    /**
     * Unlike invoke21 and invoke23, the option may be null here, and then the id sent is null.
     */
    private fun invoke22(p: Any?) {
        val optionView = receiver as DateTimeOptionView
        val option = argument as ProductOption?
        val value = p as String
        optionView.onSetTime?.invoke(value, if (option != null) option.id else null)
    }

    /**
     * Same as invoke22 for a TimeOptionView, except that the option must be non-null.
     */
    private fun invoke23(p: Any?) {
        val optionView = receiver as TimeOptionView
        val option = argument as ProductOption
        val value = p as String
        optionView.onSetTime?.invoke(value, option.id)
    }

    /**
     * Same launch pattern as invoke8, running LanguageResolver on the HomePageViewModel's
     * lifecycle scope.
     */
    private fun invoke24(p: Any?) {
        val viewModel = receiver as HomePageViewModel
        val scope = argument as StoreScope
        CoroutineLauncher.launch(
            LifecycleScopes.forViewModel(viewModel),
            null,
            null,
            { _: Any? -> LanguageResolver(viewModel, scope).resolve() },
            3
        )
    }

    private fun invoke25(p: Any?) {
        val viewModel = receiver as HomePageViewModel
        val supported = argument as SchemaModel.Supported
        val words = p as LanguageWords
        // Unlike the other launches, this block uses its parameter: it is cast to CoroutineScope
        // and passed to SupportedLanguageLambda along with the words and the supported entry.
        CoroutineLauncher.launch(
            LifecycleScopes.forViewModel(viewModel),
            null,
            null,
            { scope: Any? -> SupportedLanguageLambda(viewModel, words, supported)(scope as kotlinx.coroutines.CoroutineScope) },
            3
        )
    }

    /**
     * Sets a section's status from two facts, whether it has products and whether a tab id was
     * captured, then posts it to products. Examples: no products with tabId 5 gives EMPTY_TAB, no
     * products with a null tabId gives EMPTY, products with tabId 5 gives LOADED, and products
     * with a null tabId gives SWITCH.
     */
    private fun invoke26(p: Any?) {
        val tabId = receiver as Long?
        val viewModel = argument as ProductSectionViewModel
        val section = p as HomePageModel
        if (section.mappedProducts.isEmpty()) {
            if (tabId != null) {
                section.status = HomePageModel.SectionStatus.EMPTY_TAB
            } else {
                section.status = HomePageModel.SectionStatus.EMPTY
            }
        } else if (tabId != null) {
            section.status = HomePageModel.SectionStatus.LOADED
        } else {
            section.status = HomePageModel.SectionStatus.SWITCH
        }
        viewModel.products.postValue(section)
    }

    /**
     * Forwards the captured article to onArticleClick; p is ignored.
     */
    private fun invoke27(p: Any?) {
        val adapter = receiver as BlogArticlesAdapter
        val article = argument as BlogArticle
        adapter.onArticleClick?.invoke(article)
    }

    /**
     * Starts YoutubeFullScreenActivity from the view's context, with the video id under the extra
     * key videoId.
     */
    private fun invoke28(p: Any?) {
        val holder = receiver as WidgetViewHolder
        val videoId = argument as String
        val intent = Intent(holder.theView.context, YoutubeFullScreenActivity::class.java)
        intent.putExtra("videoId", videoId)
        holder.theView.context.startActivity(intent)
    }

    /**
     * Passes the section's title, as text, to sectionClickListener; nothing happens when the
     * listener is null.
     */
    private fun invoke29(p: Any?) {
        val holder = receiver as CategoriesSectionViewHolder
        val section = argument as HomePageModel
        holder.sectionClickListener?.invoke(section.title.toString())
    }
}
