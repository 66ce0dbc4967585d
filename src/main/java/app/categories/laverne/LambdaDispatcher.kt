/*
 * Routes each call to one behaviour, chosen by the integer kind given at construction, from
 * branches 0 through 28 or a fallback. Each branch casts target to the receiver it expects and p0
 * to its argument, then navigates, forwards a callback, updates state or publishes a result. Most
 * branches return Unit, branches 6, 10, 18 and 24 return a Boolean, and the fallback returns a
 * NavHostController. The dispatcher keeps no state of its own, so a kind paired with the wrong
 * target or argument type fails with a ClassCastException. The file-level suppression lets branch
 * 2 reach the snapshot observer's normally hidden lock and scope maps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.categories.laverne

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import device.authorization.AuthorizationLogMessage
import device.authorization.DeviceAuthorizationHandler
import app.branches.adapters.BranchListAdapter
import androidx.core.os.bundleOf
import app.callbacks2.SwitchRunnable
import com.google.common.util.concurrent.v_2
import com.elmerio.R
import com.elmerio.features.intro.IntroFragment
import com.elmerio.features.languages.SelectLanguageFragment
import com.elmerio.features.menuTheme.contactRestaurantSheet.ContactRestaurantBottomSheetFragment
import com.elmerio.features.menuTheme.contactRestaurantSheet.ContactUsRestaurantViewModel
import com.elmerio.features.store.categories.subControllers.SubCategoriesFragment
import com.elmerio.features.store.filter.FiltersBottomSheetFragment
import com.elmerio.features.store.profile.subControllers.DeleteAccountSheetFragment
import com.elmerio.features.store.qrCode.QrCodeViewModel
import com.elmerio.features.store.rating.RatingFragment
import com.elmerio.features.store.rating.RatingViewModel
import com.elmerio.features.store.ratingDetails.subControllers.DeleteReviewSheetFragment
import com.elmerio.features.store.ratingDetails.subControllers.EditReviewSheetFragment
import com.elmerio.features.store.search.SearchViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.Brand
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.OrderRating
import com.elmerio.models.Product
import com.elmerio.models.ProductsCategory
import com.elmerio.models.ResponseListModel
import com.elmerio.models.StoreCategory
import com.elmerio.models.Tag
import com.elmerio.models.appArchitecture.SchemaModel
import com.elmerio.models.toBaseProductList
import coroutines.CoroutineLauncher
import app.ui.binding.AbstractButtonListBinding
import androidx.compose.runtime.snapshots.SnapshotStateObserver as WorkDispatcher
import app.filter.adapter.FilterOptionsAdapter
import androidx.collection.MutableObjectIntMap as ResultHolder
import app.intro.loadIntro
import kotlin.jvm.internal.Ref
import lifecycle.LifecycleScopes
import app.logger.Logger3 as Logger
import app.loyalty.PrizeSectionViewHolder
import app.loyalty.PrizeViewHolder
import optionitems.OptionItemAdapterItem
import app.productoptions.OptionSelectViewHolder
import app.products.category.ProductsCategoryArguments
import app.store.qrcode.ProductByQrCodeResult
import app.dispatch4.GetRatingsOrdersSuccess
import app.settings.handlers.GetQuateTraSuccess
import com.elmerio.models.QuateTra
import search.SearchProductsSuccess
import app.home.sections.CategoryListViewHolder
import app.home.sections.ProductsCarouselViewHolder
import app.home.sections.ProductsSectionViewHolder
import androidx.navigation.NavHostController
import app.sidesheet.SideSheetEdgeHelper
import app.loyalty.ui.NestedListHolder
import app.loyalty.ui.PrizeHolder
import app.util4.ProductUtils
import app.product.options.ImageUploadViewHolder
import app.util4.openUrl

/**
 * Both fields are fixed at construction: target is the receiver the chosen branch casts and calls
 * into, and kind picks the branch on every invoke.
 */
class LambdaDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * Each call reads kind afresh, so one instance always runs the same branch, with p0 as that
     * branch's input.
     */
    override fun invoke(p0: Any?): Any? {
        // Any kind other than 0 through 28 falls to the else branch.
        when (kind) {


            0 -> {
                // Opens the screen that matches the tapped menu category
                val self = target as SubCategoriesFragment
                // A null item maps to MenuDataType.None below, so it does nothing.
                val item = p0 as StoreCategory?
                // Raw resource id handed to the direct navigate() calls
                val navigationId: Int? = 2131428884
                // A null context means the fragment is not attached, so no navigation is tried and
                // the call still returns Unit.
                if (self.context != null) {
                    // A null item or a null menuDataType falls to None.
                    when (item?.menuDataType ?: StoreCategory.MenuDataType.None) {
                        StoreCategory.MenuDataType.Products -> {
                            // A missing menuValue gives product id 0.
                            self.showProductDetails(BaseProduct(item?.menuValue?.toLong() ?: 0L))
                        }
                        StoreCategory.MenuDataType.Categories -> {
                            // Both numId and menuValue must be set, and the id passed on is menuValue.
                            if (item != null && item.numId != null && item.menuValue != null) {
                                // Tracks the display with menuValue as the id and a fixed label
                                // string.
                                self.helper?.trackDisplayCategory(item.menuValue.toString(), "التصنيفات")
                                // Passes the category name as the title and menuValue as the id,
                                // with no navigationId argument.
                                self.navigate(R.id.productsCategoryFragment, ProductsCategoryArguments.createArguments(item.name, item.menuValue.toString(), null, null, null, self.languageWords, null, true, null, null))
                            }
                        }
                        StoreCategory.MenuDataType.Pages -> {
                            val menuValue5 = item?.menuValue ?: ""
                            val bundle5 = Bundle()
                            // The page title is always empty, and page_id falls back to an empty
                            // string when menuValue is missing.
                            bundle5.putString("arg_title", "")
                            bundle5.putString("page_id", menuValue5)
                            self.navigate(R.id.storePageFragment, bundle5, navigationId)
                        }
                        StoreCategory.MenuDataType.Tags -> {
                            // The tag id comes from menuValue and is 0 when absent; the boolean
                            // argument is false here, while Categories and Offers pass true.
                            self.navigate(R.id.productsCategoryFragment, ProductsCategoryArguments.createArguments(null, null, null, item?.menuValue?.toLong() ?: 0L, null, self.languageWords, null, false, null, null), navigationId)
                        }
                        StoreCategory.MenuDataType.Brand -> {
                            // Ignores the item's fields and only adds the margin flag.
                            self.navigate(R.id.requestBrandSheetFragment, bundleOf("add_margin" to true))
                        }
                        StoreCategory.MenuDataType.BrandDetails -> {
                            val menuValue4 = item?.menuValue ?: ""
                            // toLongOrNull turns an empty or non-numeric menuValue into a null id
                            // instead of throwing.
                            val brand = Brand(menuValue4.toLongOrNull())
                            // A brand with no name gets an empty title.
                            self.navigate(R.id.brandDetailsFragment, bundleOf("brand" to brand, "arg_title" to (brand.name ?: "")), navigationId)
                        }
                        StoreCategory.MenuDataType.Offers -> {
                            self.helper?.trackDisplayCategory("offers", "التصنيفات")
                            // This branch passes item.id as the category id, unlike Categories,
                            // which passes menuValue.
                            val id = item?.id
                            // A missing "offers" key yields a null title rather than an exception,
                            // because the cast is to a nullable String.
                            val languageWords3 = (self.languageWords.blocks.header as HashMap<*, *>)["offers"] as String?
                            val arguments6 = ProductsCategoryArguments.createArguments(languageWords3, id, null, null, null, self.languageWords, null, true, null, null)
                            self.navigate(R.id.productsCategoryFragment, arguments6)
                        }
                        StoreCategory.MenuDataType.Reviews -> {
                            val url = item?.url
                            // Navigates only when the last path segment of the url is exactly
                            // "testimonials": a url ending in "/testimonials" opens store reviews,
                            // while a null url or one ending in "/reviews" does nothing.
                            if ((if (url != null) url.substringAfterLast('/') else null) == "testimonials") {
                                // The cast to a non-null String throws if the comments block has
                                // no "title" entry.
                                val languageWords7 = (self.languageWords.blocks.comments as HashMap<*, *>)["title"] as String
                                val bundle1 = bundleOf("is_product" to false, "itemId" to 0L, "arg_title" to languageWords7, "reviews_type" to "store")
                                self.navigate(R.id.reviewsFragment, bundle1, navigationId)
                            }
                        }
                        // Opens the same store reviews screen as Reviews, with the same bundle,
                        // but without checking the url.
                        StoreCategory.MenuDataType.Testimonials -> {
                            val languageWords8 = (self.languageWords.blocks.comments as HashMap<*, *>)["title"] as String
                            val bundle2 = bundleOf("is_product" to false, "itemId" to 0L, "arg_title" to languageWords8, "reviews_type" to "store")
                            self.navigate(R.id.reviewsFragment, bundle2, navigationId)
                        }
                        StoreCategory.MenuDataType.ExternalPages -> {
                            // A Handler on the main looper keeps the deferred work on the UI
                            // thread.
                            val handler = Handler(Looper.getMainLooper())
                            // Runs 500 ms later, handing the fragment and the tapped item to
                            // SwitchRunnable with code 18.
                            handler.postDelayed(SwitchRunnable(18, self, item), 500L)
                        }
                        StoreCategory.MenuDataType.Blogs -> {
                            // Throws if the footer block has no "blog" string.
                            val languageWords6 = (self.languageWords.blocks.footer as HashMap<*, *>)["blog"] as String
                            self.navigate(R.id.ArticlesListFragment, bundleOf("arg_title" to languageWords6), navigationId)
                        }
                        StoreCategory.MenuDataType.BlogsByTag -> {
                            val name3 = item?.name ?: ""
                            val menuValue3 = item?.menuValue ?: ""
                            val bundle4 = bundleOf("arg_title" to name3, "tag_id" to menuValue3)
                            // The tag id is menuValue, empty when missing, and this call passes no
                            // navigationId.
                            self.navigate(R.id.ArticlesByTagsListFragment, bundle4)
                        }
                        StoreCategory.MenuDataType.BlogArticles -> {
                            val menuValue2 = item?.menuValue ?: ""
                            // Articles opened from the menu always start with an empty title.
                            val title = ""
                            val bundle3 = bundleOf("arg_title" to title, "article_id" to menuValue2)
                            self.navigate(R.id.ArticlePageFragment, bundle3, navigationId)
                        }
                        StoreCategory.MenuDataType.None -> Unit
                    }
                }
                // Returns Unit whether or not any navigation happened.
                return Unit
            }


            1 -> {
                // Click on the empty tile forwards to the holder's select callback
                (target as ImageUploadViewHolder).onSelectImage?.invoke()
                return Unit
            }


            2 -> {
                // The snapshot state observer's read observer: records a read for the current scope
                // map, creating the scope's read set on first use
                val dispatcher = target as WorkDispatcher
                // The lock serialises every update of the observed scope maps, so reads reported
                // from several threads cannot interleave their changes.
                synchronized(dispatcher.observedScopeMapsLock) {
                    // The double-bang assertions need an active observed scope; a read reported
                    // outside one throws NullPointerException.
                    val item = dispatcher.currentMap!!
                    val payload = item.currentScope!!
                    // The current token is recorded with each read so the scope's read set can be
                    // tied to the pass that made it.
                    val priority = item.currentToken
                    var result = item.currentScopeReads
                    // The first read in a scope creates its read set, caches it in
                    // currentScopeReads and registers it under the scope in scopeToValues, so
                    // later reads in that scope reuse the same set.
                    if (result == null) {
                        result = ResultHolder()
                        item.currentScopeReads = result
                        item.scopeToValues.put(payload, result)
                    }
                    // p0 is the state object that was read and must not be null.
                    item.recordRead(p0!!, priority, payload, result)
                }
                return Unit
            }


            3 -> {
                // Starts the intro coroutine in the fragment's scope
                val self = target as IntroFragment
                // The lambda ignores its parameter and only calls loadIntro, so this call returns
                // at once while the intro loads inside the launched coroutine.
                CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(self), null, null, { _: Any? -> self.loadIntro() }, 3)
                return Unit
            }


            4 -> {
                // Forwards the selected position to the holder's listener
                val holder = target as OptionSelectViewHolder
                // p0 must be an Int position, and a null listener makes the tap a no-op.
                val position = p0 as Int
                holder.adapter?.invoke(position)
                return Unit
            }


            5 -> {
                // Adds the filter or updates the selection of the one with the same label
                val self = target as FiltersBottomSheetFragment
                val filter = p0 as BaseModel.Filter
                // Filters are matched by label only, and the first match wins.
                var obj: BaseModel.Filter? = null
                val list = self.selectedFilters
                if (list != null) {
                    for (next in list) {
                        if (next.label == filter.label) {
                            obj = next
                            break
                        }
                    }
                }
                // With no selectedFilters list the safe call skips the add, so the filter is not
                // kept.
                if (obj == null) {
                    self.selectedFilters?.add(filter)
                } else {
                    val list2 = self.selectedFilters
                    if (list2 != null) {
                        // Searches again by label to find the stored entry to update.
                        var foundFilter: BaseModel.Filter? = null
                        for (next2 in list2) {
                            if (next2.label == filter.label) {
                                foundFilter = next2
                                break
                            }
                        }
                        if (foundFilter != null) {
                            // Copies the four selection fields onto the stored entry, so the list
                            // keeps one entry per label: choosing a new value for label "Price"
                            // twice leaves one "Price" entry holding the latest selection.
                            foundFilter.selectedValueKey = filter.selectedValueKey
                            foundFilter.selectedValue = filter.selectedValue
                            foundFilter.selectedRating = filter.selectedRating
                            foundFilter.selectedPrice = filter.selectedPrice
                        }
                    }
                }
                return Unit
            }


            6 -> {
                // True when both items carry an option value with the same id
                val facet = target as OptionItemAdapterItem
                val other = p0 as OptionItemAdapterItem
                // Two items that both lack an optionValue compare equal, since null equals null.
                return other.optionValue?.id == facet.optionValue?.id
            }


            7 -> {
                // Toggles the expanded state of the matching filter and refreshes every row
                val self = target as FilterOptionsAdapter
                val filter = p0 as BaseModel.Filter
                val filters = self.filters
                // Every filter whose label matches is toggled, not only the first.
                for (currentFilter in filters) {
                    if (currentFilter.label == filter.label) {
                        currentFilter.isExpanded = !currentFilter.isExpanded
                    }
                    // Notifies each row in turn, toggled or not, using the index of its first
                    // equal element in the list.
                    self.notifyItemChanged(filters.indexOf(currentFilter))
                }
                return Unit
            }


            8 -> {
                // Logs, stores the received token and updates the state flags when enabled
                val manager = target as DeviceAuthorizationHandler
                val token = p0 as String
                // The log entry is written before the token is stored.
                Logger.log(manager.sdkInstance.logger, 4, null, null, AuthorizationLogMessage(manager, 5), 6)
                manager.token = token
                // When isCameraReady is false the token is still stored, but the authorized flag
                // and the retry count stay as they were.
                if (SideSheetEdgeHelper.isCameraReady) {
                    manager.isDeviceAuthorized.setValue(true)
                    // A successful token resets the retry count to 0.
                    manager.retryCount.setValue(0)
                }
                return Unit
            }


            9 -> {
                // Remembers the chosen language and enables the action button
                val self = target as SelectLanguageFragment
                val supported = p0 as SchemaModel.Supported
                self.selectedSupported = supported
                // When the binding is null the selection is still stored, but the button is left
                // as it was.
                val binding = self.binding as AbstractButtonListBinding?
                if (binding != null) {
                    binding.actionButton?.setButtonEnabled(true)
                }
                return Unit
            }


            10 -> {
                // True when the tab has the same id as the active category
                val activeCategory = target as StoreCategory
                val entry = p0 as StoreCategory
                // Two categories with null ids also match.
                return entry.id == activeCategory.id
            }


            11 -> {
                // Closes the sheet
                val self = target as DeleteAccountSheetFragment
                // dismissAllowingStateLoss does not throw when the host's state has already been
                // saved.
                self.dismissAllowingStateLoss()
                return Unit
            }


            12 -> {
                // Removes the product from the adapter when it is listed there
                val holder = target as ProductsSectionViewHolder
                val productId = p0 as Long
                // Walks the adapter's products in order; pos only records whether the id was
                // found.
                val iterator = holder.productsAdapter.products.iterator()
                var pos = -1
                var i = 0
                while (iterator.hasNext()) {
                    // Each element must be a BaseProduct or the cast throws.
                    val product = iterator.next() as BaseProduct
                    if (product.id == productId) {
                        pos = i
                        break
                    }
                    i += 1
                }
                if (pos != -1) {
                    // Removal is by id, not by the position found above.
                    holder.productsAdapter.removeProduct(productId)
                }
                return Unit
            }


            13 -> {
                // Refreshes the row of the product when it is listed
                val holder = target as ProductsCarouselViewHolder
                val targetId = p0 as Long
                val iterator = holder.productsAdapter.products.iterator()
                var pos = -1
                var i = 0
                while (iterator.hasNext()) {
                    val item = iterator.next() as BaseProduct
                    if (item.id == targetId) {
                        pos = i
                        break
                    }
                    i += 1
                }
                // An id that is not listed leaves the carousel untouched.
                if (pos == -1) {
                    return Unit
                }
                val adapter = holder.productsAdapter
                // Looks up the index again in the adapter's list and redraws that row: with ids
                // [5, 9, 12] and targetId 9, pos1 is 1 and row 1 is refreshed.
                val iterator1 = adapter.products.iterator()
                var pos1 = -1
                var i1 = 0
                while (iterator1.hasNext()) {
                    val item1 = iterator1.next() as BaseProduct
                    if (item1.id == targetId) {
                        pos1 = i1
                        break
                    }
                    i1 += 1
                }
                if (pos1 != -1) {
                    adapter.notifyItemChanged(pos1)
                }
                return Unit
            }


            14 -> {
                // Forwards the selected position to the holder's listener
                val holder = target as CategoryListViewHolder
                val position = p0 as Int
                holder.adapter?.invoke(position)
                return Unit
            }


            15 -> {
                // Publishes the loaded category
                val viewModel = target as QrCodeViewModel
                val category = p0 as ProductsCategory
                // Wraps the category in ProductByQrCodeResult and hands it to the view model's
                // launchDelegate.
                viewModel.launchDelegate(ProductByQrCodeResult(category))
                return Unit
            }


            16 -> {
                // Opens the rating screen for the tapped order
                val self = target as RatingFragment
                val order = p0 as OrderRating
                val realId = order.realId
                // Orders without a realId are ignored.
                if (realId != null) {
                    val realIdValue = realId.toLong()
                    // A missing rating id becomes 0.
                    val ratingId = order.id ?: 0L
                    // The title joins the rate_order word with the order number: with "Rate order"
                    // and realId 42 it reads "Rate order #42"; a missing key renders as "null
                    // #42".
                    val title = "${(self.languageWords.pages.rating as HashMap<*, *>)["rate_order"]} #$realIdValue"
                    // order_id is always passed as null from this screen.
                    val bundle = bundleOf("arg_rating" to ratingId, "arg_title" to title, "order_id" to null)
                    self.navigate(R.id.rateFragment, bundle)
                }
                return Unit
            }


            17 -> {
                // Publishes the loaded ratings, empty when missing
                val viewModel = target as RatingViewModel
                @Suppress("UNCHECKED_CAST")
                val responseList = p0 as ResponseListModel<OrderRating>
                // A response with no data still publishes success, with an empty list.
                val data = responseList.data ?: ArrayList()
                viewModel.launchDelegate(GetRatingsOrdersSuccess(data))
                return Unit
            }


            18 -> {
                // Lets everything through except the first null value
                val firstEvent = target as Ref.BooleanRef
                var isFiltered = true
                if (!firstEvent.element && p0 == null) {
                    firstEvent.element = true
                    isFiltered = false
                }
                return isFiltered
            }


            19 -> {
                // Click on the view forwards to the adapter's callback
                val adapter = target as BranchListAdapter
                // Nothing happens when no callback is set.
                adapter.callback?.invoke()
                return Unit
            }


            20 -> {
                // Forwards the selected tag to the holder's listener
                val holder = target as NestedListHolder
                val tag = p0 as Tag
                // A null listener makes the selection a no-op.
                holder.selectionListener?.invoke(tag)
                return Unit
            }


            21 -> {
                // Forwards the selected tag to the holder's listener
                val holder = target as PrizeHolder
                val tag = p0 as Tag
                // A null listener makes the selection a no-op.
                holder.listener?.invoke(tag)
                return Unit
            }


            22 -> {
                // Opens the url when there is one
                val self = target as ContactRestaurantBottomSheetFragment
                val url = p0 as String?
                if (url != null) {
                    // A detached sheet has no context, so the url is ignored.
                    val context = self.context
                    if (context != null) {
                        ProductUtils.openUrl(context, url)
                    }
                }
                return Unit
            }


            23 -> {
                // Publishes the loaded contact entries, empty when missing
                val viewModel = target as ContactUsRestaurantViewModel
                // Missing data becomes an empty list; the cast that follows does not check element
                // types, so a list with other element types only fails when an element is read.
                val data = (p0 as ResponseListModel<*>).data ?: ArrayList<Any?>()
                @Suppress("UNCHECKED_CAST")
                viewModel.launchDelegate(GetQuateTraSuccess(data as ArrayList<QuateTra>))
                return Unit
            }


            24 -> {
                // True when the prize has the same id as the holder's "all" prize
                val holder = target as PrizeViewHolder
                val prize = p0 as LoyaltyProgram.Prize
                // Compares the prize id with the id of the holder's allPrize.
                return prize.id == holder.allPrize.id
            }


            25 -> {
                // Forwards the selected tag to the holder's listener
                val self = target as PrizeSectionViewHolder
                val tag = p0 as Tag
                // A null adapter callback makes the selection a no-op.
                self.adapter?.invoke(tag)
                return Unit
            }


            26 -> {
                // Closes the sheet
                val self = target as DeleteReviewSheetFragment
                // Dismisses without throwing if the host's state has already been saved.
                self.dismissAllowingStateLoss()
                return Unit
            }


            27 -> {
                // Stores the value and launches the picker
                val self = target as EditReviewSheetFragment
                // A null argument clears any path stored earlier.
                self.selectedImagePath = p0 as String?
                self.imagePicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                return Unit
            }


            28 -> {
                // Publishes the search results with their pagination and filters
                val viewModel = target as SearchViewModel
                @Suppress("UNCHECKED_CAST")
                val responseList = p0 as ResponseListModel<Product>
                val pagination = responseList.pagination
                // A missing pagination is replaced by a default Pagination, so the view model
                // never keeps a null one.
                viewModel.pagination = pagination ?: BaseModel.Pagination()
                val data = responseList.data
                // Missing data becomes an empty list before it is turned into base products.
                val list = (data ?: ArrayList()).toBaseProductList()
                val filters = responseList.filters ?: ArrayList()
                // The third list is always empty here.
                viewModel.launchDelegate(SearchProductsSuccess(list, filters, ArrayList()))
                return Unit
            }


            else -> {
                // Creates a holder for the context and restores its saved state
                val context = target as Context
                // Each call builds a new controller for the given context, and the dispatcher
                // keeps no reference to it.
                val holder = NavHostController(context)
                // A null bundle leaves the new controller with nothing to restore.
                holder.restoreState(p0 as Bundle?)
                // This is the only branch that returns a newly created object.
                return holder
            }


        }
    }
}
