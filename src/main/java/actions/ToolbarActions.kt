package actions

import android.content.Context
import android.os.Parcelable
import app.callbacks.Action
import kotlinx.parcelize.Parcelize

/** How the host shows its toolbar for the screen below it. */
enum class ToolbarType { NONE, PRODUCT_DETAILS, HIDDEN }

/** Sets the host toolbar's [type]. */
@Parcelize
data class ToolbarAction(val type: ToolbarType) : Action()

/** Shows or hides the cart icon in the host toolbar. */
@Parcelize
data class ShowCartIcon(val isVisible: Boolean) : Action()

/** Shows or hides the home icon in the host toolbar. */
@Parcelize
data class ShowHomeIcon(val isVisible: Boolean) : Action()

/** Shows [title] in the host toolbar. */
@Parcelize
data class ShowTitle(val title: TitleText) : Action()

/** A title given as text or as a string resource. */
@Parcelize
data class TitleText(val text: String? = null, val resId: Int = 0) : Parcelable {
    fun toText(context: Context): CharSequence = text ?: if (resId != 0) context.getString(resId) else ""
}
