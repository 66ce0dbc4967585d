package inapp

import com.moengage.inapp.internal.InAppHandlerImpl

/** The in-app module's handler, loaded when the holder is first read (null when it cannot be instantiated). */
object InAppHandlerHolder {
    @JvmField
    val inAppHandler: InAppHandlerImpl? = try {
        InAppHandlerImpl::class.java.getDeclaredConstructor().newInstance()
    } catch (t: Throwable) {
        null
    }
}
