/*
 * A vertical block with the option's title over a horizontal list of its values, drawn by
 * OptionValueAdapter3. update leaves everything as it was when the value list is null and hides
 * the block when the list is empty. Otherwise it replaces the adapter's values, out-of-stock flag
 * and currency symbol, then refreshes the whole list. A tap goes through the adapter's binding
 * lambda to onItemClick with the selected value and the one before it. buildTitle makes the
 * heading, adding a red " *" to the name when the option is required.
 */
package app.productoptions

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decoration.SpacingItemDecoration
import app.product.options.OptionValueAdapter3
import app.util4.LayoutSize
import app.util4.createFrameLayoutParams
import app.util4.createLinearLayoutParams
import app.util4.dpToPx
import app.util4.setFontTypeface
import com.elmerio.R
import com.elmerio.models.ProductOption
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView

internal class OptionListView(context: Context) :
    LinearLayoutCompat(context, null) {

    private val titleView = ElmerioTextView(context, null).apply {
        setFontTypeface(FontTypeface.MEDIUM)
        setTextColor(context.getColor(R.color.textPrimary))
        textSize = 16f
    }

    private val adapter: OptionValueAdapter3 = OptionValueAdapter3().apply {
        // setHasStableIds must be called before the adapter is attached to the RecyclerView below,
        // because RecyclerView throws if it is changed while the adapter has observers.
        setHasStableIds(true)
    }

    private val recyclerView = RecyclerView(context, null).apply {
        setHasFixedSize(true)
        setItemViewCacheSize(20)
        // With clipToPadding off, items scroll into the list's padding instead of being cut at its
        // edge.
        clipToPadding = false
        this.adapter = this@OptionListView.adapter
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        layoutParams = createFrameLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        val e12 = dpToPx(12f)
        val e8 = dpToPx(8f)
        // Spacing of 12dp and 8dp is applied around the value items by the decoration.
        addItemDecoration(SpacingItemDecoration(0, e12, e8, 0))
    }

    internal var onItemClick: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? = null

    init {
        this.orientation = VERTICAL
        addView(titleView)
        addView(recyclerView)
        layoutParams = createLinearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }

    fun update(item: ProductOption, isOutOfStock: Boolean, userCurrencySymbol: String) {
        val values = item.optionValues
        // A null list returns before visibility is touched, so the block keeps whatever state the
        // previous update left.
        if (values == null) return
        if (values.isEmpty()) {
            visibility = View.GONE
            return
        }
        // The block is shown again, since a reused block may have been hidden by an earlier empty
        // list.
        visibility = View.VISIBLE

        val title = values[0].name

        val headerTitle = buildTitle(item)
        titleView.text = headerTitle

        // The lambda is replaced on each update and looks up onItemClick only at tap time.
        adapter.binding = { selectedValue, previousValue ->
            onItemClick?.invoke(selectedValue, previousValue)
        }
        adapter.apply {
            outOfStockClickable = isOutOfStock
            this.userCurrencySymbol = userCurrencySymbol
            // The list the adapter holds is cleared and refilled in place, not replaced by a new
            // list.
            oneOptionValues.clear()
            oneOptionValues.addAll(values)
        }
        // A full refresh is used because every item may have changed.
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Example: name "Size" with required true gives "Size *". start is 4 and the end is 6, so
         * only " *" is red. SPAN_INCLUSIVE_EXCLUSIVE colours text later inserted at the span's
         * start but not at its end. When required is null or false, the result is just the name.
         */
        fun buildTitle(option: ProductOption): SpannableStringBuilder {
            return SpannableStringBuilder().run {
                append(option.name)
                if (option.required == true) {
                    val color = Color.RED
                    val start = this.length
                    append(" *")
                    setSpan(
                        ForegroundColorSpan(color), start, this.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                this
            }
        }
    }
}
