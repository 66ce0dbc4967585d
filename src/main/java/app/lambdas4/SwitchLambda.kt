/*
 * Implements one Function1 that picks a small callback by caseIndex, casting the held target to
 * the receiver type that case expects and p1 to its argument type. Whoever builds the lambda must
 * pair a target with the matching index, since a mismatch fails with ClassCastException at the
 * first cast. Most cases forward to the receiver and return Unit. Case 0 returns null, case 12
 * returns a String and cases 26 and 27 return a Boolean, so only those indices give a usable
 * result. Any index outside 0 to 28 runs the else branch. The file-level suppressions let the code
 * reach internal serialization types and members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.lambdas4

import com.segment.analytics.kotlin.core.Configuration
import app.heartbeat.HeartBeatStorage
import app.category.CategoryRunnable
import app.logger.Logger3
import app.registry.ThreadUtils
import android.os.Handler
import android.os.Looper
import app.auth3.AuthFlowSuspendTask
import app.brand.GetBrandProductsSuccess
import brands.GetBrandsSuccess
import app.geofence.GeofenceController
import app.geofence.GeofenceControllerLogPrefix
import app.home.viewholders.MayYouLikeViewHolder
import app.home.viewholders.OrderAnimationTask
import app.home.viewholders.QuickOrderViewHolder
import app.home.viewholders.ReviewsViewHolder
import app.product.adapters.ProductDetailsAdapter
import productdetails.ProductDetailsViewHolder
import productdetails.ProductDetailsViewHolder2
import productdetails.ProductGalleryViewHolder
import productdetails.ProductTagsViewHolder
import app.tracking2.SegmentTracker
import app.ui.binding.StoreHomeBinding
import app.wishlist.WishProductsList
import com.moengage.cards.ui.CategoryFragment
import com.elmerio.features.authentication.login.LoginFragment
import com.elmerio.features.authentication.registerNewUser.RegisterNewUserViewModel
import com.elmerio.features.store.blogsByTag.BlogsByTagViewModel
import com.elmerio.features.store.brandDetails.BrandDetailsViewModel
import com.elmerio.features.store.brands.BrandsViewModel
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.features.store.productDetails.subControllers.Image3dBottomSheetFragment
import com.elmerio.features.store.productDetails.subControllers.ProductDetailsOffersSheetFragment
import com.elmerio.features.store.wishList.WishListFragment
import com.elmerio.features.store.wishList.WishListViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.BrandDetails
import com.elmerio.models.LoginModel
import com.elmerio.models.OfferModel
import com.elmerio.models.ResponseListModel
import com.elmerio.models.Tag
import com.elmerio.models.toBaseProductList
import androidx.paging.PagingData
import com.elmerio.models.BlogArticle
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.viewModelScope
import com.elmerio.models.Brand
import kotlinx.coroutines.launch
import tagblogs.GetBlogsByTagSuccess
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer as k0_2
import kotlinx.serialization.internal.ObjectSerializer
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.serialization.json.internal.AbstractJsonTreeEncoder as n_2

/**
 * target is the receiver for the selected case and is kept for the lambda's lifetime. caseIndex is
 * fixed at construction, so one instance always runs the same branch.
 */
class SwitchLambda(val target: Any?, val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Cases 1, 6, 9, 16, 17 and 28 never read p1, so any value, including null, works for them;
     * every other case casts it first.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Rewrites the preferences in p1 in place, so afterwards countKey holds how many
                // set entries contain today's formatted date.
                val receiver = this.target as HeartBeatStorage
                val params = p1 as MutablePreferences
                val countKey = HeartBeatStorage.countKey
                // Example: three set entries, two of which contain today's date. Both become
                // one-element sets, the third is removed, and countKey is set to 2.
                var count = 0L
                // Set entries holding today's value are reduced to it and counted; the others are removed
                for (entry in params.asMap().entries) {
                    // Entries whose value is not a set are left untouched; this includes the count
                    // entry, which holds a Long.
                    if (entry.value is Set<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val key = entry.key as Preferences.Key<Set<String>>
                        val eventData = entry.value as Set<*>
                        val today = receiver.formatDate(System.currentTimeMillis())
                        if (eventData.contains(today)) {
                            params.set(key, java.util.Set.of(today))
                            count += 1L
                            continue
                        }
                        params.remove(key)
                    }
                }
                // With no matching entry the count key is deleted rather than stored as 0, so a
                // later read finds it absent.
                if (count == 0L) {
                    params.remove(countKey)
                } else {
                    params.set(countKey, count)
                }
                return null
            }
            1 -> {
                val receiver = this.target as GeofenceController
                // Only writes a log entry through the controller's SDK logger; no state changes
                // and p1 is ignored.
                Logger3.log(receiver.sdkInstance.logger, 0, null, null, GeofenceControllerLogPrefix(receiver, 4), 7)
                return Unit
            }
            2 -> {
                val receiver = this.target as PolymorphicSerializer<*>
                // Builds a polymorphic descriptor from two elements in a fixed order: a string
                // "type" element, then "value".
                val params = p1 as ClassSerialDescriptorBuilder
                val typeSerializer = String.serializer()
                params.element("type", typeSerializer.descriptor)
                val stringBuilder = StringBuilder()
                // The "value" element's name wraps the base class's simple name in
                // "kotlinx.serialization.Polymorphic<...>", so a result of "X" gives
                // "kotlinx.serialization.Polymorphic<X>".
                stringBuilder.append("kotlinx.serialization.Polymorphic<")
                stringBuilder.append(receiver.baseClass.simpleName)
                stringBuilder.append('>')
                // SerialKind.CONTEXTUAL gives the value element a kind that is not fixed by this
                // descriptor.
                params.element("value", buildSerialDescriptor(stringBuilder.toString(), SerialKind.CONTEXTUAL))
                // Assigned after both elements are added: the serializer's own annotations (its
                // private list, which its descriptor carries).
                params.annotations = receiver.descriptor.annotations
                return Unit
            }
            3 -> {
                val receiver = this.target as PaymentSheetFragment
                val isLoading = p1 as Boolean
                // The same flag drives both steps. With true the refresh layout is enabled and
                // shows its spinner; with false it is disabled and the spinner stops.
                val binding = receiver.binding as StoreHomeBinding?
                if (binding != null) {
                    val refreshLayout = binding.refreshLayout
                    if (refreshLayout != null) {
                        refreshLayout.isEnabled = isLoading
                    }
                }
                // binding is read again rather than reused, and a null binding or a null refresh
                // layout skips only its own step.
                val currentBinding = receiver.binding as StoreHomeBinding?
                if (currentBinding != null) {
                    val refreshLayout = currentBinding.refreshLayout
                    if (refreshLayout != null) {
                        refreshLayout.isRefreshing = isLoading
                    }
                }
                return Unit
            }
            4 -> {
                val receiver = this.target as WishListFragment
                val params = p1 as BaseProduct
                // The click is tracked before navigating, with the fragment's currencyCode as it
                // stands at the moment of the click.
                receiver.analyticsEvents.trackProductClicked(params, receiver.currencyCode)
                receiver.showProductDetails(params)
                return Unit
            }
            5 -> {
                val receiver = this.target as WishListViewModel
                val params = p1 as ResponseListModel<BaseProduct>
                // A missing pagination is replaced with a default Pagination, so this case never
                // sets receiver.pagination to null.
                var pagination = params.pagination
                if (pagination == null) {
                    pagination = BaseModel.Pagination()
                }
                receiver.pagination = pagination
                // A null data list becomes an empty list, so the delegate still receives a
                // WishProductsList, empty in that case, rather than no event.
                var data = params.data
                if (data == null) {
                    data = ArrayList()
                }
                receiver.launchDelegate(WishProductsList(data.toBaseProductList()))
                return Unit
            }
            6 -> {
                val receiver = this.target as LoginFragment
                // Navigates with a fixed resource id; p1 is not used.
                receiver.navigate(2131427539)
                return Unit
            }
            7 -> {
                val receiver = this.target as ProductDetailsAdapter
                val params = p1 as String
                // Forwards the string to onShareAction when one is set; with none set the call
                // does nothing.
                val onShareAction = receiver.onShareAction
                if (onShareAction != null) {
                    onShareAction.invoke(params)
                }
                return Unit
            }
            8 -> {
                val receiver = this.target as BlogsByTagViewModel
                // The paging flow is handed on unchanged and is not collected here.
                val params = p1 as Flow<PagingData<BlogArticle>?>
                receiver.launchDelegate(GetBlogsByTagSuccess(params))
                return Unit
            }
            9 -> {
                return Unit
            }
            10 -> {
                val receiver = this.target as BrandDetailsViewModel
                val params = p1 as BrandDetails
                // Applies the same pagination and empty-list defaults as case 5, then passes
                // params.brand along unchanged.
                var pagination = params.pagination
                if (pagination == null) {
                    pagination = BaseModel.Pagination()
                }
                receiver.pagination = pagination
                var data = params.data
                if (data == null) {
                    data = ArrayList()
                }
                receiver.launchDelegate(GetBrandProductsSuccess(data.toBaseProductList(), params.brand))
                return Unit
            }
            11 -> {
                val receiver = this.target as ObjectSerializer<*>
                // Adds no elements to the builder, only annotations.
                val params = p1 as ClassSerialDescriptorBuilder
                // The object serializer's annotations are private to it; its descriptor carries
                // them.
                params.annotations = receiver.descriptor.annotations as List<Annotation>
                return Unit
            }
            12 -> {
                // Formats one element as "name: serialName". For an element named id whose
                // descriptor is kotlin.Long, the result is "id: kotlin.Long".
                val params = p1 as Int
                val receiver = this.target as SerialDescriptor
                val sb = StringBuilder()
                sb.append(receiver.getElementName(params))
                sb.append(": ")
                sb.append(receiver.getElementDescriptor(params).serialName)
                return sb.toString()
            }
            13 -> {
                val receiver = this.target as k0_2<*, *, *>
                val params = p1 as ClassSerialDescriptorBuilder
                // Elements are added in the order first, second, third, and that order matters to
                // a serial descriptor. The three serializers are private to the triple serializer:
                // its descriptor's elements are their descriptors.
                params.element("first", receiver.descriptor.getElementDescriptor(0))
                params.element("second", receiver.descriptor.getElementDescriptor(1))
                params.element("third", receiver.descriptor.getElementDescriptor(2))
                return Unit
            }
            14 -> {
                val receiver = this.target as CategoryFragment
                val loaded = p1 as Boolean
                // The runnable is queued on the main thread's handler rather than run here, and
                // the log entry records the loaded flag.
                ThreadUtils.getMainHandler().post(CategoryRunnable(receiver, 1))
                Logger3.log(receiver.sdkInstance.logger, 0, null, null, okhttp3.internal.http2.f_2(12, receiver, loaded), 7)
                // Only true triggers fetchCategory; with false the case ends after the post and
                // the log.
                if (loaded) {
                    receiver.viewModel.fetchCategory(receiver.categoryName)
                }
                return Unit
            }
            15 -> {
                val receiver = this.target as MayYouLikeViewHolder
                val params = p1 as Long
                // Linear search for the first product whose id equals p1. For ids [5, 9, 9] and p1
                // = 9 the index stops at 1. The loop sets -1 only when the iterator runs out.
                val iterator = receiver.productAdapter.products.iterator()
                var index = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    }
                    // Each item is cast to BaseProduct, so an item of any other type throws
                    // ClassCastException.
                    if ((iterator.next() as BaseProduct).id == params) {
                        break
                    }
                    index++
                }
                // Only a missing id (-1) skips the refresh
                val position: Int? = if (index == -1) null else index
                if (position != null) {
                    // Only the matching row is rebound, not the whole list.
                    receiver.productAdapter.notifyItemChanged(position)
                }
                return Unit
            }
            16 -> {
                val receiver = this.target as ReviewsViewHolder
                // The review callback is optional; when it is null this case does nothing.
                val reviewLoadCallback = receiver.reviewLoadCallback
                if (reviewLoadCallback != null) {
                    reviewLoadCallback.invoke()
                }
                return Unit
            }
            17 -> {
                val receiver = this.target as QuickOrderViewHolder
                // Schedules OrderAnimationTask on the main looper 500 ms later, whatever thread
                // invoke runs on; nothing in this case cancels it.
                Handler(Looper.getMainLooper()).postDelayed(OrderAnimationTask(receiver, 0), 500L)
                return Unit
            }
            18 -> {
                val receiver = this.target as RegisterNewUserViewModel
                val params = p1 as LoginModel
                // The task runs in viewModelScope, so it is cancelled when the view model is
                // cleared, and invoke returns before the task finishes.
                receiver.viewModelScope.launch { AuthFlowSuspendTask(1, receiver, params).run(this) }
                return Unit
            }
            19 -> {
                val receiver = this.target as SegmentTracker
                val eventData = p1 as Configuration
                // The !! throws NullPointerException when no tracking host is set. jitsuHost is read a
                // second time for the next field rather than reusing this value.
                val host = receiver.settingsManager.jitsuHost!!
                eventData.apiHost = host
                val repeatedHost = receiver.settingsManager.jitsuHost!!
                eventData.cdnHost = repeatedHost
                // Besides the two hosts, the configuration turns on device-id collection and
                // lifecycle event tracking.
                eventData.collectDeviceId = true
                eventData.trackApplicationLifecycleEvents = true
                // Segment sends queued events once 3 have queued up or every 10 seconds, whichever
                // comes first.
                eventData.flushAt = 3
                eventData.flushInterval = 10
                return Unit
            }
            20 -> {
                val receiver = this.target as n_2
                val params = p1 as kotlinx.serialization.json.JsonElement
                // currentTag is read when the lambda runs, so the element is stored under whatever
                // tag the encoder holds at that moment.
                receiver.putElement(receiver.currentTag, params)
                return Unit
            }
            21 -> {
                val receiver = this.target as BrandsViewModel
                val params = p1 as ResponseListModel<*>
                var pagination = params.pagination
                if (pagination == null) {
                    pagination = BaseModel.Pagination()
                }
                receiver.pagination = pagination
                // Same pagination and empty-list defaults as case 5. data must be an ArrayList for
                // the cast to succeed, and its element type is not checked.
                var data = params.data
                if (data == null) {
                    data = ArrayList()
                }
                @Suppress("UNCHECKED_CAST")
                receiver.launchDelegate(GetBrandsSuccess(data as ArrayList<Brand>))
                return Unit
            }
            22 -> {
                val receiver = this.target as ProductDetailsViewHolder
                val params = p1 as Tag
                // Tracks the tag's name with a fixed label string, then forwards the tag to
                // thirdListener. Each step is skipped when its callback is null, and toString
                // gives "null" for a null name.
                val selectionCallback = receiver.selectionCallback
                if (selectionCallback != null) {
                    selectionCallback.trackDisplayCategory(params.name.toString(), "تفاصيل الطلب")
                }
                val thirdListener = receiver.thirdListener
                if (thirdListener != null) {
                    thirdListener.invoke(params)
                }
                return Unit
            }
            23 -> {
                // Same order as case 22, tracking and then forwarding, for the gallery view
                // holder.
                val receiver = this.target as ProductGalleryViewHolder
                val params = p1 as Tag
                val selectionCallback = receiver.selectionCallback
                if (selectionCallback != null) {
                    selectionCallback.trackDisplayCategory(params.name.toString(), "تفاصيل الطلب")
                }
                val thirdListener = receiver.thirdListener
                if (thirdListener != null) {
                    thirdListener.invoke(params)
                }
                return Unit
            }
            24 -> {
                // Same tracking-then-forwarding order as case 22, for the tags view holder.
                val receiver = this.target as ProductTagsViewHolder
                val params = p1 as Tag
                val selectionCallback = receiver.selectionCallback
                if (selectionCallback != null) {
                    selectionCallback.trackDisplayCategory(params.name.toString(), "تفاصيل الطلب")
                }
                val thirdListener = receiver.thirdListener
                if (thirdListener != null) {
                    thirdListener.invoke(params)
                }
                return Unit
            }
            25 -> {
                val receiver = this.target as ProductDetailsViewHolder2
                val params = p1 as Tag
                // Same order as case 22, but it goes through filterOptions and onTertiaryAction.
                val filterOptions = receiver.filterOptions
                if (filterOptions != null) {
                    filterOptions.trackDisplayCategory(params.name.toString(), "تفاصيل الطلب")
                }
                val onTertiaryAction = receiver.onTertiaryAction
                if (onTertiaryAction != null) {
                    onTertiaryAction.invoke(params)
                }
                return Unit
            }
            26 -> {
                val receiver = this.target as OfferModel.OfferType
                val params = p1 as OfferModel
                // Predicate that is true only when the offer's type equals the OfferType held as
                // target.
                return params.type == receiver
            }
            27 -> {
                // target may be null here; with no filter held, the result is true only for
                // filters whose label is null.
                val receiver = this.target as BaseModel.Filter?
                val params = p1 as BaseModel.Filter
                return params.label == receiver?.label
            }
            28 -> {
                val receiver = this.target as Image3dBottomSheetFragment
                // dismissAllowingStateLoss dismisses even after the host's state is saved, where a
                // plain dismiss would throw.
                receiver.dismissAllowingStateLoss()
                return Unit
            }
            else -> {
                // Reached for any caseIndex not listed above.
                val receiver = this.target as ProductDetailsOffersSheetFragment
                val eventData = p1 as BaseProduct
                val analyticsEvents = receiver.analyticsEvents
                // The currency is the flow's current value cast to String, and the cast throws if
                // that value is null or not a String.
                val currencyCode = receiver.currencyDataStore.currencyFlow.value
                analyticsEvents.trackProductClicked(eventData, currencyCode as String)
                // The product sheet is requested before this sheet dismisses itself, with the same
                // state-loss allowance as case 28.
                receiver.showProductSheet(eventData)
                receiver.dismissAllowingStateLoss()
                return Unit
            }
        }
    }
}
