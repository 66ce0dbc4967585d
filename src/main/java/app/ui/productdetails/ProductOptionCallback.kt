/*
 * One Function2 class serves as several two-argument callbacks, chosen by kind. The three captured
 * values and the two call arguments are cast to the types that kind expects, so a mismatch throws
 * ClassCastException at the first failing cast. Kinds handle marking an option value in the image
 * strip or the option sheet, passing a map-picked location to the option sheet or product details
 * and closing the map, rendering cart item content, launching a paging flow, and running
 * Intercom's deep-link push handling. The Suppress annotation lets this file reference
 * declarations that visibility checks would otherwise block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.productdetails

import cart.CartItemEntry
import paging.FlowOps
import paging.PageLoader
import app.flows.ComposeScope
import slots.ContentSlot
import images.ImageSource
import app.ui.productdetails.OptionEntryContent as InAppConfigChangeHandler
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import app.flows.ComposeUtils
import app.productoptions.ProductOptionViewHolder
import app.ui.binding.BaseCartOptionsBinding
import app.ui.binding.ProductDetailsAppBarBinding
import com.elmerio.features.store.map.HuaweiMapFragment
import com.elmerio.features.store.map.MapFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment
import com.elmerio.models.ProductOption
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import android.app.TaskStackBuilder
import android.content.Context
import android.graphics.Bitmap
import io.intercom.android.sdk.m5.push.IntercomNotificationHandler
import io.intercom.android.sdk.m5.push.IntercomPushData

class ProductOptionCallback(
    private val context: Any?,
    private val target: Any?,
    private val extra: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds a kind 4 callback that renders the given cart entry, image source and slot.
     */
    constructor(entry: CartItemEntry, source: ImageSource, slot: ContentSlot, flags: Int) :
        this(entry as Any?, source, slot, 4)

    /** The option sheet's choice (kind 3): [value] replaces the option the holder shows. */
    fun onSelectListener(value: ProductOption.OptionValue) =
        invoke(value, (context as? ProductOptionViewHolder)?.selectedOption ?: value)

    override fun invoke(o: Any?, o1: Any?): Any? =
        when (kind) {
            // Kind 0: o is the newly chosen value and o1 the one it replaces, matched in the
            // captured list by id. Selection is set before deselection, so if both share an id the
            // value ends up unselected.
            0 -> {
                val list = context as ArrayList<ProductOption.OptionValue>
                val f = target as ProductDetailsContext
                val g = extra as ProductDetailsAppBarBinding
                val value = o as ProductOption.OptionValue
                val value1 = o1 as ProductOption.OptionValue
                val value2 = list.firstOrNull { it.id == value.id }
                if (value2 != null) {
                    value2.isSelected = true
                }
                val value3 = list.firstOrNull { it.id == value1.id }
                if (value3 != null) {
                    value3.isSelected = false
                }
                // The adapter is refilled with the same value objects whose flags were just
                // changed, with selection turned off and photo display on.
                with(f.adapter) {
                    canSelect = false
                    isProductOptionPhoto = true
                    with(items) {
                        clear()
                        addAll(list)
                    }
                    notifyDataSetChanged()
                }
                f.scrollPending = false
                // This scrolls to the value's index in the list, matched by id. A value not found
                // scrolls to 0.
                g.recyclerView.scrollToPosition(list.indexOfFirst { it.id == value.id }.coerceAtLeast(0))
            }
            // Kind 1: a location from the Huawei map, given as o (coordinates) and o1 (label),
            // goes to the option sheet's content together with the captured Long. A null binding
            // skips that step, but the map is dismissed either way.
            1 -> {
                val e = context as ProductOptionSheetFragment
                val f = target as Long?
                val g = extra as HuaweiMapFragment
                val value = o as DoubleArray
                val value1 = o1 as String?
                (e.binding as BaseCartOptionsBinding?)?.containerContent?.setLocation(value, value1, f)
                g.dismissAllowingStateLoss()
            }
            // Kind 2: same as kind 1, for the standard MapFragment.
            2 -> {
                val e = context as ProductOptionSheetFragment
                val f = target as Long?
                val g = extra as MapFragment
                val value = o as DoubleArray
                val value1 = o1 as String?
                (e.binding as BaseCartOptionsBinding?)?.containerContent?.setLocation(value, value1, f)
                g.dismissAllowingStateLoss()
            }
            // Kind 3: a choice in the option selection sheet. o is the new value and o1 the one to
            // unmark.
            3 -> {
                val e = context as ProductOptionViewHolder
                val f = target as ProductOption
                val g = extra as SelectOptionBottomSheetFragment
                val value = o as ProductOption.OptionValue
                val value1 = o1 as ProductOption.OptionValue
                e.binding.tvName.text = value.name
                // Read before it is overwritten, so onSelect receives both the new value and the
                // previous one.
                val previous = e.selectedValue
                e.selectedValue = value
                val list = f.optionValues
                if (list != null) {
                    val value2 = list.firstOrNull { it.id == value.id }
                    if (value2 != null) {
                        value2.isSelected = true
                    }
                }
                // Deselection runs after selection, as in kind 0. When onSelectListener finds no
                // holder option, it passes the value as both arguments, so that value ends up
                // unselected.
                val list2 = f.optionValues
                if (list2 != null) {
                    val value3 = list2.firstOrNull { it.id == value1.id }
                    if (value3 != null) {
                        value3.isSelected = false
                    }
                }
                // Reported with true before the sheet is dismissed.
                e.onSelect?.invoke(value, previous, true)
                g.dismissAllowingStateLoss()
            }
            // Kind 4: renders the captured entry, source and slot in the ComposeScope passed as o;
            // o1 must be an Int.
            4 -> {
                val e = context as CartItemEntry
                val f = target as ImageSource
                val g = extra as ContentSlot
                val m = o as ComposeScope
                (o1 as Int)
                InAppConfigChangeHandler.render(e, f, g, m, ComposeUtils.updateChangedFlags(385))
                Unit
            }
            // Kind 5: launches FlowOps on the captured scope with the Float o, the page loader and
            // the cart entry; o1 must be a Float.
            5 -> {
                val e = context as CoroutineScope
                val f = target as PageLoader
                val g = extra as CartItemEntry
                val value = o as Float
                (o1 as Float)
                CoroutineLauncher.launch(e, null, null, FlowOps(value, f, g, null), 3)
                Unit
            }
            // Kind 6: forwards to the reflective Intercom call; both bitmaps must be non-null here
            // because they are cast to Bitmap.
            6 -> {
                processDeepLinkPushNotification(
                    context as Context,
                    target as IntercomPushData.DeepLinkPushData,
                    extra as TaskStackBuilder,
                    o as Bitmap,
                    o1 as Bitmap
                )
            }
            else -> {
                // Any other kind: a map-picked location for the product details screen.
                val e = context as ProductDetailsFragment
                val f = target as Long?
                val g = extra as MapFragment
                val value = o as DoubleArray
                val value1 = o1 as String?
                val f2 = e.adapter
                f2.onLocationSelected?.invoke(value, value1, f)
                // Called after onLocationSelected, so it receives selectedOptions as they stand
                // after that callback; the map is dismissed last.
                f2.onOptionsChanged?.invoke(f2.selectedOptions)
                g.dismissAllowingStateLoss()
            }
        }

}

/**
 * Intercom's deep-link push: IntercomNotificationHandler's private lambda of
 * processDeepLinkPushNotification (the two loaded bitmaps in hand), which no public call runs; by
 * reflection.
 */
private fun processDeepLinkPushNotification(
    context: Context,
    pushData: IntercomPushData.DeepLinkPushData,
    taskStackBuilder: TaskStackBuilder,
    largeIcon: Bitmap?,
    image: Bitmap?
): Any? = IntercomNotificationHandler::class.java.getDeclaredMethod(
    "processDeepLinkPushNotification\$lambda\$1", Context::class.java, IntercomPushData.DeepLinkPushData::class.java,
    TaskStackBuilder::class.java, Bitmap::class.java, Bitmap::class.java
).apply { isAccessible = true }.invoke(null, context, pushData, taskStackBuilder, largeIcon, image)
