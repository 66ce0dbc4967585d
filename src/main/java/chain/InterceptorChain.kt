@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chain

/** Coil's interceptor chain, under the name the merged adapter uses. */
typealias InterceptorChain = coil.intercept.RealInterceptorChain
