@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package imageloading

/** Coil's image loader, with its interceptors. */
internal typealias ImageLoaderCore = coil.RealImageLoader

/** Coil's listener of a request's events. */
typealias ImageEvents = coil.EventListener
