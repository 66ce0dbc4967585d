package inbox

import app.inbox2.InboxModule

/**
 * The inbox module's handler, loaded by its class name when the holder is first read; null when the
 * module is not present (the engagement SDK's inbox module is not part of this build).
 */
object InboxHolder {
    @JvmField
    val inboxModule: InboxModule? = try {
        Class.forName("com.moengage.inbox.core.internal.InboxHandlerImpl").getDeclaredConstructor().newInstance() as? InboxModule
    } catch (t: Throwable) {
        null
    }
}
