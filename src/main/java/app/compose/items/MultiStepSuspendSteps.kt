@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.compose.items

import android.view.View
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScrollPosition
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.datastore.preferences.core.Preferences
import app.ui.binding.BrandDetailsFragmentBinding
import app.userstore.AdCloseInRepository
import app.userstore.DataStoreHolder
import app.userstore.DataStoreManager
import app.userstore.LayoutPreferenceStore
import app.userstore.UserFavoritesRepository
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.authentication.hostLoginLaverne.HostLoginLaverneFragment
import com.elmerio.features.store.brandDetails.BrandDetailsFragment
import app.orders2.OrderAdapter
import com.elmerio.features.store.orders.OrdersFragment
import com.elmerio.features.store.orders.OrdersViewModel
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.models.LanguageWords
import com.elmerio.views.arrangeSort.ArrangeSortView
import com.google.android.material.tabs.TabLayout
import io.sentry.protocol.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Names MultiStepSuspendLambda's bodies read, pointed at the members that hold them.

/** foundation's staggered grid state (kind 0 is its snap-to-item scroll block). */
typealias GridState = LazyStaggeredGridState

/** A visible item of the grid as kind 0 reads it: its index and its offset packed in one long (x high, y low). */
class GridVisibleItem(@JvmField val index: Int, @JvmField val offset: Long)

/** The first visible index and offset of a grid position (foundation's LazyStaggeredGridScrollPosition computes them privately). */
object GridScrollPosition {
    fun firstIndex(indices: IntArray): Int {
        var minIndex = Int.MAX_VALUE
        for (index in indices) {
            if (index <= 0) return 0
            if (minIndex > index) minIndex = index
        }
        return if (minIndex == Int.MAX_VALUE) 0 else minIndex
    }

    fun firstOffset(indices: IntArray, offsets: IntArray): Int {
        val first = firstIndex(indices)
        var minOffset = Int.MAX_VALUE
        for (lane in offsets.indices) {
            if (indices[lane] == first) minOffset = minOf(minOffset, offsets[lane])
        }
        return if (minOffset == Int.MAX_VALUE) 0 else minOffset
    }
}

/** Reads or writes a private field of a library object (foundation keeps these members private). */
private fun Any.privateField(name: String): java.lang.reflect.Field =
    javaClass.getDeclaredField(name).apply { isAccessible = true }

val LazyStaggeredGridState.layoutInfoState: State<LazyStaggeredGridMeasureResult>
    get() = privateField("layoutInfoState").get(this) as State<LazyStaggeredGridMeasureResult>

val LazyStaggeredGridMeasureResult.visibleItems: List<GridVisibleItem>
    get() = visibleItemsInfo.map { GridVisibleItem(it.index, it.offset.packedValue) }

val LazyStaggeredGridMeasureResult.laneOffsets: IntArray get() = firstVisibleItemScrollOffsets

val LazyStaggeredGridScrollPosition.indexState: MutableIntState
    get() = privateField("index\$delegate").get(this) as MutableIntState

val LazyStaggeredGridScrollPosition.offsetState: MutableIntState
    get() = privateField("scrollOffset\$delegate").get(this) as MutableIntState

var LazyStaggeredGridScrollPosition.offsets: IntArray
    get() = scrollOffsets
    set(value) = privateField("scrollOffsets").set(this, value)

fun LazyStaggeredGridScrollPosition.setIndicesArray(value: IntArray) = privateField("indices").set(this, value)

fun LazyStaggeredGridScrollPosition.fillIndices(index: Int, laneCount: Int): IntArray =
    (privateField("fillIndices").get(this) as (Int, Int) -> IntArray)(index, laneCount)

val LazyStaggeredGridScrollPosition.nearestRange: LazyLayoutNearestRangeState get() = nearestRangeState

var LazyStaggeredGridScrollPosition.lastKnownKey: Any?
    get() = privateField("lastKnownFirstItemKey").get(this)
    set(value) = privateField("lastKnownFirstItemKey").set(this, value)

fun MutableIntState.readInt(): Int = intValue

fun MutableIntState.writeInt(value: Int) {
    intValue = value
}

/** The item animator's reset (releases its animations); b and c are its key map and first visible index. */
fun LazyLayoutItemAnimator<*>.e() = reset()

var LazyLayoutItemAnimator<*>.b: Any?
    get() = privateField("keyIndexMap").get(this)
    set(value) = privateField("keyIndexMap").set(this, value)

var LazyLayoutItemAnimator<*>.c: Int
    get() = privateField("firstVisibleIndex").getInt(this)
    set(value) = privateField("firstVisibleIndex").setInt(this, value)

/** Flow.collect in the compiled form: returns when the flow completes, or the suspension marker. */
fun <T> Flow<T>.collect(collector: FlowCollector<T>, continuation: Continuation<Any?>): Any? {
    val block: suspend () -> Any? = { collect(collector) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}

/** The device's install id: the store's unique device number. */
val DataStoreManager.Companion.INSTALL_ID get() = DataStoreManager.uniqueDeviceNumberKey

/** Whether the intro images were seen. */
val DataStoreManager.Companion.INTRO_SEEN get() = DataStoreManager.isOpenIntroImagesKey

fun <T> DataStoreManager.read(key: Preferences.Key<T>, default: T): Flow<T> = flowOf(key, default)

/** writeValue in the compiled form. */
fun <T> DataStoreManager.write(key: Preferences.Key<T>, value: T, continuation: Continuation<Any?>): Any? {
    val block: suspend () -> Any? = { writeValue(key, value) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}

val DataStoreHolder.store: DataStoreManager get() = dataStore

val HostLoginLaverneFragment.introImagesDataStore: DataStoreHolder get() = dataStoreHolder

fun OrdersFragment.getLanguageWords(): LanguageWords = languageWords

fun OrdersFragment.getOrdersAdapter(): OrderAdapter = firstAdapter

fun OrdersFragment.getPendingOrdersAdapter(): OrderAdapter = secondAdapter

/** A tab title view in the tab bar's style. */
fun OrdersFragment.styledTitle(text: String?): View? = createTextView(text ?: "")

fun OrdersFragment.applyFilter(refresh: Boolean?) = fetchOrders(refresh)

fun BaseViewModel?.fetchOrders() = (this as OrdersViewModel).loadOrders()

fun BaseViewModel?.fetchPendingOrders() = (this as OrdersViewModel).loadArchivedOrders()

/** TabLayout.Tab.setCustomView. */
fun TabLayout.Tab.c(view: View?): TabLayout.Tab = setCustomView(view)

val PaymentSheetFragment.appAdsDataStore: AdCloseInRepository get() = selectedBrandManager

fun AdCloseInRepository.adsFlow(): Flow<*> = observeAds()

/** The last changed favourite product id (the wish list drops that product). */
fun UserFavoritesRepository.listTypeFlow(): Flow<Any?> = favoriteCountFlow

val BrandDetailsFragment.listTypeDataStore: LayoutPreferenceStore get() = layoutHelper

val BrandDetailsFragmentBinding.arrangeSortView: ArrangeSortView get() = arrangeView

fun ArrangeSortView.selectArrangement(index: Int) = selectTab(index)

/** The grid shows in two or three columns; the list in one. */
fun BrandDetailsFragment.showGrid(grid: Boolean) = updateLayoutManager(!grid)

/** Sentry's static calls the preference step makes: setUser and setTag (k). */
object SentryCalls {
    fun setUser(user: User?) = io.sentry.Sentry.setUser(user)

    fun k(key: String, value: String?) = io.sentry.Sentry.setTag(key, value)
}

/** The user's id. */
var User.e: String?
    get() = id
    set(value) {
        id = value
    }
