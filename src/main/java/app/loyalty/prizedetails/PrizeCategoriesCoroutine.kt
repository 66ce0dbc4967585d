package app.loyalty.prizedetails

import kotlinx.coroutines.CoroutineScope as C_2
import androidx.compose.animation.core.AnimationSpec as AnimationTiming
import androidx.compose.animation.core.Animatable as FloatAnimator
import app.flow.FlowUtils
import com.elmerio.features.store.loyaltyProgram.subControllers.subControllers.LoyaltyPrizeDetailsFragment
import com.elmerio.models.StoreCategory

/**
 * Coroutine bodies of the prize details screen.
 *  kind 0 -> loads the stored categories, keeps those in or out of the id list and hands them to an adapter
 *  kind 1 -> animates to 1.0 or 0.8
 */
class PrizeCategoriesCoroutine(
    val kind: Int,
    val fragment: Any?,   // fragment (kind 0) / animator (kind 1)
    val extra: Any?,      // ids (kind 0) / animation timing (kind 1)
    val include: Boolean
) : suspend (C_2) -> Unit {

    /**
     * Kind 0 suspends until the categories flow emits its first value.
     */
    override suspend fun invoke(receiver: C_2) {
        when (kind) {
            0 -> {
                val ids = extra as ArrayList<Long>
                val f = fragment as LoyaltyPrizeDetailsFragment
                val cats = FlowUtils.first(f.categoriesDataStore.categoriesFlow()) as ArrayList<*>
                // The filter is inverted: include keeps categories whose numId is not in ids. For
                // ids [3] and categories 1, 2, 3, include gives 1 and 2, otherwise 3.
                val filtered = if (include) {
                    cats.filter { !ids.contains((it as StoreCategory).numId) }
                } else {
                    cats.filter { ids.contains((it as StoreCategory).numId) }
                }
                // An empty result leaves both adapters untouched.
                if (filtered.isNotEmpty()) {
                    val adapter = if (include) f.brandsAdapter else f.productsAdapter
                    val items = ArrayList(filtered)
                    adapter.notIncludedCategories = include
                    // The filtered list is added as a single element of items, not element by
                    // element.
                    adapter.items.add(items)
                    // Sort after adding, then refresh the whole list.
                    adapter.sortItems()
                    adapter.notifyDataSetChanged()
                }
            }
            else -> {
                val animator = fragment as FloatAnimator<Float, *>
                val timing = extra as AnimationTiming<Float>
                animator.animateTo(if (include) 1.0f else 0.8f, timing)
            }
        }
    }
}
