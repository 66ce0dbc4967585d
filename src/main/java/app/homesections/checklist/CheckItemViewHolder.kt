package app.homesections.checklist

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding.utils.IconGlyphs
import app.ui.binding.ItemTickBinding
import com.hbb20.CountryCodePicker as IconDrawable
import app.util4.FontUtils
import app.util4.LayoutSize
import app.util4.createLayoutSizeDefault
import app.util4.getBrandColor

/**
 * Tick row holder; all styling is applied once here, so rebinding never needs to restyle the
 * glyph.
 */
class CheckItemViewHolder(
    val binding: ItemTickBinding,
) : RecyclerView.ViewHolder(binding.root) {

    val iconView: IconDrawable

    init {
        val context: Context = binding.root.context

        iconView = IconDrawable(context)

        with(binding.root) {
            layoutParams = createLayoutSizeDefault(
                width = LayoutSize.FILL,
                height = LayoutSize.WRAP,
            )
        }

        with(binding.textView) {
            // The icon font must be set before the glyph text, or that text shows as plain
            // characters instead of an icon.
            typeface = FontUtils.loadAssetTypeface(context, "hgi_stroke_rounded.ttf")
            text = IconGlyphs.getIconText(context, "hgi-stroke hgi-tick-02")
            setTextColor(getBrandColor())
        }
    }

}
