package search.callbacks

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A view built from layout attributes that reports a tap on it through onClick. */
abstract class BaseAttributeView(context: Context?, attrs: AttributeSet?) : FrameLayout(requireNotNull(context), attrs) {
    var onClick: (() -> Unit)? = null
}
