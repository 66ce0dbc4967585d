package network

/** Picks the host (authority) an SDK instance's requests go to; one per instance. */
class AuthorityInterceptorRequestHandler
