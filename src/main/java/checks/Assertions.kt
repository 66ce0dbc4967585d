package checks

import androidx.core.util.Preconditions

/** State checks that name their message first; a false condition throws IllegalStateException. */
object Assertions {
    @JvmStatic
    fun checkState(message: String, condition: Boolean) {
        Preconditions.checkState(condition, message)
    }
}
