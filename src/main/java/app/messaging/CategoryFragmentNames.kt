package app.messaging

import android.view.View
import app.cardlist.CardListAdapter
import app.models.SdkInstance
import cards.CardListResult
import com.moengage.cards.ui.CategoryFragment

// The category screen's members under the short names the cards observer reads them by.

/** The SDK instance the screen logs through. */
internal val CategoryFragment.C: SdkInstance get() = sdkInstance

/** Whether the screen is started (results that arrive otherwise are not rendered). */
internal val CategoryFragment.t: Boolean get() = isStarted

/** The empty-state view. */
internal val CategoryFragment.w: View? get() = emptyStateView

/** The cards list. */
internal val CategoryFragment.v: View? get() = recyclerView

/** The cards list's adapter. */
internal val CategoryFragment.z: CardListAdapter? get() = adapter

/** Shows the empty state for an empty card list: the list hides and the empty-state view shows. */
internal fun CategoryFragment.l(result: CardListResult) {
    recyclerView?.visibility = View.GONE
    emptyStateView?.visibility = View.VISIBLE
}
