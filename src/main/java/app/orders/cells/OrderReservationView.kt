/*
 * Shows one order reservation as a titled row: init injects the language words once outside the
 * layout editor, inflates the layout and sets the title from the cart's reservations word, and
 * setData fills in the formatted reservation time.
 */
package app.orders.cells

import android.content.Context
import android.view.LayoutInflater
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderProduct
import app.ui.binding.ConstraintRootBinding
import app.cart.holder.HiltBaseView
import app.util4.AppComponent
import app.util4.LayoutSize
import app.util4.ProductUtils
import app.util4.formatReservationTime
import app.util4.createLayoutSize
import javax.inject.Inject

class OrderReservationView(context: Context) : HiltBaseView(context, 25) {

    @Inject
    lateinit var languageWords: LanguageWords

    val binding: ConstraintRootBinding

    init {
        if (!isInEditMode && !injected) {
            injected = true
            languageWords = (generatedComponent() as OrderReservationViewInjector as AppComponent)
                .singletonComponent.languageWords()
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        // Inflated unattached, then added with addView once the layout params are set.
        binding = ConstraintRootBinding.inflate(inflater!!, this, false)
        layoutParams = createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP)
        addView(binding.root)

        binding.lblReservationTitle.text = "${languageWords.pages.cart["reservations"]} :"
    }

    /**
     * May be called again for another reservation; only the details text changes.
     */
    internal fun setData(rsvp: OrderProduct.Reservation) {
        binding.tvReservationDetails.text = ProductUtils.formatReservationTime(rsvp)
    }
}
