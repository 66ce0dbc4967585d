package app.util4

import analytics.ProductAnalyticsTracker
import inject.Provider2

/**
 * The fragment component's analytics tracker factory: a new tracker on each call, as the singleton
 * component builds it. Views read it as a provider (get()); the fragment bases call create() or
 * createProvider().
 */
class TrackerFactory(private val appComponent: AppComponentImpl) : Provider2<ProductAnalyticsTracker> {
    override fun get(): ProductAnalyticsTracker = appComponent.analyticsEvents()

    fun create(): ProductAnalyticsTracker = get()

    fun createProvider(): ProductAnalyticsTracker = get()
}
