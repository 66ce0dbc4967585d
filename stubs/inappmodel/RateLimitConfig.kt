// Stand-in for Firebase In-App Messaging (firebase-inappmessaging, not served by any registry): the
// foreground display rate limit handed to the display callbacks.
package inappmodel

open class RateLimitConfig
