/*
 * Shows product media as rounded thumbnails, drawing the row at selectedPosition with a 2 dp
 * stroke in the given color and every other row with a 1 dp stroke in a resource color. Each bind
 * also sets the play and 3D overlays from the media type and attaches a click listener that
 * carries the row position. The selection is changed from outside by PagerScrollListener, which
 * then rebinds the old and new rows.
 */
package app.productimages.thumbnails

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.selection.OptionClickListener
import app.ui.binding.AvatarBaseBinding
import com.elmerio.models.BaseProduct
import app.util4.DimensionUnit
import app.util4.resolveColor
import app.util4.setCornerRadii
import app.util4.toPixels

class ThumbnailsAdapter(
    val selectedColor: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: SliderUpdateHandler? = null

    /**
     * Entries may be null; a null entry binds a null URL and shows neither overlay.
     */
    val images = ArrayList<BaseProduct.Image?>()

    /**
     * Bind reads this value, so whoever changes it must notify both the previous and the new row.
     */
    var selectedPosition = 0

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as ThumbnailViewHolder
        val media = images[position]
        val isSelected = selectedPosition == position
        val mediaUrl = if (media != null) media.url else null
        val mediaType = media?.type

        viewHolder.viewBinding.run {
            setUrl(mediaUrl)

            setCornerRadii(viewHolder.viewBinding.avatarImage, toPixels(8.0f, DimensionUnit.DP),
                toPixels(8.0f, DimensionUnit.DP), toPixels(8.0f, DimensionUnit.DP),
               toPixels(8.0f, DimensionUnit.DP))

            // The stroke width is set in both branches because holders are recycled; otherwise a
            // selected row's 2 dp stroke would carry over to an unselected one.
            val strokeColor: Int = if (isSelected) {
                viewHolder.viewBinding.avatarImage.strokeWidth = toPixels(2.0f, DimensionUnit.DP)

                selectedColor
            } else {
                viewHolder.viewBinding.avatarImage.strokeWidth = toPixels(1.0f, DimensionUnit.DP)

                resolveColor(
                    viewHolder.viewBinding.avatarImage,
                    2131100074
                )

            }
            viewHolder.viewBinding.avatarImage.strokeColor =
                ColorStateList.valueOf(strokeColor.toInt())

            // Only a video shows the play overlay, so a recycled holder never keeps it.
            viewHolder.viewBinding.btnPlayOverlay.visibility = View.GONE
            // A type not matched here falls to the empty branch and keeps the play overlay hidden
            // from the reset above.
            if (mediaType != null) {
                when (mediaType) {
                    BaseProduct.ImageType.Image -> {
                        viewHolder.viewBinding.btnPlayOverlay.visibility = View.GONE
                        viewHolder.viewBinding.iv3d.visibility = View.GONE
                    }
                    BaseProduct.ImageType.Video -> {
                        viewHolder.viewBinding.btnPlayOverlay.visibility = View.VISIBLE
                        viewHolder.viewBinding.iv3d.visibility = View.GONE
                    }
                    BaseProduct.ImageType.Image3D -> {
                        viewHolder.viewBinding.btnPlayOverlay.visibility = View.GONE
                        viewHolder.viewBinding.iv3d.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }

            // The 3D badge is set again from the type after the when, so a null or unmatched type
            // also hides it.
            viewHolder.viewBinding.iv3d.visibility =
                if (media?.type ==
                            BaseProduct.ImageType.Image3D) View.VISIBLE else View.GONE
        }

        // Applies pending data-binding changes such as the URL right away, so the row is correct
        // before it is drawn.
        viewHolder.viewBinding.executePendingBindings()
        // A new listener with the current position is attached on every bind, replacing the one a
        // recycled holder had.
        viewHolder.itemView.setOnClickListener(
            OptionClickListener(
                /* this = */ this,
                /* holder = */ viewHolder,
                /* position = */ position,
                1
            )
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = ThumbnailViewHolder(
        viewBinding = AvatarBaseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
