/*
 * Adapts a one-argument callback to a suspended CancellableContinuation, and the mode decides how
 * the argument is read. Modes 0 and 2 cancel with it as a Throwable, and modes 1 and 3 resume with
 * Unit. The rest resume with the list or response data it carries. An argument of the wrong type
 * throws ClassCastException before any resume.
 */
package app.callbacks

import com.elmerio.models.CustomFieldModel
import com.elmerio.models.Product
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.toBaseProductList
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Result callback handler for Cart operations. Each mode resumes or cancels the continuation.
 */
class CartResultCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val throwable = p1 as Throwable
                continuation.cancel(throwable)
            }
            1 -> {
                // The second argument is an onCancellation handler: if cancellation wins over this
                // resume, mode 0 receives the cause and cancels the continuation with it.
                continuation.resume(Unit, CartResultCallback(continuation, 0))
            }
            2 -> {
                val throwable = p1 as Throwable
                continuation.cancel(throwable)
            }
            3 -> {
                continuation.resume(Unit)
            }
            4 -> {
                val info = p1 as ResponseListModel<*>
                info.data
                continuation.resume(info.data)
            }
            5 -> {
                val info = p1 as ResponseListModel<*>
                val list = info.data as ArrayList<Product>
                continuation.resume(toBaseProductList(list))
            }
            6 -> {
                val info = p1 as ArrayList<*>
                continuation.resume(info)
            }
            7 -> {
                val info = p1 as ResponseListModel<*>
                continuation.resume(info.data)
            }
            8 -> {
                val info = p1 as ResponseListModel<*>
                val listCustom = info.data
                // Resumes with null when data is null or empty, else with the first item's
                // sections.
                continuation.resume((listCustom?.firstOrNull() as CustomFieldModel?)?.sections)
            }
            else -> {
                val info = p1 as ResponseModel<*>
                continuation.resume(info.data)
            }
        }
    }
}
