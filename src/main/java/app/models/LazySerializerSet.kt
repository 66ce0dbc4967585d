package app.models

/**
 * The app-open type sent with the session attributes: NEW on the first open, RETURNING after.
 */
enum class LazySerializerSet {
    NEW,
    RETURNING
}
