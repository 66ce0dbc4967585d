/*
 * Hosts the store's categories screen and uses the injected AppData to choose which categories
 * layout goes inside its frame: the default list, the Laverne list or the custom design. Each time
 * it starts, it sets the toolbar title from the tab bar's Category tab; each time it stops, it
 * clears the toolbar. When both the custom categories design and the Laverne theme are on, it also
 * makes the status bar transparent with inset padding on resume, turns it black again on stop and
 * resets the action bar when the view is destroyed. A child is added only while the container is
 * empty, so a child restored after recreation is kept.
 */
package com.elmerio.features.store.categories

import analytics.ProductAnalyticsTracker
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.databinding.ViewDataBinding
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.categories.subControllers.CustomDesignCategoriesFragment
import com.elmerio.features.store.categories.subControllers.DefaultCategoriesFragment
import com.elmerio.features.store.categories.subControllers.LaverneCategoriesFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.ScreenType
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FrameBinding
import app.callbacks3.ScreenName
import app.callbacks3.SetTitleEvent
import app.callbacks3.SetUpActionBarEvent
import app.store.categories.WindowInsetsPaddingListener
import javax.inject.Inject
import toolbar.ToolbarActions
import app.util4.setMargins

@AndroidEntryPoint
class CategoriesFragment : Hilt_CategoriesFragment<FrameBinding, CategoriesViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var analyticsEvents: ProductAnalyticsTracker

    val categoriesViewModel: CategoriesViewModel by viewModels()

    /**
     * Lazy, so each flag reads AppData once, on first use; a later change to AppData is not seen
     * by this fragment instance.
     */
    val isCustomDesignEnabled: Boolean by lazy { isDesignEnabled(DESIGN_CUSTOM) }
    val isLaverneEnabled: Boolean by lazy { isDesignEnabled(DESIGN_LAVERNE) }
    /**
     * Also true when no categories design is set at all.
     */
    val isDefaultDesign: Boolean by lazy { isDesignEnabled(DESIGN_DEFAULT) }

    /**
     * Whether the app's design is the given one: the custom or default categories design (no
     * design given counts as default), or the Laverne theme.
     */
    private fun isDesignEnabled(design: Int): Boolean = when (design) {
        DESIGN_CUSTOM -> appData.categoriesDesign == AppData.CategoriesType.Custom
        DESIGN_LAVERNE -> appData.themeType == AppData.ThemeType.Laverne
        else -> appData.categoriesDesign == null || appData.categoriesDesign == AppData.CategoriesType.Default
    }

    companion object {
        /**
         * Keys for isDesignEnabled only; any value other than the first two is treated as the
         * default check.
         */
        const val DESIGN_CUSTOM = 0
        const val DESIGN_LAVERNE = 1
        const val DESIGN_DEFAULT = 2
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the Laverne custom layout sets up its own action bar in setupViews, so only that
        // case resets it here.
        if (isCustomDesignEnabled && isLaverneEnabled) {
            dispatchActionUp(SetUpActionBarEvent(ScreenName.NONE), false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sends a fixed screen name and label on every resume, not only the first.
        analyticsEvents.trackScreenView("CategoriesFragment", "التصنيفات")

        if (isCustomDesignEnabled && isLaverneEnabled) {
            // Paired with setStatusBarLight(false) in onStop.
            setStatusBarLight(true)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return FrameBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): BaseViewModel = categoriesViewModel

    override fun onStart() {
        super.onStart()
        trackPage("category")
        // Fall back to the localized tabs only when the configured tab list is empty
        val categoryTapName = appData.tabBar?.tabs?.let { tabs ->
            if (tabs.isEmpty()) languageWords.mobileApp.tabs else tabs
        }
        // The first tab of type Category supplies the title; no such tab, or a tab with null text,
        // gives an empty title.
        val categoryTabName = categoryTapName?.firstOrNull { it.type == ScreenType.Category }?.text.orEmpty()
        dispatchActionUp(SetTitleEvent(categoryTabName), false)
    }

    override fun setupViews() {
        // A child already in the container, such as one restored by the fragment manager, is kept,
        // so the layout is not replaced on recreation.
        if (childFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            // The order decides the case. A default or unset design always gets the default list,
            // even under Laverne. Laverne with the custom design gets the Laverne list, sets its
            // action bar and drops the frame's top margin. Laverne with any other design gets the
            // default list. Every remaining case gets the custom design.
            val fragment = when {
                isDefaultDesign -> DefaultCategoriesFragment()
                isLaverneEnabled -> {
                    if (isCustomDesignEnabled) {
                        dispatchActionUp(SetUpActionBarEvent(ScreenName.LAVERNE_CATEGORIES), false)
                        binding?.frameLayout?.setMargins(top = 0)
                        LaverneCategoriesFragment()
                    } else {
                        DefaultCategoriesFragment()
                    }
                }
                else -> {
                    // Assigning the edited layout params back makes the container lay out again
                    // with its zero top margin.
                    val container = requireView().findViewById<FrameLayout>(R.id.fragment_container)!!
                    (container.layoutParams as FrameLayout.LayoutParams).apply { topMargin = 0 }
                        .also { container.layoutParams = it }
                    CustomDesignCategoriesFragment()
                }
            }
            // allowStateLoss lets the replace go through even after state is saved, though the
            // change may then be lost when the activity is restored.
            childFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.fragment_container, fragment)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, whatever the design.
        dispatchActionUp(ToolbarActions.CLEAR_ALL, false)
        if (isCustomDesignEnabled && isLaverneEnabled) {
            setStatusBarLight(false)
        }
    }

    /**
     * Has an effect only on Android VANILLA_ICE_CREAM and above; on older versions it does
     * nothing.
     */
    fun setStatusBarLight(apply: Boolean) {
        val window = requireActivity().window
        val decorView = window.decorView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            if (apply) {
                // A transparent bar is used while applying; black is restored when the flag is
                // false.
                window.statusBarColor = Color.TRANSPARENT
            } else {
                window.statusBarColor = Color.BLACK
            }
            // Each call replaces the decor view's insets listener with one built for the same
            // flag.
            decorView.setOnApplyWindowInsetsListener(
                WindowInsetsPaddingListener(apply)
            )

            // Requesting insets makes the new listener run now instead of waiting for the next
            // insets change.
            ViewCompat.requestApplyInsets(decorView)
        }
    }

}
