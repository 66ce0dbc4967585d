/*
 * Holds a bundle row's binding with a TagAdapter, several nullable listener slots, an expanded
 * flag, a limit of 10 visible items, and one SwitchFunction click listener built with this holder
 * and id 20. Every listener slot starts null until assigned, and the flag starts false.
 */
package productdetails

import analytics.ProductAnalyticsTracker
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.SwitchFunction
import app.product.adapters.TagAdapter
import app.productdetails.callbacks.ProductDetailsAction
import app.productdetails.callbacks.ProductDetailsFunction1
import app.ui.binding.BundleRowHolder

class ProductGalleryViewHolder(
    val binding: BundleRowHolder
) : RecyclerView.ViewHolder(binding.root) {

    val mediaAdapter = TagAdapter()

    var firstListener: ProductDetailsAction? = null
    var secondListener: ProductDetailsAction? = null
    var thirdListener: ProductDetailsFunction1? = null
    var fourthListener: ProductDetailsFunction1? = null
    var invokeCallback: Function1<Any?, Any?>? = null
    var onSelect: ProductDetailsFunction1? = null
    var fifthListener: ProductDetailsFunction1? = null
    var selectionCallback: ProductAnalyticsTracker? = null
    var expanded: Boolean = false
    val maxVisibleItems = 10

    // Shared callback class; the id selects its behaviour
    val clickListener = SwitchFunction(this, 20)
}
