@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package chain

/** coil's interceptor chain (whether the placeholder came from the memory cache), under the name the app's merged adapter uses. */
typealias InterceptorChain = coil.intercept.RealInterceptorChain
