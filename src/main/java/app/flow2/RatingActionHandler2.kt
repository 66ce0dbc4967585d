/*
 * Acts as one function object whose behavior is picked by kind: it opens an e-mail chooser about
 * an order, pushes a navigation back-stack entry, runs private Intercom lambda bodies through
 * reflection, records a date in heartbeat preferences, shares a product link, or reprices a
 * product card when its quantity changes. Each branch casts first to fourth back to the types its
 * creator stored, so a handler must be built with the kind and slot order that branch expects, or
 * the cast throws ClassCastException. The file-level suppression lets it compile calls to members
 * that are not normally visible, such as addEntryToBackStack.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.heartbeat.HeartBeatStorage
import callbacks.PriceLabelCallback
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import app.ui.binding.ItemProductGridBinding
import app.ui.binding.ItemProductListBinding
import app.ui.binding.ItemProductSliderBinding
import app.ui.binding.ItemProductTileBinding
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.ui.component.MediaPickerButtonCTAStyle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import productdetails.ProductCardViewHolder
import productdetails.ProductGridViewHolder
import productdetails.ProductListViewHolder
import productdetails.ProductRowViewHolder
import productdetails.ProductSliderViewHolder
import productdetails.ProductTileViewHolder
import app.util4.StoreSettingsReader
import util.formatTotalPrice
import app.util4.parsePrice
import util.selectedOptionIds
import app.util4.shareText
import util.styleText

/**
 * One callback class shared by several handlers; [kind] selects which handler runs
 * and [first] to [fourth] hold the values it captured.
 */
class RatingActionHandler2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Builds a kind 5 handler. It stores label in third and onAnswer in fourth, and branch 5 swaps
     * them back when forwarding, so the reflected method receives the focus manager, state,
     * onAnswer, label and then the invoked value.
     */
    constructor(
        modifier: FocusManager,
        controller: MutableState<*>,
        onAnswer: Function1<*, *>,
        label: String
    ) : this(modifier, controller, label, onAnswer, 5)

    /**
     * Builds a kind 7 handler. The key goes in second, the date in third and the user agent in
     * fourth, which is the order branch 7 reads them back in.
     */
    constructor(
        storage: HeartBeatStorage,
        date: String,
        userAgent: String,
        userAgentKey: Preferences.Key<Set<String>>
    ) : this(storage, userAgentKey, date, userAgent, 7)

    /**
     * The value argument is the one runtime input each branch casts to its own type. UI branches
     * return Unit, kind 7 returns null, and kinds 2 to 6 return whatever the reflected method
     * returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 expects the fragment, a store settings reader, the store name and a
                // signature line, and it ignores the invoked value.
                val fragment = first as RatingDetailsFragment
                val storeContact = second as StoreSettingsReader
                val storeName = third as String
                val signature = fourth as String
                val email = storeContact.emailContact
                val orderIdState = fragment.sharedOrderId
                // The subject and body each repeat the fallback to the order id argument when
                // no shared order id is set.
                val subject = "\u0645\u0631\u0627\u062c\u0639\u0629 \u0648\u062a\u0642\u064a\u064a\u0645 \u0637\u0644\u0628\u064a " +
                    (orderIdState ?: fragment.getOrderId())
                val orderId = orderIdState ?: fragment.getOrderId()
                val body = "\u0623\u0647\u0644\u064b\u0627 \u0645\u062a\u062c\u0631  " +
                    storeName +
                    " \ud83d\udc4b\ud83c\udffb\n\n \n\n\u0623\u062a\u0648\u0627\u0635\u0644 \u0645\u0639\u0643\u0645 \u0628\u062e\u0635\u0648\u0635 \u0637\u0644\u0628\u064a " +
                    orderId +
                    " \u0645\u0646 \u0627\u0644\u0645\u062a\u062c\u0631\n\n\u0648\u0623\u0648\u062f \u0645\u0634\u0627\u0631\u0643\u062a\u0643\u0645 \u0628\u0639\u0636 \u0627\u0644\u0623\u0633\u0626\u0644\u0629 \u0623\u0648 \u0627\u0644\u0645\u0644\u0627\u062d\u0638\u0627\u062a \u0639\u0644\u0649 \u0627\u0644\u0637\u0644\u0628 \ud83d\udc47\ud83c\udffb\n\n \n\n \n\n \n\n\u0628\u0627\u0646\u062a\u0638\u0627\u0631 \u0631\u062f\u0643\u0645 \u0645\u0639 \u0627\u0644\u0634\u0643\u0631\u060c \n" +
                    signature
                // A mailto URI carries the recipient plus the subject and body as query
                // parameters.
                val mailtoIntent = Intent("android.intent.action.SENDTO")
                // Each part is encoded on its own so that spaces, line breaks or an ampersand
                // inside the text stay within their parameter. For example, an unencoded "&" in
                // the store name would start a new query parameter and cut the body short.
                val encodedEmail = Uri.encode(email)
                val encodedSubject = Uri.encode(subject)
                val encodedBody = Uri.encode(body)
                mailtoIntent.data = Uri.parse(
                    "mailto:" + encodedEmail + "?subject=" + encodedSubject + "&body=" + encodedBody
                )
                // The SEND intent carries the same recipient, subject and body as extras, so the
                // chosen app gets them even if it ignores the mailto query.
                val sendIntent = Intent("android.intent.action.SEND")
                sendIntent.putExtra("android.intent.extra.EMAIL", arrayOf(email))
                sendIntent.putExtra("android.intent.extra.SUBJECT", subject)
                sendIntent.putExtra("android.intent.extra.TEXT", body)
                // Only e-mail apps handle the mailto selector
                sendIntent.selector = mailtoIntent
                // The chooser titled "Send email" lets the user pick among the e-mail apps that
                // match the selector.
                fragment.startActivity(Intent.createChooser(sendIntent, "Send email"))
                Unit
            }
            1 -> {
                // Kind 1 expects a flag, the controller, the target destination and optional
                // arguments, and the invoked value must be the back-stack entry.
                val navigated = first as Ref.BooleanRef
                val controller = second as androidx.navigation.NavController
                val destination = third as androidx.navigation.NavDestination
                val args = fourth as Bundle?
                val entry = value as androidx.navigation.NavBackStackEntry
                // The flag is set before the entry is added, so the holder of the Ref can tell
                // afterwards that this callback ran.
                navigated.element = true
                // addEntryToBackStack is an internal member of the navigation library, and it
                // compiles here only because of the file-level suppression.
                controller.addEntryToBackStack(destination, args, entry, emptyList())
                Unit
            }
            // Kinds 2 to 6 forward the captured values plus the invoked value unchanged. Only the
            // argument order matters here.
            // The bodies are private lambdas of Intercom's composables, run through intercomLambda.
            2 -> intercomLambda(
                "io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt",
                "CameraInputButton\$lambda\$8\$lambda\$7",
                first as (Any?) -> Unit,
                second as Context,
                third as String,
                fourth as MutableState<*>,
                value as ActivityResult
            )
            // Kind 3 passes the view model, a list, the nav host controller and a context, then
            // the graph builder that was invoked.
            3 -> intercomLambda(
                "io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt",
                "HelpCenterNavGraph\$lambda\$4\$lambda\$3",
                first as HelpCenterViewModel,
                second as List<Nothing>,
                third as NavHostController,
                fourth as Context,
                value as NavGraphBuilder
            )
            // Kind 4 passes the question state, a callback, the keyboard controller and the focus
            // manager, then the keyboard action scope.
            4 -> intercomLambda(
                "io.intercom.android.sdk.survey.ui.components.QuestionComponentKt",
                "QuestionComponent_lzVJ5Jw\$lambda\$5\$lambda\$4",
                first as QuestionState,
                second as (Any?) -> Unit,
                third as SoftwareKeyboardController,
                fourth as FocusManager,
                value as KeyboardActionScope
            )
            // Third and fourth are passed in swapped order to undo the swap made by the kind 5
            // constructor.
            5 -> intercomLambda(
                "io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt",
                "SingleChoiceQuestion\$lambda\$9\$lambda\$8\$lambda\$3\$lambda\$2\$lambda\$1",
                first as FocusManager,
                second as MutableState<*>,
                fourth as (Any?) -> Unit,
                third as String,
                value as String
            )
            // Kind 6 passes the coroutine scope, a callback, the launcher and the button style,
            // then the picked list.
            6 -> intercomLambda(
                "io.intercom.android.sdk.ui.component.MediaPickerButtonKt",
                "MediaPickerButton\$lambda\$5\$lambda\$4",
                first as CoroutineScope,
                second as (Any?) -> Unit,
                third as ActivityResultLauncher<*>,
                fourth as MediaPickerButtonCTAStyle,
                value as List<Nothing>
            )
            // Records date under userAgentKey. The key HeartBeatStorage.lastUsedDateKey holds the last recorded date and
            // HeartBeatStorage.countKey holds a running count.
            7 -> {
                val storage = first as HeartBeatStorage
                val date = third as String
                val userAgent = fourth as String
                val userAgentKey = second as Preferences.Key<Set<String>>
                val prefs = value as MutablePreferences
                // If the date equals the last recorded date, the count is left unchanged. At most,
                // ownership of the date moves to userAgentKey.
                if ((HeartBeatStorage.getOrDefault(prefs, HeartBeatStorage.lastUsedDateKey, "") as String) == date) {
                    // The date moves only when it is stored under a key whose name differs from
                    // userAgent. If no key holds it, nothing changes.
                    val storedKey = storage.getStoredUserAgentKey(prefs, date)
                    if (storedKey != null && storedKey.name != userAgent) {
                        // Locking on the storage object keeps this read-modify-write from
                        // interleaving with other callbacks that share the same storage.
                        synchronized(storage) {
                            storage.removeStoredDate(prefs, date)
                            // The stored set is copied into a new HashSet before the date is
                            // added, so the set read from the preferences is not changed in place.
                            val dates = HashSet(HeartBeatStorage.getOrDefault(prefs, userAgentKey, HashSet<String>()) as Collection<String>)
                            dates.add(date)
                            prefs.set(userAgentKey, dates)
                        }
                    }
                } else {
                    // Any date other than the last one adds a new entry, and this may first trim
                    // the oldest stored date.
                    val countKey = HeartBeatStorage.countKey
                    var count = HeartBeatStorage.getOrDefault(prefs, countKey, 0L) as Long
                    // At 30 stored dates the oldest one is removed first
                    if (count + 1L == 30L) {
                        synchronized(storage) {
                            // The count is read again inside the lock, and the decrement is based
                            // on that fresh value.
                            val storedCount = HeartBeatStorage.getOrDefault(prefs, countKey, 0L) as Long
                            var oldestKeyName = ""
                            var oldestDates: Set<*> = HashSet<String>()
                            var oldestDate: String? = null
                            // Scans every set-valued entry for the smallest date string by
                            // compareTo. Because equal strings are skipped, the first one found
                            // wins a tie. With sets {"b", "c"} under one key and {"a"} under
                            // another, the scan picks "a" and its key.
                            for (entry in prefs.asMap().entries) {
                                val entryValue = entry.value
                                if (entryValue is Set<*>) {
                                    for (storedDate in entryValue as Set<String>) {
                                        if (oldestDate != null && oldestDate.compareTo(storedDate) <= 0) {
                                            continue
                                        }
                                        oldestKeyName = (entry.key as Preferences.Key<*>).name
                                        oldestDate = storedDate
                                        oldestDates = entryValue
                                    }
                                }
                            }
                            // Copies the owning set without the oldest date and writes it back
                            // under the same key name.
                            val remaining = HashSet<Any?>(oldestDates)
                            remaining.remove(oldestDate)
                            val oldestKey = stringSetPreferencesKey(oldestKeyName)
                            prefs.set(oldestKey, remaining as Set<String>)
                            count = storedCount - 1L
                            prefs.set(HeartBeatStorage.countKey, count)
                        }
                    }
                    // Adds the date to this user agent's set, then stores the updated count and
                    // makes this date the last used one.
                    val dates = HashSet(HeartBeatStorage.getOrDefault(prefs, userAgentKey, HashSet<String>()) as Collection<String>)
                    dates.add(date)
                    prefs.set(userAgentKey, dates)
                    prefs.set(HeartBeatStorage.countKey, count + 1L)
                    prefs.set(HeartBeatStorage.lastUsedDateKey, date)
                }
                // Kind 7 returns null and takes effect only through the mutations made to prefs.
                null
            }
            8 -> {
                // Kind 8 logs the share events even when the product has no URL, but it opens the
                // share sheet only when a URL exists.
                val holder = first as ProductCardViewHolder
                val product = second as BaseProduct
                val source = third as String
                val words = fourth as LanguageWords
                holder.tracker?.logEvent2("share_product")
                holder.tracker?.trackProductShared(product, source)
                val url = product.url
                if (url != null) {
                    val context = holder.binding.root.context
                    // The label is looked up under "share" in the localized product page words.
                    context.shareText(url, words.pages.products["share"])
                }
                Unit
            }
            9 -> {
                // Kind 9 behaves like kind 8 but for a row view holder.
                val holder = first as ProductRowViewHolder
                val product = second as BaseProduct
                val source = third as String
                val words = fourth as LanguageWords
                holder.tracker?.logEvent2("share_product")
                holder.tracker?.trackProductShared(product, source)
                val url = product.url
                if (url != null) {
                    val context = holder.binding.root.context
                    context.shareText(url, words.pages.products["share"])
                }
                Unit
            }
            10 -> {
                // Kind 10 treats the invoked value as the new quantity of a grid card.
                val holder = first as ProductGridViewHolder
                val product = second as BaseProduct
                val currency = third as String
                val itemBinding = fourth as ItemProductGridBinding
                val quantity = value as Int
                // The quantity listener is told before the price is recomputed.
                holder.onQuantityChanged?.invoke(quantity)
                // A missing unit price counts as 0.0. Each card binding type gets its own
                // PriceLabelCallback with its own tag number.
                val priceText = formatTotalPrice(
                    product.customizedSkuQuantity,
                    product.availableQuantity,
                    currency,
                    selectedOptionIds(product),
                    product.skus,
                    quantity,
                    product.price ?: 0.0,
                    false,
                    product.unlimitedQuantity,
                    PriceLabelCallback(itemBinding, 5)
                )
                val view = itemBinding.tvPrice
                view.text = priceText
                styleText(view, view.context)
                // The price is parsed back from the formatted text, so onPriceChanged receives the
                // same amount the label shows.
                val price = parsePrice(priceText)
                holder.onPriceChanged?.invoke(price)
                Unit
            }
            11 -> {
                // Kind 11 runs the grid repricing steps for a list card binding.
                val holder = first as ProductListViewHolder
                val product = second as BaseProduct
                val currency = third as String
                val itemBinding = fourth as ItemProductListBinding
                val quantity = value as Int
                holder.onQuantityChanged?.invoke(quantity)
                val priceText = formatTotalPrice(
                    product.customizedSkuQuantity,
                    product.availableQuantity,
                    currency,
                    selectedOptionIds(product),
                    product.skus,
                    quantity,
                    product.price ?: 0.0,
                    false,
                    product.unlimitedQuantity,
                    PriceLabelCallback(itemBinding, 6)
                )
                val view = itemBinding.tvPrice
                view.text = priceText
                styleText(view, view.context)
                val price = parsePrice(priceText)
                holder.onPriceChanged?.invoke(price)
                Unit
            }
            12 -> {
                // Kind 12 runs the same repricing steps for a slider card binding.
                val holder = first as ProductSliderViewHolder
                val product = second as BaseProduct
                val currency = third as String
                val itemBinding = fourth as ItemProductSliderBinding
                val quantity = value as Int
                holder.onQuantityChanged?.invoke(quantity)
                val priceText = formatTotalPrice(
                    product.customizedSkuQuantity,
                    product.availableQuantity,
                    currency,
                    selectedOptionIds(product),
                    product.skus,
                    quantity,
                    product.price ?: 0.0,
                    false,
                    product.unlimitedQuantity,
                    PriceLabelCallback(itemBinding, 7)
                )
                val view = itemBinding.tvPrice
                view.text = priceText
                styleText(view, view.context)
                val price = parsePrice(priceText)
                holder.onPriceChanged?.invoke(price)
                Unit
            }
            13 -> {
                // Kind 13 runs the share flow of kind 8 for a slider view holder.
                val holder = first as ProductSliderViewHolder
                val product = second as BaseProduct
                val source = third as String
                val words = fourth as LanguageWords
                holder.tracker?.logEvent2("share_product")
                holder.tracker?.trackProductShared(product, source)
                val url = product.url
                if (url != null) {
                    val context = holder.binding.root.context
                    context.shareText(url, words.pages.products["share"])
                }
                Unit
            }
            else -> {
                // Every kind not matched above, including values above 13 and negative ones, is
                // treated as a tile card repricing.
                val holder = first as ProductTileViewHolder
                val product = second as BaseProduct
                val currency = third as String
                val itemBinding = fourth as ItemProductTileBinding
                val quantity = value as Int
                holder.onQuantityChanged?.invoke(quantity)
                val priceText = formatTotalPrice(
                    product.customizedSkuQuantity,
                    product.availableQuantity,
                    currency,
                    selectedOptionIds(product),
                    product.skus,
                    quantity,
                    product.price ?: 0.0,
                    false,
                    product.unlimitedQuantity,
                    PriceLabelCallback(itemBinding, 8)
                )
                val view = itemBinding.tvPrice
                view.text = priceText
                styleText(view, view.context)
                val price = parsePrice(priceText)
                holder.onPriceChanged?.invoke(price)
                Unit
            }
        }
    }

    /** Runs the private static lambda body [name] of Intercom's file class [owner] with [args]. */
    private fun intercomLambda(owner: String, name: String, vararg args: Any?): Any? {
        // Takes the first declared method with a matching name, and first throws
        // NoSuchElementException if none matches.
        val method = Class.forName(owner).declaredMethods.first { it.name == name }
        // The lambda bodies are private, so access checks must be turned off before the call.
        method.isAccessible = true
        // The receiver is null because the target method is static. Arguments must match its
        // parameters in count and type or invoke throws IllegalArgumentException, and any
        // exception from the body arrives wrapped in InvocationTargetException.
        return method.invoke(null, *args)
    }
}
