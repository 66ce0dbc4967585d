/*
 * Wraps an IconLabelBinding row whose icon view is styled once, at construction, from an app
 * configuration flag. The flag picks either a stroke icon font or a remix icon font, each with its
 * own glyph, color and size, and the glyph is chosen again by whether the locale is Arabic.
 */
package app.selvator

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IconLabelBinding
import app.util4.FontUtils
import app.util4.LayoutSize
import app.util4.codePointToString
import app.util4.createLayoutSize as createLayoutSizeDefault
import app.util4.resolveColor
import com.elmerio.R
import icons.IconFontType
import java.util.Locale

class IconItemViewHolder(val itemBinding: IconLabelBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    val useHugeIcons by lazy { AppClient.appConfigurations.getBoolean(ElmerioConstants.AppConfig.useHugeIcon) }

    init {
        itemBinding.root.layoutParams = createLayoutSizeDefault(
            width = LayoutSize.FILL,
            height = LayoutSize.WRAP
        )
        itemBinding.labelView.textSize = 20f
        itemBinding.iconView.apply {
            // Reading the lazy flag here in init triggers the configuration read as each holder is
            // built, so the choice is fixed for that holder's lifetime.
            if (useHugeIcons.value) {
                setIconFontType(IconFontType.HUGE_ICONS_STROKE)
                typeface = FontUtils.loadAssetTypeface(itemBinding.root.context, "hgi_stroke_rounded.ttf")
                // Arabic gets a different glyph from every other language; the remix branch below
                // splits its code points the same way.
                text = if (Locale.getDefault().language == "ar") "\u2975" else "\u2984"
                setTextColor(resolveColor(R.color.colorPrimary))
                textSize = 18f
            } else {
                setIconFontType(IconFontType.REMIX_ICONS)
                typeface = FontUtils.loadAssetTypeface(itemBinding.root.context, "remixicon.ttf")
                text = codePointToString(if (Locale.getDefault().language == "ar") 0xea64 else 0xea6e)
                setTextColor(resolveColor(R.color.colorNavIcon))
                textSize = 14f
            }
            // The icon is styled but left hidden, taking no layout space, until something makes it
            // visible.
            visibility = View.GONE
        }
    }
}
