package inject

import dagger.internal.SingleCheck

/**
 * Wraps a provider so its value is built on the first get() and then reused, without locking
 * (Dagger's SingleCheck).
 */
object OnceProvider {
    @JvmStatic
    fun <T> wrap(provider: Provider2<T>): Provider2<T> = SingleCheck.provider(provider)
}
