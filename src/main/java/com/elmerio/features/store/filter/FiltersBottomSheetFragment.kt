package com.elmerio.features.store.filter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import app.ui.binding.BottomSheetFiltersBinding
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.filter.adapter.FilterOptionsAdapter
import javax.inject.Inject
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelStore
import app.util4.DimensionUnit
import app.util4.UiHelpers
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.toPixels
import app.userstore.CurrencyRepository

@AndroidEntryPoint
class FiltersBottomSheetFragment(private val viewModelOwner: ViewModelStoreOwner) :
    Hilt_FiltersBottomSheetFragment<BottomSheetFiltersBinding, EmptyViewModel>() {

    /**
     * The fragment manager makes the sheet again with this (rotation, process restore); its opener's
     * callback is not handed to it again, so the sheet closes (see onFirstViewCreated).
     */
    constructor() : this(object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() })

    @Inject
    lateinit var filterPreferences: (String?) -> Unit
    @Inject
    lateinit var languageWords: LanguageWords
    override fun getViewModel(): BaseViewModel = viewModel

    override val viewModel by viewModels<EmptyViewModel>()

    /**
     * The owner producer runs on first access, not at construction.
     */
    private val sharedViewModel by viewModels<FiltersSharedViewModel>(ownerProducer = { viewModelOwner })

    /**
     * The cast checks only for ArrayList, not the element type; a missing or different value gives
     * null and the adapter is left empty.
     */
    private val filters = lazy { arguments?.getSerializable("filter_list") as? ArrayList<BaseModel.Filter> }
    private val isFiltering by lazy { arguments?.getBoolean("single_filter") ?: false }
    /**
     * Stable ids are set at construction, before the RecyclerView attaches this adapter.
     */
    val adapter = FilterOptionsAdapter().apply { setHasStableIds(true) }
    @Inject
    var listener: CurrencyRepository? = null

    private val title = lazy { arguments?.getString("title") }

    var selectedFilters = ArrayList<BaseModel.Filter>()

    override fun observeViewModel() {
        super.observeViewModel()
        adapter.onFilterClick = { _ -> }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        BottomSheetFiltersBinding.inflate(inflater, parent, false)

    override fun onFirstViewCreated() {
        // A sheet made again has no opener to hand its choices to.
        if (!::filterPreferences.isInitialized) return dismiss()
        applyShowListener()

        binding?.let {
            // Set Title
            if (isFiltering)
            // In filtering mode the title is the first filter's label, so a non-null list must
            // hold at least one filter.
            it.tvTitle.text = filters.value?.get(0)?.label.orEmpty()
            else{
                it.tvTitle.text = "${languageWords.common.filters["filtering"]} ${languageWords.common.filters["results"]}"
            }

            it.btnShow.setText("${languageWords.common.elements["show"]} ${languageWords.common.filters["results"]}")
            // Reset button
            it.tvReset.text = languageWords.pages.categories["filters_reset"]
            // The reset control is an outlined button: 8dp corners, a 1dp brand-colour stroke and
            // a white fill, with text in the same brand colour.
            it.tvReset.background = UiHelpers.createCornerDrawable(cornerRadius = toPixels(8f, DimensionUnit.DP),
                strokeColor = getBrandColor(), strokeWidth = 1f.dpToPx, solidColor = Color.WHITE)
            it.tvReset.setTextColor(getBrandColor())

            // Pass current filters to the adapter
            filters.value?.let { savedFilters ->
                adapter.setFilters(savedFilters, isFiltering, title.value, languageWords)
            }

            // Setup RecyclerView
            it.rvFilters.let { recyclerView ->
                recyclerView.adapter = adapter
                val animator = DefaultItemAnimator()
                // Only add and remove animations are lengthened to 250 ms; move and change keep
                // the defaults.
                animator.setAddDuration(250)
                animator.setRemoveDuration(250)
                recyclerView.itemAnimator = animator
            }
        }

        // Button Click Listeners
        binding?.apply {
            tvReset.setOnClickListener {
                // The reset drops the choices in place: the values the options tick, and the list
                // itself, the opener's chosen filters; the opener reloads with none.
                filters.value?.onEach { filter -> filter.values?.forEach { it.isSelected = false } }?.clear()
                // An opener that hears the shared filters (the Laverne categories screen) is handed
                // them; the others are called back.
                if (sharedViewModel.filters.hasObservers()) sharedViewModel.filters.value = filters.value else filterPreferences(null)
                dismiss()
            }

            btnShow.setOnClickListener {
                // The options change the opener's filters in place; the opener reloads with them.
                // A shared-filters opener is handed them and set filtering, which its reset reads.
                if (sharedViewModel.filters.hasObservers()) {
                    sharedViewModel.isFiltering.value = true
                    sharedViewModel.filters.value = filters.value
                } else filterPreferences(null)
                dismiss()
            }

            btnClose.setOnClickListener {
                dismiss()
            }
        }
    }
}
