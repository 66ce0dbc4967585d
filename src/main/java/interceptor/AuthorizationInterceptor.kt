package interceptor

import authorization.AuthorizationInterceptorRequestHandler

/**
 * A request's authorization step: [kind] 0 adds the authorization header before the request,
 * kind 1 checks the response for an expired token, both through [handler].
 */
class AuthorizationInterceptor(val handler: AuthorizationInterceptorRequestHandler, val kind: Int)
