/*
 * Keeps its own list of gift-card images and shows each one in a cell that loads the image from
 * its URL. setItems swaps the whole list and redraws everything, while addImage inserts at the
 * front and reports only that insertion. Tapping a cell passes that cell's image to
 * onItemClickListener.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gifting.image.ImageSelectionListener
import app.ui.binding.CellGiftImageBinding
import app.util4.loadImage
import com.elmerio.models.ImageModel

/** The gift-card images of the gifting sheet, one cell_gift_image each; an uploaded image goes first. */
class GiftImagesAdapter : RecyclerView.Adapter<GiftImagesAdapter.ImageHolder>() {

    val items = arrayListOf<ImageModel>()

    var onItemClickListener: ((ImageModel) -> Unit)? = null
    var onCameraClickListener: (() -> Unit)? = null
    /** Told whether an image is selected. */
    var listener: ImageSelectionListener? = null

    class ImageHolder(val binding: CellGiftImageBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Copies the given images in, so later changes to the caller's list don't reach the adapter
     * until setItems is called again.
     */
    fun setItems(images: ArrayList<ImageModel>) {
        items.clear()
        items.addAll(images)
        notifyDataSetChanged()
    }

    fun addImage(url: String) {
        // The list index and the notified position must both be 0: with three images, the new one
        // becomes position 0 and the others move to 1 to 3.
        items.add(0, ImageModel(url = url))
        notifyItemInserted(0)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder =
        ImageHolder(CellGiftImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val image = items[position]
        holder.binding.image.loadImage(image.url)
        // The listener is read at tap time, so one set after binding still applies; while it is
        // null, a tap does nothing.
        holder.binding.root.setOnClickListener { onItemClickListener?.invoke(image) }
    }
}
