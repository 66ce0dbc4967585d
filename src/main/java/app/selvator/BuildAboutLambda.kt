/*
 * Builds the settings menu for the store menu view and binds it to that view's list. The menu
 * comes from `owner.loadMenuItems()` when `fetchRemote` is set. Otherwise a local `QuateTra` is
 * assembled from the given languages, currencies and contacts. The result then sets the adapter's
 * event handler, the visibility of the title and list, and the title text. Last, a coroutine on
 * the owner's scope reads the current currency and language state and refills the adapter.
 */
package app.selvator

import android.view.View
import app.action.RalbeZaCallback
import com.elmerio.models.QuateTra
import com.elmerio.models.Currency
import com.elmerio.models.appArchitecture.SchemaModel
import com.elmerio.views.widgets.ElmerioTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class BuildAboutLambda(
    private val fetchRemote: Boolean,
    private val owner: StoreMenuView,
    private val languages: ArrayList<SchemaModel.Supported>?,
    private val currencies: ArrayList<Currency>?,
    private val contacts: ArrayList<QuateTra>?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val titleView: ElmerioTextView = owner.titleView
        val about =
            if (fetchRemote) {
                // The remote result is used as is, and none of the local entries below are built.
                owner.loadMenuItems()
            } else {
                // Build the local settings menu from the given languages, currencies and contacts
                QuateTra().apply {
                    val languageWords = owner.languageWords
                    items = ArrayList<QuateTra>().apply {
                        // The list has no name property, so this sets the outer QuateTra's name,
                        // which becomes the title below.
                        name = languageWords.common.elements["general_settings"]

                        // Contact links and pages come from the first contact entry of each type.
                        // A null `contacts` or a missing type gives an empty list, so that menu
                        // entry is left out.
                        val contactLinks =
                            contacts?.firstOrNull { it.type == QuateTra.ContactType.ContactLinks }?.items ?: ArrayList()
                        val introPages =
                            contacts?.firstOrNull { it.type == QuateTra.ContactType.Pages }?.items ?: ArrayList()
                        // The language entry needs more than one language. With a single language
                        // there is nothing to choose, so no entry is added.
                        if (languages != null && languages.size > 1) {
                            // Each local entry gets a fixed negative id from -6 to -11. Its icon
                            // code is picked by `owner.isRatingEnabled()`.
                            add(
                                QuateTra(
                                    "language",
                                    id = -6,
                                    name = languageWords.common.titles["language"],
                                    sfIcon = if (owner.isRatingEnabled()) 12282 else 61990,
                                    hasLang = true,
                                    list = languages,
                                )
                            )
                        }
                        // The currency entry needs three things: a non-null list, the store flag
                        // being exactly true, and more than one currency. A null anywhere in the
                        // settings chain counts as disabled.
                        if (currencies != null && owner.settingsManager.settingsModel?.store?.storeSettings?.currenciesEnabled == true && currencies.size > 1) {
                            add(
                                QuateTra(
                                    "currency",
                                    id = -7,
                                    name = languageWords.common.titles["currency"],
                                    sfIcon = if (owner.isRatingEnabled()) 11590 else 61285,
                                    hasCurrency = true,
                                    currencyList= currencies
                                )
                            )
                        }
                        // The contact entry carries only a key, id, name and icon. The link items
                        // themselves are not attached here.
                        if (contactLinks.isNotEmpty()) {
                            add(
                                QuateTra(
                                    "contact_us",
                                    id = -8,
                                    name = languageWords.blocks.footer["social"],
                                    sfIcon = if (owner.isRatingEnabled()) 12614 else 61420,
                                )
                            )
                        }
                        if (introPages.isNotEmpty()) {
                            add(
                                QuateTra(
                                    "intro_pages",
                                    id = -9,
                                    name = languageWords.common.titles["profile_pages"],
                                    sfIcon = if (owner.isRatingEnabled()) 11736 else 60653,
                                )
                            )
                        }
                        // The share and rate entries have no condition, so the local menu always
                        // holds at least these two items.
                        add(
                            QuateTra(
                                "share_app",
                                id = -10,
                                name = languageWords.common.elements["share"] + " " + languageWords.common.elements["app"],
                                sfIcon = if (owner.isRatingEnabled()) 13457 else 61684,
                            )
                        )
                        add(
                            QuateTra(
                                "rate_us",
                                id = -11,
                                name = languageWords.mobileApp.strings["rate_us"],
                                sfIcon = if (owner.isRatingEnabled()) 13719 else 61835,
                            )
                        )
                    }
                }
            }

        // The handler gets the final model and the `fetchRemote` flag, so it is set for whichever
        // source built the menu.
        owner.adapter.eventHandler = RalbeZaCallback(about, owner, fetchRemote, 9)
        // The title and list are both hidden when items are null or empty, for example when the
        // remote load returns no items.
        titleView.visibility = if (about.items?.isNotEmpty() == true) View.VISIBLE else View.GONE
        owner.recyclerView.visibility = if (about.items?.isNotEmpty() == true) View.VISIBLE else View.GONE

        // The title changes only for a non-null name; otherwise the previous text stays.
        about.name?.let {
            titleView.text = it
        }

        // The adapter refresh runs in the owner's coroutine scope and is not awaited, so `invoke`
        // can return before the list is filled.
        about.items?.let { items ->
            owner.coroutineScope.launch {
                val adapter = owner.adapter
                val userCurrencySymbol = owner.currencyDataStore.symbolFlow.value
                val currency = owner.currencyDataStore.currencyFlow.value
                // `first()` suspends until the language store emits. A missing iso code becomes an
                // empty string.
                val currentIsoCode = owner.languageDataStore.data.first().isoCode ?: ""
                val languageWords = owner.languageWords

                // These adapter properties are set before the items are replaced and
                // `notifyDataSetChanged()` is called, so every rebound row sees the new values.
                adapter.currentIsoCode = currentIsoCode
                adapter.userCurrencySymbol = userCurrencySymbol
                adapter.currency = currency
                adapter.languageWords = languageWords

                // The old contents are replaced in full, and a whole-list change is signalled
                // instead of per-item updates.
                adapter.items.clear()
                adapter.items.addAll(items)
                adapter.notifyDataSetChanged()
            }
        }


    }
}
