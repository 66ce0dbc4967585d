package data

/** A value OfferTask kind 5 hands a dispatcher (a minified type nobody identified). */
interface Payload
