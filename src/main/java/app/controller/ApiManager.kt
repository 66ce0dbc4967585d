package app.controller

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.models.SdkInstance

/**
 * What the cards requests (sync, stats, delete) need of an SDK instance: the instance itself and
 * the headers its interceptors add. Built from a row instead, it is the view binding of
 * cell_payment_delivery: the row's root and its payment-method image (second).
 */
class ApiManager() : ViewBinding {
    lateinit var sdkInstance: SdkInstance
    var interceptorRequestHandlers: Map<String, Any> = emptyMap()

    private var rootLayout: ConstraintLayout? = null
    lateinit var second: AppCompatImageView

    constructor(root: ConstraintLayout, second: AppCompatImageView) : this() {
        this.rootLayout = root
        this.second = second
    }

    override fun getRoot(): View = rootLayout!!

    /** The row's root, as the checkout holders read it. */
    val rootView: View get() = root

    /** The drag scope a drag body runs its block in (FlowSuspendLambda kind 0 reads it). */
    var value: Any? = null
}
