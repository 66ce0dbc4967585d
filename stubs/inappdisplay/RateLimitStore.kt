// Stand-in for Firebase In-App Messaging (firebase-inappmessaging, not served by any registry):
// the store of the campaigns the rate limiter counts, handed to the display callbacks.
package inappdisplay

open class RateLimitStore
