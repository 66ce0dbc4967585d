package offers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.util4.ViewComponentImpl
import com.elmerio.views.offerComponents.OfferCornerLabelView
import com.elmerio.views.offerComponents.OfferDiscountCornerLabelView
import components.GeneratedComponentProvider
import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * Base of the offer corner labels: a plain view that takes its words from the view component
 * while it is built, before the label's own fields are set up. kind 0 is OfferCornerLabelView,
 * 1 OfferDiscountCornerLabelView.
 */
abstract class OfferBaseView(context: Context, attrs: AttributeSet?, private val kind: Int) :
    View(context, attrs), GeneratedComponentProvider {

    private var componentManager: ViewComponentManager? = null

    init {
        if (!isInEditMode) {
            val appComponent = (generatedComponent() as ViewComponentImpl).appComponent
            when (kind) {
                0 -> (this as OfferCornerLabelView).languageWords = appComponent.languageWords()
                else -> (this as OfferDiscountCornerLabelView).languageWords = appComponent.languageWords()
            }
        }
    }

    override fun generatedComponent(): Any {
        val manager = componentManager ?: ViewComponentManager(this, false).also { componentManager = it }
        return manager.generatedComponent()
    }
}
