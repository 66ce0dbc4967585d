/*
 * Holds small suspend helpers, each doing one step of a larger flow on the objects passed in:
 * sending redirects and errors through a CartViewModel, loading a web view, fetching analytics
 * settings, syncing navigation entries, reducer state and preference values, starting Compose
 * text-field gesture detectors, sending the checkout-started event to three trackers, and copying
 * picked URIs into files. None of the methods calls another, so callers decide the order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.appcompat.widget.AppCompatRadioButton
import app.callbacks3.ShowErrorMessageEvent
import com.segment.analytics.kotlin.core.HTTPClient as HttpClient
import com.appmattus.certificatetransparency.datasource.DataSource as JobHolder
import app.util4.getSymbolFromConfig
import app.coroutines.AnimationCallback
import analytics.ProductAnalyticsTracker
import com.appmattus.certificatetransparency.datasource.DataSource as SettingsLoader
import util.ThrowableUtils
import actions.OpenDates as ViewModelDelegate
import androidx.navigation.NavBackStackEntry as CartItemEntry
import androidx.navigation.compose.DialogNavigator as CartStore
import androidx.datastore.preferences.core.Preferences.Key as EntryKey
import androidx.datastore.preferences.core.MutablePreferences as EventDispatcher
import sovran.kotlin.Action as Reducer
import sovran.kotlin.State as ReducerState
import sovran.kotlin.Store.Container as StateHolder
import androidx.compose.ui.input.pointer.PointerInputScope as InputSource
import com.segment.analytics.kotlin.core.utilities.LenientJson
import com.segment.analytics.kotlin.core.platform.plugins.logger.log
import com.segment.analytics.kotlin.core.Analytics as AnalyticsClient
import com.segment.analytics.kotlin.core.AnalyticsError.SettingsFail as ErrorContext
import com.segment.analytics.kotlin.core.AnalyticsError.NetworkUnknown as ErrorDetails
import com.segment.analytics.kotlin.core.reportErrorWithMetrics
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState as SelectionState
import app.flows.MultiTypeHolder as AttributeBundle
import androidx.compose.runtime.State as ObservableState
import app.tracking2.AnalyticsEvent
import app.ui.binding.BaseWebViewBinding
import app.util4.FragmentLoader
import app.util4.PermissionAndFileUtils
import androidx.compose.runtime.snapshots.SnapshotStateList as ItemCollection
import com.google.gson.JsonObject
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.features.store.cart.subControllers.DateWebViewSheetFragment
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.features.store.selectCurrency.SelectCurrencySheetFragment
import com.elmerio.models.CartModel
import com.elmerio.models.Currency
import com.elmerio.views.ElmerioWebView
import com.segment.analytics.kotlin.core.Settings
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.io.BufferedReader
import java.io.File
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URL
import kotlin.io.use
import kotlin.jvm.internal.Ref
import kotlin.text.Charsets

/**
 * Each method is a separate step, and callers pass it all the objects it works on.
 */
class CoroutineTasks(
    private val state: Int,
    private var first: Any?,
    private var second: Any?,
    private val third: Any?,
) {

    internal suspend fun redirectToUrl(cart: CartViewModel, response: JsonObject, key: String) {
        // Expects the response to hold a redirect object with a url member. Without one, the chain
        // fails before anything is launched. Otherwise the url and key go to the cart together as
        // one delegate event.
        cart.launchDelegate(ViewModelDelegate(response.getAsJsonObject("redirect").get("url").asString, key))
    }

    internal suspend fun recordError(
        errors: ArrayList<Any>,
        error: ApplicationError,
        continuation: CancellableContinuation<Unit>,
    ) {
        // Locks on the list itself, so concurrent callers adding errors cannot corrupt it. Any
        // reader that runs at the same time must lock the same list.
        synchronized(errors) {
            errors.add(error)
        }
        // Resumes the waiting coroutine only after the error is stored, so it sees the addition.
        // The handler forwards a cancellation cause to cancel.
        continuation.resume(Unit) { continuation.cancel(it) }
    }

    internal suspend fun reportError(cart: CartViewModel, error: ApplicationError, key: String) {
        // The error is shown to the user as an action first. It is then sent again as a delegate
        // event tagged with key.
        cart.launchAction(ShowErrorMessageEvent(error))
        cart.launchDelegate(ErrorEvent(error, key))
    }

    internal suspend fun appendEmbedded(scope: DateWebViewSheetFragment, webView: BaseWebViewBinding) {
        // Adds an empty embedded parameter to the fragment's url. For example, "a?b=1" becomes
        // "a?b=1&embedded=". A null url stays null.
        val url = (scope.url as String?)?.let { it + "&embedded=" }
        if (url != null) {
            webView.webView.openUrl(url)
        } else {
            // With no url there is nothing to load, so the sheet closes. dismissAllowingStateLoss
            // also works after the fragment's state has been saved.
            scope.dismissAllowingStateLoss()
        }
    }

    // Reuses the holder's pending load, or starts a new one: the holder is certificate
    // transparency's in-flight-reusing data source (DataSource.reuseInflight over [loader]), whose
    // own get() shares a pending load between concurrent callers and clears it once it finishes.
    internal suspend fun fetchSettingsLazily(scope: CoroutineScope, view: JobHolder<*>, loader: SettingsLoader<*>): Deferred<*> =
        scope.async { view.get() }

    /**
     * Downloads the settings for writeKey from cdnHost and decodes them. On any exception it
     * reports the failure and returns null, so callers must handle null.
     */
    internal suspend fun fetchSettings(client: AnalyticsClient, writeKey: String, cdnHost: String): Settings? {
        client.log("Fetching settings on " + Thread.currentThread().name)
        return try {
            val stream: InputStream? =
                HttpClient(writeKey, client.configuration.requestFactory).settings(cdnHost).inputStream
            val settingsString = stream?.let {
                // Reads the whole body as UTF-8 through an 8192-character buffer. use closes the
                // reader and the stream even when reading throws.
                BufferedReader(InputStreamReader(it, Charsets.UTF_8), 8192).use { reader -> reader.readText() }
            } ?: ""
            client.log("Fetched Settings: $settingsString")
            // The nullable serializer turns a JSON null body into a null result instead of an
            // exception.
            LenientJson.decodeFromString(Settings.serializer().nullable, settingsString)
        } catch (e: Exception) {
            // Builds the settings URL only for the error report. The host fills the first %s and
            // the write key the second.
            val cdnUrl = String.format("https://%s/projects/%s/settings", cdnHost, writeKey)
            reportErrorWithMetrics(
                client,
                ErrorContext(ErrorDetails(URL(cdnUrl), e)),
                "Failed to fetch settings",
                "analytics_mobile.invoke.error",
                e.stackTraceToString()
            ) {
                // Adds the exception text and the write key as extra fields on the reported
                // metric.
                it["error"] = e.toString()
                it["writekey"] = writeKey
            }
            null
        }
    }

    internal suspend fun removeStaleItems(
        source: ObservableState<Set<CartItemEntry>>,
        store: CartStore,
        collection: ItemCollection<CartItemEntry>,
    ) {
        // Finishes the transition of each source entry that is on neither the store's back stack
        // nor in collection. Entries still present in either one are left alone.
        source.value.forEach { item ->
            if (!store.backStack.value.contains(item) && !collection.contains(item)) {
                store.onTransitionComplete(item)
            }
        }
    }

    /**
     * The cast is unconditional, so a drawable that is not an AnimatedImageDrawable throws
     * ClassCastException. The registered callback wraps start and end.
     */
    internal suspend fun applyColorFilter(drawable: Drawable, start: () -> Unit, end: () -> Unit) {
        (drawable as AnimatedImageDrawable).registerAnimationCallback(AnimationCallback(start, end))
    }

    internal suspend fun applyCurrencyCheck(
        currency: Currency,
        fragment: SelectCurrencySheetFragment,
        box: AppCompatRadioButton,
    ) {
        val currencyCode = currency.code
        // One matching field is enough: either the code equals the stored currency or the symbol
        // equals the stored symbol.
        val isMatch = currencyCode == fragment.currencyWordsStore.currencyState.value ||
            currency.symbol == fragment.currencyWordsStore.symbolState.value
        if (isMatch) {
            // Only a match updates selectedCurrency, and each later match overwrites it. A
            // non-match just unchecks the box and leaves the selection as it is.
            fragment.selectedCurrency = currency
            box.isChecked = true
        } else {
            box.isChecked = false
        }
    }

    internal suspend fun updateReducerState(holder: Reducer<ReducerState>, state: StateHolder, ref: Ref.ObjectRef<ReducerState>) {
        // Reduces the value held in ref and stores the result back in ref before publishing it.
        // The next call therefore starts from this result, not from the old state.
        ref.element = holder.reduce(ref.element)
        state.state = ref.element
    }

    internal suspend fun storeLongValue(dispatcher: EventDispatcher, key: EntryKey<Long>, value: Long) {
        // Writes value under key. Setting the same key again replaces the earlier value.
        dispatcher.set(key, value)
    }

    internal suspend fun launchTrackers(scope: CoroutineScope, source: InputSource, selection: SelectionState): Job {
        // UNDISPATCHED runs each detector on the caller's thread until its first suspension, so
        // both have started before this returns. Only the second job is returned. The first is
        // cancelled with scope, not with the returned job.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { with(selection) { source.detectTouchMode() } }
        return scope.launch(start = CoroutineStart.UNDISPATCHED) { with(selection) { source.detectCursorHandleDragGestures() } }
    }

    internal suspend fun dispatchAnalytics(fragment: PaymentSheetFragment, cart: CartModel, webView: ElmerioWebView) {
        val analytics = fragment.analyticsEvents
        val currency = webView.currencyDataStore.currencyState.value as String?
        val productValue = cart.cartTotal?.amount ?: 0.0
        val productsListValue = cart.itemList
        val cartCoupon = cart.coupon
        val coupon = cartCoupon?.name
        // Missing amounts count as 0.0. The discount is the pre-discount total plus options, minus
        // the final total. For example, 100.0 plus 10.0 with a 95.0 total gives 15.0.
        val totalBefore = (cart.cartTotalBeforeDiscount?.amount ?: 0.0) + (cart.optionsTotal?.amount ?: 0.0)
        val afterDiscount = cart.cartTotal?.amount ?: 0.0
        val discountValue = totalBefore - afterDiscount
        // value and revenue are the same total cut down by toInt, so 95.9 is sent as 95. A null
        // coupon becomes the text "null" through toString.
        val paramsMap = kotlin.collections.mapOf(
            "value" to productValue.toInt(),
            "coupon" to coupon.toString(),
            "currency" to getSymbolFromConfig(currency),
            "discount" to discountValue,
            "products" to ProductAnalyticsTracker.buildItemList(productsListValue),
            "revenue" to productValue.toInt(),
        )
        analytics.webEngageTracker.trackEvent(AnalyticsEvent.CheckoutStarted, paramsMap)

        // Attribute values are passed before their keys.
        val attributes = AttributeBundle(1)
        // Unlike in the map, a missing coupon is sent here as an empty string. revenue is sent as
        // text, while value stays an Int.
        attributes.putAttribute(coupon ?: "", "coupon")
        attributes.putAttribute(getSymbolFromConfig(currency), "currency")
        attributes.putAttribute(productValue.toInt().toString(), "revenue")
        attributes.putAttribute(productValue.toInt(), "value")
        attributes.putAttribute(discountValue, "discount")
        attributes.putAttribute(ProductAnalyticsTracker.productsToJson(productsListValue), "products")
        analytics.moEngageTracker.trackEvent(AnalyticsEvent.CheckoutStarted, attributes)

        // Carries the same fields as the first map, except that the product array is built with
        // the currency as well.
        val segmentProperties = buildJsonObject {
            put("value", productValue.toInt())
            put("coupon", coupon.toString())
            put("currency", getSymbolFromConfig(currency))
            put("discount", discountValue)
            put("products", ProductAnalyticsTracker.buildItemJsonArray(currency, productsListValue))
            put("revenue", productValue.toInt())
        }
        analytics.segmentJitsuTracker.trackEvent(AnalyticsEvent.CheckoutStarted, segmentProperties)
    }

    internal suspend fun storeValue(dispatcher: EventDispatcher, key: EntryKey<Any?>, value: Any?) {
        // Same as storeLongValue but for any value type, so the key and the value must agree at
        // runtime.
        dispatcher.set(key, value)
    }

    internal suspend fun collectItems(uris: List<Uri>, loader: FragmentLoader, files: ArrayList<File>) {
        for (uri in uris) {
            // Copies each URI in list order. requireContext throws if the fragment is detached. A
            // failure stops the loop, and files already copied stay in the list.
            val file = PermissionAndFileUtils.copyUriToFile(loader.fragment.requireContext(), uri)
            files += file
        }
    }

    internal suspend fun collectSingle(uri: Uri, loader: FragmentLoader, files: ArrayList<File>) {
        // Copies one URI and appends the file. It fails the same way as collectItems when the
        // fragment is detached.
        val file = PermissionAndFileUtils.copyUriToFile(loader.fragment.requireContext(), uri)
        files += file
    }

}
