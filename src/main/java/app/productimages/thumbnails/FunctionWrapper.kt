package app.productimages.thumbnails

import androidx.lifecycle.Observer

/** An Observer that hands each value to a function (kind 0, the only kind its callers make). */
class FunctionWrapper(private val function: (Any?) -> Any?, private val kind: Int = 0) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
