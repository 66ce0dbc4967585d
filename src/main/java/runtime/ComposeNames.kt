@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package runtime

/** The runtime's composer and its implementation, under the names the compiled composable bodies import. */
typealias Composer = androidx.compose.runtime.Composer

typealias ComposerImpl = androidx.compose.runtime.ComposerImpl
