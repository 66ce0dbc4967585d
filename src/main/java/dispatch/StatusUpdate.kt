package dispatch

/** A status OfferTask's other kinds hand a dispatcher (a minified type nobody identified). */
interface StatusUpdate
