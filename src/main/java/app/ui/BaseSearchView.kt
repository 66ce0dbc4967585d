package app.ui

import android.content.Context
import app.util4.ViewComponentImpl
import com.elmerio.features.ralbeZaFragment.views.AppAdsView
import com.elmerio.features.ralbeZaFragment.views.CategoriesAndSearchView
import com.elmerio.features.ralbeZaFragment.views.CategoriesHomePageView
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

    // The tab host's views that have no injection step of their own (their Hilt bases are absent)
    // get their @Inject fields here, before their own init reads them.
    init {
        if (!isInEditMode && (this is CategoriesHomePageView || this is CategoriesAndSearchView || this is AppAdsView)) {
            injected = true
            val appComponent = (generatedComponent() as ViewComponentImpl).appComponent
            when (this) {
                is CategoriesHomePageView -> appData = appComponent.appData()
                is CategoriesAndSearchView -> {
                    appData = appComponent.appData()
                    analyticsEvents = appComponent.analyticsEvents()
                }
                is AppAdsView -> {
                    appAdsDataStore = appComponent.adCloseInRepository.get()
                    analyticsEvents = appComponent.analyticsEvents()
                }
            }
        }
    }

    override fun generatedComponent(): Any {
        val manager = componentManager ?: ViewComponentManager(this, false).also { componentManager = it }
        return manager.generatedComponent()
    }
}
