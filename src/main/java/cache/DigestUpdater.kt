package cache

import com.bumptech.glide.load.Option
import java.security.MessageDigest

/** Glide's option cache-key updater under the member name the merged adapter implements. */
interface DigestUpdater : Option.CacheKeyUpdater<Any> {
    fun updateDigest(keyBytes: ByteArray, option: Any?, digest: MessageDigest)

    override fun update(keyBytes: ByteArray, value: Any, messageDigest: MessageDigest) =
        updateDigest(keyBytes, value, messageDigest)
}
