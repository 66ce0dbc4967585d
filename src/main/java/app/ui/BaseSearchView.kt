package app.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import components.GeneratedComponentProvider
import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * Base of the views that take their dependencies from the view component in their own init: it
 * holds the component manager and the flag that makes that init inject once.
 */
abstract class BaseSearchView : ConstraintLayout, GeneratedComponentProvider {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    private var componentManager: ViewComponentManager? = null
    var injected = false

    override fun generatedComponent(): Any {
        val manager = componentManager ?: ViewComponentManager(this, false).also { componentManager = it }
        return manager.generatedComponent()
    }
}
