/*
 * Injects the grid product cell's dependencies from Hilt's view component while the view is
 * constructed. The component manager is made on first request and reused after; init casts its
 * component, reads the app component, and assigns each dependency, taking the stores from their
 * providers.
 */
package cell

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import app.productcell.ProductCellView2
import app.util4.ViewComponentImpl
import components.GeneratedComponentProvider
import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * The injecting base of the grid product cell: on construction it hands the cell the app-wide
 * objects it declares (words, stores, settings, tracker), taken from the view's component.
 */
abstract class BaseCell(context: Context) : ConstraintLayout(context), GeneratedComponentProvider {

    private var componentManager: ViewComponentManager? = null

    override fun generatedComponent(): Any {
        // Created once on first call; later calls reuse the same manager.
        val manager = componentManager ?: ViewComponentManager(this, false).also { componentManager = it }
        return manager.generatedComponent()
    }

    init {
        // In the layout editor the cell is built without injecting anything.
        if (!isInEditMode) {
            val appComponent = (generatedComponent() as ViewComponentImpl).appComponent
            // A subclass that is not ProductCellView2 fails this cast.
            val cell = this as ProductCellView2
            cell.languageWords = appComponent.languageWords()
            cell.userDataStore = appComponent.userDataStore.get()
            cell.currencyDataStore = appComponent.currencyDataStore.get()
            cell.settingsManager = appComponent.settingsManager.get()
            cell.analyticsEvents = appComponent.analyticsEvents()
            cell.appData = appComponent.appData()
            cell.likedProductsDataStore = appComponent.likedProductsDataStore.get()
            cell.cartDataStore = appComponent.cartDataStore.get()
        }
    }
}
