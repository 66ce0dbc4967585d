/*
 * Shows a downloadable file row. A localized "browse" text is fixed at construction, and setData
 * shows the file's name and binds a click listener to that file. The browse text reads
 * languageWords, which is set only in init's injection branch.
 */
package app.orders.cells

import android.content.Context
import android.view.LayoutInflater
import app.branch.handlers.BranchClickDispatcher
import app.cart.holder.HiltBaseView
import app.ui.binding.ProductFileBinding
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderProduct
import app.util4.LayoutSize
import app.util4.ViewComponentImpl as ViewComponent
import app.util4.createLayoutSize

/**
 * Displays a file name and a browse row. Tapping the view is handled by a listener bound to the file.
 */
internal class ProductFileView @JvmOverloads constructor(
    context: Context
) : HiltBaseView(context, 20) {

    val binding: ProductFileBinding

    lateinit var languageWords: LanguageWords

    init {
        if (!isInEditMode && !injected) {
            injected = true
            val component = (generatedComponent() as ProductFileViewInjector as ViewComponent).appComponent
            languageWords = component.languageWords()
        }

        // as? yields null for a non-inflater service, and the !! then throws.
        val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!
        binding = ProductFileBinding.inflate(inflater, this, false)
        layoutParams = createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP)
        addView(binding.root)
        binding.browseText.text = languageWords.mobileApp.strings["browse"]
    }

    internal fun setData(file: OrderProduct.Files) {
        // A null name leaves the previous text; otherwise "report" shows as "report :".
        file.name?.let { binding.nameText.text = "$it :" }
        // Replaces any earlier listener, so each setData binds the tap to the new file.
        setOnClickListener(BranchClickDispatcher(file, 19))
    }
}
