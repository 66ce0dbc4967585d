/*
 * A RecyclerView row for a file-upload option. The init block tints a Lottie loader animation and
 * a progress view with the brand colour. bind fills the title and the upload button, and a tap on
 * that button runs callback.
 */
package app.productoptions

import androidx.recyclerview.widget.RecyclerView
import app.product.options.OptionCallback
import app.util4.LayoutSize
import app.util4.createLayoutSize
import app.util4.getBrandColor
import app.ui.binding.FileUploadBaseBinding
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath

class LoaderViewHolder(private val binding: FileUploadBaseBinding) : RecyclerView.ViewHolder(binding.root) {

    var callback: (() -> Unit)? = null
    var loaderAnimator: OptionCallback? = null

    init {
        binding.root.layoutParams = createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP)

        binding.lottieView.apply {
            // The "**" key path matches every layer, so the whole animation is drawn with the
            // brand colour filter.
            addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) { SimpleColorFilter(getBrandColor()) }
            setAnimation("mockData/Loader.json")
        }
        binding.progressView.progressColor = getBrandColor()
    }

    // Shows the file option's name and an upload action that runs callback.
    fun bind(option: ProductOption, languageWords: LanguageWords) {
        binding.titleView.text = option.name
        binding.actionView.setTitle(languageWords.common.uploader["upload"])
        // The listener looks up callback only when clicked, so a callback assigned after bind
        // still runs; a null callback makes the tap do nothing.
        binding.actionView.setOnClickListener { callback?.invoke() }
    }
}
