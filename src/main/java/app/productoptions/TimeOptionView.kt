/*
 * A time-slot option row built on HiltBaseView, with a TimeSlotBindingBase inflated into the view
 * itself. setData fills the title and required marker, gives the box a rounded card background,
 * sets the hint and the current text, and forwards each time picked in timeView to onSetTime along
 * with the option's id. languageWords is lateinit and is read whenever the description is empty,
 * so it must be assigned before setData.
 */
package app.productoptions

import android.content.Context
import android.view.LayoutInflater
import app.cart.holder.HiltBaseView
import app.util4.DimensionUnit
import app.util4.addRequiredMarker
import app.util4.UiHelpers.createCornerDrawable
import app.util4.dpToPx
import app.util4.toPixels
import app.ui.binding.TimeSlotBindingBase
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption

internal class TimeOptionView(context: Context, layoutId: Int) :
    HiltBaseView(context, layoutId) {

    lateinit var languageWords: LanguageWords
    internal var onSetTime: ((String, Long?) -> Unit)? = null
    var binding: TimeSlotBindingBase? = null

    // The row's layout (view_time_input), inflated into this view as the adapter builds it in code.
    init {
        // With attachToParent set to true, the inflated layout is added as a child of this view.
        binding = TimeSlotBindingBase.inflate(LayoutInflater.from(context), this, true)
    }

    internal fun setData(item: ProductOption) {
        // If binding is null, setData does nothing.
        val binding = binding ?: return

        with(binding) {

            val title = tvSectionTitle
            // Replaced on every setData, so a picked time is reported with the id of the option
            // bound last; onSetTime is looked up at pick time.
            timeView.onSetTime = { time: String ->
                onSetTime?.invoke(time, item.id)
            }
            title.text = item.name
            if (item.required == true) title.addRequiredMarker()

            val backgroundColor = context.getColor(R.color.backgroundCard)
            val stroke = context.getColor(R.color.borderDarkExtra)
            val radius = toPixels(4f, DimensionUnit.DP)
            // The box gets a 1.5dp border in the dark border colour, 4dp corners and the card
            // background colour.
            boxView.background = createCornerDrawable(dpToPx(1.5f), stroke, radius, backgroundColor)

            // The hint is the description when it is non-null and non-empty. For a null or empty
            // description it falls back to the "select_time" word from the products page.
            timeView.setHint(if (item.description.isNullOrEmpty().not()) {
                item.description
            } else {
                languageWords.pages.products["select_time"]
            })
            // Shows the value already entered for this option.
            timeView.setText(item.inputField)
        }
    }
}
