package request

/* coil's request types under the names the app's merged adapter (app.wrapper.DelegatingAdapter) uses. */

/** One request parameter: its value and its memory-cache key. */
typealias ParameterEntry = coil.request.Parameters.Entry

/** The options an image is loaded with. */
typealias RequestOptions = coil.request.Options
