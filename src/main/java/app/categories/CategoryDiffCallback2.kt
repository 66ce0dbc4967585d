/*
 * Diffs category settings and holds the design the brand and grid lists share. Items match by
 * image. Contents match when the title and image are equal, and also only while the frame edges
 * recorded at the last bind equal the shared design's.
 */
package app.categories

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.elmerio.models.CustomCategoriesModel

object CategoryDiffCallback2 : DiffUtil.ItemCallback<CustomCategoriesModel.CategorySettings>() {
    // Frame edges in use when the items were last bound
    var selectedFrameEdges: CustomCategoriesModel.FrameType? = null
    var sharedDesign: CustomCategoriesModel.CategoriesDesign = CustomCategoriesModel.CategoriesDesign()

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: CustomCategoriesModel.CategorySettings, newItem: CustomCategoriesModel.CategorySettings): Boolean =
        (oldItem.title == newItem.title) && oldItem.image == newItem.image && selectedFrameEdges == sharedDesign.grid?.selectedGridFrameEdges

    /**
     * Two items with equal images, including both null, count as the same item.
     */
    override fun areItemsTheSame(
        oldItem: CustomCategoriesModel.CategorySettings,
        newItem: CustomCategoriesModel.CategorySettings
    ): Boolean = oldItem.image == newItem.image
}
