/*
 * Confirms a redeemed gift card. The sheet shows a heading, a success text carrying the card's
 * value from the "value" argument, and a brand-tinted icon. Its button closes the sheet and then
 * runs onDone.
 */
package com.elmerio.features.store.wallet.subControllers

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.ui.binding.FragmentGiftCardRedeemSuccessBinding
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.lambdas3.SwitchLambda as f_2
import javax.inject.Inject
import app.util4.getBrandColor


@AndroidEntryPoint
class GiftCardRedeemSuccessSheetFragment :
    Hilt_GiftCardRedeemSuccessSheetFragment<FragmentGiftCardRedeemSuccessBinding, EmptyViewModel>() {
    @Inject lateinit var inlineChoiceRef: f_2

    @Inject lateinit var languageWords: LanguageWords

    /** Run when the user is done with the redeemed card. */
    var onDone: (() -> Unit)? = null

    /**
     * requireArguments throws if the sheet was shown without an arguments bundle. A missing
     * "value" entry gives "", so the placeholder is replaced with nothing.
     */
    private val valueLazy = lazy { requireArguments().getString("value").orEmpty() }

    private val viewModelLazy: Lazy<EmptyViewModel> = viewModels()

    override fun getViewModel(): EmptyViewModel = viewModelLazy.value

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentGiftCardRedeemSuccessBinding {
        val wordsPage = languageWords
        val binding =
            FragmentGiftCardRedeemSuccessBinding.inflate(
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
            binding.t.setOnClickListener {
                // The sheet is dismissed before onDone runs. If onDone is null, the tap only
                // closes the sheet.
                dismiss()
                onDone?.invoke()
            }
            binding.w.text =
                (languageWords.pages.gift)["activated"]
            binding.v.text =
                ((languageWords.pages.gift)["success"] as String)
                    .replace("{value}", valueLazy.value)

            val context = requireContext()
            val brandColor = getBrandColor()
            val drawable =
                VectorDrawableCompat.create(context.resources, 2131231474, context.theme)!!
            drawable.setColorFilter(brandColor, PorterDuff.Mode.SRC_IN)
            binding.u.setImageDrawable(drawable)

            binding.t.setText(
                (languageWords.pages.offer)["continue_shopping"].orEmpty(),
            )
        }
    }
}
