package app.adapter

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.filter.adapter.FilterSelectAction
import app.tasks2.DeferredRunnable
import app.ui.binding.EditFormBinding
import com.elmerio.models.BaseModel
import com.elmerio.models.LanguageWords
import com.elmerio.views.widgets.ElmerioEditText
import app.util4.applyIconFont

class FilterPriceViewHolder(
    val binding: EditFormBinding
) : RecyclerView.ViewHolder(binding.root) {

    var debounceRunnable: Runnable

    var lastQuery: String = ""

    var languageWords: LanguageWords

    val handler: Handler

    companion object {
        /**
         * Passed as the selection type to FilterHelper.select for price options.
         */
        const val TYPE_PRICE = 0

        fun validatePriceRange(
            fvh: FilterPriceViewHolder,
            filter: BaseModel.Filter,
            maxView: ElmerioEditText,
            minView: ElmerioEditText,
            selectionFilterAction: FilterSelectAction
        ) {
            // Nothing happens unless both trimmed fields are non-empty. toInt throws
            // NumberFormatException on non-digit text or values beyond Int range.
            val rawMax = maxView.text.toString().trim()
            val rawMin = minView.text.toString().trim()

            if (rawMax.isEmpty() || rawMin.isEmpty()) {
                return
            }

            // Swap the two fields when the lower bound is greater than the upper bound
            if (minView.text.toString().isNotEmpty() && maxView.text.toString().isNotEmpty() &&
                minView.text.toString().trim().toInt() > maxView.text.toString().trim().toInt()
            ) {
                // Example: from "50" and to "20" end up showing "20" and "50".
                val temp = minView.text.toString()
                minView.setText(maxView.text.toString())
                minView.applyIconFont(
                    minView.context
                )

                maxView.setText(temp)
                maxView.applyIconFont(
                    maxView.context
                )
            }

            filter.isManualPrice = true
            // Min is stored as an Int and max as the trimmed string, e.g. " 10 " and "200" give
            // Pair(10, "200").
            filter.selectedPrice = Pair(
                rawMin.toInt(),
                rawMax
            )

            selectionFilterAction.invoke(filter)
        }
    }

    init {
        this.debounceRunnable = DeferredRunnable(4)

        this.languageWords = LanguageWords()
        // Bound to the main looper, so runnables posted here may touch the views.
        this.handler = Handler(Looper.getMainLooper())
    }
}
