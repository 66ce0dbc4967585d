/*
 * A vertical block built in code, with a title line above a horizontal list of an option's values.
 * bind loads the values and the current choice into OptionValueAdapter and forwards taps to
 * onItemClick. buildLabel produces the title with a red mark when the option is required, and
 * other option rows such as OptionValueViewHolder reuse it.
 */
package app.productoptions

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.ProductOption
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView
import app.decoration.SpacingItemDecoration
import app.product.options.OptionValueAdapter
import app.util4.LayoutSize
import app.util4.createFrameLayoutParams
import app.util4.createLinearLayoutParams
import app.util4.dpToPx
import app.util4.setFontTypeface
import app.util4.setMargins

class OptionGroupView : LinearLayoutCompat {
    val titleView: ElmerioTextView
    val valuesAdapter: OptionValueAdapter
    /**
     * Receives the tapped value and the adapter's selectedValue as it stands at tap time. If left
     * null, taps are dropped.
     */
    internal var onItemClick: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? = null

    constructor(context: Context) : super(context, null) {
        titleView = ElmerioTextView(context, null).apply {
            setFontTypeface(FontTypeface.MEDIUM)
            setTextColor(context.getColor(2131099748))
            textSize = 16f
        }

        valuesAdapter = OptionValueAdapter().apply {
            // Stable ids must be set before the adapter is attached below, because RecyclerView
            // refuses this change once the adapter has observers.
            setHasStableIds(true)
        }

        val valuesRecyclerView = RecyclerView(context, null).apply {
            setHasFixedSize(true)
            // Keeps up to 20 off-screen value views ready, so scrolling back over them needs no
            // rebinding.
            setItemViewCacheSize(20)
            adapter = valuesAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            layoutParams = createFrameLayoutParams(LayoutSize.FILL, LayoutSize.WRAP).also {
                val padding = 8f.dpToPx()
                // The 8dp top margin separates the list from the title.
                it.setMargins(0, 8f.dpToPx(), 0, 0)
                addItemDecoration(
                    SpacingItemDecoration(0, padding, padding, 0)
                )
            }
        }

        orientation = LinearLayoutCompat.VERTICAL
        addView(titleView)
        addView(valuesRecyclerView)
        layoutParams = createLinearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }

    /**
     * Shows the option's name and colour values; a click reports the value and the value chosen
     * before it. Out-of-stock values stay clickable only when isEnabled.
     */
    fun bind(option: ProductOption, isEnabled: Boolean) {
        titleView.text = buildLabel(option)
        // Items are replaced in place, and the whole list is redrawn by notifyDataSetChanged. A
        // null value list leaves it empty.
        valuesAdapter.items.clear()
        option.optionValues?.let { valuesAdapter.items.addAll(it) }
        // With no input values, an empty OptionValue becomes the selection, so selectedValue is
        // never null.
        valuesAdapter.selectedValue = option.inputValues?.firstOrNull() ?: ProductOption.OptionValue()
        valuesAdapter.clickable = isEnabled
        valuesAdapter.listener = { value -> onItemClick?.invoke(value, valuesAdapter.selectedValue) }
        valuesAdapter.notifyDataSetChanged()
    }

    companion object {
        // Option name, followed by a red " *" when the option is required
        @JvmStatic
        fun buildLabel(option: ProductOption) = SpannableStringBuilder()
            .append(option.name)
            .apply {
                // For example, a required "Size" gives "Size *", with start 4 and end 6, so only "
                // *" is red. Text inserted at the span's start would take the colour, but text
                // inserted at its end would not.
                if (option.required == true) {
                    val start = length
                    append(" *")
                    setSpan(ForegroundColorSpan(Color.RED), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
    }
}
