// Stand-in for Firebase In-App Messaging (firebase-inappmessaging, not served by any registry):
// the logger of the messages' metrics, handed to the display callbacks.
package inappdisplay

open class MetricsLogger
