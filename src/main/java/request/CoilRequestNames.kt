package request

/** A parameter of a Coil request, under the name the merged adapter uses. */
typealias ParameterEntry = coil.request.Parameters.Entry

/** The options a Coil request resolves to. */
typealias RequestOptions = coil.request.Options
