package app.tracking.model

import app.models.TokenState

/**
 * A data class to represent the response from the device add call.
 */
data class DeviceAddResponse(
    val isSuccess: Boolean,
    val tokenState: TokenState?
)
