package core.environment

import kotlinx.serialization.Serializable

/**
 * The server environment an instance talks to; DEFAULT leaves the choice to the build.
 */
@Serializable
enum class EnvironmentType {
    DEFAULT,
    LIVE,
    TEST,
}
