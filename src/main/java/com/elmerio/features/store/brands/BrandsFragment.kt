/*
 * Shows all brands in a staggered grid, with a search box, a tab view and pull-to-refresh. Every
 * GetBrandsSuccess from BrandsViewModel is written into both the grid adapter and the list
 * adapter, so both always hold the same brands; setupGrid attaches only the grid adapter. The
 * initial load and pull-to-refresh both call search with an empty text, while typing goes through
 * SearchTextWatcher. Loading feedback switches between the swipe spinner and a progress bar
 * depending on whether brands are already shown.
 */
package com.elmerio.features.store.brands

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.callbacks3.BaseEvent
import app.callbacks3.SetTitleEvent
import app.callbacks3.ShowLoaderEvent
import app.adapters.MultiTypeAdapter
import app.address.SearchTextWatcher
import analytics.ProductAnalyticsTracker
import brands.BrandsFragmentCallback
import brands.GetBrandsSuccess
import brands.GridScrollListener
import com.elmerio.models.LanguageWords
import app.common.KeyPressListener
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.BrandsFragmentBinding
import app.decoration.SpacingItemDecoration
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import app.util4.codePointToString
import app.util4.dpToPx
import app.util4.setMargins

@AndroidEntryPoint
class BrandsFragment : Hilt_BrandsFragment<BrandsFragmentBinding, BrandsViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var analyticsEvents: ProductAnalyticsTracker
    /**
     * The list adapter is public so code outside this class can reach it.
     */
    private val gridAdapter = MultiTypeAdapter(6)
    val listAdapter = MultiTypeAdapter(7)
    override val viewModel: BrandsViewModel by viewModels()
    /**
     * Replaced in setupGrid by a manager sized to the screen width; the 3-column value lasts only
     * until then.
     */
    var layoutManager: StaggeredGridLayoutManager =
        StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
    val itemDecoration: RecyclerView.ItemDecoration? by lazy {
        SpacingItemDecoration(
            bottomSpacing = 5f.dpToPx(),
        )
    }

    /**
     * True for any left-to-right default locale, and read once.
     */
    private val isEnglish by lazy {
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BrandsFragmentBinding {

        val brandsFragmentBinding: BrandsFragmentBinding =
            BrandsFragmentBinding.inflate(inflater, container, false)
        brandsFragmentBinding.languageWords = languageWords
        return brandsFragmentBinding
    }

    override fun observeViewModel() {
        super.observeViewModel()
        gridAdapter.apply {
            onItemClicked = BrandsFragmentCallback(this@BrandsFragment, 0)
        }
        listAdapter.apply {
            onItemClicked = BrandsFragmentCallback(this@BrandsFragment, 1)
        }
    }

    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when (action) {

            is ShowLoaderEvent -> {
                // With brands shown and no swipe in progress, the progress bar appears. With no
                // brands, the swipe spinner is used. A hide event clears both. A show event during
                // a swipe with brands present changes nothing.
                if (binding?.swContent?.isRefreshing == false && action.showLoader && gridAdapter.items.size > 0) {
                    setProgressVisible(action.showLoader)
                } else if (action.showLoader && gridAdapter.items.size == 0) {
                    binding?.swContent?.setRefreshing(true)
                } else if (!action.showLoader) {
                    setProgressVisible(false)
                    binding?.swContent?.setRefreshing(false)
                }
            }

            is GetBrandsSuccess -> {
                //Grid
                val brands = action.brands
                // Page 1 replaces each adapter's items; later pages append and notify only the
                // inserted range.
                if (viewModel.pagination.currentPage == 1) {
                    gridAdapter.apply {
                        items.clear()
                        items.addAll(brands)
                        this.notifyDataSetChanged()
                    }
                } else {
                    gridAdapter.apply {
                        this.items.also {
                            val oldSize = it.size
                            it.addAll(brands)
                            this.notifyItemRangeInserted(oldSize, brands.size)
                        }
                    }
                }
                //List
                if (viewModel.pagination.currentPage == 1) {
                    listAdapter.apply {
                        items.clear()
                        items.addAll(brands)
                        this.notifyDataSetChanged()
                    }
                } else {
                    listAdapter.apply {
                        this.items.also {
                            val oldSize = it.size
                            it.addAll(brands)
                            this.notifyItemRangeInserted(oldSize, brands.size)
                        }
                    }
                }

                // Only the grid adapter decides between the list and the empty view.
                binding?.rvItems?.isVisible = gridAdapter.items.isNotEmpty()
                binding?.emptyView?.isVisible = gridAdapter.items.isEmpty()

                // The progress bar is hidden after each result, whatever the last ShowLoaderEvent
                // said.
                setProgressVisible(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsEvents.trackScreenView("BrandsFragment", "العلامات التجارية")
    }

    override fun onStart() {
        super.onStart()
        // A missing "brands" title gives an empty title rather than null.
        dispatchActionUp(
            SetTitleEvent(
                languageWords.common.titles["brands"].orEmpty()
            ),
            false
        )
    }

    override fun onFirstViewCreated() {
        binding?.apply {
            if (isEnglish) {
                // Left-to-right locales get a 57 dp right margin on the search view; others get
                // none.
                svList.setMargins(right = 57f.dpToPx())
            } else {
                svList.setMargins(right = 0)
            }
            // Refresh reruns the empty search on the view model's current page.
            swContent.setOnRefreshListener { viewModel.search("") }
            rvItems.apply {
                addItemDecoration(SpacingItemDecoration(bottomSpacing = 5f.dpToPx()))
                setHasFixedSize(true)
                // Keeps up to 20 off-screen item views for reuse.
                setItemViewCacheSize(20)
            }
        }
        val tabViewTitle: ArrayList<String> = ArrayList()
        tabViewTitle.add(codePointToString(59871))
        tabViewTitle.add(codePointToString(59687))
        binding?.tabView?.addTabView(tabViewTitle)
        // Each tab click is passed to the fragment callback with code 2.
        binding?.tabView?.argTabItemClick = { BrandsFragmentCallback(this@BrandsFragment, 2)(it) }

        setupGrid()

        binding?.etSearch?.apply {
            // These refs outlive each text change, so the watcher can compare new text with the
            // last keyword, which starts empty.
            val emptyText = Ref.BooleanRef()
            val lastKeyword = Ref.ObjectRef<String>().apply {
                element = ""
            }
            addTextChangedListener(SearchTextWatcher(emptyText, lastKeyword, this@BrandsFragment, 3))
            setOnKeyListener(KeyPressListener(this, 1))
        }

        // The initial load is the same empty search that refresh uses.
        viewModel.search("")
    }

    fun setupGrid() {
        binding?.rvItems?.apply {
            itemDecoration?.let { removeItemDecoration(it) }
            removeAllViews()
            layoutManager = null

            // calculate number of columns dynamicly
            val displayMetrics = this.context.resources.displayMetrics
            // Columns are the screen width in dp divided by 120, truncated. For example, 1080 px
            // at density 2.75 is about 392.7 dp, which gives 3 columns.
            val dpWidth = displayMetrics.widthPixels / displayMetrics.density
            val columns = dpWidth.div(120).toInt()

            // Inside apply, an unqualified layoutManager means the RecyclerView's, so the
            // qualifier sets the fragment field. Both end up holding the same instance that the
            // scroll listener receives.
            this@BrandsFragment.layoutManager =
                StaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL)
            layoutManager = this@BrandsFragment.layoutManager
            adapter = gridAdapter
            addOnScrollListener(GridScrollListener(this@BrandsFragment, this@BrandsFragment.layoutManager))
        }
    }

    private fun setProgressVisible(visible: Boolean) {
        binding?.progressBar?.isVisible = visible
    }
}
