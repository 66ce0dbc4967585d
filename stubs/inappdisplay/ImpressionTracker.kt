// Stand-in for Firebase In-App Messaging (firebase-inappmessaging, not served by any registry):
// the store of the messages' impressions, handed to the display callbacks.
package inappdisplay

open class ImpressionTracker
