/*
 * An IOException carrying an HTTP failure's type, endpoint, status code and parsed details; its
 * message is fixed from the constructor values.
 */
package com.elmerio.domain.responseHandler

import com.elmerio.models.ErrorData
import java.io.IOException

class ApplicationError(
    var errorMessage: String? = null,
    var errorData: ErrorData? = null,
    val errorCode: Int? = null,
    var errorType:ErrorType = ErrorType.UnexpectedErrorType,
    var endpoint:String = ""
    ): IOException("$errorType on $endpoint .. status:[$errorCode]")
