package state

/**
 * A value shared between threads: a read sees the latest [set] (or [setValue], the same call).
 */
class BaseViewEngine<T>(initialValue: T) {
    @Volatile
    private var current: T = initialValue

    val value: T
        get() = current

    fun set(newValue: T) {
        current = newValue
    }

    fun setValue(newValue: T) {
        set(newValue)
    }
}
