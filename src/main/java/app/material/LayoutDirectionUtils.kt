/*
 * Tells whether a view lays out right to left, using Material's ViewUtils.
 */
package app.material

import android.view.View
import com.google.android.material.internal.ViewUtils

object LayoutDirectionUtils {
    @JvmStatic
    fun isRtl(view: View): Boolean = ViewUtils.isLayoutRtl(view)
}
