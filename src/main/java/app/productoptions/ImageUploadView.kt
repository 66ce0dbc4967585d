/*
 * A vertical form row for an image-upload option, made of a title, a subtitle and a horizontal
 * strip of image tiles that ImageUploadAdapter draws. bind fills the texts and the adapter's
 * images, then routes the adapter's select and remove taps to onUploadImageClick and
 * onRemoveImageClick, passing the option's id. Both lambdas are read at tap time, so the host may
 * assign them before or after bind, and a null one makes the tap do nothing.
 */
package app.productoptions

import android.content.Context
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decoration.SpacingItemDecoration
import app.product.options.ImageUploadAdapter
import app.util4.LayoutSize
import app.util4.createFrameLayoutParams
import app.util4.createLinearLayoutParams
import app.util4.dpToPx
import app.util4.setFontTypeface
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView
import app.util4.setMargins

internal class ImageUploadView(context: Context) : LinearLayoutCompat(context, null) {

    private val titleView = ElmerioTextView(context, null).apply {
        setFontTypeface(FontTypeface.MEDIUM)
        setTextColor(context.getColor(R.color.textPrimary))
        textSize = 16f
    }

    private val subtitleView = ElmerioTextView(context, null).apply {
        setTextColor(context.getColor(R.color.textSecondary))
        textSize = 12f
    }

    /**
     * This must be declared above recyclerView, because recyclerView's initializer reads this
     * field; declared after it, the field would still be null when that initializer runs.
     */
    private val adapter: ImageUploadAdapter = ImageUploadAdapter(true)

    private val recyclerView = RecyclerView(context, null).apply {
        setHasFixedSize(true)
        setItemViewCacheSize(20)
        this.adapter = this@ImageUploadView.adapter
        val dp8 = dpToPx(8f)
        // Adds 8dp of end spacing after each tile in the horizontal strip.
        addItemDecoration(SpacingItemDecoration(endSpacing = dp8))
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        layoutParams = createFrameLayoutParams(LayoutSize.FILL, LayoutSize.WRAP).apply {
            // Leaves an 8dp gap between the texts above and the strip.
            setMargins(0, dpToPx(8f), 0, 0)
        }
    }

    @JvmField internal var onUploadImageClick: @JvmSuppressWildcards ((Long) -> Unit)? = null
    @JvmField internal var onRemoveImageClick: ((Long) -> Unit)? = null

    init {
        this.orientation = VERTICAL
        addView(titleView)
        addView(subtitleView)
        addView(recyclerView)
        // The row fills the parent's width and is as tall as its three children.
        layoutParams = createLinearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }

    /**
     * Shows the option's name (marked when required), its description and its uploaded images,
     * or one tile to pick an image; picking and removing report the option's id.
     */
    fun bind(option: ProductOption, languageWords: LanguageWords) {
        titleView.text = OptionGroupView.buildLabel(option)
        subtitleView.text = option.description
        // Hides the subtitle when the description is null or empty, so no blank line is left under
        // the title.
        subtitleView.isVisible = !option.description.isNullOrEmpty()
        // A null image list becomes an empty list, so the adapter always gets a list.
        adapter.updateItems(option.imagesUrl ?: arrayListOf(), languageWords)
        // The callbacks are replaced on every bind, so a recycled view reports the option it shows
        // now; an option with a null id reports nothing.
        adapter.onSelectImage = { option.id?.let { onUploadImageClick?.invoke(it) } }
        adapter.onRemoveImage = { option.id?.let { onRemoveImageClick?.invoke(it) } }
    }
}
