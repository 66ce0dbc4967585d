@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package orderedsets

/** Compose's persistent ordered set, with its first and last element and links. */
internal typealias OrderedSet = androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet<Any?>

/** The previous and next element of one element of an ordered set. */
internal typealias Links = androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links
