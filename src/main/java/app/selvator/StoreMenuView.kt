/*
 * Shows a vertical card with a small title above a RecyclerView of QuateTra entries fed by
 * QuateTraAdapter. In init the dependencies are pulled once from the generated view component, and
 * then the title, adapter and list are built and styled. The adapter's listener is the injected
 * analytics tracker, so injection has to come first. loadMenuItems suspends on the login state and
 * builds a profile section whose entries depend on what the tab bar, app bar and store settings
 * already offer. dispatchMenuUpdate hands this view and the optional languages, currencies and
 * contact sections to BuildAboutLambda.
 */
package app.selvator

import widgets.BaseInputView
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.ProductAnalyticsTracker
import app.about.adapter.QuateTraAdapter
import app.decoration.MultiDividerDecoration
import app.userstore.AppSchemaRepository
import app.userstore.CurrencyRepository
import app.userstore.SchemaRepository
import app.userstore.UserPreferencesRepository
import app.util4.ViewComponentImpl as AppComponentImpl
import app.util4.DimensionUnit
import app.util4.FontUtils
import app.util4.LayoutSize
import app.util4.StoreSettingsReader
import app.util4.createCornerDrawable
import app.util4.createFrameLayoutParams
import app.util4.createLinearLayoutParams
import app.util4.dpToPx
import app.util4.resolveColor
import app.util4.setMargins
import app.util4.toPixels
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.QuateTra
import com.elmerio.models.Currency
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.coroutineScope
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.models.appArchitecture.enums.ScreenType
import com.elmerio.views.widgets.ElmerioTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first

class StoreMenuView(context: Context) : BaseInputView(context) {
    /**
     * These are assigned only by the injection block in init; reading any of them when that block
     * was skipped, as in edit mode, throws.
     */
    lateinit var settingsManager: StoreSettingsReader
    lateinit var appData: AppData
    lateinit var languageWords: LanguageWords
    lateinit var userDataStore: UserPreferencesRepository
    lateinit var schemaDataStore: AppSchemaRepository
    lateinit var analyticsEvents: ProductAnalyticsTracker
    lateinit var currencyDataStore: CurrencyRepository
    lateinit var languageDataStore: SchemaRepository

    /**
     * Receives the tapped entry and its contact type, which may be null.
     */
    internal var argOnItemClick: ((QuateTra, QuateTra.ContactType?) -> Unit)? = null

    internal var onUserItemClick: ((String) -> Unit)? = null

    val titleView: ElmerioTextView
    val adapter: QuateTraAdapter
    val recyclerView: RecyclerView
    val coroutineScope: CoroutineScope
    /**
     * Evaluated once on first use and then cached; it is false when the settings model, its store
     * or the store settings are missing.
     */
    private val ratingEnabled by lazy { settingsManager.settingsModel?.store?.storeSettings?.ratingEnabled ?: false }

    init {
        // Field injection from the generated view component
        if (!isInEditMode && !isRegistered) {
            isRegistered = true
            val viewComponent = generatedComponent() as AppComponentImpl
            val appComponent = viewComponent.appComponent
            settingsManager = appComponent.settingsManagerProvider.get()
            appData = appComponent.appData()
            languageWords = appComponent.languageWords()
            userDataStore = appComponent.userDataStoreProvider.get()
            schemaDataStore = appComponent.schemaDataStoreProvider.get()
            analyticsEvents = viewComponent.activityComponent.analyticsEvents()
            currencyDataStore = appComponent.currencyDataStoreProvider.get()
            languageDataStore = appComponent.languageDataStoreProvider.get()
        }
        
        // SupervisorJob lets one child coroutine fail without cancelling the others in this scope,
        // and work starts on the main thread.
        coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        
        titleView = ElmerioTextView(context, null).apply {
            setTextColor(resolveColor(2131100067))
            textSize = 12f
            includeFontPadding = false
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            typeface = FontUtils.getTypeface(context, fontTypeface = FontTypeface.MEDIUM)
            layoutParams = createFrameLayoutParams(
                width = LayoutSize.FILL,
                height = LayoutSize.WRAP
            )
        }

        adapter = QuateTraAdapter().apply {
            // Stable ids are switched on before the adapter is attached to the list, which
            // RecyclerView requires.
            setHasStableIds(true)
            listener = analyticsEvents
        }

        recyclerView = RecyclerView(context, null).apply {
            setHasFixedSize(true)
            // Keeps up to 20 off-screen rows bound, so scrolling back to them skips rebinding.
            setItemViewCacheSize(20)
            setPadding(0, dpToPx(4f), 0, 0)
            // The qualified name is needed because, inside apply, a bare adapter would mean the
            // RecyclerView's own property.
            this.adapter = this@StoreMenuView.adapter
            addItemDecoration(MultiDividerDecoration(context))
            layoutManager = LinearLayoutManager(context)
            layoutParams = createLinearLayoutParams(
                width = LayoutSize.FILL,
                height = LayoutSize.WRAP
            )
        }

        orientation = LinearLayout.VERTICAL
        addView(titleView)
        addView(recyclerView)
        layoutParams = createFrameLayoutParams(width = LayoutSize.FILL, height = LayoutSize.WRAP)
        val horizontalPadding = dpToPx(12f)
        val verticalPadding = dpToPx(16f)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        // The margins reuse the padding values: 12dp on each side, 16dp above and none below.
        setMargins(
            right = horizontalPadding,
            left = horizontalPadding,
            bottom = 0,
            top = verticalPadding
        )
        setBackground(
            createCornerDrawable(
                backgroundColor = resolveColor(R.color.colorBackgroundAlt),
                cornerRadiusTopStart = 8f.toPixels(DimensionUnit.DP)
            )
        )
    }

    /* Load store items */
    suspend fun loadMenuItems(): QuateTra {
        // loginStateFlow.first() suspends until the login state has a value. When the user is
        // signed out, the section keeps its name but its item list stays empty.
        val mainSection = QuateTra().apply {
            // A missing key gives a null name, and a value that isn't a String makes the cast
            // throw.
            name = languageWords.pages.profile["personal_profile"] as String?
            items = arrayListOf<QuateTra>().apply {
                // Signed-in users get the entries that the tab bar doesn't already offer
                if (userDataStore.loginStateFlow.first()) {
                    // firstOrNull yields null when the tab bar, its tabs or a matching tab is
                    // absent, and only then does the elvis add the entry. For example, a tab bar
                    // with Orders but no Wishlist adds just wish_list. The ids are fixed negative
                    // numbers.
                    appData.tabBar?.tabs?.firstOrNull { it.type == ScreenType.Orders } ?: add(QuateTra("orders", -1, languageWords.common.titles["orders"] as String?, icon = 61728))
                    appData.tabBar?.tabs?.firstOrNull { it.type == ScreenType.Wishlist } ?: add(QuateTra("wish_list", -2, languageWords.common.titles["wishlist"] as String?, icon = 60943))

                    // This checks the settings on every load rather than going through the cached
                    // ratingEnabled.
                    if (settingsManager.settingsModel?.store?.storeSettings?.ratingEnabled == true) add(QuateTra("rating", -3, languageWords.common.titles["rating"] as String?, icon = 61835))
                        
                    // Notifications only when neither the tab bar nor the app bar shows them
                    if (appData.tabBar?.tabs?.firstOrNull { it.type == ScreenType.Notification } ?: appData.appBar?.notificationIconCode == null) add(QuateTra("notifications", -5, languageWords.common.titles["notifications"] as String?, icon = 61330))

                }
            }
        }
        // The entries follow the order of the checks (orders, wish_list, rating, notifications),
        // and each is present only when its condition held.
        return mainSection
    }

    /**
     * Returns the lazily cached flag, so the first call fixes the answer for this view's lifetime.
     */
    fun isRatingEnabled(): Boolean {
        return ratingEnabled
    }

    /**
     * Shows the signed-in user's entries ([isUser]), or the store's local menu built from the
     * [secondaryItems] languages, the [extraItems] currencies and the [primaryItems] contact
     * sections (BuildAboutLambda).
     */
    suspend fun dispatchMenuUpdate(
        isUser: Boolean,
        secondaryItems: ArrayList<SchemaModel.Supported>? = null,
        extraItems: ArrayList<Currency>? = null,
        primaryItems: ArrayList<QuateTra>? = null
    ) = coroutineScope { BuildAboutLambda(isUser, this@StoreMenuView, secondaryItems, extraItems, primaryItems).invoke(this) }
}
