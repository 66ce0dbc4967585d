package app.branches

import analytics.ProductAnalyticsTracker
import app.scope.StoreScopeAdapter
import com.elmerio.models.StoreScope

/** The branches sheet's names for the scope adapter's read-only flag and pick callback. */
var StoreScopeAdapter.isReadOnly: Boolean
    get() = readOnly
    set(value) {
        readOnly = value
    }

var StoreScopeAdapter.onScopeClicked: BranchesSheetCallback?
    get() = onSelect
    set(value) {
        onSelect = value
    }

/** A scope's selected flag as the sheet marks it; null counts as not selected. */
var StoreScope.isSelected: Boolean
    get() = selected == true
    set(value) {
        selected = value
    }

/** The market change as the branches sheet's loader reports it, with its argument names. */
fun ProductAnalyticsTracker.trackMarketSelected(
    preScope: StoreScope,
    postScope: StoreScope,
    preLanguage: String,
    postLanguage: String,
    preCurrency: String,
    postCurrency: String,
) = trackMarketSelected(preScope, postScope, preLanguage, postLanguage, preCurrency, postCurrency)
