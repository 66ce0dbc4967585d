// Stand-in for Firebase In-App Messaging (firebase-inappmessaging, not served by any registry): the
// helper that runs a message's data-collection checks; only what MultiPurposeCallback's display kind passes on.
package actions

open class ActionExecutor
