package http

/** Retrofit's call, under the names the merged adapter uses. */
typealias ServiceCall = retrofit2.Call<Any?>

typealias HttpCall = retrofit2.Call<Any?>

/** Retrofit's call adapter (a call adapted to another return type). */
typealias ResponseCallAdapter = retrofit2.CallAdapter<Any?, Any>

/** Retrofit's converter of a response body. */
typealias ResponseConverter = retrofit2.Converter<Any?, Any>
