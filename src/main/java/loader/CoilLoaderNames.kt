@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package loader

/** Coil's image loader, under the name the merged adapter uses. */
typealias ImageLoaderImpl = coil.RealImageLoader

/** Coil's request event listener. */
typealias ImageEventListener = coil.EventListener
