package app.lambdas4

import analytics.ProductAnalyticsTracker
import app.adapters.MultiTypeAdapter
import app.productdetails.ProductOptionsViewHolder
import app.tracking2.AnalyticsEvent
import com.elmerio.models.LanguageWords

/**
 * One callback class for several product actions: kind selects the role, and target and extra
 * hold that role's objects. The search form sends a product search to Adjust once Adjust reports
 * itself enabled.
 */
class ProductActionHandler(val kind: Int, val target: Any?, val extra: Any?) : Function1<Any?, Unit> {

    constructor(searchQuery: String, tracker: ProductAnalyticsTracker) : this(SEARCH_TRACKING, tracker, searchQuery)

    override fun invoke(p1: Any?) {
        when (kind) {
            SEARCH_TRACKING -> {
                if (p1 as Boolean) {
                    (target as ProductAnalyticsTracker).adjustTracker.trackEvent(
                        AnalyticsEvent.ProductSearched,
                        mapOf("query" to extra as String)
                    )
                }
            }
            // The default design's details holder given the product's price: each of the store's instalment plans
            // shows its share of it in the holder's list, as TotalCostChangeListener fills the new design's.
            15 -> {
                val holder = target as ProductOptionsViewHolder
                val settings = holder.storeSettings ?: return
                val plans = settings.installments.map { it.copy().apply { amount = (p1 as Number).toDouble() / (installments?.toInt() ?: 1) } }
                holder.optionsAdapter.setData(ArrayList(plans), holder.languageWords ?: LanguageWords(), settings.payments, holder.currencySymbol)
            }
            // A brand's logo (grid) or row (list) in the brands adapter: the adapter's click
            // callback hears the brand.
            23, 24 -> {
                @Suppress("UNCHECKED_CAST")
                ((target as MultiTypeAdapter).onItemClicked as? (Any?) -> Any?)?.invoke(extra)
            }
        }
    }

    companion object {
        const val SEARCH_TRACKING = -1
    }
}
