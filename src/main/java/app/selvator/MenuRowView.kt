/*
 * Builds a white, full-width menu row in code, with a title on the start side and a fixed
 * direction glyph pinned to the end. The title's layout stops where the glyph begins. Only the
 * title text changes, through setData.
 */
package app.selvator

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import com.elmerio.views.widgets.ElmerioIcons as IconTextView
import app.util4.FontUtils
import app.util4.LayoutSize
import app.util4.codePointToString
import app.util4.createRelativeLayoutParams
import app.util4.dpToPx
import app.util4.resolveColor
import com.elmerio.R
import com.elmerio.models.QuateTra
import com.elmerio.views.widgets.ElmerioTextView
import java.util.Locale

internal class MenuRowView(context: Context) : RelativeLayout(context) {
    private val titleView: ElmerioTextView

    init {
        titleView = ElmerioTextView(context, null).apply {
            id = generateViewId()
            setTextColor(resolveColor(R.color.colorBackground))
            includeFontPadding = false
            textSize = 16f
            gravity = Gravity.CENTER
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        }

        val directionMarker = IconTextView(context, null).apply {
            text = codePointToString(if (Locale.getDefault().language == "ar") 0xea64 else 0xea6e)
            textSize = 14f
            setTextColor(resolveColor(2131100144))
            typeface = FontUtils.loadAssetTypeface(context, "remixicon.ttf")
            // The glyph needs an id because the title's START_OF rule below refers to it.
            id = generateViewId()
            gravity = Gravity.CENTER
        }

        addView(titleView)
        addView(directionMarker)
        setBackgroundColor(Color.WHITE)

        // The params are set after both views are added; the title wraps its width but is bounded
        // by the glyph, so long names don't run under it.
        titleView.layoutParams = createRelativeLayoutParams(LayoutSize.WRAP, LayoutSize.FILL).apply {
            addRule(ALIGN_PARENT_START)
            addRule(CENTER_VERTICAL)
            addRule(START_OF, directionMarker.id)
            val horizontalMargin = dpToPx(15f)
            setMargins(horizontalMargin, 0, horizontalMargin, 0)
        }

        directionMarker.layoutParams = createRelativeLayoutParams(LayoutSize.WRAP, LayoutSize.FILL).apply {
            addRule(ALIGN_PARENT_END)
            addRule(CENTER_VERTICAL)
            setMargins(dpToPx(20f), 0, dpToPx(16f), 0)
        }

        layoutParams = createRelativeLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        // The 41dp floor keeps the row tall enough even when the title is short or empty.
        minimumHeight = dpToPx(41f)
    }

    /**
     * Only the title is bound; a null name leaves the text empty.
     */
    internal fun setData(item: QuateTra) {
        titleView.text = item.name
    }
}
