/*
 * Binds a price filter row made of two free-text bounds and a group of radio rows for preset
 * ranges. Each bind attaches one TextWatcher to both fields. The watcher posts validatePriceRange
 * on a main-thread handler 600 ms after an edit, and each new edit cancels the pending post, so
 * only the last pause triggers a check. validatePriceRange orders the two numbers, rewrites the
 * fields if they were reversed, stores the range on the filter and reports it through the
 * selection action.
 */
package app.adapter

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatRadioButton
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

    /**
     * Holds whichever check is currently posted. afterTextChanged cancels through this reference
     * before posting the next check, so the field must always point at the last posted runnable.
     */
    var debounceRunnable: Runnable

    /**
     * Holds the last text pair seen, as "from-to". An edit that yields the same pair posts no new
     * check.
     */
    var lastQuery: String = ""

    private var priceWatcher: TextWatcher? = null

    var languageWords: LanguageWords

    /**
     * Bound to the main looper, so posted checks run on the UI thread, where the fields are read
     * and rewritten.
     */
    val handler: Handler

    companion object {
        const val TYPE_PRICE = 0

        fun validatePriceRange(
            fvh: FilterPriceViewHolder,
            filter: BaseModel.Filter,
            maxView: ElmerioEditText,
            minView: ElmerioEditText,
            selectionFilterAction: FilterSelectAction
        ) {
            // Nothing happens unless both trimmed fields are non-empty. Text that is not a
            // whole number within Int range is ignored as well.
            val rawMax = maxView.text.toString().trim()
            val rawMin = minView.text.toString().trim()

            if (rawMax.isEmpty() || rawMin.isEmpty()) {
                return
            }
            val minInt = rawMin.toIntOrNull() ?: return
            val maxInt = rawMax.toIntOrNull() ?: return

            // Swap the two fields when the lower bound is greater than the upper bound
            if (minView.text.toString().isNotEmpty() && maxView.text.toString().isNotEmpty() &&
                minInt > maxInt
            ) {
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
            // The Int part is the smaller bound and the text part is the larger one, trimmed. For
            // example, from "500" and to "100" give minInt 500 > maxInt 100; the fields swap to
            // 100 and 500, and selectedPrice becomes (100, "500"). Equal values keep the text of
            // the to field.
            filter.selectedPrice = Pair(
                minOf(minInt, maxInt),
                if (minInt > maxInt) rawMin else rawMax
            )

            selectionFilterAction.invoke(filter)
        }
    }

    /**
     * The price filter: the from/to fields, checked a moment after typing stops, and one row per
     * preset range of the filter, priced in [currency]; a range's click goes through the range
     * option action (DispatchRunnable 0).
     */
    fun bind(filter: BaseModel.Filter, currency: String, languageWords: LanguageWords, onSelect: FilterSelectAction) {
        this.languageWords = languageWords
        val fromView = binding.firstInput
        val toView = binding.secondInput
        // The to field is passed as max and the from field as min.
        val checkRange = Runnable { validatePriceRange(this, filter, toView, fromView, onSelect) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val query = "${fromView.text}-${toView.text}"
                if (query == lastQuery) return
                lastQuery = query
                // For example, typing 1, 10 and 100 with short gaps cancels the first two posts,
                // so one check runs 600 ms after the last key.
                handler.removeCallbacks(debounceRunnable)
                debounceRunnable = checkRange
                handler.postDelayed(debounceRunnable, 600L)
            }
        }
        // A recycled row drops the watcher of the filter it showed before.
        priceWatcher?.let {
            fromView.removeTextChangedListener(it)
            toView.removeTextChangedListener(it)
        }
        priceWatcher = watcher
        fromView.addTextChangedListener(watcher)
        toView.addTextChangedListener(watcher)
        // Cleared first so that a rebind does not stack the previous filter's rows.
        binding.optionGroup.removeAllViews()
        filter.values.orEmpty().forEach { option ->
            val row = AppCompatRadioButton(binding.optionGroup.context)
            // A row shows the option's name, else its value, else empty text, followed by the
            // currency. A value "0-100" with no name and currency "USD" reads "0-100 USD".
            row.text = "${option.name ?: option.value.orEmpty()} $currency"
            row.isChecked = option.isSelected
            row.setOnClickListener { DispatchRunnable(filter, option, onSelect, this, 0).invoke() }
            binding.optionGroup.addView(row)
        }
    }

    init {
        this.debounceRunnable = DeferredRunnable(4)

        this.languageWords = LanguageWords()
        this.handler = Handler(Looper.getMainLooper())
    }
}
