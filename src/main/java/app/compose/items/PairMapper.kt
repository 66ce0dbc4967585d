/*
 * Holds two shared mappers chosen by variant. FIRST accepts a PlacementScope and places nothing.
 * SECOND rebuilds a ScopeHolder from a two-element list.
 */
package app.compose.items

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.Placeable.PlacementScope as PlacementContext

class PairMapper(
    arity: Int,
    @JvmField val variant: Int
) : Lambda<Any>(arity), Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        return when (variant) {
            0 -> {
                p1 as PlacementContext
                Unit
            }
            else -> {
                val list = p1 as List<*>
                // The list needs at least two elements that are both IntArray; otherwise indexing
                // or the casts throw.
                ScopeHolder(list[0] as IntArray, list[1] as IntArray)
            }
        }
    }

    companion object {
        @JvmField
        val FIRST = PairMapper(1, 0)

        @JvmField
        val SECOND = PairMapper(1, 1)
    }
}
