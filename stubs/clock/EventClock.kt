// Stand-in for Firebase In-App Messaging (firebase-inappmessaging, not served by any registry): the
// clock the display callbacks stamp impressions with.
package clock

open class EventClock {
    open fun now(): Long = System.currentTimeMillis()
}
