/*
 * Tests whether the delegate's value equals the captured item using ObjectUtils.areEqual. Both
 * branches of the when make the same comparison, so index does not change the result.
 */
package app.compose.items

import kotlin.jvm.internal.Lambda
import objects.ObjectUtils

class ItemKeyLambda(
    @JvmField val index: Int,
    @JvmField val item: Int?
) : Lambda<Any?>(1),
    Function1<ViewModelDelegate, Any?> {

    override fun invoke(p1: ViewModelDelegate): Any? {
        return when (index) {
            0 -> ObjectUtils.areEqual(p1.value, item)
            else -> ObjectUtils.areEqual(p1.value, item)
        }
    }
}
