package tabs

import android.content.Context
import android.util.AttributeSet
import app.util4.UiHelpers
import app.util4.dpToPx
import app.util4.getBrandColor
import com.elmerio.views.widgets.ElmerioIcons

/**
 * One tab of TabView: an icon glyph. The chosen tab gets the light tint on a brand-coloured 8dp
 * corner background, as the arrange tabs' StyledImageView.applyStyle draws its chosen item.
 */
class TabItemView(context: Context, attrs: AttributeSet?) : ElmerioIcons(context, attrs) {

    fun select() {
        setTextColor(context.getColor(2131101295))
        background = UiHelpers.createCornerDrawable(cornerRadius = dpToPx(8.0f).toFloat(), solidColor = getBrandColor())
    }
}
