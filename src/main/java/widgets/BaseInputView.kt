package widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import components.GeneratedComponentProvider
import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * Base of the linear views that take their dependencies from the view component in their own
 * init: it holds the component manager and the flag that makes that init inject once.
 */
abstract class BaseInputView : LinearLayout, GeneratedComponentProvider {
    constructor(context: Context) : super(context)

    /** [kind] tells the subclasses apart; the layout takes only the attributes. */
    constructor(context: Context, attrs: AttributeSet?, kind: Int) : super(context, attrs)

    private var componentManager: ViewComponentManager? = null
    var injected = false

    /** The same flag as [injected], under the name some subclasses read. */
    var isRegistered: Boolean
        get() = injected
        set(value) {
            injected = value
        }

    override fun generatedComponent(): Any {
        val manager = componentManager ?: ViewComponentManager(this, false).also { componentManager = it }
        return manager.generatedComponent()
    }
}
