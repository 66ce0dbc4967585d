/*
 * Collects a gift card code and PIN and sends them to activateGiftCard. It uses a WalletViewModel
 * obtained by viewModels() for this sheet, not the wallet screen's instance. The submit button is
 * unclickable while a request is out. A GiftCardActivatedEvent passes the result's value to
 * onRedeemed and closes the sheet, and a ShowErrorMessageEvent makes the button clickable again.
 * Two other views close the sheet without sending anything.
 */
package com.elmerio.features.store.wallet.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.FragmentWalletGiftCardBinding
import com.elmerio.features.store.wallet.WalletViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.callbacks3.BaseEvent
import app.callbacks3.ShowErrorMessageEvent
import app.home.sections.ActionDispatcher
import javax.inject.Inject
import wallet.GiftCardActivatedEvent

@AndroidEntryPoint
class WalletGiftCardBottomSheet : Hilt_WalletGiftCardBottomSheet<FragmentWalletGiftCardBinding, WalletViewModel>() {
    @Inject lateinit var languageWords: LanguageWords

    /**
     * This is a plain field set by whoever creates the sheet. If the system recreates the sheet it
     * is null, and the result is then not passed on.
     */
    var onRedeemed: ActionDispatcher? = null

    private val viewModelLazy: Lazy<WalletViewModel> = viewModels()

    override fun getViewModel(): WalletViewModel = viewModelLazy.value

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentWalletGiftCardBinding {
        val wordsPage = languageWords
        val binding =
            FragmentWalletGiftCardBinding.inflate(
                inflater,
                container,
                false,
            ).apply {
                pageWords = wordsPage
            }
        return binding
    }

    override fun setupViews() {
        binding?.let { binding ->
            binding.B.text =
                (languageWords.pages.gift)["activate"]

            binding.x.setOnClickListener {
                dismiss()
            }

            binding.z.text =
                (languageWords.pages.gift)["code"]
            binding.v.hint =
                (languageWords.pages.gift)["code_error"]

            // The PIN label is fixed text, not taken from languageWords.
            binding.A.text = "PIN"
            binding.w.hint =
                (languageWords.pages.gift)["pin_error"]

            binding.t.setOnClickListener {
                // Both fields must be non-empty, otherwise the tap does nothing. After sending,
                // the button stays unclickable so one code is not submitted twice.
                if (binding.v.prefixedTxt.isNotEmpty() && binding.w.prefixedTxt.isNotEmpty()) {
                    getViewModel().activateGiftCard(binding.v.prefixedTxt.toString(), binding.w.prefixedTxt.toString())
                    it.isClickable = false
                }
            }

            binding.u.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onAction(action: BaseEvent) {
        super.onAction(action)

        when (action) {
            is GiftCardActivatedEvent -> {
                onRedeemed?.invoke(action.value)
                // The result arrives asynchronously, possibly after the state has been saved, when
                // plain dismiss() would throw.
                dismissAllowingStateLoss()
            }

            // A refused card: its message is shown, and a corrected code can be sent.
            is ShowErrorMessageEvent -> binding?.t?.isClickable = true
        }
    }
}
