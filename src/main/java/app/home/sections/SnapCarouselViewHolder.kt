/*
 * Pages a photo list one item at a time with a PagerSnapHelper and reports which item is snapped.
 */
package app.home.sections

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.home.adapters.SectionClickListener
import app.home.adapters.PhotosSliderAdapter
import app.ui.binding.ProductsCarouselBinding

class SnapCarouselViewHolder(
    val binding: ProductsCarouselBinding,
) : RecyclerView.ViewHolder(binding.root) {

    val carouselAdapter = PhotosSliderAdapter()
    val snapHelper = PagerSnapHelper()
    var carouselListener: SectionClickListener? = null

    init {
        binding.recyclerView.run {
            adapter = carouselAdapter
            setHasFixedSize(true)
            setItemViewCacheSize(10)
        }
        snapHelper.attachToRecyclerView(binding.recyclerView)
    }

    /**
     * Returns the adapter position of the snapped view. It returns 0 when there is no layout
     * manager or no snapped view, so an empty list also reads as 0.
     */
    fun getSnapPosition(): Int {
        val layoutManager = binding.recyclerView.layoutManager
        val snapView = snapHelper.findSnapView(layoutManager)
        return snapView?.let { layoutManager?.getPosition(it) } ?: 0
    }
}
