/*
 * Shows image tiles in a RecyclerView, each either an uploaded image with an optional remove icon
 * or a picker tile offering to select a file. Callers fill it through updateItems, which always
 * leaves at least one tile. Each bind copies the adapter's callbacks into the view holder, so taps
 * on the remove icon or on a picker tile reach whatever callbacks are set at that moment.
 */
package app.product.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import icons.IconFontType
import app.ui.binding.AbstractImageCardBinding
import com.elmerio.models.ImageModel
import com.elmerio.models.LanguageWords
import app.util4.getBrandColor
import app.util4.loadImage
import app.util4.setClickAction

class ImageUploadAdapter(private val allowRemove: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val images = ArrayList<ImageModel>()
    var languageWords: LanguageWords = LanguageWords()
    /**
     * Called with no argument when any tile's remove icon is tapped, just before
     * onRemoveImageModel.
     */
    var onRemoveImage: (() -> Unit)? = null
    /** Told which image's remove icon was tapped. */
    var onRemoveImageModel: ((ImageModel) -> Unit)? = null
    var onSelectImage: (() -> Unit)? = null

    fun updateItems(newList: ArrayList<ImageModel>, languageWords: LanguageWords) {
        this.languageWords = languageWords
        this.images.clear()
        this.images.addAll(newList)
        // An empty list gets one default ImageModel, so at least one tile is always shown.
        if(this.images.isEmpty())
            images.add(ImageModel())
        notifyDataSetChanged()
    }

    /** The sheet's form: uploaded urls (or image models) as the tiles' images. */
    fun updateItems(newList: List<Any>, languageWords: LanguageWords) =
        updateItems(ArrayList(newList.map { it as? ImageModel ?: ImageModel(url = it.toString()) }), languageWords)

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as ImageUploadViewHolder)
        // Callbacks are copied on every bind, so replacing them on the adapter reaches a tile only
        // once it is bound again.
        viewHolder.onRemoveImage = onRemoveImage
        viewHolder.onSelectImage = onSelectImage
        val temp = images[position]

        val languageWords = languageWords

        val binding = viewHolder.binding
        val removeButton = binding.ivRemoveImage
        val imageView = binding.ivAttachment
        val root = binding.root
        val containerLayout = binding.layoutImageUploaded

        // temp is captured at bind time, so onRemoveImageModel receives the model that was at this
        // position when the tile was bound.
        removeButton.setOnClickListener { viewHolder.onRemoveImage?.invoke(); onRemoveImageModel?.invoke(temp) }

        val actionView = binding.tvSelectFile

        actionView.setIconFontType(IconFontType.REMIX_ICONS)
        actionView.setTitle(languageWords.common.elements["select"] as String?)
        actionView.setIcon("\uf249")
        actionView.setIconColor(getBrandColor())

        binding.titleView.setText(languageWords.getWord("select") as CharSequence?)

        // A non-null url marks an uploaded image: the select action is hidden and the tile itself
        // takes no clicks.
        if (temp.url != null) {

            actionView.visibility = View.GONE
            if (allowRemove)
                removeButton.visibility = View.VISIBLE
            containerLayout.visibility = View.VISIBLE

            imageView.loadImage(temp.url)

            root.setOnClickListener(null)

        } else {

            containerLayout.visibility = View.GONE
            imageView.setImageDrawable(null)

            actionView.visibility = View.VISIBLE
            if (allowRemove)
                removeButton.visibility = View.GONE
            // A tile without a url acts as a picker: tapping anywhere on it calls onSelectImage.
            root.setClickAction { viewHolder.onSelectImage?.invoke() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AbstractImageCardBinding.inflate(LayoutInflater.from(parent.context))
        return ImageUploadViewHolder(binding)
    }

    /**
     * Ids equal positions, so an image's id changes whenever it moves in the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
