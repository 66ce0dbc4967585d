package checks

/** The state checks the app's merged code makes (compose-ui's throwIllegalStateException). */
object Preconditions {
    @JvmStatic
    fun throwIllegalStateException(message: String): Nothing = throw IllegalStateException(message)
}
