package viewholders

import android.text.Editable
import android.text.TextWatcher
import com.elmerio.models.OrderDetailsRating

/** A rated product's notes field: the typed text is kept as the row's feedback content. */
class ComponentProvider(private val item: OrderDetailsRating.RatingProductModel) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val feedback = item.feedback ?: OrderDetailsRating.Feedback().also { item.feedback = it }
        feedback.content = s?.toString()
    }
}
