/*
 * Shows the wallet's balance and its transaction history. The history is loaded page by page
 * through WalletViewModel, and each result is drawn when it comes back as an event. setupViews
 * asks for the first page and wires the list, the refresh and the gift-card button, and onAction
 * then applies ShowLoaderEvent and WalletLoadedEvent to the views. The view model's pagination
 * object is shared state: the scroll listener moves it forward, a refresh replaces it, and
 * onAction reads its currentPage. isLoadingNextPage keeps scrolling from sending a second page
 * request while one is still open.
 */
package com.elmerio.features.store.wallet

import wallet.transactions.ui.WalletTransactionAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bridge.CallbackDispatcher
import app.ui.binding.FragmentWalletBinding
import com.elmerio.features.store.wallet.subControllers.WalletGiftCardBottomSheet
import com.elmerio.models.BaseModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.SettingsModel
import dagger.hilt.android.AndroidEntryPoint
import app.callbacks3.BaseEvent
import app.callbacks3.SetTitleEvent
import app.callbacks3.ShowLoaderEvent
import javax.inject.Inject
import app.userstore.CurrencyRepository
import app.util4.StoreSettingsReader
import app.home.sections.ActionDispatcher
import app.util4.formatPrice
import app.util4.applyIconFont as setTextCurrencyImage
import wallet.WalletLoadedEvent

@AndroidEntryPoint
class WalletFragment : Hilt_WalletFragment<FragmentWalletBinding, WalletViewModel>() {
    @Inject lateinit var settingsManager: StoreSettingsReader

    @Inject lateinit var currencyDataStore: CurrencyRepository

    @Inject lateinit var languageWords: LanguageWords

    /**
     * The symbol is fetched on first use and then kept, so a currency change made while this
     * fragment lives is not picked up.
     */
    private val currencyLazy =
        lazy { currencyDataStore.getUserCurrencySymbol() }

    /** The user's currency symbol, read once through [currencyLazy]. */
    val currency: String get() = currencyLazy.value

    private val viewModelLazy: Lazy<WalletViewModel> = viewModels()

    /**
     * This is set in apply, before setupViews attaches the adapter, because RecyclerView refuses
     * to change stable ids once the adapter has observers.
     */
    internal val transactionsAdapter =
        WalletTransactionAdapter().apply { setHasStableIds(true) }

    /** True while a page requested by scrolling has not come back yet. */
    private var isLoadingNextPage = false

    override fun getViewModel(): WalletViewModel = viewModelLazy.value

    override fun onAction(action: BaseEvent) {
        // The base handling runs first, then the wallet-specific cases below.
        super.onAction(action)

        when (action) {
            is ShowLoaderEvent -> {
                binding?.x?.isRefreshing = action.showLoader
                // Any hide of the loader reopens paging, not only a successful WalletLoadedEvent.
                if (!action.showLoader) isLoadingNextPage = false
            }

            is WalletLoadedEvent -> {
                isLoadingNextPage = false
                binding?.z?.let {
                    // A null balance leaves the text null, so nothing is shown.
                    it.text =
                        action.wallet.balance?.formatPrice(
                            currencyLazy.value,
                        )
                    it.setTextCurrencyImage(it.context)
                }

                action.wallet.transactions?.let { data ->
                    if (data.data.isNotEmpty()) {
                        binding?.w?.visibility = View.VISIBLE
                        binding?.C?.visibility = View.GONE
                        // The third argument is true only when the loaded page is page 1: page 1
                        // gives true, and page 3 reached by scrolling gives false.
                        transactionsAdapter.loadData(
                            data.data,
                            currencyLazy.value,
                            getViewModel().pagination.currentPage == 1,
                        )
                    } else {
                        binding?.w?.visibility = View.GONE
                        binding?.C?.visibility = View.VISIBLE
                    }
                } ?: run {
                    // A missing transactions object is treated like an empty page: w is hidden and
                    // C is shown.
                    binding?.w?.visibility = View.GONE
                    binding?.C?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val title =
            (languageWords.pages.wallet)["my_wallet"].orEmpty()
        dispatchAction(
            SetTitleEvent(title),
            false,
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentWalletBinding {
        val wordsPage = languageWords
        // The view is not attached to container here because the fragment framework adds it. The
        // words are handed to the binding before it is returned.
        val binding =
            FragmentWalletBinding.inflate(
                inflater,
                container,
                false,
            ).apply {
                this.wordsPage = wordsPage
            }
        return binding
    }

    override fun setupListeners() {
        super.setupListeners()

        // A tapped transaction opens its details.
        transactionsAdapter.callback = CallbackDispatcher(this, 26)
    }

    override fun setupViews() {
        // The request runs asynchronously, and its result reaches the views later through
        // onAction.
        getViewModel().getWalletData()

        binding?.let { binding ->
            if (settingsManager.getFeatures().contains(SettingsModel.
                Store.Feature.GIFT_CARD.value)
            ) {
                binding.y.visibility = View.VISIBLE
                binding.y.setText(
                    (languageWords.pages.gift)["activate"],
                )
                binding.y.setOnClickListener {
                    // A redeemed card shows its success sheet, the new balance and its transaction (ActionDispatcher 28).
                    WalletGiftCardBottomSheet().apply { onRedeemed = ActionDispatcher(28, this@WalletFragment, binding) }.show(
                        childFragmentManager,
                        WalletGiftCardBottomSheet::class.java.simpleName,
                    )
                }
            } else {
                binding.y.visibility = View.GONE
            }

            binding.C.setImageDrawable(2131231496)
            binding.w.adapter = transactionsAdapter
            val layoutManager = LinearLayoutManager(binding.w.context)
            binding.w.layoutManager = layoutManager
            binding.w.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int,
                    ) {
                        val pagination = getViewModel().pagination
                        // This is true once the last item is on screen. For example, with 10
                        // items, 4 visible and the first visible at position 6, 4 + 6 >= 10
                        // triggers a load.
                        if (layoutManager.childCount + layoutManager.findFirstVisibleItemPosition() >=
                            layoutManager.itemCount
                        ) {
                            if (pagination.hasMorePages && !isLoadingNextPage) {
                                // The flag is raised before the request so that further onScrolled
                                // calls in the meantime are ignored. currentPage is increased
                                // first because getWalletData reads it when it launches.
                                isLoadingNextPage = true
                                pagination.currentPage += 1
                                getViewModel().getWalletData()
                            }
                        }
                    }
                },
            )

            binding.x.setOnRefreshListener {
                // Replacing the object drops the page count reached by scrolling, so the request
                // that follows reads a fresh Pagination.
                getViewModel().pagination = BaseModel.Pagination()
                getViewModel().getWalletData()
            }

            binding.B.text =
                (languageWords.common.elements)["date"] +
                " " +
                (languageWords.pages.wallet)["the_transactions"]
        }
    }
}
