/*
 * The component for one injected view. It holds the app, activity and view it was built for and
 * implements Hilt's view marker interfaces along with each per-view injector and entry-point
 * interface. Because of this, one instance can be cast to whichever interface a view's base
 * expects. The three members it overrides read through to the app component.
 */
package app.util4

import android.view.View
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.internal.GeneratedComponent
import inject.Provider2
import javax.inject.Provider
import app.account.DeleteAccountComponent
import app.brand.ComponentEntryPoint
import app.options.OptionsViewComponent
import app.orders.cells.OrderProductViewInjector
import app.orders.cells.OrderReservationViewInjector
import app.orders.cells.OrderCodeViewInjector
import app.orders.cells.ProductFileViewInjector
import app.price.PriceViewComponent
import app.survey.ui.ArrangeSortComponent
import app.ui.CartTotalViewComponent
import app.ui.FiltersViewComponent
import app.ui.QuantityItemViewComponent
import app.ui.SendCommentCellComponent
import app.ui.SendCommentLaverneCellComponent
import app.ui.ToolbarViewComponent
import app.ui.listeners.GiftingStepperComponent
import app.ui.productdetails.WeightTableComponent
import editreview.StepperComponent
import home.categories.tabs.BottomTabsComponent
import injection.LoginViewInjector
import viewparts.ComponentEntryPoint as ViewpartsComponentEntryPoint

/**
 * The component of one injected view. Each view's base casts it to that view's component
 * interface, then reads the singleton component through [appComponent].
 */
class ViewComponentImpl(
    @JvmField val appComponent: AppComponentImpl,
    @JvmField val activityComponent: ActivityComponentImpl,
    @JvmField val view: View
) : ViewComponent, ViewWithFragmentComponent, GeneratedComponent, AppComponent,
    callbacks.ComponentProvider,
    callbacks.CampaignTask,
    OrderReservationViewInjector,
    OrderCodeViewInjector,
    ProductFileViewInjector,
    OrderProductViewInjector,
    app.orders.cells.OrderShipmentViewInjector,
    LoginViewInjector,
    ComponentEntryPoint,
    ViewpartsComponentEntryPoint,
    ToolbarViewComponent,
    FiltersViewComponent,
    QuantityItemViewComponent,
    SendCommentCellComponent,
    SendCommentLaverneCellComponent,
    ArrangeSortComponent,
    GiftingStepperComponent,
    WeightTableComponent,
    BottomTabsComponent,
    OptionsViewComponent,
    DeleteAccountComponent,
    StepperComponent,
    PriceViewComponent,
    CartTotalViewComponent {

    /**
     * Returns the constructor's app component. Every view component built from the same app
     * component therefore hands back that same instance as its singleton component.
     */
    override val singletonComponent: AppComponentImpl
        get() = appComponent

    /**
     * A getter with no backing field, so each access reads the app component's current provider
     * instead of keeping a copy.
     */
    override val fontsWorkerFactory: Provider<WorkerAssistedFactory<out ListenableWorker>>
        get() = appComponent.fontsWorkerFactory

    /**
     * Also read through on each access. The settings reader comes from the app component's
     * provider, not from anything held by this view's component.
     */
    override val settingsManagerProvider: Provider2<StoreSettingsReader>
        get() = appComponent.settingsManagerProvider
}
