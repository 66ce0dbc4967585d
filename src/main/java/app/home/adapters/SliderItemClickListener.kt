/*
 * Click callback for one slider page. Both callback types require a View argument and pass the
 * stored item index, already wrapped to the item list, to PhotosSliderAdapter's onItemClick if it
 * is set.
 */
package app.home.adapters

import android.view.View

class SliderItemClickListener(
    private val ownerAdapter: PhotosSliderAdapter,
    private val itemPosition: Int,
    private val callbackType: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (callbackType) {
            0 -> {
                val view = p1 as View
                ownerAdapter.onItemClick?.invoke(itemPosition)
            }
            else -> {
                val view = p1 as View
                ownerAdapter.onItemClick?.invoke(itemPosition)
            }
        }
    }
}
