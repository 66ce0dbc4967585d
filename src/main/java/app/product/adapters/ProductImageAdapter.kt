package app.product.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.product.holders.ProductImageViewHolder as ImageViewHolder
import app.ui.binding.ProductImageItemBinding
import app.util4.DimensionUnit
import app.util4.loadImageWithFallback
import app.util4.setClickAction
import app.util4.setCornerRadii
import app.util4.setCornerRadiiWithDefaults
import app.util4.toPixels
import com.google.android.material.imageview.ShapeableImageView
import com.elmerio.models.BaseProduct
import com.elmerio.models.BaseProduct.ImageType

/**
 * isInfinite is read only by applyCornerToImage, where it picks one-side rounding in fullscreen.
 * The looping item count does not depend on it.
 */
class ProductImageAdapter(val isInfinite: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<BaseProduct.Image>()

    // Corner control outside fullscreen: true rounds only one side of the image,
    // false leaves the corners unchanged
    var hasPadding: Boolean = false

    // يحدد هل العنصر في البداية أم النهاية
    var isLeading: Boolean = false

    /**
     * Receives the raw adapter position, not the wrapped index. With 3 images, position 7 shows
     * image 1 but reports 7.
     */
    var onMediaClick: ((holder: ImageViewHolder, image: BaseProduct.Image, position: Int) -> Unit)? = null

    /**
     * Replaces the items and updates the corner flags.
     */
    fun updateItems(newItems: ArrayList<BaseProduct.Image>, hasPadding: Boolean, isLeading: Boolean) {
        // The flags are stored before the refresh so the rebind draws corners with the new values.
        this.hasPadding = hasPadding
        this.isLeading = isLeading
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Two or more images report Int.MAX_VALUE rows so the list scrolls without end.
     * onBindViewHolder wraps the position back onto the items.
     */
    override fun getItemCount(): Int {
        // في حالة وجود عنصر واحد فقط، نمنع التمرير اللانهائي ونعرض العنصر مرة واحدة
        return when (items.size){
            1 -> 1
            0 -> 0
            else -> Int.MAX_VALUE
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ProductImageItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ImageViewHolder
        // Wraps the position: with 3 images, position 7 maps to 7 % 3 = 1. An empty list never
        // gets here because the count is then 0.
        val realPosition = position % items.size
        val item = items[realPosition]

        holder.videoPlayerLauncher = { viewHolder, image ->
            onMediaClick?.invoke(viewHolder, image, position)
        }
        // Once an image loads, every visible row is rebound.
        holder.setImageLoad = {
            notifyDataSetChanged()
        }

        holder.binding.apply {
            loadImageWithFallback(ivImage, item.url)
            // Corners follow holder.isFullscreen and the adapter flags as they stand at bind time.
            applyCornerToImage(holder.binding.ivImage, holder.isFullscreen,isLeading,hasPadding)

            when (item.type) {
                ImageType.Image -> {
                    //play icon
                    btnPlayOverlay.isVisible = false
                    // 3D icon
                    iv3d.isVisible = false
                }

                ImageType.Video -> {
                    //play icon
                    btnPlayOverlay.isVisible = true
                    // 3D icon
                    iv3d.isVisible = false
                }

                ImageType.Image3D -> {
                    //play icon
                    btnPlayOverlay.isVisible = false
                    // 3D icon
                    iv3d.isVisible = true
                }

                else -> btnPlayOverlay.isVisible = false
            }

            // Sets the 3D icon again from the type, so it is hidden for any type the when above
            // does not list.
            iv3d.isVisible = item.type == ImageType.Image3D

            // The root, the 3D icon and the play overlay all open the same launcher with this
            // item.
            root.setClickAction {
                holder.videoPlayerLauncher(holder, item)
            }
            iv3d.setClickAction {
                holder.videoPlayerLauncher(holder, item)
            }
            btnPlayOverlay.setOnClickListener {
                holder.videoPlayerLauncher(holder, item)
            }
        }
    }


    private fun applyCornerToImage(
        shapeableImageView: ShapeableImageView,
        isFullscreen: Boolean,
        isLeading: Boolean,
        hasPadding: Boolean
    ) {
        // Radii are given in dp and converted to pixels: 8dp for one-side rounding, 16dp when all
        // four corners are rounded.
        val defaultRadius = 8F.toPixels(DimensionUnit.DP)
        val cornerRadius = 16F.toPixels(DimensionUnit.DP)
        // Determine corner behavior based on layout arrangement
        shapeableImageView.apply {

            if (isFullscreen) {
                if (isInfinite) {
                    // Case 1a: Fullscreen with isInfinite: rounded corners only on one side
                    if (isLeading) {
                        setCornerRadiiWithDefaults(
                            topLeft = defaultRadius,
                            bottomLeft = defaultRadius,
                        )
                    } else {
                        setCornerRadiiWithDefaults(
                            topRight = defaultRadius,
                            bottomRight = defaultRadius
                        )
                    }
                } else {
                    // Case 1b: Fullscreen shows all four corners rounded
                    setCornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                }
            } else if (hasPadding) {
                // Case 2: Normal list with padding
                if (isLeading) {
                    // First image in row: rounded corners only on top-left and bottom-left
                    setCornerRadiiWithDefaults(
                        topLeft = defaultRadius,
                        bottomLeft = defaultRadius,
                        )
                } else {
                    // Last image in row: rounded corners only on top-right and bottom-right
                    setCornerRadiiWithDefaults(
                        topRight = defaultRadius,
                        bottomRight = defaultRadius
                    )
                }
            }
            // Otherwise the corners are left unchanged
        }
    }
}
