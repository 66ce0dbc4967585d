@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package loader

/* coil's image loader types under the names the app's merged adapter (app.wrapper.DelegatingAdapter) uses. */

/** The listener of an image request's events. */
typealias ImageEventListener = coil.EventListener

/** The image loader (its components and its memory cache). */
typealias ImageLoaderImpl = coil.RealImageLoader
