package modes

import kotlinx.serialization.Serializable

/**
 * How the SDK runs for this app; DEFAULT is the normal mode.
 */
@Serializable
enum class SdkMode {
    DEFAULT,
}
