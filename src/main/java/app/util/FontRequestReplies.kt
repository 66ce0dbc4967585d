package app.util

import androidx.core.provider.ProviderAccess

// The font request worker's reply types and waiting list (androidx.core.provider), under the
// names the merged listener uses; the worker's result type is package-private, so it is held as Any.

/** A reply of a font request. */
typealias Consumer2 = androidx.core.util.Consumer<Any?>

/** A font request's typeface result. */
typealias LoadResult = Any

/** A typeface result that failed with [result]. */
fun LoadResult(result: Int): LoadResult = ProviderAccess.typefaceResult(result)

/** The worker's lock and its replies waiting per request id. */
object LoadLockHolder {
    val lock: Any get() = ProviderAccess.fontRequestLock()

    val registry get() = ProviderAccess.pendingFontReplies()
}
