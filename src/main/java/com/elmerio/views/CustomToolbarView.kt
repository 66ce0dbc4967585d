/*
 * Sets up a toolbar once, at construction, from a screen-type attribute in the layout XML. Home
 * shows a logo or title, location, search and notification controls; search shows a search field
 * with a back arrow; categories hides nearly everything. Colours and texts come from the injected
 * AppData's app bar and tab bar settings. Clicks leave through nullable callback properties that
 * the hosting screen assigns. Ad and badge loading run in a main-thread scope that is cancelled on
 * detach.
 */
package com.elmerio.views

import com.elmerio.R
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui.adsLoadSuspend
import app.ui.notificationsBadgeSuspend
import app.cart.holder.HiltBaseView
import com.elmerio.models.AdModel
import com.elmerio.models.CustomCategoriesModel
import com.elmerio.models.StoreCategory
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.ScreenType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.ui.binding.AbstractSearchToolbarBinding
import app.userstore.AdCloseInRepository
import app.userstore.UserPreferencesRepository
import app.dispatch2.LogMessageDispatcher
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import app.callbacks3.ScreenName
import app.util4.loadImage
import app.util4.setClickAction

class CustomToolbarView(context: Context, attrs: AttributeSet?) :
    HiltBaseView(context, attrs, 2), CoroutineScope {

    /**
     * Backs this view's CoroutineScope, so the launch calls in the home setup run here on the main
     * thread; once onDetachedFromWindow cancels it, new launches no longer run, so re-attaching
     * does not restart loading.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    internal val binding = AbstractSearchToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    private val dispatch by lazy(LogMessageDispatcher(7))

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var userDataStore:UserPreferencesRepository

    @Inject
    lateinit var appAdsDataStore: AdCloseInRepository

    /**
     * The hosting screen sets these; each click handler reads its callback at click time, so one
     * assigned after construction still fires, and a null one makes the click do nothing.
     */
    internal var onTabSelected: ((StoreCategory, Int) -> Unit)? = null
    internal var onDisplayBranchesClick: (() -> Unit)? = null
    internal var searchClick: (() -> Unit)? = null
    internal var onQrCodeClicked: (() -> Unit)? = null
    internal var onBtnBackClick: (() -> Unit)? = null
    internal var onBtnNotificationClick: (() -> Unit)? = null
    internal var onAdClick: ((AdModel) -> Unit)? = null

    /**
     * Private and assigned only in init, so the setter configures the toolbar once per view; the
     * NONE initializer does not run the setter.
     */
    private var screenType = ScreenName.NONE
        set(value) {
            field = value
            when (value) {
                ScreenName.HOME -> {
                    launch { adsLoadSuspend(this@CustomToolbarView) }
                    val locationView = binding.tvLocation

                    val logoImage = binding.ivLogo

                    val searchButton = binding.btnSearch
                    val titleView = binding.tvTile

                    locationView.setClickAction {
                        onDisplayBranchesClick?.invoke()
                    }

                    // The colour value is narrowed with toInt() to the Int colour the views take;
                    // with no app bar or no icon colour, the fallback literal is used.
                    val iconColor = (appData.appBar?.iconsColor ?: 0xFFFFFFFF).toInt()

                    // A configured logo replaces the title; without one, the title shows the Home
                    // tab's text, or nothing if no tab has type Home.
                    appData.appBar?.logo?.let {
                        titleView.isGone = true
                        logoImage.isVisible = true
                        logoImage.loadImage(url = it)
                    } ?: run {
                        titleView.isVisible = true
                        titleView.text = appData.tabBar?.tabs?.find { it.type == ScreenType.Home }?.text
                    }

                    // The search button is only shown and wired when a search icon code is set;
                    // otherwise it keeps its layout visibility.
                    if (appData.appBar?.searchIconCode != null) {
                        searchButton.isVisible = true
                        searchButton.setTextColor(iconColor)
                        searchButton.setClickAction {
                            searchClick?.invoke()
                        }
                    }

                    // The notification badge loads only when a notification icon is configured.
                    appData.appBar?.notificationIconCode?.let {
                        launch { notificationsBadgeSuspend(this@CustomToolbarView, binding, iconColor) }
                    }

                    // The QR lambda reads onQrCodeClicked when clicked, not at wiring time.
                    binding.categoriesSearch.callback(
                        onQrCodeClicked = {
                            onQrCodeClicked?.invoke()
                        },
                        onSearchClicked = {}
                    )
                }

                ScreenName.SEARCH -> {
                    binding.viewSearch.isVisible = true
                    // getDrawable may return null, and then the tint and mirroring are skipped;
                    // auto-mirroring flips the arrow in right-to-left layouts.
                    val drawable = binding.root.context.getDrawable(R.drawable.ic_arrow_back)
                    drawable?.setTint(appData.appBar?.iconsColor?.toInt() ?: Color.WHITE)
                    drawable?.isAutoMirrored = true
                    binding.btnBack.setImageDrawable(drawable)
                    binding.btnBack.isVisible = true
                }

                ScreenName.CATEGORIES -> {
                    binding.apply {
                        toolbar.isVisible = true
                        tvLocation.isGone = true
                        toolbarBarrier.isGone = true
                        btnBack.isGone = true
                        tvNotificationsCount.isGone = true
                        ivLogo.isGone = true
                        btnShare.isGone = true
                        btnDownload.isGone = true
                        btnNotifications.isGone = true
                        viewSearch.isGone = true
                        btnBack.isGone = true
                        tvTile.isGone = true
                        tvTile.text =
                            appData.tabBar?.tabs?.find { it.type == ScreenType.Category }?.text
                    }
                }

                else -> {}
            }
        }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.CustomToolbarView, DEFAULT_FLAG, DEFAULT_FLAG)
            .apply {
                try {
                    // A missing name attribute gives NONE, but a name that is not a ScreenName
                    // constant after uppercasing makes valueOf throw IllegalArgumentException. The
                    // assignment runs the setter, which reads appData, so injection must be done
                    // by now.
                    screenType =
                        ScreenName.valueOf(this.getString(R.styleable.CustomToolbarView_name)?.uppercase(Locale.getDefault()) ?: "NONE")
                } finally {
                    // finally returns the typed array even when valueOf throws.
                    recycle()
                }
            }

        binding.btnBack.setClickAction {
            onBtnBackClick?.invoke()
        }

        // Colours apply only when an app bar is configured; the toolbar and header share one
        // background.
        appData.appBar?.let { appBar ->
            binding.toolbar.setBackgroundColor((appBar.bg ?: 0xFFFFFFFF).toInt())
            binding.headerLayout.setBackgroundColor((appBar.bg ?: 0xFFFFFFFF).toInt())
            binding.tvTile.setTextColor(appBar.iconsColor?.toInt() ?: Color.WHITE)
        }
    }

    internal fun getLocationTitle(): CharSequence = binding.tvLocation.text

    internal fun setLocationTitle(value: String?) {
        // A null value leaves only the fixed prefix and a space.
        binding.tvLocation.text = "\uEF0A ${value ?: ""}"
    }

    internal fun setTvLocationIsGone(value: Boolean) {
        binding.tvLocation.isGone = value
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops unfinished ad or badge loads launched by the home setup.
        cancel()
    }

    fun showSearchProgress(show: Boolean) {
        // The progress bar and the clear button swap, so only one shows.
        binding.viewSearch.binding.progressBar.isVisible = show
        binding.viewSearch.binding.btnClearSearch.isVisible = !show
    }

    fun setCategoriesUI(design: CustomCategoriesModel.CategoriesDesign) {

        binding.apply {
            categoriesSearch.setCategoriesUI(
                design,
                onQrCodeClicked = {
                    onQrCodeClicked?.invoke()
                },
                onSearchClicked = {}
            )
            // For example, showSearchBar true hides both the title and the toolbar, while false or
            // null shows both.
            tvTile.isVisible = design.showSearchBar != true
            toolbar.isGone = design.showSearchBar == true
        }
    }

    /** The search field's text input. */
    internal val searchInput get() = binding.viewSearch.binding.searchEditText

    /** Takes the focus (and so the keyboard) off the search field. */
    fun clearSearchFocus() {
        searchInput.clearFocus()
    }

    /**
     * Wires the search field: the QR button, each text change, the clear button, Enter with the
     * typed text, and a search the field activates itself (its text set from outside).
     */
    fun setSearchListeners(
        onQrCodeClicked: () -> Unit,
        onTextChanged: (String) -> Unit,
        onTextCleared: () -> Unit,
        onEnterClicked: (String) -> Unit,
        displayFullSearchResult: (String) -> Unit,
    ) {
        binding.viewSearch.apply {
            qrCodeClickListener = onQrCodeClicked
            this.onTextChanged = onTextChanged
            clickHandler = onTextCleared
            searchSession = onEnterClicked
            // Only activation forwards the field's current text; deactivation is ignored.
            onSearchActivated = { active -> if (active) displayFullSearchResult(searchInput.text.toString()) }
        }
    }

    fun setSearchText(text: String) {
        binding.apply {
            viewSearch.setSearchText(text)
        }
    }

    companion object {
        /**
         * Passed as both the default style attribute and the default style resource; 0 means
         * neither is used.
         */
        const val DEFAULT_FLAG = 0
    }

}
