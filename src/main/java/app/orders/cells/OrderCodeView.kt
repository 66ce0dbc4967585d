/*
 * Inflates a code row, labels it with the localized "codes" word, and on setData shows one order
 * code with a click action bound to it. The label reads languageWords, which is assigned only in
 * the injection branch of init.
 */
package app.orders.cells

import android.content.Context
import android.view.LayoutInflater
import app.cart.holder.HiltBaseView
import app.home.sections.ActionDispatcher
import app.ui.binding.OrderCodeBinding
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderProduct
import app.util4.LayoutSize
import app.util4.ProductUtils
import app.util4.setClickAction
import app.util4.ViewComponentImpl as ViewComponent
import app.util4.createLayoutSize

/**
 * Displays a single order code row with a click action bound to the code.
 */
class OrderCodeView @JvmOverloads constructor(
    context: Context
) : HiltBaseView(context, 21) {

    /** Called with a code string to copy to the clipboard. */
    var onCopyToClipboardClick: ((String) -> Unit)? = null

    lateinit var languageWords : LanguageWords

    val binding: OrderCodeBinding

    init {
        if (!isInEditMode && !injected) {
            injected = true
            // The generated component must be both an OrderCodeViewInjector and a ViewComponent,
            // or the cast throws ClassCastException.
            val component = (generatedComponent() as OrderCodeViewInjector as ViewComponent).appComponent
            languageWords = component.languageWords()
        }
        // as? yields null for a non-inflater service, and the !! then throws.
        val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!

        // Inflated unattached, so the root is added by hand below with these layout params.
        binding = OrderCodeBinding.inflate(inflater, this, false)
        layoutParams = createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP)
        addView(binding.root)
        binding.codeViewLabel.text = "${languageWords.pages.orders["codes"]} :"
    }

    internal fun setData(code: OrderProduct.Code) {
        // A null code shows an empty title.
        binding.tvCode.setTitle(code.code?:"")
        ProductUtils.setClickAction(binding.tvCode, ActionDispatcher(24, this, code))
    }
}
