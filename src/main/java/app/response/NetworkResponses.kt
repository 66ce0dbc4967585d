package app.response

import kotlinx.serialization.Serializable

/** A successful API response of the engagement SDK: the response body as text. */
@Serializable
class ResponseSuccess(val data: String)

/** A failed API response of the engagement SDK: the HTTP code and the error text. */
@Serializable
class ResponseFailure(val errorCode: Int, val errorMessage: String)
