/*
 * Shows one product option's values in a list inside a bottom sheet and reports the chosen value
 * through productOptionCallback. All of its content comes from fragment arguments, read lazily:
 * the option itself, its values, the clickable and radio-mode flags, a currency symbol and an
 * earlier choice. onFirstViewCreated fills the title, the list and the buttons, while
 * observeViewModel hooks up the adapter's tap handler. selectedOption is the shared state: a list
 * tap sets it and closes at once through callback, and the confirm button sends whatever it holds
 * at that moment.
 */
package com.elmerio.features.store.productOptions.subControllers

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import app.userstore.CurrencyRepository
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentOptionBinding
import app.decoration.SpacingItemDecoration
import app.cart.holder.CallbackDispatcher
import javax.inject.Inject
import optionitems.OptionItemAdapterItem
import app.product.options.OptionValueAdapter2
import app.ui.productdetails.ProductOptionCallback
import app.util4.dpToPx

@AndroidEntryPoint
class SelectOptionBottomSheetFragment :
        Hilt_SelectOptionBottomSheetFragment<FragmentOptionBinding, EmptyViewModel>() {
    var selectedItem: OptionItemAdapterItem? = null

    /**
     * Both the confirm button and a list tap report through this callback; while it is null, picks
     * are dropped silently.
     */
    var productOptionCallback: ProductOptionCallback? = null
    var callbackDispatcher: CallbackDispatcher? = null

    /** The option click listener's name for [callbackDispatcher]. */
    var dispatcher: CallbackDispatcher?
        get() = callbackDispatcher
        set(value) {
            callbackDispatcher = value
        }

    @Inject lateinit var languageWords: LanguageWords

    @Inject lateinit var currencyRepository: CurrencyRepository

    private val adapterItems: MutableList<OptionItemAdapterItem> = mutableListOf()
    private val adapter: OptionValueAdapter2 = OptionValueAdapter2()

    private val extraItems: MutableList<Any> = mutableListOf()

    /**
     * Holds an empty OptionValue until arg_old_item or a list tap replaces it.
     */
    var selectedOption: ProductOption.OptionValue = ProductOption.OptionValue()

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): EmptyViewModel {
        return emptyViewModel
    }

    override fun onFirstViewCreated() {
        applyDialogFlags()
        applyShowListener()

        // API 33 added the class-typed getParcelable, and older versions use the deprecated
        // untyped call; every parcelable argument below uses the same split.
        val oldItem: ProductOption.OptionValue? =
                if (Build.VERSION.SDK_INT >= 33)
                        arguments?.getParcelable("arg_old_item", ProductOption.OptionValue::class.java)
                else
                        @Suppress("DEPRECATION")
                        arguments?.getParcelable<ProductOption.OptionValue>("arg_old_item")
        // With no earlier choice, pressing confirm straight away sends a default OptionValue.
        selectedOption = oldItem ?: ProductOption.OptionValue()

        // This first read of item runs its lazy lookup, which throws if arg_item is missing.
        val productOption: ProductOption = item

        binding?.apply {
            titleView.apply {
                text = productOption.name
                textSize = 16F
            }
            // Confirm closes the sheet with dismiss, whereas a list tap leaves through the
            // navigation controller in callback.
            confirmButton.setOnClickListener {
                productOptionCallback?.onSelectListener(selectedOption)
                dismiss()
            }
            cancelButton.setOnClickListener { dismiss() }

            binding?.optionList?.apply {
                adapter = this@SelectOptionBottomSheetFragment.adapter
                // 4 dp converted to pixels is passed as the last two spacing arguments, after two
                // zeros.
                4f.dpToPx.apply {
                    addItemDecoration(SpacingItemDecoration(0, 0, this, this))
                }
            }

            // A missing arg_options list shows an empty list instead of failing.
            adapter.updateItems(
                    newList = optionValues ?: arrayListOf(),
                    radioMode = radioModeFlag,
                    clickable = isClickable,
                    userCurrencySymbol = currencySymbol
            )

            if (!isClickable) {
                optionValues?.filter { obj: ProductOption.OptionValue -> obj.isSelected }?.forEach {
                        optionValue: ProductOption.OptionValue ->
                    adapterItems += OptionItemAdapterItem(item = optionValue, isSelected = true)
                }
            }
        }
    }

    /**
     * The value is asserted non-null, so having no arguments, or no arg_item, throws a
     * NullPointerException on first read.
     */
    private val item: ProductOption by lazy {
        arguments?.run {
            if (Build.VERSION.SDK_INT >= 33) {
                getParcelable("arg_item", ProductOption::class.java)
            } else {
                @Suppress("DEPRECATION") getParcelable<ProductOption>("arg_item")
            }
        }!!
    }

    private val optionValues: ArrayList<ProductOption.OptionValue>? by lazy {
        arguments?.run {
            if (Build.VERSION.SDK_INT >= 33) {
                getParcelableArrayList("arg_options", ProductOption.OptionValue::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableArrayList<ProductOption.OptionValue>("arg_options")
            }
        }
    }

    /**
     * This is true both when the key is absent and when there are no arguments, since null !=
     * false.
     */
    private val isClickable: Boolean by lazy {
        arguments?.getBoolean("arg_is_clickable", true) != false
    }

    /**
     * It reads the "arg_run_mode" key, defaults to true in the same way and becomes the adapter's
     * radioMode.
     */
    private val radioModeFlag: Boolean by lazy {
        arguments?.getBoolean("arg_run_mode", true) != false
    }

    /**
     * An explicit CurrencyKey argument comes first. Otherwise the repository is asked with a null
     * code, and a missing entry or symbol gives an empty string.
     */
    private val currencySymbol: String by lazy {
        arguments?.getString(CurrencyKey)
                ?: currencyRepository.getByCode(code = null)?.symbol.orEmpty()
    }

    override fun createBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): FragmentOptionBinding {
        return FragmentOptionBinding.inflate(inflater, container, false).apply {
            languages = languageWords
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // This handler is set here rather than in onFirstViewCreated. Each tap stores the value
        // and closes at once, and the lambda's second argument is ignored.
        adapter.onSelect = { value, _ -> selectedOption = value; callback() }
    }

    /**
     * findNavController only works when the sheet is shown as a navigation destination; navigateUp
     * then pops it off the back stack.
     */
    private fun callback() {
        productOptionCallback?.onSelectListener(selectedOption)
        findNavController().navigateUp()
    }
}
