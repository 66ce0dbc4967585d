/*
 * Packs several unrelated UI callbacks into one three-argument function, chosen by kind. The owner
 * and payload are fixed when the object is built. The three invoke arguments are cast to the types
 * that the chosen kind expects, so a wrong type throws ClassCastException. Image-click kinds only
 * forward the product; the option and price kinds update the sheet, the binding and the
 * installment offers.
 */
package app.ui.callbacks

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.view.View
import app.callbacks.CartMultiCallback
import app.productcell.ProductCellView
import app.productcell.ProductCellView2
import app.productdetails.OptionsViewHolder
import android.text.style.TypefaceSpan as FontSpan
import androidx.compose.ui.text.SpanStyle as CartFetchFlow
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import app.ui.binding.BaseCartOptionsBinding
import app.ui.productdetails.ProductDetailsContext
import app.util4.ProductUtils
import app.util4.parsePrice
import androidx.compose.ui.text.font.FontWeight as RenderKey
import com.appsflyer.internal.o_2
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.features.store.productOptions.views.OptionsView
import com.elmerio.models.BaseProduct
import com.elmerio.models.SettingsModel

/**
 * kind picks the branch in invoke; owner and payload are cast by that branch, so they must match
 * the kind.
 */
class CallbackDispatcher(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val payload: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    // Kinds:
    //  0     applies a resolved typeface span to a text range
    //  1, 2  product cell image click
    //  3     product details image click
    //  4     product option availability update
    //  else  total price change, recomputes installment amounts
    override fun invoke(v: Any?, other: Any?, extra: Any?): Unit = when (kind) {
        0 -> {
            val targetView = owner as Spannable
            val behavior = payload as CartMultiCallback
            val request = v as CartFetchFlow
            val start = other as Int
            val end = extra as Int
            // A missing weight becomes Normal, a missing style 0 and a missing synthesis All; the
            // font family is passed through as it is.
            val fontFamily = request.fontFamily
            val weight = request.fontWeight ?: RenderKey.Normal
            val style = request.fontStyle?.value ?: 0
            val synthesis = request.fontSynthesis ?: FontSynthesis.All
            // The behaviour resolves the typeface and keeps track of one that is still loading.
            val typeface = behavior.invoke(fontFamily, weight, FontStyle(style), synthesis) as Typeface
            // The span covers start to end taken from the second and third arguments.
            targetView.setSpan(FontSpan(typeface), start, end, 33)
            Unit
        }
        1 -> {
            val cell = owner as ProductCellView
            val product = payload as BaseProduct
            // The unused arguments are still cast, so a call with wrong types throws even though
            // only product is forwarded.
            v as Int
            other as String
            extra as BaseProduct.ImageType
            // With no click listener set, nothing happens.
            cell.argOnImageClick?.invoke(product)
            Unit
        }
        2 -> {
            val cell = owner as ProductCellView2
            val product = payload as BaseProduct
            v as Int
            other as String
            extra as BaseProduct.ImageType
            cell.argOnImageClick?.invoke(product)
            Unit
        }
        3 -> {
            val ctx = owner as ProductDetailsContext
            val product = payload as BaseProduct
            val position = v as Int
            other as String
            extra as BaseProduct.ImageType
            // Null images become an empty list; the clicked position comes from the first
            // argument.
            ctx.onProductImageClicked.invoke(product.images ?: ArrayList<BaseProduct.Image>(), position)
            Unit
        }
        4 -> {
            val sheet = owner as ProductOptionSheetFragment
            val optionsView = payload as OptionsView
            val ready = v as Boolean?
            val totalPrice = (other as Long?) ?: 0L
            val maxQty = extra as Int?
            sheet.maxSelectionCount = totalPrice
            sheet.updateCartButton()
            // When availabilityNotify is null, ready must not be null, or the !! throws. In
            // that case, ready false hides the out-of-stock alert.
            if (optionsView.settingsManager.availabilityNotify == null && !ready!!) {
                // Without a binding the alert is left as it is.
                val cartTotalView = (sheet.binding as BaseCartOptionsBinding?)?.cartTotalView
                if (cartTotalView != null) {
                    cartTotalView.binding.textWithIconView3.visibility = View.GONE
                }
            }
            (sheet.binding as BaseCartOptionsBinding?)?.cartTotalView
                ?.updateAvailability(ready == true, sheet.product, optionsView.settingsManager.availabilityNotify)
            (sheet.binding as BaseCartOptionsBinding?)?.optionsView?.setMaxQuantity(maxQty)
            Unit
        }
        else -> {
            val holder = owner as OptionsViewHolder
            val optionsView = payload as OptionsView
            val total = v as String
            val totalWithoutDash = other as String
            val previousPrice = extra as String
            holder.onTotalCostChange?.invoke(total, previousPrice)
            // The price is parsed from the text without the dash, and each installment option's
            // copy gets that total split by its installment count; a null count divides by 1. For
            // example, 1200 over 3 gives 400.
            val totalValue = ProductUtils.parsePrice(totalWithoutDash)
            val offers = ArrayList(optionsView.settingsManager.installments.map { option: SettingsModel.Store.Settings.Installment ->
                option.copy().also { offer ->
                    val installments = offer.installments
                    offer.amount = totalValue / (installments?.toInt() ?: 1)
                }
            })
            // The recomputed offers, holder and view are posted to the main looper with a 200 ms
            // delay.
            Handler(Looper.getMainLooper()).postDelayed(
                o_2(holder, offers, optionsView, 21), 200
            )
            Unit
        }
    }
}
