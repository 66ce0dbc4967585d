package http

/*
 * The Retrofit types the app's merged adapter (app.wrapper.DelegatingAdapter) names by these
 * names: a call, the call adapter that turns a call into a future, and the response converter.
 */

/** A Retrofit call of any body type. */
typealias ServiceCall = retrofit2.Call<Any?>

/** The same Retrofit call, as the adapter enqueues it. */
typealias HttpCall = retrofit2.Call<Any?>

/** Retrofit's call adapter: the response type and the adapted form of a call. */
typealias ResponseCallAdapter = retrofit2.CallAdapter<Any?, Any>

/** Retrofit's converter of a response body. */
typealias ResponseConverter = retrofit2.Converter<Any?, Any>

/** The future a call is adapted to (cancelling it cancels the call). */
typealias CallFuture = calls.CallFuture
