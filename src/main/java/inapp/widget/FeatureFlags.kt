package inapp.widget

import app.account.AccountMeta
import app.inapp.model.ImpressionData

/**
 * Base of the in-app widget builders (holding the view's [ImpressionData]) and of the in-app data
 * handed to callbacks (holding the app's [AccountMeta]).
 */
abstract class FeatureFlags {
    private val widgetBuilderMeta: ImpressionData?
    @JvmField val accountMeta: AccountMeta?

    val meta: ImpressionData
        get() = checkNotNull(widgetBuilderMeta) { "Not a widget builder" }

    constructor(widgetBuilderMeta: ImpressionData) {
        this.widgetBuilderMeta = widgetBuilderMeta
        accountMeta = null
    }

    constructor(accountMeta: AccountMeta) {
        widgetBuilderMeta = null
        this.accountMeta = accountMeta
    }
}
