/*
 * Shows a bottom sheet where the product options of cart items can be reviewed, changed and saved
 * through CartViewModel. On first view creation it reads the option list and the current
 * selections from the arguments. It flags each option value that is already chosen and groups the
 * selections by cart item id in selectedOptionsByCartItem, then hands everything to
 * ProductOptionsAdapter. Save sends that map and the argument selections to updateOrderOptions and
 * turns on the refresh spinner, which onAction turns off when MarkUnmarkFav or MarkUnmarkFavFail
 * arrives. Date values are edited in a DateWebViewSheetFragment, opened from the adapter or from
 * an OpenDates action, and its result is written back into the adapter.
 */
package com.elmerio.features.store.cart.subControllers

import actions.MarkUnmarkFav
import actions.MarkUnmarkFavFail
import actions.OpenDates
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.ui.binding.OrderOptionsSheetBinding
import com.elmerio.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import com.elmerio.models.SelectedOption
import com.elmerio.utils.Keys
import dagger.hilt.android.AndroidEntryPoint
import app.decoration.SpacingItemDecoration
import app.callbacks3.BaseEvent
import icons.IconFontType
import app.adapters.ProductOptionsAdapter
import app.callbacks.CartMultiCallback
import app.userstore.CurrencyRepository
import app.userstore.UserPreferencesRepository as UserDataStore
import app.util4.DimensionUnit
import app.util4.UiHelpers.createCornerDrawable as createShapeDrawable
import app.util4.dpToPx
import app.util4.getBrandColor as getThemeMainColor
import app.util4.toPixels as toPx
import javax.inject.Inject

@AndroidEntryPoint
class OrderOptionsSheetFragment :
    Hilt_OrderOptionsSheetFragment<OrderOptionsSheetBinding, CartViewModel>() {

    /**
     * Invoked from onAction only when MarkUnmarkFav arrives; if left null, that action just stops
     * the spinner.
     */
    var dismissListener: (() -> Any?)? = null

    @Inject
    lateinit var userDataStore: UserDataStore

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var currencyRepository: CurrencyRepository

    /**
     * Stable ids are set here, before the adapter is attached, because RecyclerView rejects
     * changing that flag once the adapter has observers.
     */
    val adapter = ProductOptionsAdapter().apply { setHasStableIds(true) }

    /**
     * Keyed by cart item id, with 0L used for options whose cartItemId is null, so all such
     * options share one entry; Save sends this map.
     */
    val selectedOptionsByCartItem = hashMapOf<Long, ArrayList<SelectedOption>>()

    internal val cartViewModel by viewModels<CartViewModel>()

    /**
     * Nullable: a missing bundle or key leaves this null, the marking loop then does nothing, and
     * the adapter gets an empty list.
     */
    internal val productOptions by lazy {
        arguments?.run {
            @Suppress("UNCHECKED_CAST", "DEPRECATION") (this.getSerializable(Keys.PRODUCT_OPTION) as ArrayList<ProductOption>?)
        }
    }

    /**
     * Unlike productOptions, the !! makes a missing bundle or key throw a NullPointerException on
     * first access, which comes early in onFirstViewCreated.
     */
    private val selectedOrderOptions by lazy {
        arguments?.run {
            @Suppress("UNCHECKED_CAST", "DEPRECATION") (this.getSerializable(Keys.SELECTED_OPTIONS) as ArrayList<SelectedOption>?)
        }!!
    }

    /**
     * Falls back to an empty string when no currency argument is passed.
     */
    private val userCurrencySymbol: String by lazy { arguments?.getString(Keys.CURRENCY).orEmpty() }

    override fun onFirstViewCreated() {
        setDialogHeightOrDefault()

        // Mark the already chosen values and keep the current selection per cart item
        productOptions?.forEach { option ->
            if (getSelectedOptions().map { it.id }.contains(option.id)) {
                // The id check above already guarantees that this find succeeds.
                getSelectedOptions().find { it.id == option.id }?.let { currentSelection ->
                    option.optionValues?.forEach { value ->
                        when (currentSelection.value) {
                            is ArrayList<*> -> {
                                // A multi-choice selection holds its ids as Doubles, so each value
                                // id is widened before the lookup; for example, id 5 matches only
                                // if the list holds 5.0, since an Integer 5 is never equal to a
                                // Double.
                                if ((currentSelection.value as ArrayList<*>).contains(
                                        value.id?.toDouble()
                                    )
                                ) {
                                    value.isSelected = true
                                }
                            }

                            is Double -> {
                                // Single choice: one Double compared with the widened id. A
                                // selection value of any other type marks nothing.
                                if (value.id?.toDouble() == currentSelection.value) {
                                    value.isSelected = true
                                }
                            }
                        }
                    }
                }

                // A later option with the same cart item id is added to this entry. The adapter's
                // onSelectionChanged later replaces it with its own list.
                selectedOptionsByCartItem.getOrPut(option.cartItemId ?: 0L) { arrayListOf() }.add(
                    getSelectedOptions().find { selection -> selection.id == option.id } ?: SelectedOption()
                )
            }
        }

        binding?.apply {
            // The swipe gesture is turned off, so the refresh indicator only shows that a save is
            // in progress.
            verticalSwipe.isEnabled = false
            // A key missing from the orders map gives null, which leaves the title empty.
            title.text = languageWords.pages.orders["order_options"] as CharSequence?

            btnClose.setOnClickListener { dismiss() }

            with(recyclerView) {
                adapter =
                    this@OrderOptionsSheetFragment.adapter
                addItemDecoration(
                    SpacingItemDecoration(
                        bottomSpacing = 16f.dpToPx
                    )
                )
            }

            actionButton.apply {
                setIconFontType(IconFontType.REMIX_ICONS)
                icon = "\uEB7B"
                title = languageWords.getWord("save")
                setOnClickListener {
                    verticalSwipe.isRefreshing = true
                    // The spinner stays on until onAction receives MarkUnmarkFav or
                    // MarkUnmarkFavFail.
                    cartViewModel.updateOrderOptions(selectedOptionsByCartItem, getSelectedOptions())
                }

                val cornerSize = 8f.toPx(DimensionUnit.DP)

                titleColor = requireContext().getColor(R.color.white)
                iconColor = requireContext().getColor(R.color.white)

                background = createShapeDrawable(
                    cornerRadius = cornerSize,
                    backgroundColor = getThemeMainColor()
                )
            }

            // Passes a new list, so the adapter's list is separate from productOptions. The
            // ProductOption objects inside it, with isSelected set above, are the same objects.
            adapter.updateSelectedOption(
                arrayListOf<ProductOption>().apply {
                    productOptions?.let { addAll(it) }
                },
                getSelectedOptions(),
                languageWords,
                userCurrencySymbol
            )

            adapter.onSelectionChanged = CartMultiCallback(this@OrderOptionsSheetFragment, 2)

            // position names the adapter row whose date is edited, and v is passed on as the
            // booking URL.
            adapter.dateChangeListener = { position, v, title ->
                val newSheet = DateWebViewSheetFragment().apply {
                    arguments = bundleOf(
                        "booking_url" to v,
                        "title" to title
                    )
                    dateCallback = {
                        adapter.updateDate(
                            position, it, this@OrderOptionsSheetFragment.languageWords
                        )
                    }
                }
                if (childFragmentManager.findFragmentByTag("DateWebViewSheetFragment") == null) {
                    // The tag check stops a second tap, or an OpenDates action, from stacking
                    // another date sheet while one is showing; onAction uses the same tag.
                    newSheet.show(childFragmentManager, "DateWebViewSheetFragment")
                }
            }
        }
    }

    /**
     * Returns the argument list itself, not a copy, so anything that changes it changes what Save
     * sends.
     */
    fun getSelectedOptions(): ArrayList<SelectedOption> {
        return selectedOrderOptions
    }

    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): OrderOptionsSheetBinding {

        return OrderOptionsSheetBinding.inflate(inflater, parent, false)
    }

    override fun getViewModel(): BaseViewModel {

        return cartViewModel
    }

    override fun onAction(action: BaseEvent) {

        // The base handling runs first, before the spinner and the sheets are updated here.
        super.onAction(action)
        when {
            action is MarkUnmarkFav -> {

                binding?.verticalSwipe?.isRefreshing = false
                // Only this branch calls the host; the failure branch below leaves the sheet open.
                dismissListener?.invoke()
            }

            action is MarkUnmarkFavFail -> {

                binding?.verticalSwipe?.isRefreshing = false
            }

            action is OpenDates -> {

                binding?.verticalSwipe?.isRefreshing = false
                val dateSheet = DateWebViewSheetFragment().apply {

                    arguments = bundleOf(
                        "booking_url" to action.url,
                        "title" to action.title
                    )
                    // Here the date is written back by passing the action itself, not a row
                    // position as the adapter's date listener does.
                    dateCallback = {
                        adapter.updateDate(action, it, this@OrderOptionsSheetFragment.languageWords)
                    }
                }

                if (childFragmentManager.findFragmentByTag("DateWebViewSheetFragment") == null) {

                    dateSheet.show(childFragmentManager, "DateWebViewSheetFragment")
                }
            }
        }
    }
}
