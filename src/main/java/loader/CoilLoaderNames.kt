@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package loader

/** Coil's image loader, under the name the merged adapter uses. */
typealias ImageLoaderImpl = coil.RealImageLoader

/** Coil's request event listener. */
typealias ImageEventListener = coil.EventListener
