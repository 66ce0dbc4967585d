@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANSION", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package checks

/** Compose's precondition helpers, under the name the merged adapter uses. */
object Preconditions {
    @JvmStatic
    fun throwIllegalStateException(message: String) {
        androidx.compose.ui.internal.throwIllegalStateException(message)
    }
}
