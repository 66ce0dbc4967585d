package state

/**
 * A value shared between threads: a read sees the latest [set].
 */
class BaseViewEngine<T>(@Volatile var value: T) {
    fun set(newValue: T) {
        value = newValue
    }
}
