package app.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

/**
 * The app-open type sent with the session attributes: NEW on the first open, RETURNING after.
 */
enum class LazySerializerSet {
    NEW,
    RETURNING;

    companion object {
        /** The enum's serializer, built on first use and then shared. */
        @JvmField
        val lazySerializer: Lazy<KSerializer<LazySerializerSet>> = lazy { serializer<LazySerializerSet>() }
    }
}
