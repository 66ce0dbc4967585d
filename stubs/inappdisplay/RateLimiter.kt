// Stand-in for Firebase In-App Messaging (firebase-inappmessaging, not served by any registry):
// the client of the display rate limit, handed to the display callbacks.
package inappdisplay

open class RateLimiter
