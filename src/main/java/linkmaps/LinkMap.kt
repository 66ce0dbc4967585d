@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package linkmaps

/** The persistent map of an ordered set's elements to their links. */
internal typealias LinkMap = androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap<Any?, androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links>
