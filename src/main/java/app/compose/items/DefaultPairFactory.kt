/*
 * Each call returns a new ScopeHolder built from two fresh single-element arrays that both hold 0.
 */
package app.compose.items

import kotlin.jvm.internal.Lambda

class DefaultPairFactory(arity: Int) : Lambda<ScopeHolder>(arity),
    Function0<ScopeHolder> {
    override fun invoke(): ScopeHolder {
        return ScopeHolder(intArrayOf(0), intArrayOf(0))
    }
}
