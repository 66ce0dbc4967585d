/*
 * Wraps a function as a LiveData Observer whose onChanged passes each value to it. Equality and
 * hash code depend only on the wrapped function, so any Observer that is also a FunctionAdapter
 * delegating to it is equal. kind plays no part.
 */
package app.callbacks3

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(
    val function: (Any?) -> Any,
    val kind: Int
) : Observer<Any?>, FunctionAdapter {
    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
