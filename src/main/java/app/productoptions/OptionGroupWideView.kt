/*
 * A vertical block built in code, with a title line above a horizontal list of image values held
 * by OptionImageAdapter. bind loads the values and the current choice into the adapter and
 * forwards each tap to onItemClick. buildLabel marks required option names with a red asterisk.
 * The layout matches OptionGroupView, except for wider spacing and unclipped padding.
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
import app.product.options.OptionImageAdapter
import app.util4.LayoutSize
import app.util4.createFrameLayoutParams
import app.util4.createLinearLayoutParams
import app.util4.dpToPx
import app.util4.resolveColor
import app.util4.setFontTypeface
import app.util4.setMargins

class OptionGroupWideView : LinearLayoutCompat {
    val titleView: ElmerioTextView
    val valuesAdapter: OptionImageAdapter
    /**
     * Set by the owner. If left null, taps are ignored.
     */
    internal var onItemClick: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? = null

    constructor(context: Context) : super(context, null) {
        titleView = ElmerioTextView(context, null).apply {
            setFontTypeface(FontTypeface.MEDIUM)
            setTextColor(resolveColor(2131099748))
            textSize = 16f
        }

        valuesAdapter = OptionImageAdapter().apply {
            // Stable ids are set before the adapter is attached below, because RecyclerView
            // refuses this change once the adapter has observers.
            setHasStableIds(true)
        }

        val valuesRecyclerView = RecyclerView(context, null).apply {
            setHasFixedSize(true)
            // Keeps up to 20 off-screen image views ready, so scrolling back over them needs no
            // rebinding.
            setItemViewCacheSize(20)
            adapter = valuesAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            layoutParams = createFrameLayoutParams(LayoutSize.FILL, LayoutSize.WRAP).also {
                // The decoration gets 12dp in its second slot and 8dp in its third. With
                // clipToPadding off, items may draw into the list's padding instead of being cut
                // at its edge.
                val padding = 12f.dpToPx()
                clipToPadding = false
                it.setMargins(0, 8f.dpToPx(), 0, 0)
                addItemDecoration(
                    SpacingItemDecoration(0, padding, 8f.dpToPx(), 0)
                )
            }
        }

        orientation = LinearLayoutCompat.VERTICAL
        addView(titleView)
        addView(valuesRecyclerView)
        layoutParams = createLinearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }

    /**
     * Shows the option's name and image values; a click reports the value and the value chosen
     * before it. Out-of-stock values stay clickable only when isEnabled.
     */
    fun bind(option: ProductOption, isEnabled: Boolean) {
        titleView.text = buildLabel(option)
        // The list is refilled in place and redrawn in full at the end of bind. A null value list
        // leaves it empty.
        valuesAdapter.items.clear()
        option.optionValues?.let { valuesAdapter.items.addAll(it) }
        // With no input values, an empty OptionValue becomes the selection, so selectedValue is
        // never null.
        valuesAdapter.selectedValue = option.inputValues?.firstOrNull() ?: ProductOption.OptionValue()
        valuesAdapter.clickable = isEnabled
        // The adapter's second callback argument is dropped, and selectedValue is read when the
        // tap arrives.
        valuesAdapter.onSelect = { value, _ -> onItemClick?.invoke(value, valuesAdapter.selectedValue) }
        valuesAdapter.notifyDataSetChanged()
    }

    companion object {
        // Option name, followed by a red " *" when the option is required
        @JvmStatic
        fun buildLabel(option: ProductOption) = SpannableStringBuilder()
            .append(option.name)
            .apply {
                // For example, a required "Color" gives "Color *", with start 5 and end 7, so only
                // " *" is red. Text inserted at the span's start would take the colour, but text
                // inserted at its end would not.
                if (option.required == true) {
                    val start = length
                    append(" *")
                    setSpan(ForegroundColorSpan(Color.RED), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
    }
}
