package app.home.holders

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.models.HomePageModel
import com.elmerio.views.widgets.ElmerioIcons
import app.util4.codePointToString

class IconTextView @JvmOverloads constructor(
    context: Context,
) : ConstraintLayout(context) {

    /**
     * These views are lateinit, so setItem throws if they have not been assigned first.
     */
    lateinit var container: ConstraintLayout
    lateinit var tvIcon: ElmerioIcons
    lateinit var tvBody: TextView
    lateinit var tvTitle: TextView

    internal fun setItem(item: HomePageModel.Item?) {
        item?.let { it ->
            val hexIcon = it.hexIcon
            // hexIcon is parsed as base 16, so a non-hexadecimal value throws NumberFormatException. A
            // null or empty value leaves the existing icon text.
            if (!hexIcon.isNullOrEmpty()) {
                val iconString = codePointToString(hexIcon.toInt(16))
                tvIcon.text = iconString
            }

            tvTitle.text = it.title
            tvBody.text = it.text
        }
    }

}
