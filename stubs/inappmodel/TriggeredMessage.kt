// Stand-in for Firebase In-App Messaging (firebase-inappmessaging, not served by any registry): a
// message with the event that triggered it.
package inappmodel

class TriggeredMessage(val message: Any?, val triggerEvent: String?)
