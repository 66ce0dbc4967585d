/*
 * Sealed classification of request failures, used as ApplicationError.errorType. Client-side HTTP
 * statuses and connection problems are enum entries, server errors and unrecognised status codes
 * are Network singletons, and non-network failures are top-level singletons. ClientSide entries
 * can be looked up by status code.
 */
package com.elmerio.domain.responseHandler

import java.net.HttpURLConnection

sealed interface ErrorType {

    sealed class Network : ErrorType {

        enum class ClientSide(val code: Int? = null, ) : ErrorType {
            AuthError(HttpURLConnection.HTTP_UNAUTHORIZED),
            ForbiddenError(HttpURLConnection.HTTP_FORBIDDEN),
            NotFound(HttpURLConnection.HTTP_NOT_FOUND),
            /**
             * 422 maps to BadRequest, while HTTP 400 maps to IncorrectData.
             */
            BadRequest(422),
            IncorrectData(HttpURLConnection.HTTP_BAD_REQUEST),
            TooManyRequests(429),
            NotExists(HttpURLConnection.HTTP_GONE),
            SeeOther(HttpURLConnection.HTTP_SEE_OTHER),
            ExpectationFailed(417),
            Conflict(code = HttpURLConnection.HTTP_CONFLICT),
            NoInternetConnection,
            SocketTimeout,
            ConnectException,
            NoRouteToHostException,
            LoginWithCorrectAccount,
            CartAssignIssue
           ;
            companion object {
                /**
                 * Entries without a code all share the key null; associateBy keeps the last of
                 * them, and an Int lookup never hits that key, so fromStatusCode returns only
                 * coded entries.
                 */
                private val map by lazy { entries.associateBy { it.code } }

                /** The status-code lookup as its lazy initializer builds it (each entry under its code). */
                @JvmStatic
                fun getMap2(): Map<Int?, ClientSide> = entries.associateBy { it.code }

                fun contains(code: Int)= map.containsKey(code)

                /**
                 * Returns null for codes not listed, e.g. 405 or 302.
                 */
                fun fromStatusCode(code: Int) = map[code]
            }

            override fun toString(): String {
                  // Prints e.g. "404 NotFound", or "null SocketTimeout" for an entry without a
                  // code.
                  return "$code ${this.name}"
            }

        }

        object ServerSideError : Network() {
            /**
             * Any status of 500 or above counts as a server error.
             */
            val codeRange = 500..Int.MAX_VALUE


            override fun toString(): String {
                return "ServerSideError"
            }
        }

        object UnexpectedResponseCode : Network() {
            override fun toString(): String {
                return "UnexpectedResponseCode"
            }
        }
    }

    object UnexpectedErrorType : ErrorType {
        override fun toString(): String {
            return "UnexpectedErrorType"
        }
    }

    object JsonMappingException : ErrorType {
        override fun toString(): String {
            return "JsonMappingException"
        }
    }

    object ThrowableIsNotApplicationError : ErrorType {
        override fun toString(): String {
            return "ThrowableIsNotApplicationError"
        }
    }

}
