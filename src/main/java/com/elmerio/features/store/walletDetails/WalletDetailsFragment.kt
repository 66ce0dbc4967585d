/*
 * Shows one wallet transaction that arrives as a Parcelable in the fragment arguments. The binding
 * gets the injected word list, then setupViews reads the lazy argument and currency symbol. It
 * writes the signed amount with the symbol, shows the order-number and expiry rows only when those
 * values exist, and formats the dates. It then styles the icon, the ID text colour and a rounded
 * background by transaction type, and finally posts a title event built from the localized
 * "details" word.
 */
package com.elmerio.features.store.walletDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.elmerio.features.store.wishList.WishListViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.Wallet
import app.ui.binding.WalletDetailsBinding
import app.callbacks3.SetTitleEvent
import javax.inject.Inject
import localization.getWord
import app.util4.UiHelpers.createCornerDrawable
import app.util4.dpToPx
import app.util4.DateUtils.formatFullDate
import app.util4.isArabicLocale
import app.util4.resolveColor
import app.util4.Const
import app.util4.parcelable
import app.userstore.CurrencyRepository

class WalletDetailsFragment : Hilt_WalletDetailsFragment<WalletDetailsBinding,WishListViewModel>() {
    override val viewModel: WishListViewModel by viewModels()
    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var currencyRepository: CurrencyRepository
    /**
     * Resolved lazily, on the first read in setupViews, after injection.
     */
    private val currency by lazy {
        currencyRepository.getUserCurrencySymbol()
    }

    /**
     * Read from the arguments under Const.PARCELABLE_EXTRA on first access; when it is null,
     * setupViews binds no fields but still posts the title.
     */
    private val transactionData by lazy {
        requireArguments().parcelable<Wallet.WalletTransactionData>(Const.PARCELABLE_EXTRA)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return WalletDetailsBinding.inflate(inflater, container, false).apply {
            this.languageWords = this@WalletDetailsFragment.languageWords
        }
    }

    override fun setupViews() {
        binding?.run {
            transactionData?.run {

                tvTransactionId.text = "ID #${this.id}"
                // An amount with no minus sign is shown as a credit: every "+" is stripped and one
                // is put back in front, so "+25.00" shows as "+25.00 <symbol>". The stripped value
                // is written back onto the argument object, so running setupViews again does not
                // double the sign.
                if (!this.amount?.contains("-")!!) {
                    this.amount = this.amount?.replace("+", "")
                    // the plus sign is wrapped in RTL embedding marks
                    if (isArabicLocale())
                        tvOrderAmount.text = "${this.amount}\u202b+\u202c " + currency
                    else
                        tvOrderAmount.text = "+${this.amount}" + " " + currency
                    tvOrderAmount.setTextColor(tvOrderAmount.resolveColor(2131099744))
                } else {
                    // A negative amount keeps its own minus, e.g. "-10" shows as "-10 <symbol>",
                    // and gets a different colour resource from the credit branch.
                    tvOrderAmount.text = this.amount + " " + currency
                    tvOrderAmount.setTextColor(tvOrderAmount.resolveColor(2131099739))
                }
                // The label and value of the order row are shown or hidden together.
                if (this.orderId != null) {
                    orderNumberValue.text = "#" + this.orderId
                    orderNumberValue.isVisible = true
                    orderNumber.isVisible = true
                }
                else{
                    orderNumberValue.isVisible = false
                    orderNumber.isVisible = false
                }
                // A missing date leaves the text null; the end-date label and value below are
                // hidden together when expiredAt is null.
                tvOperationDate.text = this.createdAt?.let { formatFullDate(it) }
                transactionEndDateValue.text = this.expiredAt?.let { formatFullDate(it) }
                transactionEndDateValue.isVisible = this.expiredAt != null
                transactionEndDate.isVisible = this.expiredAt != null


                // One radius is shared by the background drawable of all three type branches.
                val radius = 180f.dpToPx()


                // Matches on the upper-cased type name. A null type or "OTHER" gets the third
                // style, and any other name matches no branch, so the layout's own icon and
                // colours stay.
                when (transactionData?.transactionType?.name?.uppercase()) {

                    "CREDIT" -> {
                        ivIcon.setImageResource(2131231440)
                        tvTransactionId.setTextColor(tvTransactionId.resolveColor(2131100095))
                        llWallet.background = createCornerDrawable(
                            cornerRadius = radius,
                            solidColor = llWallet.resolveColor(2131100094)
                        )
                    }

                    "DEBIT" -> {
                        ivIcon.setImageResource(2131231447)
                        tvTransactionId.setTextColor(tvTransactionId.resolveColor(2131100849))
                        llWallet.background = createCornerDrawable(
                            cornerRadius = radius,
                            solidColor = llWallet.resolveColor(2131100848)
                        )
                    }

                    "OTHER", null -> {
                        ivIcon.setImageResource(2131231435)
                        tvTransactionId.setTextColor(tvTransactionId.resolveColor(2131100851))
                        llWallet.background = createCornerDrawable(
                            cornerRadius = radius,
                            solidColor = llWallet.resolveColor(2131100850)
                        )
                    }

                }

            }

        }
        // The title is posted whether or not the arguments held a transaction.
        postEvent(SetTitleEvent(getWord(languageWords, "details")), false)


    }
}
