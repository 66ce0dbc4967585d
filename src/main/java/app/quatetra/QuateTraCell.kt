/*
 * Fills the cell's title view with the item's name and its icon code point turned into a string.
 */
package app.quatetra

import android.content.Context
import android.widget.FrameLayout
import app.util4.codePointToString
import com.elmerio.R
import com.elmerio.models.QuateTra
import com.elmerio.views.widgets.ElmerioTextWithIconView

class QuateTraCell(context: Context) : FrameLayout(context) {

    internal fun setData(settingAbout: QuateTra) {
        // The !! throws unless the layout holding title_tv was inflated into this cell first. A
        // null icon is passed on as null.
        findViewById<ElmerioTextWithIconView>(R.id.title_tv)!!.apply {
            setIcon(settingAbout.icon?.let { codePointToString(it) })
            setTitle(settingAbout.name)

        }
    }
}
