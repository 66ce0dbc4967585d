package inject

import dagger.internal.DoubleCheck

/** Wraps a provider so its value is built once, under a lock, and then reused (Dagger's DoubleCheck). */
object CachingProvider {
    @JvmStatic
    fun <T> of(provider: Provider2<T>): Provider2<T> = DoubleCheck.provider(provider)
}
