/*
 * Collects the currency data store's symbolFlow for the categories screen and passes each value to
 * a NodeLogLambda collector. Variants 0 and 2 collect directly, and any other variant reruns the
 * variant one below it inside repeatOnLifecycle.
 */
package app.categories.laverne

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import com.elmerio.features.store.categories.subControllers.LaverneCategoriesFragment

internal class CategoriesCollectLambda(private val variant: Int, private val fragment: LaverneCategoriesFragment) :
    suspend (CoroutineScope) -> Unit {

    /** The form the screen launches it in: the screen, the (unused) completion, then the variant. */
    constructor(fragment: LaverneCategoriesFragment, completion: Any?, variant: Int) : this(variant, fragment)

    /**
     * The scope argument is ignored, so the work runs in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when(variant) {
            0 -> {
                val sharedFlow = fragment.currencyDataStore.symbolFlow
                sharedFlow.collect(
                    NodeLogLambda(
                        fragment,
                        0
                    )
                )
            }
            // Collects the same flow as variant 0, but with NodeLogLambda variant 1 as the
            // collector.
            2 -> {
                val sharedFlow = fragment.currencyDataStore.symbolFlow
                sharedFlow.collect(
                    NodeLogLambda(
                        fragment,
                        1
                    )
                )
            }
            else -> {
                // Runs the matching collector (variant - 1) while the view is resumed
                val lifecycle = fragment.viewLifecycleOwner.lifecycle
                // Starts the block each time the view reaches RESUMED and cancels it when the view
                // drops below that state. So variant 1 runs variant 0, and variant 3 runs variant
                // 2, only while the view is resumed.
                lifecycle.repeatOnLifecycle(
                    Lifecycle.State.RESUMED,
                    block = { CategoriesCollectLambda(variant = variant - 1, fragment = fragment)() }
                )
            }
        }
    }
}
