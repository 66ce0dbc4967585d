@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package persistent

/** Compose's persistent set. */
internal typealias PersistentElements = androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet<Any?>
