package app.animation.vector

import java.util.function.Predicate

/** A one-argument function returning a Boolean as a [Predicate] (kind 3: the loyalty prizes' removal test). */
class PredicateWrapper(private val function: (Any?) -> Any?, private val kind: Int) : Predicate<Any?> {
    override fun test(t: Any?): Boolean = function(t) as Boolean
}
