package app.push

import com.moengage.pushbase.push.PushMessageListener

/**
 * Holds the push message listener of one app id.
 */
class PushHandler {
    lateinit var pushListener: PushMessageListener
}
