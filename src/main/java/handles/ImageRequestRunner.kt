@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package handles

/** Coil's interceptor chain, which runs an image request through the loader's interceptors. */
internal typealias ImageRequestRunner = coil.intercept.RealInterceptorChain
