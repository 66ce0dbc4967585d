/*
 * Lays out a category screen according to a design model that arrives with the categories. It
 * shows a top tab menu, a side menu or a plain list. Events form a chain through onAction: a
 * GetCustomCategoriesSuccess event dispatches LoadTopMenuElements, LoadSideMenuElements or
 * LoadCustomCategories, and the side-menu path itself ends in LoadCustomCategories. The success
 * event assigns design, and the tab building and applySelectedCategoryStyle read it afterwards.
 * languageWords must be assigned before createBinding runs or the categories adapter is first
 * touched.
 */
package com.elmerio.features.store.categories.subControllers

import android.Manifest
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.binding.utils.ViewHelpers
import app.callbacks.MultiLambda
import app.callbacks3.BaseEvent
import app.callbacks3.ShowLoaderEvent
import app.categories.CategoriesAdapter
import app.categories.CategoriesAdapter2
import app.categories.SideMenuAdapter
import app.categories.laverne.CustomDesignCategoriesAction
import app.categories.laverne.CustomDesignTabListener
import app.categories.laverne.PermissionResultCallback
import app.decoration.InsetItemDecoration
import app.decoration.MultiDividerDecoration
import app.decoration.SpacingItemDecoration
import app.store.categories.GetCustomCategoriesSuccess
import app.store.categories.LoadCustomCategories
import app.store.categories.LoadSideMenuElements
import app.store.categories.LoadTopMenuElements
import app.ui.binding.CustomDesignCategoriesBinding
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.categories.CategoriesViewModel
import com.elmerio.models.CustomCategoriesModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.enums.FontTypeface
import analytics.ProductAnalyticsTracker
import app.util4.LayoutSize
import app.util4.dpToPx
import app.util4.resolveColor
import app.util4.setFontTypeface
import pairs.PairComparator

class CustomDesignCategoriesFragment :
    Hilt_CustomDesignCategoriesFragment<CustomDesignCategoriesBinding, CategoriesViewModel>() {

    override val viewModel: CategoriesViewModel by viewModels()

    /**
     * Lateinit, so reading it before it is assigned throws; createBinding and the lazy
     * categoriesAdapter both read it.
     */
    lateinit var languageWords: LanguageWords

    val permissions = arrayOf(Manifest.permission.CAMERA)

    /**
     * Registered as a field initializer, so it happens while the fragment is constructed, which
     * registerForActivityResult requires.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultCallback(this)
        )

    /**
     * Assigned only by the success event; LoadTopMenuElements and applySelectedCategoryStyle read
     * it, so they throw if they run first.
     */
    lateinit var design: CustomCategoriesModel.CategoriesDesign

    override fun getViewModel(): BaseViewModel {
        return this.viewModel
    }

    /**
     * Lazy so that languageWords is read at first use rather than at construction.
     */
    val categoriesAdapter by lazy { CategoriesAdapter2(languageWords) }

    val subCategoriesAdapter = SideMenuAdapter()

    /**
     * Lazy, so the same instance is removed and re-added on every success event.
     */
    private val topMenuTabListener by lazy { CustomDesignTabListener(this) }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return CustomDesignCategoriesBinding.inflate(inflater, container, false).apply {
                words = this@CustomDesignCategoriesFragment.languageWords
            }
    }

    lateinit var analyticsEvents: ProductAnalyticsTracker

    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when (action) {
            is ShowLoaderEvent -> {
                // Through binding?, events that arrive while there is no view are ignored.
                binding?.refreshLayout?.isRefreshing = action.showLoader
            }
            is GetCustomCategoriesSuccess -> {
                binding?.run {

                    // Apply custom design to adapter
                    val designModel = action.categoriesModel.design
                    // With no design, the adapter keeps whatever design it had before, while the
                    // design field below falls back to a default one.
                    designModel?.let {
                        val adapter = categoriesAdapter
                        adapter.updateDesign(it)
                    }

                    // Null categories become an empty list, so the chosen load path ends in the
                    // empty state.
                    val categories = action.categoriesModel.categories ?: arrayListOf()


                    design = action.categoriesModel.design
                        ?: CustomCategoriesModel.CategoriesDesign()

                    // === Toolbar & Styling ===
                    binding?.toolbar?.setCategoriesUI(design)

                    // === Top Menu Visibility ===
                    topMenuElements.isVisible = design.showTopMenu == true
                    // The flags are nullable, and null counts as hidden, the same as false.
                    topMenuShadow.isVisible = design.showTopMenu == true

                    // === Side Menu Visibility and Layout Update ===
                    sideMenuElements.isVisible = design.showSideMenu == true
                    // The guideline gives the side menu a quarter of the width, or nothing when it
                    // is hidden; reassigning layoutParams makes the view lay out again.
                    val guidelineLayoutParams = guideline.layoutParams as? ConstraintLayout.LayoutParams
                    guidelineLayoutParams?.guidePercent =
                        if (design.showSideMenu == true) 0.25f else 0.0f
                    guideline.layoutParams = guidelineLayoutParams


                    // === Load Categories Depending on Menu Mode ===
                    when {
                        // Branch order matters: with both menus enabled, the top menu wins, and
                        // the side-menu flag is only passed along in the event.
                        design.showTopMenu == true -> {
                            // TabLayout Listener
                            topMenuElements.removeOnTabSelectedListener(topMenuTabListener)
                            // Removing the listener first keeps a repeated success event, such as
                            // a refresh, from attaching it twice.
                            topMenuElements.addOnTabSelectedListener(topMenuTabListener)


                            // Load custom categories UI elements for top menu
                            onAction(
                                LoadTopMenuElements(
                                    categories,
                                    design.unselectedCategoryColor,
                                    design.showSideMenu ?: false
                                )
                            )
                        }

                        // Reached only when the top menu is off.
                        design.showSideMenu == true -> {
                            onAction(LoadSideMenuElements(design = design, categories = categories))
                        }

                        else -> {
                            onAction(LoadCustomCategories(categories))
                        }
                    }
                }
            }


            is LoadTopMenuElements -> {

                binding?.let { binding ->

                    binding.topMenuElements?.run {
                        // Without a selected color, the indicator falls back to white.
                        setSelectedTabIndicatorColor(
                            design.selectedCategoryColor?.toInt() ?: Color.WHITE
                        )
                        // Clears any earlier tabs, so a reload rebuilds the menu rather than
                        // appending to it.
                        removeAllTabs()

                        // A category with no title gets no tab, so tab indexes need not match list
                        // indexes.
                        action.categories.forEach { category ->
                            category.settings?.title?.let { title ->
                                newTab().apply {
                                    customView = ViewHelpers.createTextView(
                                        context = context,
                                        text = title,
                                        customId = View.generateViewId(),
                                        ellipsize = TextUtils.TruncateAt.END,
                                        textColor = design.unselectedCategoryColor?.toInt()
                                            ?: resolveColor(R.color.default_text_color),
                                        paddingStart = dpToPx(3f),
                                        paddingEnd = dpToPx(8f),
                                        typeface = FontTypeface.MEDIUM,
                                        width = LayoutSize.FILL
                                    )
                                    // The tab carries its category object as its tag.
                                    tag = category
                                }.also {
                                    addTab(it)
                                }
                            }
                        }
                        ViewHelpers.setTabsMargin(this, -25)
                    }
                }
            }


            is LoadSideMenuElements -> {
                binding?.apply {
                    // Picks the first selected category's subcategories. If none is selected, the
                    // first category is marked selected and used. For [A, B(selected)] it uses B's
                    // list; for [A, B] it marks A and uses A's list; for an empty list the result
                    // is null.
                    val secondCategories = action.categories.find {
                        it.isSelected
                    }?.run {
                        subCategories ?: ArrayList()
                    } ?: action.categories.firstOrNull()?.run {
                        isSelected = true
                        subCategories ?: ArrayList()
                    }

                    // A null or empty subcategory list shows the empty state instead of the list.
                    emptyStateCategories.isVisible = secondCategories.isNullOrEmpty()
                    rvCustomCategories.isVisible = !secondCategories.isNullOrEmpty()
                    (guideline.layoutParams as? ConstraintLayout.LayoutParams)?.guidePercent = if (action.categories.isEmpty()) 0.0f else 0.25f
                    guideline.layoutParams = (guideline.layoutParams as? ConstraintLayout.LayoutParams)

                    // Null becomes an empty list, so the nested load also shows the empty state.
                    onAction(
                        LoadCustomCategories(
                            secondCategories ?: arrayListOf()
                        )
                    )

                    subCategoriesAdapter.run {
                        // The listener is replaced on every load, so it always holds the latest
                        // action.
                        listener = MultiLambda(17, action, this@CustomDesignCategoriesFragment)

                        // Apply the items and the design shown in the side menu
                        updateItems(action.categories, action.design)
                    }
                }
            }

            is LoadCustomCategories -> {
                val categories = action.categories
                // Sorts the event's list in place, so a list shared with a category's
                // subCategories is reordered there too.
                categories.sortWith(PairComparator(11))

                // Empty state and list visibility are always opposite.
                binding?.emptyStateCategories?.isVisible = categories.isEmpty()


                binding?.rvCustomCategories?.isVisible = categories.isEmpty().not()
                categoriesAdapter.run {
                    submitList(categories)
                    // The click listener is set again on every load, right after the list is
                    // submitted.
                    clickListener = MultiLambda(18, this@CustomDesignCategoriesFragment, this)
                }
            }
        }
    }

    override fun onFirstViewCreated() {
        // Starts the fetch before wiring the views; its results come back as events through
        // onAction.
        viewModel.fetchCustomCategories(false)
        binding?.run {
            refreshLayout.setOnRefreshListener(
                PermissionResultCallback(this@CustomDesignCategoriesFragment)
            )
            rvCustomCategories.run {
                // Spacing and inset are added as separate decorations, so both apply to every
                // item.
                addItemDecoration(SpacingItemDecoration(bottomSpacing = dpToPx(12f)))
                addItemDecoration(InsetItemDecoration(dpToPx(32f)))
                adapter = categoriesAdapter
            }

            sideMenuElements.run {
                adapter = subCategoriesAdapter
                // If the drawable cannot be loaded, the side menu simply has no dividers.
                requireContext().getDrawable(R.drawable.bg_main_tinted_horizontal_line)
                    ?.let { drawable ->
                        addItemDecoration(MultiDividerDecoration(drawable))
                    }
            }
        }
        binding?.toolbar?.run {
            // Search and QR clicks share one action type and are told apart by the number passed
            // in.
            searchClick = CustomDesignCategoriesAction(this@CustomDesignCategoriesFragment, 1)

            onQrCodeClicked =
                CustomDesignCategoriesAction(this@CustomDesignCategoriesFragment, 2)
        }
    }

    companion object {
        @JvmStatic
        fun applySelectedCategoryStyle(
            fragment: CustomDesignCategoriesFragment,
            textView: TextView
        ) {
            // Styles a tab's text as selected: bold, in the design's selected color or the default
            // text color. The design field must already be assigned.
            textView.setFontTypeface(FontTypeface.BOLD)
            val selectedColor = fragment.design.selectedCategoryColor
            textView.setTextColor(selectedColor?.toInt() ?: textView.resolveColor(R.color.default_text_color))
        }
    }
}
