package app.auth3

/**
 * Where one kept entry lives in the preference store: its entries are named from [keyPrefix], the
 * time it was kept is stored under [timestampKey], and it counts as fresh for [maxAgeMinutes].
 */
class CacheConfig(
    val keyPrefix: String,
    val timestampKey: String,
    val maxAgeMinutes: Long,
)
