/*
 * Compares custom categories for DiffUtil: the same item by id, and the same contents when id,
 * type and settings are all equal.
 */
package app.categories

import androidx.recyclerview.widget.DiffUtil
import com.elmerio.models.CustomCategoriesModel

object CategoryDiffCallback : DiffUtil.ItemCallback<Any>() {
    /**
     * Both items are cast to CustomCategory, so any other type throws ClassCastException.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = with(oldItem as CustomCategoriesModel.CustomCategory) {
        this.id == (newItem as CustomCategoriesModel.CustomCategory).id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = with(oldItem as CustomCategoriesModel.CustomCategory) {
        this.id == (newItem as CustomCategoriesModel.CustomCategory).id &&
            this.type == newItem.type &&
            this.settings == newItem.settings
    }
}
