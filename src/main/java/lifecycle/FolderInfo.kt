package lifecycle

/** The app lifecycle manager's state: the observers it tells of the app going to foreground and background. */
object FolderInfo {
    @JvmField
    val observers: MutableSet<Any> = java.util.Collections.synchronizedSet(LinkedHashSet())
}
