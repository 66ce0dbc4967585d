package interceptor

/**
 * A request's core steps by [kind]: 0 decrypts the response, 1 encrypts the request body, 2 sends
 * the request and reads the response.
 */
class CoreInterceptor(val kind: Int)
