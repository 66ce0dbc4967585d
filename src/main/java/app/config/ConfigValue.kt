package app.config

import kotlinx.serialization.Serializable

/**
 * A switch with its two keys: whether it is [enabled], its [primaryKey] and its [secondaryKey]
 * (for network data encryption, the encryption keys).
 */
@Serializable
class ConfigValue(@JvmField val enabled: Boolean, @JvmField val primaryKey: String, @JvmField val secondaryKey: String)
