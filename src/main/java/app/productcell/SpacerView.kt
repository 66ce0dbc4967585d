package app.productcell

import android.content.Context
import android.widget.FrameLayout

/**
 * An empty row of a list: the item_spacer binding is attached inside it, and its height is the
 * spacing the adapter gives it.
 */
class SpacerView(context: Context) : FrameLayout(context)
