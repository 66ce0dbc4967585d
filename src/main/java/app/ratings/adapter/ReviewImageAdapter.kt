/*
 * Shows attached image paths as cards with the loaded image and the upload button hidden.
 * submitImages replaces the list and word table and rebinds every row. Each bind wraps a path in
 * an ImageModel for the click listeners. The two callbacks pass to each holder at bind time.
 */
package app.ratings.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.features.listeners.ImageClickListener
import app.features.listeners.SelectableViewHolder

import app.util4.loadImage

import com.elmerio.models.ImageModel
import com.elmerio.models.LanguageWords

import app.ui.binding.AbstractImageCardBinding

import java.util.ArrayList

class ReviewImageAdapter : RecyclerView.Adapter<SelectableViewHolder>() {

    /**
     * items exposes this same list read-only, so it reflects later submits.
     */
    private val images = ArrayList<String>()

    /** The image paths shown, in order. */
    val items: List<String> get() = images
    private var languageWords: LanguageWords = LanguageWords()

    var onSelectImage: ((String) -> Unit)? = null
    var onRemoveImage: ((String) -> Unit)? = null

    fun submitImages(newItems: ArrayList<String>, lw: LanguageWords) {
        languageWords = lw
        images.clear()
        images.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Each position is its own view type, so holders are reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int = position
    /**
     * Ids follow the position, not the image.
     */
    override fun getItemId(position: Int): Long = position.hashCode().toLong()
    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableViewHolder {
        val binding = AbstractImageCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectableViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectableViewHolder, position: Int) {
        val model = ImageModel(url = images[position])
        val lw = languageWords
        val binding = holder.binding

        binding.iconView.setOnClickListener(ImageClickListener(holder, model, 0))
        binding.titleView.apply {
            text = lw.getWord("select")
            setOnClickListener(ImageClickListener(holder, model, 1))
        }
        binding.tvSelectFile.apply {
            title = lw.common.uploader["upload"]
            visibility = View.GONE
        }
        binding.layoutImageUploaded.visibility = View.VISIBLE
        // Double-quote characters at either end of the path are trimmed before loading.
        binding.ivAttachment.loadImage(model.url?.trim('\"'))

        // Leaves the remove view with no tap action from this adapter.
        binding.removeView.setOnClickListener(null)

        // The holder's selected callback gets onRemoveImage, and its dismissed callback gets
        // onSelectImage.
        holder.onSelected = onRemoveImage
        holder.onDismissed = onSelectImage
    }
}
