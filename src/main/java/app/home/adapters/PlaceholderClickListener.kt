/*
 * Click callback for one position of a SquareImagesAdapter. Both callback types cast the argument
 * to View and pass the stored position to the adapter's listener, if one is set.
 */
package app.home.adapters

import android.view.View

class PlaceholderClickListener(
    private val ownerAdapter: SquareImagesAdapter,
    private val positionIndex: Int,
    private val callbackType: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (callbackType) {
            0 -> {
                p1 as View
                ownerAdapter.listener?.invoke(positionIndex)
            }
            else -> {
                p1 as View
                ownerAdapter.listener?.invoke(positionIndex)
            }
        }
    }
}
