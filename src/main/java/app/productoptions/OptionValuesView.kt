/*
 * A vertical block with the option's title over a horizontal list of its values, drawn by
 * OptionFlagAdapter. bind replaces the adapter's items with the option's values and marks the
 * first input value as the selected one, then refreshes the whole list. The title uses this
 * class's own buildTitle, which builds the same heading as OptionListView.buildTitle.
 */
package app.productoptions

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decoration.SpacingItemDecoration
import app.product.options.OptionFlagAdapter
import app.util4.LayoutSize
import app.util4.createFrameLayoutParams
import app.util4.createLinearLayoutParams
import app.util4.dpToPx
import app.util4.setFontTypeface
import com.elmerio.R
import com.elmerio.models.ProductOption
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView

internal class OptionValuesView(context: Context) :
    LinearLayoutCompat(context, null) {

    private val titleView = ElmerioTextView(context, null).apply {
        setFontTypeface(FontTypeface.MEDIUM)
        setTextColor(context.getColor(R.color.textPrimary))
        textSize = 16f
    }

    private val adapter: OptionFlagAdapter = OptionFlagAdapter().apply {
        // Stable ids are turned on before the adapter is attached below, as RecyclerView requires.
        setHasStableIds(true)
    }

    private val recyclerView = RecyclerView(context, null).apply {
        setHasFixedSize(true)
        setItemViewCacheSize(20)
        clipToPadding = false
        this.adapter = this@OptionValuesView.adapter
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        layoutParams = createFrameLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        val dp12 = dpToPx(12f)
        val dp8 = dpToPx(8f)
        // Spacing of 12dp and 8dp is applied around each flag item.
        addItemDecoration(SpacingItemDecoration(0, dp12, dp8, 0))
    }

    internal var onItemClick:
            ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? = null

    init {
        this.orientation = VERTICAL
        addView(titleView)
        addView(recyclerView)
        layoutParams = createLinearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }

    /** Shows the option's name and its country values, the chosen one marked. */
    fun bind(option: ProductOption) {
        titleView.text = buildTitle(option)
        // The items are cleared first, so an option with null values shows an empty list instead
        // of the previous option's values.
        adapter.items.clear()
        option.optionValues?.let { adapter.items.addAll(it) }
        // When inputValues is null or empty, an empty OptionValue is used, so selectedValue is
        // never null.
        adapter.selectedValue = option.inputValues?.firstOrNull() ?: ProductOption.OptionValue()
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Example: name "Country" with required true gives "Country *", with the red span over
         * indices 7 to 9.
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
